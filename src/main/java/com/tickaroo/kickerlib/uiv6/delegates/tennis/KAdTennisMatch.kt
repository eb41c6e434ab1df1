/*
 * Renders one tennis match as a list row: the delegate claims KUiTennisMatch items, inflates the
 * match layout once per holder, and scales its result block to the current viewWidth. Binding runs
 * through bindSmallView or bindBigView, which both rebuild the player rows for teamA (top) and
 * teamB (bottom), then call bindView to rebuild the set-score cells, choose between score and
 * date, colour the score and attach the click. Player and set cells are inflated fresh on every
 * bind by the inner helper holders, which read the delegate's viewWidth and imageLoader.
 */
package com.tickaroo.kickerlib.uiv6.delegates.tennis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.ext.isToday
import com.tickaroo.kickerlib.uiv6.core.model.ext.toDdMmYyyyHhMm
import com.tickaroo.kickerlib.uiv6.core.model.ext.toHhMm
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.scaleView
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.tennis.KUiTennisMatch
import com.tickaroo.kickerlib.uiv6.model.tennis.KUiTennisPlayer
import com.tickaroo.kickerlib.uiv6.model.tennis.KUiTennisSetResult

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_tennis_match.view.*
import kotlinx.android.synthetic.main.k_row_tennis_match_player.view.*
import kotlinx.android.synthetic.main.k_row_tennis_match_setresult.view.*

import org.jetbrains.anko.textSizeDimen

