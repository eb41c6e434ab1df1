/*
 * Renders one team's lineup as a half football pitch inside a recycler list, for items of type
 * KUiLineupTeam. onCreateViewHolder inflates the pitch layout once per holder and fixes the size
 * of every marking from dimension resources, choosing the big or normal variant through the
 * delegate's isBigLayout. bindView then shows only the half of the markings that belongs to the
 * item's side and places one LineupPlayerView per player. Both steps read isBigLayout, viewWidth
 * and scaleFactor from the delegate, so the player area's height set at creation must match the
 * height bindView uses to compute player positions.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.setTextSizeOfAllTextViews
import com.tickaroo.kickerlib.uiv6.model.match.KUiLineupTeam
import com.tickaroo.kickerlib.uiv6.views.player.LineupPlayerView
import com.tickaroo.kickerlib.uiv6.views.utils.LineupPositionCalculator

import kotlinx.android.synthetic.main.k_row_lineup_field.view.*

import org.jetbrains.anko.dimen

/**
 * Adapter delegate that turns a KUiLineupTeam into a pitch row; the AdConfig is passed on
 * unchanged to AdListItemAdapterDelegate.
 */
class KAdLineupTeam(config: AdConfig) : AdListItemAdapterDelegate<KUiLineupTeam,
        KAdLineupTeam.FieldLineupViewHolder>(config) {

    /**
     * Claims every KUiLineupTeam, whatever its position in the list or its neighbours.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiLineupTeam
    }

    /**
     * Uses the same layout for every view width; the big and normal variants differ only in the
     * sizes applied below.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_lineup_field

    /**
     * Sizes are applied only here, so a recycled holder keeps the sizes from when it was created
     * and bind does not reapply them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): FieldLineupViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // Set the correct sizes for all views

        val fieldHeight = if (isBigLayout) R.dimen.k_height_lineup_field_big else R.dimen.k_height_lineup_field
        // Inflating with the parent but without attaching gives the root layout params, which
        // setViewHeight writes into directly.
        view.setViewHeight(fieldHeight)

        val playersHeight = if (isBigLayout) R.dimen.k_height_lineup_field_viewholder_big else R.dimen.k_height_lineup_field_viewholder
        // This height must stay paired with the k_height_lineup_field_viewholder dimens read in
        // bindView, since players are positioned against that value.
        view.k_row_lineup_field_players.setViewHeight(playersHeight)

        val cornerHeight = if (isBigLayout) R.dimen.k_size_lineup_field_corner_big else R.dimen.k_size_lineup_field_corner
        // Corners use the same dimen for height and width, so each corner piece stays square.
        view.setViewsHeight(
                view.k_row_lineup_field_corner_top_left,
                view.k_row_lineup_field_corner_top_right,
                view.k_row_lineup_field_corner_bottom_left,
                view.k_row_lineup_field_corner_bottom_right,
                height = cornerHeight)

        val cornerWidth = if (isBigLayout) R.dimen.k_size_lineup_field_corner_big else R.dimen.k_size_lineup_field_corner
        view.setViewsWidth(
                view.k_row_lineup_field_corner_top_left,
                view.k_row_lineup_field_corner_top_right,
                view.k_row_lineup_field_corner_bottom_left,
                view.k_row_lineup_field_corner_bottom_right,
                width = cornerWidth
        )

        val lineWidth = if (isBigLayout) R.dimen.k_width_lineup_field_line_big else R.dimen.k_width_lineup_field_line
        view.setViewsWidth(
                view.k_row_lineup_field_line_left,
                view.k_row_lineup_field_line_right,
                width = lineWidth)

        val goalLineHeight = if (isBigLayout) R.dimen.k_height_lineup_field_line_big else R.dimen.k_height_lineup_field_line
        view.setViewsHeight(
                view.k_row_lineup_field_goal_line_top,
                view.k_row_lineup_field_goal_line_bottom,
                height = goalLineHeight
        )

        val halfLineHeight = if (isBigLayout) R.dimen.k_height_lineup_field_half_line_big else R.dimen.k_height_lineup_field_half_line
        view.setViewsHeight(
                view.k_row_lineup_field_center_line_top,
                view.k_row_lineup_field_center_line_bottom,
                height = halfLineHeight
        )

        val penaltyBoxWidth = if (isBigLayout) R.dimen.k_width_lineup_field_penalty_box_big else R.dimen.k_width_lineup_field_penalty_box
        view.setViewsWidth(
                view.k_row_lineup_field_penalty_box_top,
                view.k_row_lineup_field_penalty_box_bottom,
                width = penaltyBoxWidth
        )

        val middleLineHeight = if (isBigLayout) R.dimen.k_height_lineup_field_middle_line_big else R.dimen.k_height_lineup_field_middle_line
        view.setViewsHeight(
                view.k_row_lineup_field_middle_line_top,
                view.k_row_lineup_field_middle_line_bottom,
                height = middleLineHeight
        )

        val colorLineHeight = if (isBigLayout) R.dimen.k_height_lineup_field_color_line_big else R.dimen.k_height_lineup_field_color_line
        view.setViewsHeight(view.k_row_lineup_field_home_color,
                view.k_row_lineup_field_guest_color,
                height = colorLineHeight
        )

        // scaleFactor, imageLoader and refHandler are captured once per holder and reused on every
        // bind.
        return FieldLineupViewHolder(
                view,
                scaleFactor,
                imageLoader,
                refHandler
        )
    }

    /**
     * Binding does not depend on the payloads; bindView itself branches on isBigLayout for its
     * measurements.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiLineupTeam, viewHolder: FieldLineupViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    // Helpers for fixed sizes

    private fun View.setViewsHeight(vararg view: View, @DimenRes height: Int) {
        // The size has to be passed by name because it follows the vararg parameter; only the
        // listed views are resized.
        view.forEach { it.setViewHeight(height) }
    }

    /**
     * Anko's dimen converts the resource into whole pixels for the current display density.
     */
    private fun View.setViewHeight(@DimenRes height: Int) {
        // Edits the existing params in place. These helpers run during onCreateViewHolder, before
        // the view is first laid out.
        layoutParams.height = context.dimen(height)
    }

    private fun View.setViewsWidth(vararg view: View, @DimenRes width: Int) {
        view.forEach { it.setViewWidth(width) }
    }

    private fun View.setViewWidth(@DimenRes width: Int) {
        layoutParams.width = context.dimen(width)
    }

    /**
     * Inner class so that bindView can read the delegate's isBigLayout and viewWidth.
     */
    inner class FieldLineupViewHolder(itemView: View,
                                private val scaleFactor: Float,
                                private val imageLoader: IImageLoader?,
                                private val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(itemView), PluginClick {

        /**
         * Required by PluginClick; it starts false for each new holder.
         */
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiLineupTeam) {
            // Holders are recycled, so player views from an earlier bind must be removed first or
            // they would pile up.
            itemView.k_row_lineup_field_players.removeAllViews()

            // The home team is drawn on the top half (top corners, penalty box and lines) and the
            // guest on the bottom half; every pair below is toggled to match.
            itemView.k_row_lineup_field_home_color.visibility = if (item.isHomeTeam) VISIBLE else GONE
            itemView.k_row_lineup_field_guest_color.visibility = if (!item.isHomeTeam) VISIBLE else GONE

            itemView.k_row_lineup_field_home_team_name.visibility = if (item.isHomeTeam) VISIBLE else GONE
            itemView.k_row_lineup_field_guest_team_name.visibility = if (!item.isHomeTeam) VISIBLE else GONE

            itemView.k_row_lineup_field_penalty_box_top.visibility = if (item.isHomeTeam) VISIBLE else GONE
            itemView.k_row_lineup_field_penalty_box_bottom.visibility = if (!item.isHomeTeam) VISIBLE else GONE

            itemView.k_row_lineup_field_corner_top_left.visibility = if (item.isHomeTeam) VISIBLE else GONE
            itemView.k_row_lineup_field_corner_top_right.visibility = if (item.isHomeTeam) VISIBLE else GONE
            itemView.k_row_lineup_field_corner_bottom_left.visibility = if (!item.isHomeTeam) VISIBLE else GONE
            itemView.k_row_lineup_field_corner_bottom_right.visibility = if (!item.isHomeTeam) VISIBLE else GONE

            itemView.k_row_lineup_field_goal_line_top.visibility = if (item.isHomeTeam) VISIBLE else GONE
            itemView.k_row_lineup_field_goal_line_bottom.visibility = if (!item.isHomeTeam) VISIBLE else GONE

            itemView.k_row_lineup_field_center_line_top.visibility = if (item.isHomeTeam) VISIBLE else GONE
            itemView.k_row_lineup_field_center_line_bottom.visibility = if (!item.isHomeTeam) VISIBLE else GONE

            itemView.k_row_lineup_field_middle_line_top.visibility = if (item.isHomeTeam) VISIBLE else GONE
            // The condition is written the other way round, but the result is the same: the bottom
            // line shows only for the guest.
            itemView.k_row_lineup_field_middle_line_bottom.visibility = if (item.isHomeTeam) GONE else VISIBLE

            if(item.isHomeTeam) {
                itemView.k_row_lineup_field_home_team_name.text = item.shortName

                // A null teamColor falls back to the headline text colour, so the colour strip is
                // never left empty.
                itemView.k_row_lineup_field_home_color.setImageDrawable(ColorDrawable(item.teamColor ?: ContextCompat.getColor(itemView.context, R.color.k_text_headline)))
            } else {
                itemView.k_row_lineup_field_guest_team_name.text = item.shortName

                itemView.k_row_lineup_field_guest_color.setImageDrawable(ColorDrawable(item.teamColor ?: ContextCompat.getColor(itemView.context, R.color.k_text_headline)))
            }

            // The same height that onCreateViewHolder gave the players container, so computed
            // positions fit inside it.
            val fieldHeight = itemView.context.dimen(if (isBigLayout) R.dimen.k_height_lineup_field_viewholder_big else R.dimen.k_height_lineup_field_viewholder)
            // Width available for the field; the big layout scales the margins by a float resource
            val paddingHorizontal = if (isBigLayout) {
                // The big layout reads a float scale from a dimen resource. For example, with a
                // width of 1000, a margin of 16 and a scale of 1.5, the result is 1000 − 48 = 952.
                // The normal layout gives 1000 − 32 = 968.
                val marginScale = TypedValue()
                itemView.context.resources.getValue(R.dimen.k_scaleFactor_decoration_marginal, marginScale, true)
                (viewWidth.toFloat() - 2f * itemView.context.dimen(R.dimen.k_margin_screen_item_horizontal) * marginScale.float).toInt()
            } else viewWidth - 2 *itemView.context.dimen(R.dimen.k_margin_screen_item_horizontal)

            // Create and position all views accordingly
            item.players?.forEach { player ->

                val playerView = LineupPlayerView(itemView.context, scale = scaleFactor, cornerTintColorRes = R.color.k_background_screen_item_card)
                // Text sizes inside each player view follow the list width, not the pitch width.
                playerView.setTextSizeOfAllTextViews(viewWidth)
                // The position is computed from the player's position value, the usable pitch
                // size, the player view's own size and the team side.
                val layoutParams = LineupPositionCalculator.getFieldPosition(
                        player.position,
                        paddingHorizontal,
                        fieldHeight,
                        playerView.playerWidth,
                        playerView.playerHeight,
                        item.isHomeTeam)

                // A null result means the position could not be placed; that player is skipped and
                // is neither bound nor added.
                if (layoutParams != null) {
                    playerView.setLayoutParams(layoutParams)
                    // Layout params are set before binding and adding, so the view enters the
                    // container already positioned.
                    playerView.bind(player, imageLoader, refHandler)
                    itemView.k_row_lineup_field_players.addView(playerView)
                }
            }
        }
    }

}
