/*
 * Displays a score row in a RecyclerView list. The delegate claims every KUiTipGlobalScore item,
 * inflates the same row layout for any width and hands binding to TippGlobalScoreViewHolder. The
 * holder fills its fixed labels once when it is created. bind then maps each nullable score field
 * of the item onto its view and hides the views whose value is null. Holders are recycled, so bind
 * sets every visibility, text, background and drawable on each call.
 */
package com.tickaroo.kickerlib.uiv6.delegates.tippspiel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.tippspiel.KUiTipGlobalScore

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_tipp_global_score.*

import org.jetbrains.anko.backgroundDrawable

class KAdTippGlobalScore(config: AdConfig) : AdListItemAdapterDelegate<KUiTipGlobalScore, KAdTippGlobalScore.TippGlobalScoreViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiTipGlobalScore
    }

    /**
     * The width is ignored, so every width gets this one row layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_tipp_global_score
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TippGlobalScoreViewHolder {
        return TippGlobalScoreViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    /**
     * Only the small-layout bind hook is overridden, and it passes the item straight to the
     * holder.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiTipGlobalScore, viewHolder: TippGlobalScoreViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    class TippGlobalScoreViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * These labels do not depend on the item, so they are set once per holder instead of on
         * every bind.
         */
        init {
            k_tipp_globalscore_live.text = itemView.context.getStringFancy(R.string.k_tipp_global_score_live)
            k_tipp_globalscore_points.text = itemView.context.getStringFancy(R.string.k_tipp_global_score_points_gameday)
            k_tipp_globalscore_gameday_label.text = itemView.context.getStringFancy(R.string.k_tipp_global_score_rank_gameday)
            k_tipp_globalscore_complete_points_label.text = itemView.context.getStringFancy(R.string.k_tipp_global_score_points_complete)
            k_tipp_globalscore_complete_rank_label.text = itemView.context.getStringFancy(R.string.k_tipp_global_score_rank_complete)
        }

        fun bind(item: KUiTipGlobalScore) {
            k_tipp_globalscore_title.text = item.leagueName
            k_tipp_globalscore_subtitle.text = item.roundName

            // The live badge needs both gameday points and the live flag, so a live item with null
            // points keeps the badge hidden.
            k_tipp_globalscore_live.visibility = if (item.pointsGameday != null && item.isLive) View.VISIBLE else View.GONE

            k_tipp_globalscore_gameday_points.visibility = if (item.pointsGameday != null) View.VISIBLE else View.GONE
            // Text is assigned even when null, but the view is GONE in that case, so no value from
            // a previous item stays visible.
            k_tipp_globalscore_gameday_points.text = item.pointsGameday
            k_tipp_globalscore_points.visibility = if (item.pointsGameday != null) View.VISIBLE else View.GONE

            k_tipp_globalscore_gameday_rank_group.visibility = if (item.rankGameday != null) View.VISIBLE else View.GONE
            k_tipp_globalscore_gameday_rank.text = item.rankGameday

            // Only the exact string "0" gets the gray background, and any other value such as "12"
            // gets green. Null also yields green, but the view is hidden then.
            k_tipp_globalscore_gameday_points.backgroundDrawable =
                when (item.pointsGameday) {
                    "0" -> ContextCompat.getDrawable(itemView.context, R.drawable.k_background_tipp_global_score_points_gray)
                    else -> ContextCompat.getDrawable(itemView.context, R.drawable.k_background_tipp_global_score_points_green)
                }

            k_tipp_globalscore_complete_points_group.visibility = if (item.pointsComplete != null) View.VISIBLE else View.GONE
            k_tipp_globalscore_complete_points.text = item.pointsComplete

            k_tipp_globalscore_complete_rank_group.visibility = if (item.rankComplete != null) View.VISIBLE else View.GONE
            k_tipp_globalscore_complete_rank.text = item.rankComplete
            // The tendency is dropped when there is no total rank, so no arrow appears without a
            // rank.
            val rankTendency = item.rankCompleteTendence?.toInt()?.takeIf { item.rankComplete != null }
            // Clears any arrow left by an earlier item bound to this recycled holder.
            k_tipp_globalscore_complete_rank.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // A negative trend such as -2 shows the red down arrow, a positive one such as 3 the
            // green up arrow, and 0 the stable drawable, always in the left slot.
            rankTendency?.let { trend ->
                k_tipp_globalscore_complete_rank.setCompoundDrawablesWithIntrinsicBounds(if (trend < 0) ContextCompat.getDrawable(itemView.context, R.drawable.k_arrow_down_red) else if (trend > 0) ContextCompat.getDrawable(itemView.context, R.drawable.k_arrow_up_green) else ContextCompat.getDrawable(itemView.context, R.drawable.k_background_tipp_global_score_trend_stable), null, null, null)
            }
        }
    }
}
