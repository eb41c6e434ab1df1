/*
 * Displays one player award row in a RecyclerView list. The delegate claims UiPlayerAward items
 * and inflates one layout. When the delegate is not in big-layout mode, it also widens the row's
 * right padding at creation time. bindView fills the headline, the player and team images, the
 * text with a margin span, and the optional nomination count. It then wires clicks on both images
 * through PluginClick's setClickActionOnView, and the holder carries the rippleApplied flag that
 * PluginClick declares.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiPlayerAward
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.views.textview.TextFlowMarginSpan

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.row_player_award.view.*

import org.jetbrains.anko.dip

class AdPlayerAward(adConfig: AdConfig? = null) :
    AdListItemAdapterDelegate<UiPlayerAward, AdPlayerAward.PlayerAwardViewHolder>(adConfig) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ) = item is UiPlayerAward

    override fun getLayoutResId(viewWidth: Int) = R.layout.row_player_award

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PlayerAwardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val holder = PlayerAwardViewHolder(view, imageLoader, refHandler)
        // The padding is applied once, when the holder is created, and not in bindView, so it
        // depends on the layout mode at creation. For example, at density 2.75 the 10dp below
        // becomes 27.5f, which rounds to 28 px, while the left, top and bottom padding keep their
        // inflated values.
        if (!isBigLayout) {
            holder.itemView.apply {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    (context?.let {
                        // If the context is null, the let yields null and the elvis turns the
                        // right padding into 0.
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, it.resources.displayMetrics)
                    } ?: 0f).roundToInt(),
                    paddingBottom
                )
            }
        }
        return holder
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiPlayerAward,
        viewHolder: PlayerAwardViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    class PlayerAwardViewHolder(
        itemView: View,
        val imageLoader: IImageLoader?,
        val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(itemView),
        PluginClick {

        override var rippleApplied: Boolean = false

        fun bindView(item: UiPlayerAward) {
            itemView.playerAwardHeadline.text = item.playerName

            imageLoader?.loadImage(
                itemView.playerAwardImage,
                item.playerImageUrl,
                R.drawable.k_player_default
            )

            // A null text clears the view, so a reused row does not keep the previous item's text.
            itemView.playerAwardText.text = item.text?.let {
                // The span covers the whole text, from 0 to its length, with flags 0, and dip(96)
                // converts 96dp to pixels at bind time using the row's context.
                val string = SpannableString(item.text)
                string.setSpan(
                    TextFlowMarginSpan(5, itemView.context.dip(96)),
                    0,
                    it.length,
                    0
                )
                string
            }
            // Visibility is reset on every bind, so a recycled row hides a count left over from an
            // earlier item when the new item has none.
            itemView.playerAwardNumber.visibility =
                if (item.nominationCount != null) View.VISIBLE else View.GONE
            item.nominationCount?.let {
                itemView.playerAwardNumber.text = item.nominationCount.toString()
            }

            imageLoader?.loadImage(itemView.playerAwardTeamImage, item.teamImageUrl)

            // The enable flag needs both a handler and a player ref. Inside the lambda the handler
            // call is null-safe, but playerRef is asserted non-null with !!, so the lambda leans
            // on that flag.
            setClickActionOnView(itemView.playerAwardImage, refHandler != null && item.playerRef != null) {
                refHandler?.handleRef(item.playerRef!!)
            }

            // The team image follows the same pattern with teamRef and is enabled or disabled
            // independently of the player image.
            setClickActionOnView(itemView.playerAwardTeamImage, refHandler != null && item.teamRef != null) {
                refHandler?.handleRef(item.teamRef!!)
            }
        }
    }
}