class KAdTennisMatch(config: AdConfig) : AdListItemAdapterDelegate<KUiTennisMatch, KAdTennisMatch.TennisMatchViewHolder>(config) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiTennisMatch
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_tennis_match
    }

    /**
     * Scaling happens only here, at creation, so the result block keeps the viewWidth that was
     * current when this holder was made.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int) = TennisMatchViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)).apply {
        containerView.k_tennis_match_result.scaleView(viewWidth)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiTennisMatch, viewHolder: TennisMatchViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindSmallView(item)
    }

    override fun onBindViewHolderForBigLayout(item: KUiTennisMatch, viewHolder: TennisMatchViewHolder, payloads: MutableList<Any>): Boolean {
        viewHolder.bindBigView(item)
        return true
    }

    inner class TennisMatchViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {
        /**
         * Starts false for each new holder.
         */
        override var rippleApplied = false

        fun bindView(item: KUiTennisMatch) {
            // Holders are recycled, so set cells from the previously bound match must be removed
            // before new ones are added, or they would pile up.
            containerView.k_tennis_match_set_container.removeAllViews()
            // Visibility is reset on every bind because an earlier match without results may have
            // left the score hidden and the date shown.
            containerView.k_tennis_match_result.visibility = View.VISIBLE
            containerView.k_tennis_match_date.visibility = View.GONE

            // A null result or null setResults adds no cells, and null entries inside the list are
            // skipped. Each set gets its own inflated cell, appended in list order.
            item.result?.setResults?.filterNotNull()?.forEach {
                containerView.k_tennis_match_set_container.addView(TennisSetViewHolder(LayoutInflater.from(containerView.k_tennis_match_set_container.context).inflate(R.layout.k_row_tennis_match_setresult, containerView.k_tennis_match_set_container, false)).apply {
                    bindView(it)
                }.itemView)
            }

            // Without results, the match date is shown instead of the score
            if (item.result == null || (item.result?.hasResults == false)) {
                containerView.k_tennis_match_result.visibility = View.GONE
                containerView.k_tennis_match_date.visibility = View.VISIBLE
                // A match today shows only the time plus " Uhr"; any other day shows the full date
                // and time plus " Uhr".
                containerView.k_tennis_match_date.text = if (item.date?.isToday() == true) "${item.date?.toHhMm()} Uhr" else "${item.date?.toDdMmYyyyHhMm()} Uhr"
            }

            // Falls back to "-" when the result or that side's value is null.
            containerView.k_tennis_match_result_top.text = item.result?.resultA ?: "-"
            containerView.k_tennis_match_result_bottom.text = item.result?.resultB ?: "-"

            // Both branches set the colour explicitly so a recycled holder never keeps the live
            // colour from a previous match.
            if (item.result?.isLive == true) {
                containerView.k_tennis_match_result_top.setTextColor(ContextCompat.getColor(itemView.context, R.color.kicker_live))
                containerView.k_tennis_match_result_bottom.setTextColor(ContextCompat.getColor(itemView.context, R.color.kicker_live))
            } else {
                containerView.k_tennis_match_result_top.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_white))
                containerView.k_tennis_match_result_bottom.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_white))
            }

            // The row is clickable only when both a refHandler and a ref exist; the lambda checks
            // them again before handling the ref.
            setClickActionOnView(itemView, (refHandler != null && item.ref != null)) {
                item.ref?.let { refHandler?.handleRef(it) }
            }
        }

        fun bindSmallView(item: KUiTennisMatch) {
            addTennisPlayer(item, false)
            bindView(item)
        }

        fun bindBigView(item: KUiTennisMatch) {
            // Horizontal containers place the players of a team side by side, so the " / "
            // separators read as one line.
            containerView.k_tennis_match_player_top_container.orientation = LinearLayout.HORIZONTAL
            containerView.k_tennis_match_player_bottom_container.orientation = LinearLayout.HORIZONTAL
            addTennisPlayer(item, true)
            bindView(item)
        }

        /**
         * Both containers are cleared first because the holder is reused. Null players are
         * skipped, so the index counts only non-null entries.
         */
        private fun addTennisPlayer(item: KUiTennisMatch, isBigLayout: Boolean) {
            containerView.k_tennis_match_player_top_container.removeAllViews()
            containerView.k_tennis_match_player_bottom_container.removeAllViews()
            item.teamA?.filterNotNull()?.forEachIndexed { index, kUiTennisPlayer ->
                if (isBigLayout && index > 0) {
                    containerView.k_tennis_match_player_top_container.addView(TextView(itemView.context).apply {
                        text = " / "
                        textSizeDimen = R.dimen.k_textSize_16sp
                        typeface = ViewStyleHelper.getInstance().typefaceNormalCond
                        alpha = if (kUiTennisPlayer.winner == false) 0.5f else 1f
                        scaleView(viewWidth)
                    })
                }
                containerView.k_tennis_match_player_top_container.addView(TennisPlayerViewHolder(LayoutInflater.from(containerView.k_tennis_match_player_top_container.context).inflate(R.layout.k_row_tennis_match_player, containerView.k_tennis_match_player_top_container, false)).apply {
                    bindView(kUiTennisPlayer)
                }.itemView)
            }
            // Same steps as team A, filling the bottom container from teamB.
            item.teamB?.filterNotNull()?.forEachIndexed { index, kUiTennisPlayer ->
                if (isBigLayout && index > 0) {
                    containerView.k_tennis_match_player_bottom_container.addView(TextView(itemView.context).apply {
                        text = " / "
                        textSizeDimen = R.dimen.k_textSize_16sp
                        typeface = ViewStyleHelper.getInstance().typefaceNormalCond
                        alpha = if (kUiTennisPlayer.winner == false) 0.5f else 1f
                        scaleView(viewWidth)
                    })
                }
                containerView.k_tennis_match_player_bottom_container.addView(TennisPlayerViewHolder(LayoutInflater.from(containerView.k_tennis_match_player_bottom_container.context).inflate(R.layout.k_row_tennis_match_player, containerView.k_tennis_match_player_bottom_container, false)).apply {
                    bindView(kUiTennisPlayer)
                }.itemView)
            }
        }
    }

    inner class TennisPlayerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindView(item: KUiTennisPlayer) {
            containerView.k_tennis_match_player_name.text = item.name
            // Only an explicit winner == false dims the name to half opacity; true or null leave
            // it fully visible.
            containerView.k_tennis_match_player_name.alpha = if (item.winner == false) 0.5f else 1f
            // The icon is requested only when one is set, and nothing loads when imageLoader is
            // null.
            if (item.icon != null) {
                imageLoader?.loadImage(containerView.k_tennis_match_player_icon, item.icon)
            }
        }
    }

    inner class TennisSetViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            // Set cells are inflated anew on every bind, so each one is scaled here as soon as it
            // is created.
            containerView.scaleView(viewWidth)
        }

        fun bindView(item: KUiTennisSetResult) {
            // Set scores are shown exactly as given by the model, with no placeholder.
            containerView.k_tennis_match_set_result_top.text = item.resultA
            containerView.k_tennis_match_set_result_bottom.text = item.resultB
        }

    }
}
