/*
 * Adapter delegate that renders a drawing overview match row showing two team logos, two team
 * names and a "vs" label. It claims KUiDrawingOverviewMatch items, inflates one row layout, and in
 * the big layout scales the logos and the label by scaleFactor once, when the view holder is
 * created. The view holder then fills logos, names and the click action on each bind, using the
 * imageLoader and refHandler it was given at creation.
 */
package com.tickaroo.kickerlib.uiv6.delegates.drawing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.drawing.KUiDrawingOverviewMatch

import kotlinx.android.extensions.LayoutContainer

class KAdDrawingOverviewMatch(config: AdConfig) :
    AdListItemAdapterDelegate<KUiDrawingOverviewMatch, KAdDrawingOverviewMatch.DrawingOverviewMatchViewHolder>(config) {

    /**
     * Any KUiDrawingOverviewMatch is claimed, whatever its neighbours or position.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is KUiDrawingOverviewMatch

    /**
     * viewWidth is ignored, so every width uses the same row layout.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_drawing_overview_match

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DrawingOverviewMatchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // Scaling runs only at creation, so recycled holders keep their sizes without scaling
        // again; each dimension is the inflated value times scaleFactor, truncated by toInt, e.g.
        // 40 * 1.5 = 60 and 41 * 1.5 = 61.5 -> 61.
        if (isBigLayout) {
            val logo = view.findViewById<ImageView>(R.id.k_row_drawing_overview_match_logo)
            (logo.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = (width * scaleFactor).toInt()
                height = (height * scaleFactor).toInt()
            }

            val awayLogo = view.findViewById<ImageView>(R.id.k_row_drawing_overview_match_awayteam_logo)
            (awayLogo.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = (width * scaleFactor).toInt()
                height = (height * scaleFactor).toInt()
            }

            val vs = view.findViewById<TextView>(R.id.k_row_drawing_overview_match_vs)
            (vs.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = (width * scaleFactor).toInt()
                height = (height * scaleFactor).toInt()
            }

        }

        // imageLoader and refHandler go to the holder as they are and may be null.
        return DrawingOverviewMatchViewHolder(view, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDrawingOverviewMatch, viewHolder: DrawingOverviewMatchViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class DrawingOverviewMatchViewHolder(override val containerView: View, val imageLoader: IImageLoader?, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), PluginClick, LayoutContainer {

        override var rippleApplied = false

        /**
         * The "vs" text does not depend on the item, so it is set once per holder rather than on
         * each bind.
         */
        init {
            containerView.findViewById<TextView>(R.id.k_row_drawing_overview_match_vs).text = itemView.context.getStringFancy(R.string.drawing_ticker_vs)
        }

        fun bindView(item: KUiDrawingOverviewMatch) {

            // With a null imageLoader both logo loads are skipped.
            imageLoader?.loadTeamLogo(
                    itemView.findViewById<ImageView>(R.id.k_row_drawing_overview_match_logo),
                    item.seasonId,
                    item.homeTeamId
            )

            imageLoader?.loadTeamLogo(
                    itemView.findViewById<ImageView>(R.id.k_row_drawing_overview_match_awayteam_logo),
                    item.seasonId,
                    item.guestTeamId
            )

            // A missing team name shows the placeholder "- - -" instead.
            itemView.findViewById<TextView>(R.id.k_row_drawing_overview_match).text = item.homeTeamName ?: "- - -"
            itemView.findViewById<TextView>(R.id.k_row_drawing_overview_match_awayteam).text = item.guestTeamName ?: "- - -"

            // The row is marked clickable only when the item has a ref and refHandler is non-null;
            // with a ref but no handler, or no ref at all, the flag is false.
            setClickActionOnView(arrayOf(itemView), item.ref?.run { refHandler != null } ?: false) {
                refHandler?.handleRef(item.ref!!)  // is not null, it is checked above
            }
        }
    }
}
