/*
 * Extends the adapter delegates manager for lists of screen items with a lookup by delegate class
 * and a bind path that goes straight to the delegate for a given view type. Binding casts that
 * delegate to AdListItemAdapterDelegate and hands it only the item at the position, not the whole
 * list.
 */
package com.tickaroo.kickerlib.uiv6.core.adapter

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import kotlin.reflect.KClass

/**
 * DelegationManager for list of IUiScreenItems
 */
open class ScreenItemDelegatesManager: AdapterDelegatesManager<List<IUiScreenItem>>() {

    /**
     * Scans the registered delegates in order and returns the index of the first whose runtime
     * class is exactly clazz; subclasses do not match, and null means none was found.
     */
    fun getItemViewTypeForClass(clazz: KClass<out AdapterDelegate<*>>): Int? {
        for (pos in 0 until delegates.size()) {
            val delegate = delegates.valueAt(pos)
            if (delegate::class == clazz) return pos
        }

        return null
    }


    /**
     * Binds with the shared empty payload list, which means a full bind.
     */
    fun onBindViewHolder(items: List<IUiScreenItem>, position: Int, viewHolder: RecyclerView.ViewHolder, viewType: Int) {
        onBindViewHolder(items, position, viewHolder, viewType, EMPTY_PAYLOAD_LIST)
    }

    fun onBindViewHolder(
        items: List<IUiScreenItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        viewType: Int,
        payloads: MutableList<Any?>
    ) {
        val delegate: AdapterDelegate<List<IUiScreenItem>>? = getDelegateForViewType(viewType)

        @Suppress("UNCHECKED_CAST")
        if (null != delegate) {
            // A delegate that is not an AdListItemAdapterDelegate fails here with a
            // ClassCastException; the generic types are not checked.
            delegate as AdListItemAdapterDelegate<IUiScreenItem, RecyclerView.ViewHolder>
            delegate.bindViewHolder(items[position], viewHolder, payloads)
        } else {
            throw NullPointerException("No delegate found for item at position = " + position
                    + " for viewType = " + viewType)
        }
    }

    companion object {
        /**
         * One list instance is shared by every call, so delegates must not add to it.
         */
        @JvmStatic
        private val EMPTY_PAYLOAD_LIST: MutableList<Any?> = ArrayList()
    }
}
