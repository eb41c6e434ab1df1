/*
 * Provides the list delegate that shows an "eleven of the day" lineup card with players placed on
 * a pitch. isForViewType stores the matched item's type in a field that is shared across the
 * delegate. onCreateViewHolder then reads that field to choose the small or big row and field
 * heights, and passes those heights to the view holder. On bind, the view holder sets which edit
 * and share buttons are visible and grows the row by 20% when the top buttons appear. It rebuilds
 * the player views only when the player list has changed, then wires the row to the item's ref and
 * the share button to the item's action.
 */
package com.tickaroo.kickerlib.uiv6.delegates.team

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.setTextSizeOfAllTextViews
import com.tickaroo.kickerlib.uiv6.model.KUiElevenOfDay
import com.tickaroo.kickerlib.uiv6.model.match.KUiLineupPlayer
import com.tickaroo.kickerlib.uiv6.views.player.LineupPlayerView
import com.tickaroo.kickerlib.uiv6.views.utils.LineupPositionCalculator

import kotlin.math.roundToInt

import kotlinx.android.extensions.LayoutContainer

class KAdElevenOfDay(config: AdConfig) :
    AdListItemAdapterDelegate<KUiElevenOfDay, KAdElevenOfDay.ElevenOfDayViewHolder>(config) {

    /**
     * Written as a side effect of isForViewType and read in onCreateViewHolder. The holder's size
     * therefore follows the type of the item last matched, not the item it is created for. The
     * field is shared by every row this delegate serves.
     */
    private var elevenOfDayType: KUiElevenOfDay.UiElevenOfDayType =
        KUiElevenOfDay.UiElevenOfDayType.NORMAL

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        // Returns the type check unchanged. The also block only records the item's type for the
        // next onCreateViewHolder call.
        return (item is KUiElevenOfDay).also {
            if (item is KUiElevenOfDay) {
                elevenOfDayType = item.type
            }
        }
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_eleven_of_day
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): ElevenOfDayViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // Uses the small dimensions if the item type is SMALL or the big layout is off. Only a
        // NORMAL item in the big layout gets the big heights.
        val (viewHeight, playerViewHeight) = if (elevenOfDayType == KUiElevenOfDay.UiElevenOfDayType.SMALL || !isBigLayout) {
            inflate.context.resources.getDimensionPixelSize(R.dimen.k_height_lineup_field) to
                    inflate.context.resources.getDimensionPixelSize(R.dimen.k_height_lineup_field_viewholder)
        } else {
            inflate.context.resources.getDimensionPixelSize(R.dimen.k_height_lineup_field_big) to
                    inflate.context.resources.getDimensionPixelSize(R.dimen.k_height_lineup_field_viewholder_big)
        }
        // Sizes the row and the pitch container before the holder exists. The holder keeps these
        // two heights as its baseline for bindView.
        inflate.layoutParams.height = viewHeight
        val fieldView = inflate.findViewById<FrameLayout>(R.id.k_row_eleven_of_day_field_players)
        fieldView.layoutParams.height = playerViewHeight

        return ElevenOfDayViewHolder(inflate, scaleFactor, imageLoader, refHandler, viewHeight, playerViewHeight)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiElevenOfDay,
        viewHolder: ElevenOfDayViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item, viewWidth)
    }

    inner class ElevenOfDayViewHolder(
        override val containerView: View,
        private val scaleFactor: Float,
        private val imageLoader: IImageLoader?,
        private val refHandler: IRefHandler?,
        private val viewHeight: Int,
        private val playerViewHeight: Int
    ) : RecyclerView.ViewHolder(containerView), PluginClick, LayoutContainer {

        /**
         * Holds the last bound player list, so a rebind with an equal list skips rebuilding the
         * pitch.
         */
        private var currentPlayers: List<KUiLineupPlayer>? = null
        private val additionalMarginTop: Int

        override var rippleApplied: Boolean = false

        init {
            containerView.findViewById<TextView>(R.id.k_row_eleven_of_day_edit_lineup).also {
                it.text = itemView.context.getStringFancy(R.string.k_eleven_of_day_edit_lineup)
            }
            containerView.findViewById<TextView>(R.id.k_row_eleven_of_day_edit_lineup_top).also {
                it.text = itemView.context.getStringFancy(R.string.k_eleven_of_day_edit_lineup_top)
            }
            containerView.findViewById<TextView>(R.id.k_row_eleven_of_day_share_lineup_top).also {
                it.text = itemView.context.getStringFancy(R.string.k_eleven_of_day_share_lineup_top)
            }
            // 30dp extra top margin when the edit button sits above the field
            additionalMarginTop = (itemView.context?.let {
                // Converts 30 dp to pixels. At density 2.0 this gives 60 px. If the context is
                // null it falls back to 0.
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, it.resources.displayMetrics)
            } ?: 0f).roundToInt()
        }

        fun bindView(item: KUiElevenOfDay, viewWidth: Int) {
            val fieldView =
                itemView.findViewById<FrameLayout>(R.id.k_row_eleven_of_day_field_players)
            val editLineupView =
                itemView.findViewById<TextView>(R.id.k_row_eleven_of_day_edit_lineup)
            // The bottom edit button shows only for a SMALL item that has a ref but no players
            // yet.
            editLineupView.visibility =
                if (item.players == null && item.type == KUiElevenOfDay.UiElevenOfDayType.SMALL && item.ref != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            val editLineupTopView =
                itemView.findViewById<TextView>(R.id.k_row_eleven_of_day_edit_lineup_top)
            // The top edit button needs players, the SMALL type and a ref. Its visibility also
            // drives the row height, the field height and the top margin below.
            editLineupTopView.visibility =
                if (item.players != null && item.type == KUiElevenOfDay.UiElevenOfDayType.SMALL && item.ref != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            val shareLineupView =
                itemView.findViewById<TextView>(R.id.k_row_eleven_of_day_share_lineup_top)
            shareLineupView.visibility =
                if (item.players != null && item.type == KUiElevenOfDay.UiElevenOfDayType.SMALL && item.action != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // The row grows by 20% when the top buttons are shown
            itemView.layoutParams = itemView.layoutParams.apply {
                // For example, a viewHeight of 500 becomes 600 while the top edit button is
                // visible.
                height =
                    if (itemView.findViewById<TextView>(R.id.k_row_eleven_of_day_edit_lineup_top).visibility == View.VISIBLE) {
                        (viewHeight * 1.2f).toInt()
                    } else {
                        viewHeight
                    }
            }
            itemView.invalidate()

            // Compares with equals, so the pitch is rebuilt only when the player list content
            // differs from the last bind.
            if (currentPlayers != item.players) {
                val margin = if (itemView.findViewById<TextView>(R.id.k_row_eleven_of_day_edit_lineup_top).visibility == View.VISIBLE) {
                    additionalMarginTop
                } else {
                    0
                }
                // Scales the pitch by the same 1.2 factor as the row, so player positions spread
                // over the taller field.
                val fieldHeight = if (itemView.findViewById<TextView>(R.id.k_row_eleven_of_day_edit_lineup_top).visibility == View.VISIBLE) {
                    (playerViewHeight * 1.2f).toInt()
                } else {
                    playerViewHeight
                }
                // Clears old player views so repeated rebuilds do not stack duplicates.
                fieldView.removeAllViews()
                val fieldWidth = if (isBigLayout) {
                    // Both horizontal screen margins are subtracted from the width. In the big
                    // layout they are first multiplied by a scale read from resources.
                    val padding = itemView.context.resources.getDimensionPixelSize(R.dimen.k_margin_screen_item_horizontal) * 2
                    val scale = TypedValue().also {
                        itemView.context.resources.getValue(R.dimen.k_scaleFactor_decoration_marginal, it, true)
                    }
                    (viewWidth - padding * scale.float).toInt()
                } else {
                    viewWidth - itemView.context.resources.getDimensionPixelSize(R.dimen.k_margin_screen_item_horizontal) * 2
                }
                item.players.orEmpty().map { player ->
                    with (LineupPlayerView(itemView.context, scale = scaleFactor)) {
                        setTextSizeOfAllTextViews(viewWidth)
                        // A null result from the position calculator skips that player, so it is
                        // neither bound nor added to the pitch.
                        LineupPositionCalculator.getFieldPosition(player.position, fieldWidth, fieldHeight, playerWidth, playerHeight, false, additionalMarginTop = margin)?.let {
                            layoutParams = it
                            bind(player, imageLoader, refHandler)
                            fieldView.addView(this)
                        }
                    }
                }
                // Recorded only after the rebuild, so the next bind compares against what is
                // actually drawn.
                currentPlayers = item.players
            }

            // The whole row is clickable only when both a ref handler and a ref exist. This guard
            // is what makes the non-null assertion in the click lambda hold.
            val isClickable = refHandler != null && item.ref != null
            val bgColor = ContextCompat.getColor(itemView.context, R.color.green_grass)
            setClickActionOnView(arrayOf(itemView), isClickable, backgroundColor = bgColor) {
                refHandler?.handleRef(item.ref!!)
            }

            // The share button gets its own click, routed to handleAction. It uses the same
            // non-null guard on the action.
            val isActionable = refHandler != null && item.action != null
            setClickActionOnView(arrayOf<View>(itemView.findViewById<TextView>(R.id.k_row_eleven_of_day_share_lineup_top)), isActionable) {
                refHandler?.handleAction(item.action!!)
            }
        }
    }
}
