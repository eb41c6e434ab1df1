/*
 * Draws one drawing-log comment row for a RecyclerView adapter built from delegates. isForViewType
 * claims KUiDrawingComment items, and onCreateViewHolder inflates k_row_drawlog_text. When
 * isBigLayout is set, onCreateViewHolder also enlarges the minute guideline offset and the logo by
 * scaleFactor. Binding hands the item to DrawingCommentViewHolder.bindView. Sizing is fixed once
 * per inflated view, while bindView resets visibility and text on each bind, so recycled rows
 * carry nothing over from earlier items.
 */
package com.tickaroo.kickerlib.uiv6.delegates.drawing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.drawing.KUiDrawingComment

class KAdDrawingComment(config: AdConfig) : AdListItemAdapterDelegate<KUiDrawingComment, KAdDrawingComment.DrawingCommentViewHolder>(config) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDrawingComment
    }

    /**
     * The same layout is returned whatever viewWidth is passed.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_drawlog_text
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DrawingCommentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        if (isBigLayout) {
            // Scale the minute guideline offset and the logo size by the scale factor
            val guideline = view.findViewById<Guideline>(R.id.k_row_drawlog_text_guideline_minute_vertical)
            val layoutParamsGuideline = guideline.layoutParams as ConstraintLayout.LayoutParams
            // guideBegin is a pixel offset: 40 with scaleFactor 1.5 becomes 60, and toInt drops
            // any fraction. This runs in onCreateViewHolder, once per inflated view, because
            // scaling in place on every bind would compound the factor.
            layoutParamsGuideline.guideBegin = (layoutParamsGuideline.guideBegin * scaleFactor).toInt()

            val imageMargins = view.findViewById<ImageView>(R.id.k_row_drawlog_text_logo)
            val layoutParams = imageMargins.layoutParams as ConstraintLayout.LayoutParams
            // Width and height are scaled in place by the same factor, so the logo keeps its
            // aspect ratio.
            layoutParams.width = (layoutParams.width * scaleFactor).toInt()
            layoutParams.height = (layoutParams.height * scaleFactor).toInt()
        }
        return DrawingCommentViewHolder(view, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDrawingComment, viewHolder: DrawingCommentViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    class DrawingCommentViewHolder(
        itemView: View,
        val imageLoader: IImageLoader?,
        val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(itemView) {

        fun bindView(item: KUiDrawingComment) {
            // Each branch sets visibility explicitly because holders are recycled: a row that once
            // hid its logo must show it again for an item that has a team.
            if (item.teamId != null) {
                itemView.findViewById<ImageView>(R.id.k_row_drawlog_text_logo).visibility = View.VISIBLE
                // With a null imageLoader the logo is still made visible, but nothing is loaded
                // into it.
                imageLoader?.loadTeamLogo(itemView.findViewById(R.id.k_row_drawlog_text_logo), item.seasonId, item.teamId)
            } else {
                itemView.findViewById<ImageView>(R.id.k_row_drawlog_text_logo).visibility = View.GONE
            }
            // A null, empty or whitespace-only title hides the title view instead of leaving a
            // blank line.
            if (item.title.isNullOrBlank()) {
                itemView.findViewById<TextView>(R.id.k_row_drawlog_text_title).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.k_row_drawlog_text_title).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.k_row_drawlog_text_title).text = item.title
            }
            // Text and minute are always assigned and never hidden, whatever their values.
            itemView.findViewById<TextView>(R.id.k_row_drawlog_text_text).text = item.text
            itemView.findViewById<TextView>(R.id.k_row_drawlog_text_minute).text = item.timeStr
        }
    }
}
