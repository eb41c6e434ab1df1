/*
 * Renders a RecyclerView row that compares two entries of a UiBilanzLeagueStatsList side by side,
 * as an "A" column and a "B" column. The delegate claims items of that type, inflates one fixed
 * layout and hands the item to the view holder. The view holder writes each entry's counters and
 * names into the TextViews. It also sizes horizontal bars by changing each bar view's
 * ConstraintLayout percent width, so the widths are relative to the largest value within the same
 * entry.
 */
package com.tickaroo.kickerlib.ui.delegates.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.balance.UiBilanzLeagueStatsList
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import kotlin.math.max

/**
 * Ad support is handled by the base class; this delegate adds only view creation and binding for
 * UiBilanzLeagueStatsList items.
 */
class AdBilanzLeagueStatsList(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<UiBilanzLeagueStatsList, AdBilanzLeagueStatsList.BilanzLeagueStatsListViewHolder>(adConfig)
{
    /**
     * Claims an item only by its runtime type; its neighbours and its position are ignored.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int,
    ): Boolean
    {
        return item is UiBilanzLeagueStatsList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutResId: Int,
    ): BilanzLeagueStatsListViewHolder
    {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the holder's view itself;
        // passing parent still lets the layout's root params be resolved.
        val view: View = inflater.inflate(layoutResId, parent, false)
        return BilanzLeagueStatsListViewHolder(view)
    }

    /**
     * viewWidth is ignored, so every width uses the same multiple-leagues layout.
     */
    @LayoutRes
    override fun getLayoutResId(viewWidth: Int): Int
    {
        return R.layout.row_balance_multiple_leagues_stats
    }

    /**
     * Only the small-layout bind path is implemented here, and payloads are not used, so every
     * bind rewrites all fields.
     */
    override fun onBindViewHolderForSmallLayout(
        item: UiBilanzLeagueStatsList,
        viewHolder: BilanzLeagueStatsListViewHolder,
        payloads: MutableList<Any>,
    )
    {
        viewHolder.bindView(item)
    }

    class BilanzLeagueStatsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * The views are looked up again on every bind. Element 0 of each array belongs to the A
         * column and element 1 to the B column.
         */
        fun bindView(leagueStatsList: UiBilanzLeagueStatsList) {
            val gamesList = arrayOf(itemView.findViewById<TextView>(R.id.gamesA), itemView.findViewById<TextView>(R.id.gamesB))
            val gamesWonList = arrayOf(itemView.findViewById<TextView>(R.id.games_wonA), itemView.findViewById<TextView>(R.id.games_wonB))
            val gamesDrawList = arrayOf(itemView.findViewById<TextView>(R.id.games_drawA), itemView.findViewById<TextView>(R.id.games_drawB))
            val gamesLostList = arrayOf(itemView.findViewById<TextView>(R.id.games_lostA), itemView.findViewById<TextView>(R.id.games_lostB))
            val gamesGoalsForList = arrayOf(itemView.findViewById<TextView>(R.id.goals_forA), itemView.findViewById<TextView>(R.id.goals_forB))
            val gamesGoalsAgainstList = arrayOf(itemView.findViewById<TextView>(R.id.goals_againstA), itemView.findViewById<TextView>(R.id.goals_againstB))
            val gamesLeagueList = arrayOf(itemView.findViewById<TextView>(R.id.leagueA), itemView.findViewById<TextView>(R.id.leagueB))
            val gamesLeagueGoalsList = arrayOf(itemView.findViewById<TextView>(R.id.league_goalsA), itemView.findViewById<TextView>(R.id.league_goalsB))

            // With fewer than two entries nothing is written, so a recycled row keeps whatever an
            // earlier bind put there. Entries after the second are never shown.
            if(leagueStatsList.list.size >= 2) {
                for(i in 0..1) {
                    val uiBilanzLeagueStats = leagueStatsList.list[i]

                    // games, goalsFor and goalsAgainst must be non-null; the !! operator throws a
                    // NullPointerException for a null value and aborts the bind.
                    setCounterTextViews(gamesList[i], uiBilanzLeagueStats.games!!)
                    setCounterTextViews(gamesWonList[i], uiBilanzLeagueStats.wins)
                    setCounterTextViews(gamesDrawList[i], uiBilanzLeagueStats.draws)
                    setCounterTextViews(gamesLostList[i], uiBilanzLeagueStats.lost)
                    setCounterTextViews(gamesGoalsForList[i], uiBilanzLeagueStats.goalsFor!!)
                    setCounterTextViews(gamesGoalsAgainstList[i], uiBilanzLeagueStats.goalsAgainst!!)
                    // i is passed as the column index, so entry 0 drives the A bars and entry 1
                    // drives the B bars.
                    generateBarWidth(uiBilanzLeagueStats.wins, uiBilanzLeagueStats.draws, uiBilanzLeagueStats.lost, i)
                    generateGoalsBarWidth(uiBilanzLeagueStats.goalsFor!!, uiBilanzLeagueStats.goalsAgainst!!, i)
                    gamesLeagueList[i].text = uiBilanzLeagueStats.shortName
                    gamesLeagueGoalsList[i].text = uiBilanzLeagueStats.longName
                }
            }
        }

        /**
         * Shows the raw integer without any formatting.
         */
        private fun setCounterTextViews(textView: TextView, count:Int) {
            textView.text = count.toString()
        }

        /**
         * Generate view bars based on counter values
         */
        private fun generateBarWidth(gamesWon: Int, gamesDraw:Int, gamesLost: Int, index: Int) {
            // Each count is divided by the largest of the three, so the biggest bar gets 1.0
            // before scaling. For example, wins 6, draws 3 and lost 2 give 1.0, 0.5 and 0.333.
            val maxValue = max(gamesLost, max(gamesWon, gamesDraw)).toFloat()
            var wonBarWidth = gamesWon / maxValue
            var drawBarWidth = gamesDraw / maxValue
            var lostBarWidth = gamesLost / maxValue

            val gamesBarWonView: View
            val gamesBarDrawView: View
            val gamesBarLostView: View
            // Any index other than 0 selects the B bars.
            if(index == 0) {
                gamesBarWonView = itemView.findViewById(R.id.games_won_barA)
                gamesBarDrawView = itemView.findViewById(R.id.games_draw_barA)
                gamesBarLostView = itemView.findViewById(R.id.games_lost_barA)
            }
            else {
                gamesBarWonView = itemView.findViewById(R.id.games_won_barB)
                gamesBarDrawView = itemView.findViewById(R.id.games_draw_barB)
                gamesBarLostView = itemView.findViewById(R.id.games_lost_barB)
            }

            // Dividing by 4 caps the widest bar at 25% of the constrained width. The example above
            // becomes 0.25, 0.125 and about 0.083.
            val plainMax = 4f
            wonBarWidth /= plainMax
            // The cast requires each bar view to sit directly inside a ConstraintLayout.
            // Reassigning layoutParams afterwards is what makes the new percent take effect on the
            // next layout pass.
            val paramsWon = gamesBarWonView.layoutParams as ConstraintLayout.LayoutParams
            paramsWon.matchConstraintPercentWidth = wonBarWidth
            gamesBarWonView.layoutParams = paramsWon

            drawBarWidth /= plainMax
            val paramsDraw = gamesBarDrawView.layoutParams as ConstraintLayout.LayoutParams
            paramsDraw.matchConstraintPercentWidth = drawBarWidth
            gamesBarDrawView.layoutParams = paramsDraw

            lostBarWidth /= plainMax
            val paramsLost = gamesBarLostView.layoutParams as ConstraintLayout.LayoutParams
            paramsLost.matchConstraintPercentWidth = lostBarWidth
            gamesBarLostView.layoutParams = paramsLost
        }

        /**
         * Generate view bars based on counter values ( goals for / goals against)
         */
        private fun generateGoalsBarWidth(goalsFor: Int, goalsAgainst:Int, index: Int) {
            // Uses the same scheme as the result bars but with two values. For example, goals for
            // 10 and goals against 5 give 1.0 and 0.5.
            val maxValueFor = max(goalsFor, goalsAgainst).toFloat()
            var goalsForBaeWidth = goalsFor / maxValueFor
            var goalsAgainstBarWidth = goalsAgainst / maxValueFor

            val goalsForBarView: View
            val goalsAgainstBarView: View

            // Index 0 picks the A bars; every other index picks the B bars.
            if(index == 0) {
                goalsForBarView =  itemView.findViewById(R.id.goals_for_barA)
                goalsAgainstBarView = itemView.findViewById(R.id.goals_against_barA)
            }
            else {
                goalsForBarView =  itemView.findViewById(R.id.goals_for_barB)
                goalsAgainstBarView = itemView.findViewById(R.id.goals_against_barB)
            }

            // Dividing by 3 caps the longer goal bar at a third of the width, so 1.0 and 0.5
            // become about 0.333 and 0.167.
            val plainMax = 3f
            goalsForBaeWidth /= plainMax
            val paramsFor = goalsForBarView.layoutParams as ConstraintLayout.LayoutParams
            paramsFor.matchConstraintPercentWidth = goalsForBaeWidth
            goalsForBarView.layoutParams = paramsFor

            // The against bar is scaled by the same divisor, so the ratio between the two bars
            // stays intact.
            goalsAgainstBarWidth /= plainMax
            val paramsAgainst = goalsAgainstBarView.layoutParams as ConstraintLayout.LayoutParams
            paramsAgainst.matchConstraintPercentWidth = goalsAgainstBarWidth
            goalsAgainstBarView.layoutParams = paramsAgainst
        }
    }
}
