/*
 * Shows a footer row with a switch whose state mirrors UiTrackingFooter.isTrackingEnabled and
 * forwards the item's action to a ref handler when the user toggles it. The delegate builds on
 * AdListItemAdapterDelegate with an optional AdConfig, uses one layout for every width and passes
 * the refHandler it inherits into each view holder. Binding sets the switch state before the
 * listener is attached, so only later changes reach the handler.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.UiTrackingFooter
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdTrackingFooter(config: AdConfig? = null): AdListItemAdapterDelegate<UiTrackingFooter, AdTrackingFooter.TrackingFooterViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) = item is UiTrackingFooter

    /**
     * The width is ignored, so every width maps to row_tracking_footer.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_tracking_footer
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TrackingFooterViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(layoutResId, parent, false)
        return TrackingFooterViewHolder(view, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: UiTrackingFooter, viewHolder: TrackingFooterViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)

    }

    class TrackingFooterViewHolder(itemView: View, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView) {

        fun bindView(item: UiTrackingFooter) {
            val switcher = itemView.findViewById<SwitchCompat>(R.id.switcher)
            // The previous item's listener is dropped first, so setting the state of a recycled row fires no action.
            switcher.setOnCheckedChangeListener(null)
            switcher.isChecked = item.isTrackingEnabled

            (itemView.findViewById(R.id.switcher) as SwitchCompat).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    // The new checked state is not passed on: the same action fires when switching
                    // on and off, and nothing happens if the item has no action or the holder has
                    // no handler.
                    item.action?.let { refHandler?.handleAction(it) }
                }
            })

        }

    }

}
