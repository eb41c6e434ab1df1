/*
 * Binds squad player entries into RecyclerView rows. isForViewType selects KUiKaderPlayer items,
 * and onCreateViewHolder inflates the single row layout. It also gives the holder the delegate's
 * refHandler and imageLoader as they are at creation time, and onBindViewHolderForSmallLayout
 * forwards each item to bind. KaderPlayerViewHolder is a nested class rather than an inner one, so
 * these two references are all it keeps from the delegate. The adConfig parameter defaults to
 * null, and @JvmOverloads adds a no-argument constructor for Java callers.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.player.KUiKaderPlayer
import kotlinx.android.extensions.LayoutContainer

class KAdKaderPlayer @JvmOverloads constructor(
        adConfig: AdConfig? = null
): AdListItemAdapterDelegate<KUiKaderPlayer, KAdKaderPlayer.KaderPlayerViewHolder>(adConfig) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiKaderPlayer
    }

    override fun getLayoutResId(viewWidthMdpi: Int): Int {
        return R.layout.k_row_kader_player
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): KaderPlayerViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return KaderPlayerViewHolder(listItem, refHandler, imageLoader)

    }

    override fun onBindViewHolderForSmallLayout(item: KUiKaderPlayer, viewHolder: KaderPlayerViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    /**
     * Either collaborator may be null; bind then skips image loading or disables the ref click.
     */
    class KaderPlayerViewHolder(override val containerView: View, val refHandler: IRefHandler?, private val imageLoader: IImageLoader?): RecyclerView.ViewHolder(containerView), PluginClick, LayoutContainer {
        override var rippleApplied: Boolean = false


        fun bind(item: KUiKaderPlayer) {
            if(imageLoader != null) {
                // The player photo falls back to the default drawable, whatever item.image holds.
                imageLoader.loadImage(itemView.findViewById(R.id.k_row_kader_player_image), item.image, R.drawable.k_player_default )
            }
            // The flag view hides for a null or blank country image; the load after it runs for
            // any non-null value when a loader exists, with no fallback drawable.
            containerView.findViewById<ImageView>(R.id.k_row_kader_player_team_image).visibility = if (item.countryImage.isNullOrBlank()) {View.GONE } else { View.VISIBLE }
            item.countryImage?.let{ if(imageLoader != null) { imageLoader.loadImage(itemView.findViewById(R.id.k_row_kader_player_team_image), it) } }
            containerView.findViewById<MaterialTextView>(R.id.k_row_kader_player_name).apply {
                text = item.name
                // Visibility checks only for null, so an empty name keeps the view shown, unlike
                // age, which hides when blank.
                visibility = if(item.name != null) {View.VISIBLE } else { View.GONE }
            }
            containerView.findViewById<MaterialTextView>(R.id.k_row_kader_player_second_name).text = item.secondName
            containerView.findViewById<MaterialTextView>(R.id.k_row_kader_player_info).text = item.countryName
            containerView.findViewById<MaterialTextView>(R.id.k_row_kader_player_age).apply {
                visibility = if(item.age.isNullOrBlank()) { View.GONE } else { View.VISIBLE }
                text = item.age
            }
            containerView.findViewById<MaterialTextView>(R.id.k_row_kader_player_number).apply {
                // The number is converted only when present, so 7 becomes "7"; when it is absent
                // the view is hidden without its text being changed.
                val hasNumber = item.number != null
                visibility = if(hasNumber) { View.VISIBLE } else { View.GONE }
                if(hasNumber) {
                    text = item.number.toString()
                }
            }
            // The flag requires both handler and ref, and the lambda uses a safe call on the
            // handler when forwarding the ref.
            setClickActionOnView(itemView, refHandler != null && item.ref != null) { refHandler?.handleRef(item.ref!!)  }
        }
    }
}
