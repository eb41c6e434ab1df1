/*
 * Renders empty spacer rows. The delegate claims every KUiSpace item and inflates a fixed layout.
 * On each bind its view holder sizes and colors the row from the item's style, so one recycled
 * holder can serve spacers of different heights.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiSpace

import org.jetbrains.anko.backgroundColorResource

/**
 * Adapter delegate to display an empty view with a specific height and a background color.
 */
internal class KAdSpace(config: AdConfig? = null) : AdListItemAdapterDelegate<KUiSpace, KAdSpace.SpaceViewHolder>(config) {

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): SpaceViewHolder = SpaceViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_space

    override fun onBindViewHolderForSmallLayout(item: KUiSpace, viewHolder: SpaceViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiSpace

    inner class SpaceViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        fun bind(item: KUiSpace) {
            with(itemView) {
                // The style height is a dimension resource id, resolved to pixels and truncated,
                // so 7.5px becomes 7. It is written into the existing layout params on every bind
                // because holders are reused across items.
                layoutParams.height = context.resources.getDimension(item.style.height).toInt()
                itemView.backgroundColorResource = item.style.backgroundColor
            }
        }
    }
}
