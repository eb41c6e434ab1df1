/*
 * Adapter delegate for UiPlayerImage rows: it inflates row_player_image, creates a
 * PlayerImageViewHolder with the base delegate's image loader, and binds each item by loading its
 * imageUrl and switching an overlay icon on canPlay.
 */
package com.tickaroo.kickerlib.ui.delegates.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.player.UiPlayerImage
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlinx.android.extensions.LayoutContainer

class AdPlayerImage(adConfig: AdConfig? = null): AdListItemAdapterDelegate<UiPlayerImage, AdPlayerImage.PlayerImageViewHolder>(config = adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is UiPlayerImage

    override fun getLayoutResId(viewWidth: Int) = R.layout.row_player_image

    /**
     * The image loader may be null; the holder then skips loading the picture but still sets the
     * icon.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PlayerImageViewHolder =
        PlayerImageViewHolder(
            containerView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
            imageLoader = imageLoader
        )

    override fun onBindViewHolderForSmallLayout(item: UiPlayerImage, viewHolder: PlayerImageViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    /**
     * LayoutContainer exposes containerView, which bind uses for its view lookups.
     */
    class PlayerImageViewHolder(override val containerView: View, private val imageLoader: IImageLoader?) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: UiPlayerImage) {
            imageLoader?.loadImage(containerView.findViewById(R.id.playerImageImage), item.imageUrl)

            // Both branches set visibility and drawable, so a recycled holder never keeps the icon
            // state from a previous item. When canPlay is true the icon is hidden and cleared;
            // otherwise it shows the green arrow drawable.
            if (item.canPlay) {
                containerView.findViewById<ImageView>(R.id.playerImageIcon).apply {
                    visibility = View.GONE
                    setImageBitmap(null)
                }
            } else {
                containerView.findViewById<ImageView>(R.id.playerImageIcon).apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.k_arrow_up_green)
                }
            }
        }
    }
}
