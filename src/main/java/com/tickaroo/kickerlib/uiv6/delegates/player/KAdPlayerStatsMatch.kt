/*
 * Renders one row per match in a player's stats list, for items of type KUiPlayerStatsMatch, in a
 * compact or wide layout picked by the width of the list. getLayoutResId chooses the layout, and
 * onCreateViewHolder inflates it and hands the delegate's imageLoader and refHandler to the
 * holder. The small bind hook fills the shared columns. The big hook runs that same binding first,
 * then fills the extra substitution, goal and card icons. The holder reaches its views through the
 * synthetic import for k_row_player_stats_match_big.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.player.KUiPlayerStatsMatch
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_player_stats_match_big.*
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class KAdPlayerStatsMatch(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiPlayerStatsMatch, KAdPlayerStatsMatch.PlayerStatsMatchViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        // Claims a position only by the item's runtime type; the list and position are not
        // consulted.
        return item is KUiPlayerStatsMatch
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PlayerStatsMatchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        return PlayerStatsMatchViewHolder(view, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiPlayerStatsMatch, viewHolder: PlayerStatsMatchViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Delegates to bindViewBig, which already includes the compact binding, then reports true.
     */
    override fun onBindViewHolderForBigLayout(item: KUiPlayerStatsMatch, viewHolder: PlayerStatsMatchViewHolder, payloads: MutableList<Any>): Boolean {
        viewHolder.bindViewBig(item)
        return true
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        // ViewStyleHelper decides by width: a wide container gets the big layout with its extra
        // icon columns, anything else gets the compact row.
        if (ViewStyleHelper.instance.useBigLayout(viewWidth)) return R.layout.k_row_player_stats_match_big

        return R.layout.k_row_player_stats_match
    }


    /**
     * View holder for the match results
     */
    class PlayerStatsMatchViewHolder(override val containerView: View, private val imageLoader: IImageLoader?,
                                     private val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), PluginClick, LayoutContainer {
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiPlayerStatsMatch) {
            // A non-null notPlayedReason turns the row into an absence row: grade and result are
            // hidden and the reason text is shown. Every visibility is set in both directions
            // because holders are recycled between items.
            val notPlayedAvailable = item.notPlayedReason != null

            k_player_stats_match_home_away.text = item.location
            k_player_stats_match_opponent.text = item.opponent

            k_player_stats_match_grade.visibility = if (notPlayedAvailable) View.GONE else View.VISIBLE
            k_player_stats_match_grade.text = item.grade

            k_player_stats_match_result.visibility = if (notPlayedAvailable) View.GONE else View.VISIBLE
            k_player_stats_match_result.text = item.result
            // Lost matches show the result in light gray; any other result uses the normal text
            // color.
            k_player_stats_match_result.textColorResource = if (item.hasLost) R.color.kicker_gray_light else R.color.k_text

            k_player_stats_match_not_played_reason.visibility = if (notPlayedAvailable) View.VISIBLE else View.GONE
            k_player_stats_match_not_played_reason.text = item.notPlayedReason

            // Without an image loader no logo is requested; the logo is looked up by season and
            // opponent ids.
            imageLoader?.loadTeamLogo(k_player_stats_match_opponent_icon, item.seasonId, item.opponentId)

            // Clicks are enabled only when both a handler and a ref exist, which is what keeps the
            // non-null assertion inside the lambda from failing.
            val clickActionAvailable = refHandler != null && item.ref != null
            setClickActionOnView(arrayOf(itemView), clickActionAvailable) {
                refHandler?.handleRef(item.ref!!)
            }
        }

        fun bindViewBig(item: KUiPlayerStatsMatch) {
            bindView(item)

            // These item fields are drawable resource ids, assigned directly as images, not text
            // or counts.
            k_player_stats_match_sub_icon.imageResource = item.subIcon
            k_player_stats_match_sub_minute.text = item.subText

            k_player_stats_match_goals_icon.imageResource = item.goals

            k_player_stats_match_yellow_icon.imageResource = item.yellow

            k_player_stats_match_red_icon.imageResource = item.red
        }
    }

}
