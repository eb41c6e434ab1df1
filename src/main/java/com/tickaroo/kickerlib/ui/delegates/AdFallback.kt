/*
 * Renders any screen item no other delegate handles: it claims every item, inflates row_fallback
 * for any width, and its holder writes the item's toString() into the fallback text view or, if
 * the layout has none, logs an error naming the item's class.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlinx.android.extensions.LayoutContainer

import timber.log.Timber

/**
 * Fallback implementation of an AdapterDelegate.
 */
class AdFallback(config: AdConfig? = null) : AdListItemAdapterDelegate<IUiScreenItem, AdFallback.FallbackViewHolder>(config) {

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): FallbackViewHolder {
        // Inflates without attaching to the parent, because the RecyclerView attaches the holder's
        // view itself.
        return FallbackViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        // Accepts every item whatever its type or position, so it never rejects anything it is
        // asked about.
        return true
    }

    /**
     * The same layout is returned for every view width.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.row_fallback

    override fun onBindViewHolderForSmallLayout(item: IUiScreenItem, viewHolder: FallbackViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class FallbackViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindView(item: IUiScreenItem) {
            // Any exception while binding is logged through Timber and swallowed instead of
            // propagating out of the bind call.
            try {
                if (containerView.findViewById<TextView>(R.id.fallback_text) != null) {
                    val fallbackTxt = containerView.findViewById<TextView>(R.id.fallback_text)
                    fallbackTxt.text = item.toString()
                } else {
                    Timber.e(Exception("We are using AdFallback for " + item.javaClass.canonicalName + " because no AdapterDelegate is avaiable"), "We are using AdFallback for " + item.javaClass.canonicalName + " because no AdapterDelegate is avaiable")
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
