/*
 * A RecyclerView adapter on the adapter delegates library that either diffs item lists in the
 * background or holds a plain list and redraws everything. useAutoDiffResult picks the mode: when
 * true, items live in an AsyncListDiffer and setItems submits them for diffing; when false, a copy
 * is kept in _items and notifyDataSetChanged is called. Binding and view types go through the
 * delegates manager with the list from getItems. Setting screenItemCallback replaces the differ,
 * so later diffs use the new comparisons.
 */
package com.tickaroo.kickerlib.uiv6.core.adapter

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import kotlin.reflect.KClass

/**
 * KickerAdapter with KickerItemCallback with DelegatesManager
 */
open class KickerDelegationAdapter(itemCallback: DiffUtil.ItemCallback<IUiScreenItem>? = KickerItemCallback(),
                                   delegatesManager: ScreenItemDelegatesManager,
                                   var useAutoDiffResult: Boolean = true):
        AsyncListDifferDelegationAdapter<IUiScreenItem>(itemCallback ?: KickerItemCallback(), delegatesManager) {

    /**
     * A null itemCallback falls back to a new KickerItemCallback, as in the superclass call.
     */
    var screenItemCallback: DiffUtil.ItemCallback<IUiScreenItem> = itemCallback ?: KickerItemCallback()
        set(value) {
            field = value
            // A fresh differ starts empty, so it takes over the items shown, and the list is told
            // that its data changed as a whole; the base class differ is left untouched.
            val shown = asyncListDiffer.currentList
            asyncListDiffer = AsyncListDiffer(this, value)
            asyncListDiffer.submitList(shown)
            notifyDataSetChanged()
        }
    /**
     * Starts as the base class differ and is replaced only by the screenItemCallback setter.
     */
    private var asyncListDiffer: AsyncListDiffer<IUiScreenItem> = differ
    /**
     * Read only while useAutoDiffResult is false; neither store is copied into the other when the
     * flag changes.
     */
    private var _items: List<IUiScreenItem> =
        if (useAutoDiffResult) asyncListDiffer.currentList else emptyList()

    /**
     * In manual mode each call returns a new mutable copy, so callers cannot change the held list;
     * each bind and view type lookup makes such a copy.
     */
    override fun getItems(): List<IUiScreenItem> =
        if (useAutoDiffResult) asyncListDiffer.currentList else _items.toMutableList()

    override fun setItems(items: List<IUiScreenItem>?) {
        if (useAutoDiffResult) asyncListDiffer.submitList(items) else {
            _items = items?.toList() ?: emptyList()
            notifyDataSetChanged()
        }
    }

    /**
     * Null becomes an empty list; in manual mode the caller may skip the notify and send finer
     * ones itself, while in diff mode the flag is ignored because the differ posts its own
     * updates.
     */
    fun setItems(items: List<IUiScreenItem>?, callNotifyDataSetChanged: Boolean = true) {
        if (useAutoDiffResult) asyncListDiffer.submitList(items) else {
            _items = items?.toList() ?: emptyList()
            if (callNotifyDataSetChanged) notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int =
        (if (useAutoDiffResult) asyncListDiffer.currentList else getItems()).size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegatesManager.onBindViewHolder(getItems(), position, holder, null)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) = delegatesManager.onBindViewHolder(getItems(), position, holder, payloads)

    override fun getItemViewType(position: Int): Int =
        delegatesManager.getItemViewType(getItems(), position)

    /**
     * Casts the manager to ScreenItemDelegatesManager for the lookup; null when no delegate
     * matches.
     */
    fun getItemViewTypeForClass(clazz: KClass<out AdapterDelegate<*>>): Int? =
        (delegatesManager as ScreenItemDelegatesManager).getItemViewTypeForClass(clazz)
}
