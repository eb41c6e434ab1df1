/*
 * Shows a player row whose image size and text size depend on the width available to the list. The
 * player image gets its size once, when the view holder is created: it is read from dimension
 * resources and multiplied by scaleFactor when the width calls for the big layout. The text views
 * are then scaled for the same width. Each bind loads the image, sets the name and three info
 * lines, and enables a click that passes the item's ref to refHandler.
 */
package com.tickaroo.kickerlib.ui.delegates.team

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.team.UiPlayer
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.core.utils.scaleTextSizeForAllTextViews

import kotlinx.android.synthetic.main.row_player.view.*

import org.jetbrains.anko.dimen

/**
 * The config defaults to null, so the delegate can be built without an AdConfig.
 */
class AdPlayer(config: AdConfig? = null) : AdListItemAdapterDelegate<UiPlayer, AdPlayer.PlayerViewHolder>(config) {
    /**
     * Set to false. Text scaling is instead applied explicitly at the end of onCreateViewHolder
     * through scaleTextSizeForAllTextViews.
     */
    override val scaleTextSize: Boolean = false

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is UiPlayer

    @LayoutRes
    override fun getLayoutResId(viewWidth: Int) = R.layout.row_player

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): PlayerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // Without a known view width, fall back to the width of the enclosing RecyclerView
        val itemWidth = if (viewWidth > 0) viewWidth else if (parent.parent is RecyclerView) {
            (parent.parent as RecyclerView).width
        } else {
            // With neither a known width nor a RecyclerView grandparent, the width is 0, and that
            // value is what gets passed to useBigLayout and to text scaling.
            0
        }

        // Anko's dimen returns pixel sizes, so both values are in pixels before any scaling.
        var playerImageWidth = view.context.dimen(R.dimen.history_player_image_width)
        var playerImageHeight = view.context.dimen(R.dimen.history_player_image_height)

        // In the big layout both sides are multiplied and truncated. For example, 61 px with a
        // scaleFactor of 1.5 gives 91.5, which becomes 91.
        if (ViewStyleHelper.getInstance().useBigLayout(itemWidth)) {
            playerImageWidth = (playerImageWidth * scaleFactor).toInt()
            playerImageHeight = (playerImageHeight * scaleFactor).toInt()
        }

        // The layout params are changed in place once per holder. A recycled holder keeps this
        // size across binds, even if the width changes later.
        view.player_image.layoutParams.width = playerImageWidth
        view.player_image.layoutParams.height = playerImageHeight

        return PlayerViewHolder(view).scaleTextSizeForAllTextViews(itemWidth)
    }

    override fun onBindViewHolderForSmallLayout(item: UiPlayer, viewHolder: PlayerViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }


    /**
     * Inner, so it reads imageLoader and refHandler from the delegate. Views are reached through
     * itemView.
     */
    inner class PlayerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), PluginClick {
        override var rippleApplied: Boolean = false
        fun bindView(item: UiPlayer) {

            itemView.player_image.loadImage(imageLoader, item.image, R.drawable.k_player_default)
            itemView.player_name.text = item.name
            itemView.player_info1.text = item.info1
            itemView.player_info2.text = item.info2
            itemView.player_info3.text = item.info3

            // Clicks are enabled only when both refHandler and item.ref are non-null, which covers
            // the non-null assertion inside the lambda.
            setClickActionOnView(arrayOf(itemView), refHandler != null && item.ref != null, f = {
                refHandler?.handleRef(item.ref!!)
            })
        }
    }
}
