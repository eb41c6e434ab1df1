/*
 * Renders a legend row that explains the TV channel icons in a list of screen items. The delegate
 * claims every KUiTvLegend item, inflates one fixed layout, and passes the item to its view
 * holder. The holder sets both label texts once when it is created. On each bind it shows or hides
 * the pay-TV and conference icon/label pairs according to the item's two flags.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiTvLegend
import kotlinx.android.extensions.LayoutContainer

class KAdTvLegend(adConfig: AdConfig) :
    AdListItemAdapterDelegate<KUiTvLegend, KAdTvLegend.TvLegendViewHolder>(adConfig) {
    /**
     * The width is ignored, so the same row layout is used on every screen size.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_tv_legend
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiTvLegend,
        viewHolder: TvLegendViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiTvLegend
    }

    inner class TvLegendViewHolder(
        override val containerView: View,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The label texts come from string resources and do not depend on the item, so they are
         * set once per holder here and not on every bind.
         */
        init {
            containerView
                .findViewById<TextView>(R.id.k_row_tv_legend_text_pay)
                .setText(itemView.context.getStringFancy(R.string.k_row_tv_legend_text_pay))

            containerView
                .findViewById<TextView>(R.id.k_row_tv_legend_text_conference)
                .setText(itemView.context.getStringFancy(R.string.k_row_tv_legend_text_conference))
        }


        /**
         * Each flag drives an icon and its label together. For example, hasPayTvChannels false and
         * hasConferencesChannels true make the pay pair GONE, so it takes no space, and make the
         * conference pair VISIBLE.
         */
        fun bind(item: KUiTvLegend) {
            containerView
                .findViewById<ImageView>(R.id.k_row_tv_legend_icon_pay)
                .visibility = if (item.hasPayTvChannels) View.VISIBLE else View.GONE

            containerView
                .findViewById<TextView>(R.id.k_row_tv_legend_text_pay)
                .visibility = if (item.hasPayTvChannels) View.VISIBLE else View.GONE

            containerView
                .findViewById<TextView>(R.id.k_row_tv_legend_icon_conference)
                .visibility = if (item.hasConferencesChannels) View.VISIBLE else View.GONE

            containerView
                .findViewById<TextView>(R.id.k_row_tv_legend_text_conference)
                .visibility = if (item.hasConferencesChannels) View.VISIBLE else View.GONE
        }


    }

    /**
     * Passing the parent with attachToRoot false lets the root's layout params resolve against the
     * RecyclerView, which attaches the row itself later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TvLegendViewHolder {
        return TvLegendViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutResId,
                parent,
                false
            )
        )
    }
}
