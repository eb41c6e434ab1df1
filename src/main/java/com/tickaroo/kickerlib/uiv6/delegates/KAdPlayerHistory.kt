/*
 * Renders a player's career history as one RecyclerView row. The delegate claims every
 * KUiPlayerHistory item, inflates the row layout and hands the item to PlayerHistoryViewHolder.
 * That holder refills a LinearLayout with one inflated child view per team history element, each
 * filled by a throwaway PlayerHistoryItemViewHolder. The image loader and ref handler flow from
 * the delegate down through both holders, so a null loader skips logos and a null handler turns
 * clicks off. Each element shows either win/draw/loss counts or assist and goal counts, never
 * both.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getQuantityStringFancy
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiPlayerHistory
import com.tickaroo.kickerlib.uiv6.model.KUiTeamHistoryElement

class KAdPlayerHistory @JvmOverloads constructor(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiPlayerHistory, KAdPlayerHistory.PlayerHistoryViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem,
                               items: List<IUiScreenItem?>,
                               position: Int): Boolean {
        // The check looks only at the item's type and ignores the list and position.
        return item is KUiPlayerHistory
    }

    /**
     * The same layout is used for every width, so the small-layout bind is the only bind path
     * here.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_player_history

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PlayerHistoryViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself. The superclass's
        // imageLoader and refHandler are read once here and kept by the holder for its lifetime.
        return PlayerHistoryViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiPlayerHistory,
                                                viewHolder: PlayerHistoryViewHolder,
                                                payloads: List<Any?>) {
        // Payloads are ignored, so every bind is a full bind unless the holder finds the item
        // equal to its last one.
        viewHolder.bind(item)
    }

    class PlayerHistoryViewHolder(itemView: View,
                                  private val imageLoader: IImageLoader?,
                                  private val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick {

        /**
         * Holds the item most recently shown, compared with equals in bind; it is only ever
         * replaced, never cleared.
         */
        var lastItem: KUiPlayerHistory? = null

        override var rippleApplied = false

        fun bind(item: KUiPlayerHistory) {
            // Skip rebinding when an equal item is bound again
            if (item == lastItem) {
                return
            } else {
                lastItem = item
            }
            val elementsContainer = itemView.findViewById<LinearLayout>(R.id.k_row_player_history_elements_container)
            // The holder is recycled across items, so the old children must go first. Without
            // this, binding an item with three teams after one with two would leave five rows.
            elementsContainer.removeAllViews()
            for (element in item.teamHistory) {
                val elementContainer = itemView.findViewById<LinearLayout>(R.id.k_row_player_history_elements_container)
                // A new child holder is built for every element on every bind; only its itemView
                // is kept in the container.
                val itemHolder = PlayerHistoryItemViewHolder(
                    LayoutInflater.from(elementContainer.context).inflate(R.layout.k_view_player_history_item, elementContainer, false),
                    imageLoader,
                    refHandler
                )
                itemHolder.bind(element)
                val containerItemView = itemView.findViewById<LinearLayout>(R.id.k_row_player_history_elements_container)
                containerItemView.addView(itemHolder.itemView)
            }
        }
    }

    class PlayerHistoryItemViewHolder(itemView: View,
                                      private val imageLoader: IImageLoader?,
                                      val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied = false

        fun bind(item: KUiTeamHistoryElement) {
            // The second argument is true only when both refHandler and item.ref are non-null, and
            // the action forwards item.ref to the handler.
            setClickActionOnView(
                arrayOf(itemView),
                refHandler != null && item.ref != null
            ) {
                refHandler?.handleRef(item.ref!!)
            }

            // With no image loader the logo view is left untouched.
            imageLoader?.loadImage(itemView.findViewById(R.id.k_view_player_details_history_item_team_icon), item.logo)
            when {
                item.games != null -> {
                    // INVISIBLE, unlike GONE, keeps the view's space in the layout when the count
                    // is missing.
                    itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_match_count).visibility = View.VISIBLE
                    // games is passed twice: once as the quantity that picks the plural form, once
                    // as the format argument.
                    itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_match_count).text = itemView.context.getQuantityStringFancy(
                        R.plurals.k_statistic_games, item.games!!, item.games)
                }
                else -> itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_match_count).visibility = View.INVISIBLE
            }

            when {
                // Any one of won, draw or lost being non-null selects the coach display for this
                // element.
                item.won != null || item.draw != null || item.lost != null -> {
                    // Parts are joined with ", " only between present values; for example won=3,
                    // draw=null, lost=1 gives the win plural text, then ", ", then the lost
                    // string.
                    var counts = ""
                    if (item.won != null) {
                        counts += itemView.context.getQuantityStringFancy(R.plurals.k_history_games_win, item.won!!, item.won)
                    }
                    if (item.draw != null) {
                        if (counts.isNotEmpty()) {
                            counts += ", "
                        }
                        // Draw and lost use plain strings, not plurals, so their wording does not
                        // change with the count.
                        counts += itemView.context.getStringFancy(R.string.k_history_draw, item.draw)
                    }
                    if (item.lost != null) {
                        if (counts.isNotEmpty()) {
                            counts += ", "
                        }
                        counts += itemView.context.getStringFancy(R.string.k_history_lost, item.lost)
                    }
                    itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_coach_counts).text = counts
                    itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_coach_counts).visibility = View.VISIBLE
                    // The player columns are hidden, not removed, while coach counts are shown.
                    itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_assist_count).visibility = View.INVISIBLE
                    itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_goal_count).visibility = View.INVISIBLE
                }
                else -> {
                    // The coach line collapses fully with GONE, so player-only elements take no
                    // extra space for it.
                    itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_coach_counts).visibility = View.GONE

                    when {
                        item.assists != null -> {
                            itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_assist_count).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_assist_count).text = itemView.context.getQuantityStringFancy(R.plurals.k_statistic_assists_long, item.assists!!, item.assists)
                        }
                        else -> itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_assist_count).visibility = View.INVISIBLE
                    }

                    when {
                        item.goals != null -> {
                            itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_goal_count).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_goal_count).text = itemView.context.getQuantityStringFancy(R.plurals.k_statistic_goals, item.goals!!, item.goals)
                        }
                        else -> itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_goal_count).visibility = View.INVISIBLE
                    }
                }
            }

            // Team name and duration are set in both branches.
            itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_team_name).text = item.team
            itemView.findViewById<TextView>(R.id.k_view_player_details_history_item_year).text = item.durationText
        }
    }
}
