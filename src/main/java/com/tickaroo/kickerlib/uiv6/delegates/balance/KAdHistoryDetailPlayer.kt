/*
 * Builds the player rows of a history-detail list in a RecyclerView. The delegate claims items of
 * type KUiHistoryDetailPlayer and inflates one fixed layout. Binding then fills the row's names,
 * subline, goal and game counts, image, click action and a coloured line. The title text is set
 * once when the holder is created, while bindView resets the visibility and text of the
 * item-dependent views on each bind. Image loading and ref handling go through the delegate's
 * imageLoader and refHandler, which may be null.
 */
package com.tickaroo.kickerlib.uiv6.delegates.balance

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.balance.KUiHistoryDetailPlayer

import kotlinx.android.extensions.LayoutContainer

class KAdHistoryDetailPlayer(
        adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<KUiHistoryDetailPlayer, KAdHistoryDetailPlayer.HistoryDetailPlayerViewHolder>(adConfig) {

    /**
     * Matching is by type alone, so position and the rest of the list play no part.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean  = item is KUiHistoryDetailPlayer

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): HistoryDetailPlayerViewHolder  {
        return HistoryDetailPlayerViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    /**
     * viewWidth is ignored, so every width gets the same layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_history_detail_player

    override fun onBindViewHolderForSmallLayout(item: KUiHistoryDetailPlayer, viewHolder: HistoryDetailPlayerViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class HistoryDetailPlayerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {

        override var rippleApplied: Boolean = false

        init {
            // The title text does not depend on the item, so it is set once per holder, and only
            // its visibility changes in bindView.
            containerView.findViewById<TextView>(R.id.k_row_history_detail_player_title).text = itemView.context.getStringFancy(R.string.k_history_detail_player_title)
        }

        fun bindView(item: KUiHistoryDetailPlayer) {
            // A null first name maps to false through the elvis, so a null or blank name hides the
            // view and frees its space.
            containerView.findViewById<TextView>(R.id.k_row_history_detail_player_firstname).visibility = if (item.firstName?.isNotBlank() ?: false) View.VISIBLE else View.GONE
            containerView.findViewById<TextView>(R.id.k_row_history_detail_player_firstname).text = item.firstName
            containerView.findViewById<TextView>(R.id.k_row_history_detail_player_surname).text = item.surName
            // INVISIBLE rather than GONE keeps the subline's space, so the row height stays stable
            // when it is null or blank.
            containerView.findViewById<TextView>(R.id.k_row_history_detail_player_subline).visibility = if (item.subline?.isBlank() ?: true) View.INVISIBLE else View.VISIBLE
            containerView.findViewById<TextView>(R.id.k_row_history_detail_player_subline).text = item.subline

            // Goals, games and title are only shown when a non-zero game count is present
            val showGoals = item.games != null && item.games != 0

            containerView.findViewById<TextView>(R.id.k_row_history_detail_player_goals).visibility = if (showGoals) View.VISIBLE else View.GONE
            containerView.findViewById<TextView>(R.id.k_row_history_detail_player_games).visibility = if (showGoals) View.VISIBLE else View.GONE
            containerView.findViewById<TextView>(R.id.k_row_history_detail_player_title).visibility = if (showGoals) View.VISIBLE else View.GONE

            // A null goals value shows as "0", and games gets a slash prefix, e.g. goals 3 and
            // games 10 show "3" and "/10". When games is null these views are already GONE.
            containerView.findViewById<TextView>(R.id.k_row_history_detail_player_goals).text = "${item.goals?:0}"
            containerView.findViewById<TextView>(R.id.k_row_history_detail_player_games).text = "/${item.games}"

            this@KAdHistoryDetailPlayer.imageLoader?.loadImage(this.itemView.findViewById(R.id.k_row_history_detail_player_image), item.image, R.drawable.k_player_default)

            // The enabled flag needs both refHandler and item.ref to be non-null, and the !! in
            // the action relies on this.
            arrayOf(this.itemView).setClickActionOnView(this@KAdHistoryDetailPlayer.refHandler != null && item.ref != null) { this@KAdHistoryDetailPlayer.refHandler?.handleRef(item.ref!!) }

            // ROW LINE
            this.itemView.findViewById<ImageView>(R.id.k_row_history_detail_player_line).clipToOutline = true
            // A null teamColor falls back to the k_grey_4 colour resource.
            this.itemView.findViewById<ImageView>(R.id.k_row_history_detail_player_line).setImageDrawable(ColorDrawable(item.teamColor
                    ?: ContextCompat.getColor(this.itemView.context, R.color.k_grey_4)))
        }

    }
}
