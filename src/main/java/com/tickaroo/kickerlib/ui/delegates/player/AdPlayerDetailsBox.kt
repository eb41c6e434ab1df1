/*
 * Adapter delegate that renders a UiPlayerDetailsBox row: it claims items of that type, inflates
 * row_player_detailinfo and hands the item to PlayerDetailsBoxViewHolder.bind. That holder fills
 * the current-team area, then builds one nested league row per league item. Each league row is
 * bound by PlayerDetailsLeagueViewHolder and added to a LinearLayout. The image loader, view width
 * and ref handler come from the base delegate and are passed into each holder when it is created.
 */
package com.tickaroo.kickerlib.ui.delegates.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.UiPlayerDetailsBox
import com.tickaroo.kickerlib.ui.model.UiPlayerDetailsLeagueItem
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * The optional AdConfig goes straight to the base delegate; this class adds only the type check,
 * layout choice and binding.
 */
class AdPlayerDetailsBox(adConfig: AdConfig? = null): AdListItemAdapterDelegate<UiPlayerDetailsBox, AdPlayerDetailsBox.PlayerDetailsBoxViewHolder>(config = adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is UiPlayerDetailsBox

    override fun getLayoutResId(viewWidth: Int) = R.layout.row_player_detailinfo

    /**
     * The inflated view is not attached to the parent (attachToRoot false), because RecyclerView
     * attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PlayerDetailsBoxViewHolder = PlayerDetailsBoxViewHolder(
        itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
        imageLoader = imageLoader,
        viewWidth = viewWidth,
        refHandler = refHandler
    )

    override fun onBindViewHolderForSmallLayout(item: UiPlayerDetailsBox, viewHolder: PlayerDetailsBoxViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    /**
     * viewWidth is stored but not read in bind; rippleApplied holds state for the PluginClick
     * contract.
     */
    class PlayerDetailsBoxViewHolder(itemView: View, private val imageLoader: IImageLoader?, private val viewWidth: Int, val refHandler: IRefHandler?): RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        fun bind(item: UiPlayerDetailsBox) {
            // The team area gets a true clickable flag only when both a handler and a ref exist,
            // so an item with a null ref or a delegate without a ref handler passes false.
            val isClickable = refHandler != null && item.ref != null
            setClickActionOnView(arrayOf(itemView.findViewById(R.id.playerDetailsCurrentTeamArea)), isClickable) {
                refHandler?.handleRef(
                    item.ref ?: throw kotlin.NullPointerException()
                )
            }

            // The team logo is requested by currentTeamId; with no image loader the icon view is
            // left untouched.
            imageLoader?.loadTeamLogo(itemView.findViewById(R.id.playerDetailsCurrentTeamIcon), "0", item.currentTeamId)
            // The team title is hidden when item.isDead is true, while the team name and extra
            // text below are still filled.
            itemView.findViewById<TextView>(R.id.playerDetailsCurrentTeamTitle).isVisible = !item.isDead
            itemView.findViewById<TextView>(R.id.playerDetailsCurrentTeam).text = item.currentTeam ?: ""
            itemView.findViewById<TextView>(R.id.playerDetailsCurrentTeamSince).text = item.currentTeamExtraText ?: ""
            // A null and an empty leagueItems list both hide the divider, because the check
            // compares with true.
            itemView.findViewById<View>(R.id.playerDetailsDivider).isVisible = item.leagueItems?.isNotEmpty() == true
            // The holder is recycled across items, so old league rows are removed first; without
            // this each rebind would append another full set.
            itemView.findViewById<LinearLayout>(R.id.playerDetailsLeagueContainer).removeAllViews()
            // Each league row is inflated against the container with attachToRoot false and added
            // explicitly, so one row is added per league item in list order.
            item.leagueItems?.forEach { leagueItem ->
                itemView.findViewById<LinearLayout>(R.id.playerDetailsLeagueContainer).addView(
                    PlayerDetailsLeagueViewHolder(
                        LayoutInflater.from(itemView.findViewById<LinearLayout>(R.id.playerDetailsLeagueContainer).context).inflate(
                            R.layout.row_player_detailinfo_league_item, itemView.findViewById<LinearLayout>(R.id.playerDetailsLeagueContainer), false),
                        imageLoader = imageLoader,
                        refHandler = refHandler).also {
                            it.bind(leagueItem)
                        }.itemView
                )
            }
        }

        /**
         * Nested holder used only to bind one inflated league row; it is never handed to a
         * RecyclerView.
         */
        class PlayerDetailsLeagueViewHolder(itemView: View, private val imageLoader: IImageLoader?, val refHandler: IRefHandler?): RecyclerView.ViewHolder(itemView), PluginClick {

            override var rippleApplied: Boolean = false

            fun bind(item: UiPlayerDetailsLeagueItem) {
                // Here the whole row is the click target, with the same handler-and-ref rule as
                // the team area.
                setClickActionOnView(arrayOf(itemView), refHandler != null && item.ref != null) {
                    refHandler?.handleRef(
                        item.ref ?: throw kotlin.NullPointerException()
                    )
                }
                // The league name and match text are written only when non-null; a null value
                // leaves whatever text the view already had.
                item.leagueName?.let { leagueName ->
                    itemView.findViewById<TextView>(R.id.playerDetailsLeagueName).apply {
                        text = leagueName
                    }
                }
                itemView.findViewById<TextView>(R.id.playerDetailsLeagueGoalCount).text = item.goalsString
                item.matchesString?.let { goalCount ->
                    itemView.findViewById<TextView>(R.id.playerDetailsLeagueMatchCount).apply {
                        text = goalCount
                    }
                }
                // showDivider lets the caller leave the divider off a row, using GONE so that it
                // takes no space.
                itemView.findViewById<View>(R.id.playerDetailsLeagueDivider).apply {
                    visibility = if (item.showDivider) View.VISIBLE else View.GONE
                }

                imageLoader?.loadImage(itemView.findViewById(R.id.playerDetailsLeagueIcon), item.icon)
            }
        }
    }
}
