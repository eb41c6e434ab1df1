/*
 * Renders a team-stats row in a recycler list. The delegate claims UiTeamStats items, inflates
 * row_team_stats and gives each view holder half the delegate's view width as the longest a stat
 * bar may grow. On bind, the holder sets the league and team names and loads a logo. It then fills
 * five fixed stat slots. Visibility, bar width and alpha changes are gathered in a ConstraintSet
 * cloned from the row and applied once at the end, so the clone must come before the bindStat
 * calls and applyTo after them.
 */
package com.tickaroo.kickerlib.ui.delegates.team

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.team.UiTeamStats
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdTeamStats(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<UiTeamStats, AdTeamStats.TeamStatsViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is UiTeamStats

    override fun getLayoutResId(viewWidth: Int) = R.layout.row_team_stats

    /**
     * Integer division fixes the bar limit when the holder is created, e.g. a viewWidth of 1080
     * gives a maxLineWidth of 540; 1081 also gives 540.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TeamStatsViewHolder = TeamStatsViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), imageLoader, refHandler, (viewWidth / 2))

    /**
     * Only the small-layout bind is overridden, and it ignores payloads, so every bind redraws the
     * whole row.
     */
    override fun onBindViewHolderForSmallLayout(item: UiTeamStats, viewHolder: TeamStatsViewHolder, payloads: MutableList<Any?>) = viewHolder.bindView(item)

    class TeamStatsViewHolder(itemView: View, val imageLoader: IImageLoader?, val refHandler: IRefHandler?, val maxLineWidth: Int) : RecyclerView.ViewHolder(itemView) {

        fun bindView(teamStats: UiTeamStats) {

            val constraintSet = ConstraintSet()

            itemView.findViewById<TextView>(R.id.team_stats_league_name).text = teamStats.leagueName
            itemView.findViewById<TextView>(R.id.team_stats_team_name).text = teamStats.teamName

            val teamId = teamStats.teamId
            if (teamId != null) {
                imageLoader?.loadTeamLogo(itemView.findViewById<ImageView>(R.id.team_stats_team_logo), "0", teamId)
            }

            val leagueId = teamStats.leagueId
            // A league logo goes into the same image view only when there is no team id, so a team
            // logo always takes priority; with neither id, no logo load is started.
            if (teamStats.teamId == null && leagueId != null) {
                imageLoader?.loadLeagueLogo(itemView.findViewById<ImageView>(R.id.team_stats_team_logo), "0", leagueId)
            }

            // The cast needs the inflated root to be a ConstraintLayout, or it throws; cloning
            // copies the row's current constraints, including those left by an earlier bind.
            constraintSet.clone(itemView as ConstraintLayout)

            // Slots take list indexes 0 to 4 in order; entries past index 4 are not shown, and
            // missing entries come back null so their slot is hidden.
            bindStat(teamStats.stats.getOrNull(0), itemView.findViewById<TextView>(R.id.team_stats_team_stat1), itemView.findViewById<TextView>(R.id.team_stats_team_stat1_value), itemView.findViewById<View>(R.id.team_stats_team_stat1_line), constraintSet)
            bindStat(teamStats.stats.getOrNull(1), itemView.findViewById<TextView>(R.id.team_stats_team_stat2), itemView.findViewById<TextView>(R.id.team_stats_team_stat2_value), itemView.findViewById<View>(R.id.team_stats_team_stat2_line), constraintSet)
            bindStat(teamStats.stats.getOrNull(2), itemView.findViewById<TextView>(R.id.team_stats_team_stat3), itemView.findViewById<TextView>(R.id.team_stats_team_stat3_value), itemView.findViewById<View>(R.id.team_stats_team_stat3_line), constraintSet)
            bindStat(teamStats.stats.getOrNull(3), itemView.findViewById<TextView>(R.id.team_stats_team_stat4), itemView.findViewById<TextView>(R.id.team_stats_team_stat4_value), itemView.findViewById<View>(R.id.team_stats_team_stat4_line), constraintSet)
            bindStat(teamStats.stats.getOrNull(4), itemView.findViewById<TextView>(R.id.team_stats_team_stat5), itemView.findViewById<TextView>(R.id.team_stats_team_stat5_value), itemView.findViewById<View>(R.id.team_stats_team_stat5_line), constraintSet)

            // Names and values were set directly on the views; only visibility, max width and
            // alpha wait for this call.
            constraintSet.applyTo(itemView as ConstraintLayout)

        }

        // Sets every visibility in both branches, so a recycled row never keeps a slot shown or
        // hidden from its previous item.
        private fun bindStat(stat: Triple<String, String, Float>?, name: TextView, value: TextView, line: View, constraintSet: ConstraintSet) {

            if (stat == null) {
                constraintSet.setVisibility(name.id, View.GONE)
                constraintSet.setVisibility(value.id, View.GONE)
                constraintSet.setVisibility(line.id, View.GONE)
            } else {
                constraintSet.setVisibility(name.id, View.VISIBLE)
                constraintSet.setVisibility(value.id, View.VISIBLE)
                name.text = stat.first
                value.text = stat.second

                // The third value is the bar's share; zero or negative hides the bar but keeps the
                // name and value.
                if (stat.third > 0) {
                    constraintSet.setVisibility(line.id, View.VISIBLE)
                    // line width and alpha scale with the stat's share
                    val newMaxWidth = (maxLineWidth * stat.third).toInt()
                    constraintSet.constrainMaxWidth(line.id, newMaxWidth)
                    constraintSet.setAlpha(line.id, stat.third)
                } else {
                    constraintSet.setVisibility(line.id, View.GONE)
                }
            }
        }
    }
}
