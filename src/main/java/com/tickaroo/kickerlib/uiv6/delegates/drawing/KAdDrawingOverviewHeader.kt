/*
 * Shows a single header text row in the drawing overview list. isForViewType claims
 * KUiDrawingOverviewHeader items, and onCreateViewHolder inflates k_row_drawing_overview_header
 * without any big-layout scaling. bindView copies item.header into the row's TextView.
 */
package com.tickaroo.kickerlib.uiv6.delegates.drawing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.drawing.KUiDrawingOverviewHeader

class KAdDrawingOverviewHeader(config: AdConfig) : AdListItemAdapterDelegate<KUiDrawingOverviewHeader, KAdDrawingOverviewHeader.DrawingOverviewHeaderViewHolder>(config) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDrawingOverviewHeader
    }

    /**
     * The viewWidth argument is ignored, so every width gets the same header layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_drawing_overview_header
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DrawingOverviewHeaderViewHolder {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row; parent is
        // still passed so the root's layout params are resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return DrawingOverviewHeaderViewHolder(view, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDrawingOverviewHeader, viewHolder: DrawingOverviewHeaderViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    class DrawingOverviewHeaderViewHolder(
        itemView: View,
        val imageLoader: IImageLoader?,
        val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(itemView) {

        fun bindView(item: KUiDrawingOverviewHeader) {
            // The text is overwritten on every bind, so a recycled holder never keeps an earlier
            // header.
            itemView.findViewById<TextView>(R.id.k_row_drawing_overview_header).text = item.header
        }
    }
}
