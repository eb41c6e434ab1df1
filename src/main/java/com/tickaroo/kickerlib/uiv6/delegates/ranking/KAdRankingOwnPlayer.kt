/*
 * Renders a ranking row for the user's own player inside a RecyclerView list. The delegate claims
 * any KUiRankingOwnPlayer item, inflates the same row layout for every view width, and binds
 * through the small-layout hook, which hands the item to the view holder. The holder fills the
 * name, the image and up to two team slots. It then wires two click targets, the remove button and
 * the whole row, and both dispatch to refHandler. Visibility and click state are recomputed from
 * the item on each bind.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOwnPlayer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_ranking_own_player.*

/**
 * Adapter delegate class for [KUiRankingOwnPlayer] List item in Adapter
 */
class KAdRankingOwnPlayer(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiRankingOwnPlayer, KAdRankingOwnPlayer.RankingOwnPlayerViewHolder>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): RankingOwnPlayerViewHolder {
        // Inflating with attachToRoot false leaves attaching the view to the RecyclerView.
        val view: View = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return RankingOwnPlayerViewHolder(view)
    }

    // The width is ignored, so the same layout is returned for all widths.
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_ranking_own_player
    }

    // Only the item type decides; the list and position are not consulted.
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiRankingOwnPlayer
    }

    override fun onBindViewHolderForSmallLayout(item: KUiRankingOwnPlayer, viewHolder: RankingOwnPlayerViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    inner class RankingOwnPlayerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {

        override var rippleApplied: Boolean = false

        fun bind(item: KUiRankingOwnPlayer) {

            imageLoader?.loadImage(k_row_ranking_own_player_image, item.iconSmall, R.drawable.k_player_default)

            k_row_ranking_own_player_name.text = item.firstName
            k_row_ranking_own_player_name.isVisible = item.firstName.isNullOrEmpty().not()

            k_row_ranking_own_player_second_name.text = item.surName
            k_row_ranking_own_player_second_name.isVisible = item.surName.isNullOrEmpty().not()

            // With one team, team1 info shows and team2 is hidden. With two or more teams, both
            // show. With null or empty teams, both are hidden. Teams past index 1 are never shown.
            k_row_ranking_own_player_team1_info.isVisible = item.teams.isNullOrEmpty().not()
            k_row_ranking_own_player_team2_info.isVisible = (item.teams?.size ?: 0) > 1

            // Logos start hidden and reappear only when the matching team has a non-null id, so a
            // recycled row does not keep a logo from an earlier item.
            k_row_ranking_own_player_team1_image.isVisible = false
            k_row_ranking_own_player_team2_image.isVisible = false

            item.teams?.getOrNull(0)?.let { team ->
                k_row_ranking_own_player_team1_info.text = team.name
                team.id?.let {
                    imageLoader?.loadTeamLogo(k_row_ranking_own_player_team1_image, "0", it)
                    k_row_ranking_own_player_team1_image.isVisible = true
                }
            }

            item.teams?.getOrNull(1)?.let { team ->
                k_row_ranking_own_player_team2_info.text = team.name
                team.id?.let {
                    imageLoader?.loadTeamLogo(k_row_ranking_own_player_team2_image, "0", it)
                    k_row_ranking_own_player_team2_image.isVisible = true
                }
            }

            val removeEnabled = item.removeAction != null && refHandler != null
            // A remove click handles the remove action first, then the optional tracking action.
            setClickActionOnView(arrayOf(k_row_ranking_own_player_remove), removeEnabled) {
                refHandler?.handleAction(item.removeAction!!)
                item.trackAction?.let {
                    refHandler?.handleAction(it)
                }
            }
            k_row_ranking_own_player_remove.isVisible = item.removeAction != null || item.removeAction != null && refHandler == null

            // The row is clickable only with a handler and either a ref or an action. On click,
            // the ref, the action and the tracking action are handled in that order, and each is
            // skipped if null.
            val enabled = refHandler != null && (item.ref != null || item.action != null)
            this.setClickActionOnView(arrayOf(itemView), enabled) {
                item.ref?.let {
                    refHandler?.handleRef(it)
                }
                item.action?.let {
                    refHandler?.handleAction(it)
                }
                item.trackAction?.let {
                    refHandler?.handleAction(it)
                }
            }
        }
    }
}
