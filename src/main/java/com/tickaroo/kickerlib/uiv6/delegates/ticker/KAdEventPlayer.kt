/*
 * Renders a ticker row for one player event in a RecyclerView list. The delegate claims every
 * KUiEventPlayer item, inflates k_row_event_player and passes the item to the view holder's
 * bindView. bindView sets the background, the visibility of the name, description, Opta and match
 * views, and the texts on every bind, so a recycled row carries none of these over from an earlier
 * item. Image loading and ref navigation use the optional image loader and ref handler that the
 * delegate hands to each holder; when one is null, that step is skipped.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiEventPlayer
import com.tickaroo.kickerlib.uiv6.views.OptaView
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults

import org.jetbrains.anko.setBackgroundColorResource

class KAdEventPlayer(config: AdConfig) :
        AdListItemAdapterDelegate<KUiEventPlayer, KAdEventPlayer.EventPlayerViewHolder>(config) {

    /**
     * Matching is by type alone; the list and the position play no part.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) =
            item is KUiEventPlayer

    /**
     * The same layout is used whatever the view width.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_event_player

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): EventPlayerViewHolder =
            EventPlayerViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
                    imageLoader, refHandler)

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiEventPlayer, viewHolder: EventPlayerViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class EventPlayerViewHolder(itemView: View, val imageLoader: IImageLoader?, val refHandler: IRefHandler?)
        : RecyclerView.ViewHolder(itemView), PluginClick, PluginMatchResults {

        override var rippleApplied: Boolean = false

        fun bindView(item: KUiEventPlayer) {

            // A transparent background is set explicitly for non-goal rows, which clears a goal
            // highlight left on a recycled row.
            itemView.setBackgroundColorResource(if (item.isGoal) R.color.k_blue_light else R.color.transparent)

            if (imageLoader != null) {
                imageLoader.loadImage(itemView.findViewById<ImageView>(R.id.k_row_event_player_image), item.imageUrl, R.drawable.k_player_default)
            }

            // Team colour strip, falling back to grey when the team has no colour
            with(itemView.findViewById<ImageView>(R.id.k_row_event_player_line)) {
                // Clipping makes the colour drawable follow the view's outline instead of filling
                // its full bounds.
                setClipToOutline(true)
                setImageDrawable(ColorDrawable(item.teamColor
                        ?: ContextCompat.getColor(itemView.context, R.color.k_grey_4)))
            }

            // A blank first name hides the view, leaving only the surname visible.
            itemView.findViewById<TextView>(R.id.k_row_event_player_first_name).visibility = if (item.firstName.isNullOrBlank()) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.k_row_event_player_first_name).text = item.firstName
            itemView.findViewById<TextView>(R.id.k_row_event_player_surname).text = item.surName
            itemView.findViewById<TextView>(R.id.k_row_event_player_description).visibility = if (item.description.isNullOrBlank()) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.k_row_event_player_description).text = item.description

            // The Opta view is hidden when there are no stats, but bindView is still called with a
            // null value.
            itemView.findViewById<OptaView>(R.id.k_row_event_player_opta).visibility = if (item.optaStats == null) View.GONE else View.VISIBLE
            itemView.findViewById<OptaView>(R.id.k_row_event_player_opta).bindView(item.optaStats)
            itemView.findViewById<LinearLayout>(R.id.k_row_event_player_match).visibility = if (item.match == null) View.GONE else View.VISIBLE
            // The match block is bound only when a match exists, and it uses the ticker-specific
            // background drawable.
            item.match?.let { bindResultsView(itemView, it, false, R.id.k_row_event_player_match, true, overrideBackgroundDrawable = R.drawable.k_background_match_result_ticker) }
            // The click is enabled only when both a ref and a handler exist, which is the
            // condition the non-null assertion below depends on.
            setClickActionOnView(arrayOf<View>(itemView.findViewById<ImageView>(R.id.k_row_event_player_image)), item.ref != null && refHandler != null) {
                refHandler?.handleRef(item.ref!!)
            }
        }

    }
}
