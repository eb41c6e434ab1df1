/*
 * Adapter delegate that places a varying number of ranking entries on a grid of fixed anchor views
 * inside a ConstraintLayout. The row is inflated to span all columns when a staggered grid is
 * used. Each bind first removes the views added by the previous bind. It then creates one
 * RankingOverviewItemView per entry and centres it on the anchors picked by its horizontal
 * coordinate (0–3) and vertical coordinate (0–5). The holder keeps its own list of the views it
 * added, so only those are removed and the layout's fixed anchors survive rebinding.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.setTextSizeOfAllTextViews
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOverviewField
import com.tickaroo.kickerlib.uiv6.views.RankingOverviewItemView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_ranking_overview_field.view.*

class KAdRankingOverviewField(adConfig: AdConfig?) : AdListItemAdapterDelegate<KUiRankingOverviewField, KAdRankingOverviewField.RankingOverviewFieldViewHolder>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): RankingOverviewFieldViewHolder =
            RankingOverviewFieldViewHolder(LayoutInflater.from(parent.context)
                    .inflate(layoutResId, parent, false)
                    .also {
                        (it.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
                            isFullSpan = true
                        }
                    })

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_ranking_overview_field

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiRankingOverviewField

    override fun onBindViewHolderForSmallLayout(item: KUiRankingOverviewField, viewHolder: RankingOverviewFieldViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    inner class RankingOverviewFieldViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * This is the only record of which container children this holder created, and the next
         * bind uses it to remove them.
         */
        private val rankingViews: MutableList<RankingOverviewItemView> = mutableListOf()

        fun bind(item: KUiRankingOverviewField) {
            // Removing the earlier views first keeps a recycled holder from piling up entries from
            // items it showed before.
            rankingViews.forEach {
                containerView.k_row_ranking_overview_field_container.removeView(it)
            }
            rankingViews.clear()

            item.items.forEach {
                val rankingView = RankingOverviewItemView(itemView.context)
                // Text is resized to fit the row width only when scaleTextSize is set.
                if (scaleTextSize) {
                    rankingView.setTextSizeOfAllTextViews(viewWidth)
                }
                // ConstraintSet refers to views by id, so the new view needs a unique id before
                // any constraint can target it.
                rankingView.id = View.generateViewId()
                rankingView.bind(it, refHandler)
                containerView.k_row_ranking_overview_field_container.addView(rankingView)
                rankingViews.add(rankingView)

                val set = ConstraintSet()
                // Cloning after addView, on every pass, captures the new view and the constraints
                // applied in earlier passes; a clone made once before the loop would reset the
                // earlier entries when applied.
                set.clone(containerView.k_row_ranking_overview_field_container)

                // For example, an entry at horizontal 2 and vertical 5 is centred on the
                // horizontal_2 and vertical_5 anchors; a null or out-of-range coordinate adds no
                // constraint on that axis.
                getIdForCoordinate(it.coordinateHorizontal, true)?.let { id ->
                    set.centerHorizontally(rankingView.id, id)
                }

                getIdForCoordinate(it.coordinateVertical, false)?.let { id ->
                    set.centerVertically(rankingView.id, id)
                }

                set.applyTo(containerView.k_row_ranking_overview_field_container)
            }
        }

        /**
         * Turns a grid index into an anchor id: horizontal accepts 0–3 and vertical 0–5, and any
         * other value, including null, returns null.
         */
        private fun getIdForCoordinate(coordinate: Int?, horizontal: Boolean): Int? = if (horizontal) {
            when (coordinate) {
                0 -> R.id.k_row_ranking_overview_field_horizontal_0
                1 -> R.id.k_row_ranking_overview_field_horizontal_1
                2 -> R.id.k_row_ranking_overview_field_horizontal_2
                3 -> R.id.k_row_ranking_overview_field_horizontal_3
                else -> null
            }
        } else {
            when (coordinate) {
                0 -> R.id.k_row_ranking_overview_field_vertical_0
                1 -> R.id.k_row_ranking_overview_field_vertical_1
                2 -> R.id.k_row_ranking_overview_field_vertical_2
                3 -> R.id.k_row_ranking_overview_field_vertical_3
                4 -> R.id.k_row_ranking_overview_field_vertical_4
                5 -> R.id.k_row_ranking_overview_field_vertical_5
                else -> null
            }
        }
    }
}
