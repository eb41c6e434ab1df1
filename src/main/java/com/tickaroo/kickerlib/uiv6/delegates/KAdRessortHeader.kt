/*
 * Renders a section header row in a RecyclerView list. The delegate claims every KUiRessortHeader
 * item, inflates one fixed layout and passes binding to its inner view holder. The holder sets the
 * headline, colors and optional icon from the item, and wires a click that forwards the item's ref
 * to the delegate's refHandler. Clicks work only when both the ref and the refHandler are present.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiRessortHeader

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_ressort_header.view.*

import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColorResource

/**
 * AdapterDelegate to show the header of a ressort (section)
 */
internal class KAdRessortHeader(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiRessortHeader, KAdRessortHeader.HeaderViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiRessortHeader

    /**
     * This setup runs once per view holder, not once per bind. The 16dp bottom padding therefore
     * follows isBigLayout at creation time. The full-span flag stretches the header across all
     * columns of a StaggeredGridLayoutManager; under any other layout manager the safe cast yields
     * null and nothing changes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): HeaderViewHolder = HeaderViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)).apply {
        if (isBigLayout) {
            itemView.bottomPadding = parent.context.dip(16)
        }

        (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_ressort_header

    override fun onBindViewHolderForSmallLayout(item: KUiRessortHeader, viewHolder: HeaderViewHolder, payloads: MutableList<Any>) = viewHolder.bindView(item)

    /**
     * This is an inner class so it can reach the delegate's imageLoader and refHandler at bind
     * time.
     */
    inner class HeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), PluginClick, LayoutContainer {
        override var rippleApplied = true

        fun bindView(module: KUiRessortHeader) {
            itemView.ressort_header_headline.text = module.headline
            itemView.backgroundColorResource = module.type.backgroundColorRes
            itemView.ressort_header_headline.textColorResource = module.type.textColorRes
            // A null or blank icon string hides the icon view.
            itemView.ressort_header_icon.visibility = if (module.icon.isNullOrBlank()) View.GONE else View.VISIBLE
            module.icon?.let {
                // The tint is set or cleared on every bind because a recycled view keeps the
                // previous item's color filter.
                if (module.tintIcon) {
                    itemView.ressort_header_icon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.kicker_red))
                } else {
                    itemView.ressort_header_icon.clearColorFilter()
                }
                imageLoader?.loadImage(itemView.ressort_header_icon, it)
            }

            // The row is clickable only when both a handler and a ref exist, and that check guards
            // the ref dereference in the click lambda below.
            val isClickable = (refHandler != null && module.ref != null)

            setClickActionOnView(itemView, isClickable = isClickable) {
                refHandler?.handleRef(module.ref!!)
            }
        }

    }
}
