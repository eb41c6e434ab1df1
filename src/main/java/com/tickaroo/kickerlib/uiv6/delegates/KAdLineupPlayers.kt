/*
 * Renders a RecyclerView row showing two lineup players side by side, taken from KUiLineupPlayers
 * items. isForViewType claims those items and getLayoutResId supplies the row layout.
 * onCreateViewHolder inflates the layout, clips both player images and enlarges them when the big
 * layout applies. onBindViewHolderForSmallLayout hands each item to LineupPlayersViewHolder.bind,
 * which fills or blanks the left and right halves separately and wires a click per player.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.KUiLineupPlayers
import kotlinx.android.extensions.LayoutContainer
import kotlin.math.roundToInt

/**
 * Adapter delegate for KUiLineupPlayers rows, built on AdListItemAdapterDelegate with the given
 * AdConfig.
 */
class KAdLineupPlayers(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiLineupPlayers, KAdLineupPlayers.LineupPlayersViewHolder>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): KAdLineupPlayers.LineupPlayersViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        val vLeft = view.findViewById<View>(R.id.k_row_lineup_players_left)
        val ivLeft = vLeft.findViewById<ImageView>(R.id.k_player_image)
        // Clips the drawn image to the view's outline, so the picture follows that outline's shape
        // instead of its rectangular bounds.
        ivLeft.clipToOutline = true

        val vRight = view.findViewById<View>(R.id.k_row_lineup_players_right)
        val ivRight = vRight.findViewById<ImageView>(R.id.k_player_image)
        ivRight.clipToOutline = true

        // The width used for the big-layout decision is viewWidth when positive; otherwise it is
        // the width of the grandparent if that is a RecyclerView, and 0 if not.
        val width = if (viewWidth > 0) {
            viewWidth
        } else {
            (parent.parent as? RecyclerView)?.width ?: 0
        }
        // When the big layout applies, both player images are resized by scaleFactor and rounded
        // to whole pixels, e.g. 48 × 1.5 gives 72.
        if (ViewStyleHelper.getInstance().useBigLayout(width)) {
            val ivLeft = view.findViewById<View>(R.id.k_row_lineup_players_left).findViewById<ImageView>(R.id.k_player_image)
            val paramsLeft = ivLeft.layoutParams
            paramsLeft.width = (paramsLeft.width * scaleFactor).roundToInt()
            paramsLeft.height = (paramsLeft.height * scaleFactor).roundToInt()

            val ivRight = view.findViewById<View>(R.id.k_row_lineup_players_right).findViewById<ImageView>(R.id.k_player_image)
            val paramsRight = ivRight.layoutParams
            paramsRight.width = (paramsRight.width * scaleFactor).roundToInt()
            paramsRight.height = (paramsRight.height * scaleFactor).roundToInt()
        }

        return LineupPlayersViewHolder(view)
    }

    /**
     * The same layout is returned for every width; the big variant differs only by the image
     * scaling done in onCreateViewHolder.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_lineup_players

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiLineupPlayers, viewHolder: LineupPlayersViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    /**
     * Only the item's type decides the match; the surrounding list and position play no part.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiLineupPlayers

    /**
     * Holds the row view and finds its child views by id at bind time; the left and right halves
     * reuse the same child ids and are told apart by their container.
     */
    inner class LineupPlayersViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer,
        PluginClick {

        // Ripple state is never tracked for this row.
        override var rippleApplied: Boolean
            get() = false
            set(value) {}

        /**
         * Each side is handled on its own, so a row may show one player, both or neither.
         */
        fun bind(item: KUiLineupPlayers) {
            if (item.playerLeft == null) {
                containerView.findViewById<View>(R.id.k_row_lineup_players_left).apply {
                    findViewById<TextView>(R.id.k_player_first_name).text = null
                    findViewById<TextView>(R.id.k_player_last_name).text = null
                    findViewById<TextView>(R.id.k_player_subline).text = null
                    findViewById<TextView>(R.id.k_player_shirt_number).text = null
                    findViewById<TextView>(R.id.k_player_info_text).text = null
                    // INVISIBLE rather than GONE keeps the empty half's space, so the other player
                    // stays where it would be with both present.
                    visibility = View.INVISIBLE
                }
            } else {
                item.playerLeft?.let { player ->
                    containerView.findViewById<View>(R.id.k_row_lineup_players_left).apply {
                        // Restores visibility because a recycled holder may have had this half
                        // hidden by an earlier bind.
                        visibility = View.VISIBLE
                        // The k_player_default drawable is passed along with the image URL; the
                        // call is skipped when imageLoader is null.
                        imageLoader?.loadImage(findViewById(R.id.k_player_image), player.imageUrl, R.drawable.k_player_default)

                        findViewById<TextView>(R.id.k_player_first_name).apply {
                            text = player.firstName
                            // A null or empty first name hides the field so it takes no space.
                            visibility = if (player.firstName.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }

                        findViewById<TextView>(R.id.k_player_last_name).text = player.name
                        findViewById<TextView>(R.id.k_player_subline).text = player.subline
                        findViewById<TextView>(R.id.k_player_shirt_number).apply {
                            // A shirt number such as 7 is shown as "7"; a null number clears the
                            // text and hides the field.
                            text = player.number?.toString()
                            visibility = if (player.number != null) View.VISIBLE else View.GONE
                        }

                        findViewById<TextView>(R.id.k_player_info_text).apply {
                            text = player.infoText
                            // Info text follows the same rule as the first name: hidden when null
                            // or empty.
                            visibility = if (player.infoText.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }

                        // The click is enabled only when the player has a ref and a refHandler
                        // exists.
                        val shouldClickBeEnabled = player.ref != null && refHandler != null
                        setClickActionOnView(arrayOf(this), shouldClickBeEnabled) {
                            refHandler?.handleRef(player.ref ?: throw NullPointerException())
                        }
                    }
                }
            }

            // The right half follows exactly the same steps as the left, using the right
            // container.
            if (item.playerRight == null) {
                containerView.findViewById<View>(R.id.k_row_lineup_players_right).apply {
                    findViewById<TextView>(R.id.k_player_first_name).text = null
                    findViewById<TextView>(R.id.k_player_last_name).text = null
                    findViewById<TextView>(R.id.k_player_subline).text = null
                    findViewById<TextView>(R.id.k_player_shirt_number).text = null
                    findViewById<TextView>(R.id.k_player_info_text).text = null
                    visibility = View.INVISIBLE
                }
            } else {
                item.playerRight?.let { player ->
                    containerView.findViewById<View>(R.id.k_row_lineup_players_right).apply {
                        // Reset to VISIBLE for the same recycling reason as the left half.
                        visibility = View.VISIBLE
                        imageLoader?.loadImage(findViewById(R.id.k_player_image), player.imageUrl, R.drawable.k_player_default)

                        findViewById<TextView>(R.id.k_player_first_name).apply {
                            text = player.firstName
                            visibility = if (player.firstName.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }

                        findViewById<TextView>(R.id.k_player_last_name).text = player.name
                        findViewById<TextView>(R.id.k_player_subline).text = player.subline
                        findViewById<TextView>(R.id.k_player_shirt_number).apply {
                            text = player.number?.toString()
                            visibility = if (player.number != null) View.VISIBLE else View.GONE
                        }

                        findViewById<TextView>(R.id.k_player_info_text).apply {
                            text = player.infoText
                            visibility = if (player.infoText.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }

                        // Same enabling rule as the left half, here for the right player's ref.
                        val shouldClickBeEnabled = player.ref != null && refHandler != null
                        setClickActionOnView(arrayOf(this), shouldClickBeEnabled) {
                            refHandler?.handleRef(player.ref ?: throw NullPointerException())
                        }
                    }
                }
            }
        }
    }
}
