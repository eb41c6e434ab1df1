/*
 * Draws one team entry of a drawing overview list. isForViewType claims KUiDrawingOverviewItem
 * items, and onCreateViewHolder inflates k_row_drawing_overview_item. For isBigLayout,
 * onCreateViewHolder also scales the team logo's width and height by scaleFactor. Binding goes to
 * DrawingGroupItemViewHolder.bindView, which sets the team name and loads the logo by season and
 * team id. It dims both the name and the logo when the team has already been drawn.
 */
package com.tickaroo.kickerlib.uiv6.delegates.drawing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.drawing.KUiDrawingOverviewItem

import kotlinx.android.extensions.LayoutContainer

class KAdDrawingOverviewGroupsItem(config: AdConfig) : AdListItemAdapterDelegate<KUiDrawingOverviewItem, KAdDrawingOverviewGroupsItem.DrawingGroupItemViewHolder>(config) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDrawingOverviewItem
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_drawing_overview_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DrawingGroupItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        if (isBigLayout) {
            val imageMargins = view.findViewById<ImageView>(R.id.k_row_drawing_overview_item_team_logo)
            // The cast requires the logo's parent in the layout to be a LinearLayout; any other
            // parent type throws ClassCastException here.
            val layoutParams = imageMargins.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = (layoutParams.width * scaleFactor).toInt()
            layoutParams.height = (layoutParams.height * scaleFactor).toInt()
        }
        return DrawingGroupItemViewHolder(view, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDrawingOverviewItem, viewHolder: DrawingGroupItemViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * The view is exposed as containerView to satisfy LayoutContainer, and the same view is handed
     * to ViewHolder as its itemView.
     */
    class DrawingGroupItemViewHolder(
        override val containerView: View,
        val imageLoader: IImageLoader?,
        val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindView(item: KUiDrawingOverviewItem) {
            containerView.findViewById<TextView>(R.id.k_row_drawing_overview_item_team).text = item.teamName
            // Clearing the bitmap first stops a recycled holder from showing the previous team's
            // logo while the new one loads, or at all when imageLoader is null.
            containerView.findViewById<ImageView>(R.id.k_row_drawing_overview_item_team_logo).setImageBitmap(null)
            imageLoader?.loadTeamLogo(containerView.findViewById(R.id.k_row_drawing_overview_item_team_logo), item.seasonId, item.teamId)
            // Already drawn teams are dimmed
            val alpha = if (item.isTeamDrawn) 0.2f else 1f
            // Alpha is written for both drawn and undrawn teams, so a recycled dimmed row goes
            // back to 1 for an undrawn team.
            containerView.findViewById<TextView>(R.id.k_row_drawing_overview_item_team).alpha = alpha
            containerView.findViewById<ImageView>(R.id.k_row_drawing_overview_item_team_logo).alpha = alpha
        }
    }
}
