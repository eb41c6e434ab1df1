/*
 * Binds ranking rows for single players into a RecyclerView: the delegate claims KUiRankingPlayer
 * items, inflates one fixed row layout and hands each item to its view holder. The holder's bind
 * looks up every child view, fills name, rank, position and team texts, shows at most one
 * rank-direction marker, tints the side line with the first team's color and wires the row click.
 * Team logos and the player image load only when imageLoader is non-null, and the click is enabled
 * only when both refHandler and the item's ref are present.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingPlayer
import kotlinx.android.extensions.LayoutContainer

class KAdRankingPlayer(adConfig: AdConfig) :
        AdListItemAdapterDelegate<KUiRankingPlayer, KAdRankingPlayer.RankingPlayerViewHolder>(adConfig) {

    /**
     * Every KUiRankingPlayer in the list is claimed regardless of its position or neighbours.
     */
    override fun isForViewType(
            item: IUiScreenItem,
            items: List<IUiScreenItem>,
            position: Int
    ) = item is KUiRankingPlayer

    /**
     * The same row layout is used for every view width.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_ranking_player

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): RankingPlayerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                layoutResId,
                parent,
                false
        )
        // clip the line to its outline so its rounded corners show
        view.findViewById<ImageView>(R.id.k_row_ranking_player_line).clipToOutline = true
        return RankingPlayerViewHolder(view)
    }

    /**
     * Only the small-layout bind is overridden, so the holder's bind carries all of the row's
     * content.
     */
    override fun onBindViewHolderForSmallLayout(
            item: KUiRankingPlayer,
            viewHolder: RankingPlayerViewHolder,
            payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    inner class RankingPlayerViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {
        /**
         * The "new" label text does not depend on the item, so it is set once when the holder is
         * created rather than on every bind.
         */
        init {
            val newView = containerView.findViewById<MaterialTextView>(R.id.k_row_ranking_player_new)
            newView.text = itemView.context.getStringFancy(R.string.k_row_ranking_player_new_text)
        }

        /**
         * Holds the click plugin's ripple state for this holder and starts false for a freshly
         * created row.
         */
        override var rippleApplied: Boolean = false
        /**
         * Every view is set on each call, because recycled rows keep whatever the previous item
         * left behind.
         */
        fun bind(item: KUiRankingPlayer) {
            val titleView = containerView.findViewById<MaterialTextView>(R.id.k_row_ranking_player_name)
            val subTitleView = containerView.findViewById<MaterialTextView>(R.id.k_row_ranking_player_second_name)
            val numberView = containerView.findViewById<MaterialTextView>(R.id.k_row_ranking_player_number)

            val upView = containerView.findViewById<MaterialTextView>(R.id.k_row_ranking_player_up)
            val downView = containerView.findViewById<MaterialTextView>(R.id.k_row_ranking_player_down)
            val newView = containerView.findViewById<MaterialTextView>(R.id.k_row_ranking_player_new)
            val equalView = containerView.findViewById<MaterialTextView>(R.id.k_row_ranking_player_neutral)

            val positionView = containerView.findViewById<MaterialTextView>(R.id.k_row_ranking_player_position)
            val lineView = containerView.findViewById<ImageView>(R.id.k_row_ranking_player_line)

            val teamInfoView = containerView.findViewById<MaterialTextView>(R.id.k_row_ranking_player_team1_info)
            val teamInfo2View = containerView.findViewById<MaterialTextView>(R.id.k_row_ranking_player_team2_info)
            val teamIconView = containerView.findViewById<ImageView>(R.id.k_row_ranking_player_team1_image)
            val teamIcon2View = containerView.findViewById<ImageView>(R.id.k_row_ranking_player_team2_image)

            // With no image loader the player image is left as it was, which on a recycled row can
            // be the previous player's picture.
            imageLoader?.also {
                val imageView = containerView.findViewById<ImageView>(R.id.k_row_ranking_player_image)
                it.loadImage(
                        imageView,
                        item.iconSmall,
                        R.drawable.k_player_default
                )
            }

            titleView.text = item.firstName
            titleView.visibility = if (item.firstName.isNullOrEmpty()) View.GONE else View.VISIBLE

            subTitleView.text = item.surName
            subTitleView.visibility = if (item.surName.isNullOrEmpty()) View.GONE else View.VISIBLE

            numberView.text = item.rank
            numberView.visibility = if (item.rank.isNullOrEmpty()) View.GONE else View.VISIBLE

            // At most one marker is visible at a time; if rankDirection matches none of the four
            // values, all four stay INVISIBLE but still take up their space.
            upView.visibility = if (item.rankDirection == KUiRankingPlayer.RankingPlayerDirection.UP) View.VISIBLE else View.INVISIBLE
            downView.visibility = if (item.rankDirection == KUiRankingPlayer.RankingPlayerDirection.DOWN) View.VISIBLE else View.INVISIBLE
            newView.visibility = if (item.rankDirection == KUiRankingPlayer.RankingPlayerDirection.NEW) View.VISIBLE else View.INVISIBLE
            equalView.visibility = if (item.rankDirection == KUiRankingPlayer.RankingPlayerDirection.NEUTRAL) View.VISIBLE else View.INVISIBLE

            // For NEW and NEUTRAL the down marker is removed from layout entirely (GONE) instead
            // of just hidden, so its space is freed; for UP and DOWN it keeps its place.
            if (item.rankDirection == KUiRankingPlayer.RankingPlayerDirection.NEW || item.rankDirection == KUiRankingPlayer.RankingPlayerDirection.NEUTRAL) {
                downView.visibility = View.GONE
            }

            positionView.text = item.positionShort
            positionView.visibility = if (item.positionShort.isNullOrEmpty()) View.GONE else View.VISIBLE

            // line takes the first team's color, falling back to the headline color
            val colorRes = item.firstTeamColorInt ?: ContextCompat.getColor(itemView.context, R.color.k_text_headline)
            val drawable = ColorDrawable(colorRes)
            lineView.setImageDrawable(drawable)

            // With teams of size 1 the first label shows and the second is GONE; with null or
            // empty teams both are GONE.
            teamInfoView.visibility = if (!item.teams.isNullOrEmpty()) View.VISIBLE else View.GONE
            teamInfo2View.visibility = if ((item.teams?.size ?: 0) > 1) View.VISIBLE else View.GONE

            // Both logos are hidden first and shown again only for a team that has an id, so a
            // recycled row never keeps a logo from an earlier item.
            teamIconView.visibility = View.GONE
            teamIcon2View.visibility = View.GONE

            item.teams?.getOrNull(0)?.let {
                teamInfoView.text = it.name
                it.id?.let { teamId ->
                    imageLoader?.loadTeamLogo(teamIconView, "0", teamId)
                    teamIconView.visibility = View.VISIBLE
                }
            }

            item.teams?.getOrNull(1)?.let {
                teamInfo2View.text = it.name
                it.id?.let { teamId ->
                    imageLoader?.loadTeamLogo(teamIcon2View, "0", teamId)
                    teamIcon2View.visibility = View.VISIBLE
                }
            }

            // The click is enabled only when a refHandler exists and item.ref is non-null, and the
            // !! in the handler depends on that same check.
            setClickActionOnView(arrayOf(itemView), refHandler != null && item.ref != null) {
                refHandler?.handleRef(item.ref!!)
            }
        }
    }
}
