/*
 * Renders section headers that use the BOLD font into a row with one header text view, except
 * headers of the TIMELINE type. The delegate inflates the layout from getLayoutResId into a
 * SectionHeaderViewHolder. It passes the holder the viewWidth, isBigLayout and refHandler it gets
 * from AdListItemAdapterDelegate, and onBindViewHolderForSmallLayout hands each item to bindView.
 * The class is open so that sibling delegates can change only the selection rule and the layout
 * while reusing this holder and its binding.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.setTextSizeOfAllTextViews
import com.tickaroo.kickerlib.uiv6.model.KUiSectionHeader

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_section_header_bold.view.*

import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.setTextSizeDimen

open class KAdSectionHeaderBold(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiSectionHeader, KAdSectionHeaderBold.SectionHeaderViewHolder>(adConfig) {

    /**
     * Matches only BOLD headers that are not TIMELINE. For example, a header with BOLD font and
     * TIMELINE type is rejected here and taken by KAdSectionHeaderTimeline instead. Non-header
     * items fail the safe cast and yield false.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = (item as? KUiSectionHeader)?.type?.font == KUiSectionHeader.SectionHeaderFont.BOLD
            && (item as KUiSectionHeader).type != KUiSectionHeader.SectionHeaderType.TIMELINE

    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_section_header_bold

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int) = SectionHeaderViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), viewWidth, isBigLayout, refHandler)

    override fun onBindViewHolderForSmallLayout(item: KUiSectionHeader, viewHolder: SectionHeaderViewHolder, payloads: MutableList<Any>) = viewHolder.bindView(item)

    class SectionHeaderViewHolder(override val containerView: View, private val viewWidth: Int, private val isBigLayout: Boolean, val refHandler : IRefHandler?) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiSectionHeader) {
            with(containerView) {
                k_section_header.text = item.text
                k_section_header.gravity = item.type.gravity
                k_section_header.setTextSizeDimen(item.type.textSizeDimen)
                k_section_header.setTextColorResource(item.type.textColorRes)
                // This runs after setTextSizeDimen, so the width-based sizing has the last word on
                // text size.
                k_section_header.setTextSizeOfAllTextViews(viewWidth)
                // The end padding changes only in the small layout and only when the item names a
                // dimension resource. getDimension returns pixels as a float, which toInt
                // truncates.
                if (item.paddingInMatchList != null && !isBigLayout) {
                    k_section_header.setPadding(k_section_header.paddingStart, k_section_header.paddingTop, itemView.context.resources.getDimension(item.paddingInMatchList!!).toInt(), k_section_header.paddingBottom)
                }
            }

            // The row is made clickable only when both a handler and a ref exist, and the non-null
            // assertion on ref inside the action depends on that same condition.
            setClickActionOnView(arrayOf(itemView), refHandler != null && item.ref != null) {
                refHandler?.handleRef(item.ref!!)
            }
        }
    }
}
