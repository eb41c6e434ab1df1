/*
 * Binds a league's win/draw/loss record, plus optional games and goal totals, into a recycler row
 * with proportional bar charts. The delegate claims UiBilanzLeagueStats items, inflates a single
 * layout and hands each item to the view holder's bindView. The holder writes the counters as
 * text, then sizes each bar as its share of the largest value in its group, scaled down by a fixed
 * divisor. The goals section and headline are shown only when every optional field is present;
 * otherwise their groups are hidden.
 */
package com.tickaroo.kickerlib.ui.delegates.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.balance.UiBilanzLeagueStats
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlinx.android.extensions.LayoutContainer

/**
 * The adConfig is only forwarded to the base delegate; this class reads nothing from it.
 */
class AdBilanzLeagueStats(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<UiBilanzLeagueStats, AdBilanzLeagueStats.BilanzLeagueStatsViewHolder>(adConfig) {


  /**
   * The match depends only on the item's type; the list and position are ignored.
   */
  override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
    return item is UiBilanzLeagueStats
  }

  override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): BilanzLeagueStatsViewHolder {
    val itemView = LayoutInflater.from(parent.context)
        .inflate(layoutResId, parent, false)
    return BilanzLeagueStatsViewHolder(itemView)
  }

  /**
   * The same layout is returned for every view width.
   */
  override fun getLayoutResId(viewWidth: Int): Int {
    return R.layout.row_balance_single_league_stats
  }

  override fun onBindViewHolderForSmallLayout(item: UiBilanzLeagueStats, viewHolder: BilanzLeagueStatsViewHolder, payloads: MutableList<Any>) {
    viewHolder.bindView(item)
  }


  /**
   * The holder keeps no state between binds apart from the two divisors, so each bind must set
   * every view it changes.
   */
  class BilanzLeagueStatsViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    // divisors that limit the widest bar to a fraction of the row width
    private val iOsFactor = 4
    private val iOsFactorGoals = 3

    fun bindView(leagueStats: UiBilanzLeagueStats) {
      // set textRows counter
      setCounterTextViews(containerView.findViewById(R.id.games_won_txt), leagueStats.wins)
      setCounterTextViews(containerView.findViewById(R.id.games_draw_txt), leagueStats.draws)
      setCounterTextViews(containerView.findViewById(R.id.games_lost_txt), leagueStats.lost)

      // draw bar-percentage charts
      generateBarWidth(leagueStats.wins, leagueStats.draws, leagueStats.lost)

      // These four are copied to locals so the null check below smart-casts them to non-null for
      // the rest of the branch.
      val games = leagueStats.games
      val goalsFor = leagueStats.goalsFor
      val goalsAgainst = leagueStats.goalsAgainst
      val leagueId = leagueStats.leagueId

      // If any one of the four is null, the whole goals block and headline are hidden, even when
      // the other three have values.
      if (!(games == null || goalsFor == null || goalsAgainst == null || leagueId == null)) {

        generateGoalsBarWidth(goalsFor, goalsAgainst)

        setCounterTextViews(containerView.findViewById(R.id.games), games)
        setCounterTextViews(containerView.findViewById(R.id.goals_for), goalsFor)
        setCounterTextViews(containerView.findViewById(R.id.goals_against), goalsAgainst)

        // For a league id other than "1" or "2", both title texts keep whatever they already held,
        // which after recycling is the previous row's text.
        when (leagueId) {
          "1" -> {
            containerView.findViewById<TextView>(R.id.balance_games).text =
                itemView.context.getStringFancy(R.string.balance_games_total_title_one)
            containerView.findViewById<TextView>(R.id.league_goals).text =
                itemView.context.getStringFancy(R.string.balance_details_league_one)
          }
          "2" -> {
            containerView.findViewById<TextView>(R.id.balance_games).text = itemView.context.getStringFancy(R.string.balance_games_total_title_two)
            containerView.findViewById<TextView>(R.id.league_goals).text = itemView.context.getStringFancy(R.string.balance_details_league_two)
          }
        }

        containerView.findViewById<Group>(R.id.group_balance_headline).visibility = View.VISIBLE
        containerView.findViewById<Group>(R.id.group_balance_goals).visibility = View.VISIBLE
      } else {
        // Hiding is needed here because a recycled holder may still have these groups visible from
        // an earlier bind.
        containerView.findViewById<Group>(R.id.group_balance_headline).visibility = View.GONE
        containerView.findViewById<Group>(R.id.group_balance_goals).visibility = View.GONE
      }

    }

    private fun setCounterTextViews(textView: TextView, count: Int) {
      textView.text = count.toString()
    }

    private fun generateBarWidth(gamesWon: Int, gamesDraw: Int, gamesLost: Int) {

      // The largest count gets a factor of 1 and becomes the widest bar; the other counts are
      // scaled against it.
      val maxValue = maxOf(gamesWon, gamesDraw, gamesLost)

      // Example: 10 wins, 5 draws and 2 losses give factors 1.0, 0.5 and 0.2, which divided by 4
      // become 0.25, 0.125 and 0.05 of the constrained width.
      val widthFactorGamesWon = gamesWon.toFloat() / maxValue.toFloat()
      val widthFactorGamesDraw = gamesDraw.toFloat() / maxValue.toFloat()
      val widthFactorGamesLost = gamesLost.toFloat() / maxValue.toFloat()

      // The safe call skips a bar whose view is missing from the inflated layout.
      containerView.findViewById<View>(R.id.games_won_bar)?.apply {
        // The params are assigned back instead of only mutated in place, because the setter
        // requests a new layout pass that applies the new percentage.
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
          matchConstraintPercentWidth = widthFactorGamesWon / iOsFactor
        }
      }

      containerView.findViewById<View>(R.id.games_draw_bar)?.apply {
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
          matchConstraintPercentWidth = widthFactorGamesDraw / iOsFactor
        }
      }

      containerView.findViewById<View>(R.id.games_lost_bar)?.apply {
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
          matchConstraintPercentWidth = widthFactorGamesLost / iOsFactor
        }
      }
    }

    private fun generateGoalsBarWidth(goalsFor: Int, goalsAgainst: Int) {
      // Example: 30 goals for and 20 against give 1.0 and about 0.667, which divided by 3 become
      // about 0.333 and 0.222 of the width.
      val maxValue = maxOf(goalsFor, goalsAgainst)

      val widthFactorGoalsFor = goalsFor.toFloat() / maxValue.toFloat()
      val widthFactorGoalsAgainst = goalsAgainst.toFloat() / maxValue.toFloat()

      containerView.findViewById<View>(R.id.goals_for_bar)?.apply {
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
          matchConstraintPercentWidth = widthFactorGoalsFor / iOsFactorGoals
        }
      }

      containerView.findViewById<View>(R.id.goals_against_bar)?.apply {
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
          matchConstraintPercentWidth = widthFactorGoalsAgainst / iOsFactorGoals
        }
      }

    }

  }

}
