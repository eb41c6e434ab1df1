/*
 * Shows a KUiTitleTextVertical item as a row with a title above a text, and the whole row can be
 * tapped to open the item's ref. The delegate accepts every KUiTitleTextVertical, inflates
 * k_row_title_text_vertical and passes its refHandler into the holder. Binding sets both texts and
 * then sets up the click through the PluginClick contract.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.common.KUiTitleTextVertical

import kotlinx.android.extensions.LayoutContainer

class KAdTitleTextVertical(config: AdConfig? = null) : AdListItemAdapterDelegate<KUiTitleTextVertical, KAdTitleTextVertical.TitleTextVerticalViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiTitleTextVertical
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_title_text_vertical
    }

    override fun onBindViewHolderForSmallLayout(item: KUiTitleTextVertical, viewHolder: TitleTextVerticalViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TitleTextVerticalViewHolder {
        return TitleTextVerticalViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), refHandler)
    }

    class TitleTextVerticalViewHolder(override val containerView: View, private val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {

        /**
         * PluginClick requires this property, and each new holder starts with it set to false.
         */
        override var rippleApplied: Boolean = false


        fun bindView(item: KUiTitleTextVertical) {
            // Both views are looked up by id and written on every bind, so a recycled row never
            // keeps strings from an earlier item.
            containerView.findViewById<TextView>(R.id.k_title_text_vertical_title).text = item.title
            containerView.findViewById<TextView>(R.id.k_title_text_vertical_text).text = item.text
            // The row is only clickable when there is a ref and someone to handle it
            setClickActionOnView(arrayOf(itemView), item.ref != null && refHandler != null) {
                // item.ref is read when the click happens, and the safe calls mean a null ref or a
                // null handler does nothing instead of failing.
                item.ref?.let {
                    refHandler?.handleRef(it)
                }
            }
        }
    }
}
