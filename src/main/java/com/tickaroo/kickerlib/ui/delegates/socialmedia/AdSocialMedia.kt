/*
 * Renders each UiSocialMedia list item as one row that holds a SocialMediaView. isForViewType
 * claims the item by type, the same layout is inflated at every width, and the view holder passes
 * the delegate's imageLoader and refHandler on to that view. On each bind the holder looks up the
 * SocialMediaView and hands it the item.
 */
package com.tickaroo.kickerlib.ui.delegates.socialmedia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.socialmedia.UiSocialMedia
import com.tickaroo.kickerlib.ui.views.socialmedia.SocialMediaView
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * adapter delegate for social media items
 */
@Deprecated("Use KAdSocialMedia instead! only use this one in v4!")
class AdSocialMedia @JvmOverloads constructor(
        adConfig: AdConfig? = null) : AdListItemAdapterDelegate<UiSocialMedia, AdSocialMedia.SocialMediaViewHolder>(adConfig) {

    /**
     * Matching is by type alone, with items and position ignored, so a UiSocialMedia at any place
     * in the list is claimed here.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiSocialMedia
    }

    /**
     * viewWidth is ignored, so every width gets the same row layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_socialmedia
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): SocialMediaViewHolder {
        return SocialMediaViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), imageLoader,
                refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: UiSocialMedia, viewHolder: SocialMediaViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }


    /**
     * imageLoader and refHandler may be null and are forwarded to the view unchanged.
     */
    class SocialMediaViewHolder(
            itemView: View,
            val imageLoader: IImageLoader?,
            val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up again on every bind, and the last argument is true only when
         * socialMedia.playerRef is non-null.
         */
        fun bindView(socialMedia: UiSocialMedia) {
            itemView.findViewById<SocialMediaView>(R.id.socialmedia_view)
                    .bindView(socialMedia, imageLoader, refHandler, socialMedia.playerRef != null)
        }

    }

}
