/*
 * Shows a playoff series row (two team logos and their win counts) inside an ad-aware list
 * adapter. The delegate claims every UiPlayoff item, inflates row_playoff and passes binding to
 * PlayoffViewHolder. Each holder sets the second icon's right margin once when it is created,
 * using the delegate's viewWidth. After that, every bind loads both logos by season and team id
 * and writes both win counts.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.league.gameday.UiPlayoff
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

import kotlin.math.roundToInt

import kotlinx.android.extensions.LayoutContainer

class AdPlayoff(adConfig: AdConfig) : AdListItemAdapterDelegate<UiPlayoff, AdPlayoff.PlayoffViewHolder>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PlayoffViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return PlayoffViewHolder(view)
    }

    /**
     * The viewWidth argument is ignored, so narrow and wide lists get the same layout; only the
     * icon margin set in the holder differs.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_playoff

    override fun onBindViewHolderForSmallLayout(item: UiPlayoff, viewHolder: PlayoffViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    /**
     * Only the item's runtime type decides; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean =
        item is UiPlayoff

    /**
     * Declared inner so the holder can read the delegate's viewWidth and imageLoader.
     */
    inner class PlayoffViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Runs once per holder, so a recycled holder keeps the margin chosen when it was created.
         * If the context or resources are null the margin becomes 0. If the params are not margin
         * params, nothing changes. Example: 41dp at density 2.0 gives 82.0, which rounds to 82px.
         */
        init {
            // Right margin of the second team icon: 10dp in the big layout, 41dp otherwise
            (itemView.findViewById<AppCompatImageView>(R.id.playoff_team2_icon).layoutParams as? ViewGroup.MarginLayoutParams)?.let { marginLayout ->
                marginLayout.rightMargin=
                        if (ViewStyleHelper.getInstance().useBigLayout(viewWidth)) {
                            (itemView.context?.resources?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, it.displayMetrics) } ?: 0f).roundToInt()

                        } else {
                            (itemView.context?.resources?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41f, it.displayMetrics) } ?: 0f).roundToInt()
                        }
            }

        }

        fun bind(item: UiPlayoff) {

            // When imageLoader is null, neither logo load is attempted.
            imageLoader?.loadTeamLogo(
                containerView.findViewById(R.id.playoff_team1_icon),
                item.seasonId,
                item.team1Id
            )

            imageLoader?.loadTeamLogo(
                containerView.findViewById(R.id.playoff_team2_icon),
                item.seasonId,
                item.team2Id
            )

            // Scores are shown as plain numbers, e.g. 3 becomes "3".
            containerView.findViewById<TextView>(R.id.playoff_team1_wins).text = item.team1Score.toString()
            containerView.findViewById<TextView>(R.id.playoff_team2_wins).text = item.team2Score.toString()
        }
    }
}
