/*
 * Renders one match row of a drawing log in a RecyclerView. The delegate claims KUiDrawlogMatch
 * items, inflates one layout for every width and, on big layouts, multiplies a guideline offset
 * and several child sizes by scaleFactor before wrapping the view in a holder. The holder sets the
 * fixed "vs" label once when it is created. On each bind it loads both team logos through the
 * optional image loader, fills the text views and chooses which triangle indicator to show.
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

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.drawing.KUiDrawlogMatch
import com.tickaroo.kickerlib.uiv6.views.triangle.TriangleView

import kotlinx.android.extensions.LayoutContainer

class KAdDrawlogMatch : AdListItemAdapterDelegate<KUiDrawlogMatch, KAdDrawlogMatch.DrawlogMatchViewHolder> {
    constructor(config: AdConfig) : super(config)

    /**
     * Matching is by item type alone; the list and position play no part.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDrawlogMatch
    }

    /**
     * The same row layout is returned whatever viewWidth is.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_drawlog_match
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DrawlogMatchViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        val view = inflater.inflate(layoutResId, parent, false)

        // Adjust Layout for big phone layout
        if (isBigLayout) {
            // Scaling works on the inflated pixel values and truncates with toInt, e.g. guideBegin
            // 40 with scaleFactor 1.5 gives 60. Because this runs only when a view is created, a
            // recycled view is never scaled a second time.
            val galeBeginLayoutParams = view.findViewById<Guideline>(R.id.k_row_drawlog_match_guideline_minute_vertical).layoutParams as ConstraintLayout.LayoutParams
            val galeBeginLayoutParamsGuideBegin = (galeBeginLayoutParams.guideBegin * scaleFactor).toInt()
            galeBeginLayoutParams.guideBegin = galeBeginLayoutParamsGuideBegin

            // Width and height share one factor, so a 33 by 33 logo at factor 1.5 becomes 49 by 49
            // and keeps its shape.
            val homeTeamLogoLayoutParams = view.findViewById<ImageView>(R.id.k_row_drawlog_match_hometeam_logo).layoutParams as ConstraintLayout.LayoutParams
            homeTeamLogoLayoutParams.width = (homeTeamLogoLayoutParams.width * scaleFactor).toInt()
            homeTeamLogoLayoutParams.height = (homeTeamLogoLayoutParams.height * scaleFactor).toInt()

            val awayTeamLogoLayoutParams = view.findViewById<ImageView>(R.id.k_row_drawlog_match_awayteam_logo).layoutParams as ConstraintLayout.LayoutParams
            awayTeamLogoLayoutParams.width = (awayTeamLogoLayoutParams.width * scaleFactor).toInt()
            awayTeamLogoLayoutParams.height = (awayTeamLogoLayoutParams.height * scaleFactor).toInt()

            // also apply scale factor on vs
            val vsLayoutParams = view.findViewById<TextView>(R.id.k_row_drawlog_match_vs).layoutParams as ConstraintLayout.LayoutParams
            vsLayoutParams.width = (vsLayoutParams.width * scaleFactor).toInt()
            vsLayoutParams.height = (vsLayoutParams.height * scaleFactor).toInt()
        }

        // The delegate's imageLoader and refHandler are passed on as they are and may be null.
        return DrawlogMatchViewHolder(view, imageLoader, refHandler);
    }

    /**
     * Every field is rebound on each call; payloads are not used for partial updates.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiDrawlogMatch, viewHolder: DrawlogMatchViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * No child views are cached here, so every bind looks each child up again by id on itemView.
     */
    class DrawlogMatchViewHolder : RecyclerView.ViewHolder, LayoutContainer {
        override val containerView: View
        /**
         * When null, bindView skips logo loading entirely.
         */
        val imageLoader: IImageLoader?
        val refHandler: IRefHandler?


        constructor(containerView: View, imageLoader: IImageLoader?, refHandler: IRefHandler?) : super(containerView) {
            this.imageLoader = imageLoader
            this.refHandler = refHandler

            this.containerView = containerView

            // The "vs" label never changes between items, so it is set once here instead of on
            // every bind.
            containerView.findViewById<TextView>(R.id.k_row_drawlog_match_vs)
                .setText(itemView.getContext().getStringFancy(R.string.drawing_ticker_vs))
        }

        fun bindView(item: KUiDrawlogMatch) {

            // load team logos
            if (imageLoader != null) {
                // home
                imageLoader.loadTeamLogo(itemView.findViewById(R.id.k_row_drawlog_match_hometeam_logo), item.seasonId, item.homeTeamId)

                // away
                imageLoader.loadTeamLogo(itemView.findViewById(R.id.k_row_drawlog_match_awayteam_logo), item.seasonId, item.guestTeamId)
            }

            itemView.findViewById<TextView>(R.id.k_row_drawlog_match_title).setText(item.title)
            /**
             * fallback if a team name is missing
             */
            val homeTeamName = item.homeTeamName ?: "- - -"
            val awayTeamName = item.guestTeamName ?: "- - -"
            // Only null falls back; an empty or blank name is shown as it is, e.g. "" leaves the
            // away label empty.
            itemView.findViewById<TextView>(R.id.k_row_drawlog_match_hometeam).setText(homeTeamName)
            itemView.findViewById<TextView>(R.id.k_row_drawlog_match_awayteam).setText(awayTeamName)

            /**
             * home indicator while no guest team is known, away indicator otherwise
             */
            if (item.guestTeamName.isNullOrBlank()) {
                // Both visibilities are set in each branch because a recycled row would otherwise
                // keep the previous match's indicator state.
                itemView.findViewById<TriangleView>(R.id.k_row_drawlog_match_hometeam_indicator).visibility = View.VISIBLE
                itemView.findViewById<TriangleView>(R.id.k_row_drawlog_match_awayteam_indicator).visibility = View.GONE
            }else{
                itemView.findViewById<TriangleView>(R.id.k_row_drawlog_match_hometeam_indicator).visibility = View.GONE
                itemView.findViewById<TriangleView>(R.id.k_row_drawlog_match_awayteam_indicator).visibility = View.VISIBLE
            }
            // Text and time are also written on every bind, so a recycled row never shows the
            // previous match's values.
            itemView.findViewById<TextView>(R.id.k_row_drawlog_match_text).setText(item.text)
            itemView.findViewById<TextView>(R.id.k_row_drawlog_match_time).setText(item.timeStr)
        }
    }
}
