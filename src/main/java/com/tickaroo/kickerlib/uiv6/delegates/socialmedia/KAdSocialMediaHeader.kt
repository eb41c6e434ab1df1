/*
 * Renders a social-media header row in a RecyclerView: the delegate claims KUiSocialMediaHeader
 * items, inflates k_row_social_media_header and binds only through the small-layout hook. Its
 * inner view holder fills the title and optional time, picks one icon source by priority, then
 * wires or clears the row click from the item's ref. Being an inner class, the holder reads
 * imageLoader and refHandler from the delegate instance at bind time. Each icon branch sets both
 * background and clipToOutline, because a recycled holder keeps whatever an earlier item left on
 * the view.
 */
package com.tickaroo.kickerlib.uiv6.delegates.socialmedia

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.socialmedia.KUiSocialMediaHeader

import kotlinx.android.extensions.LayoutContainer

class KAdSocialMediaHeader(adConfig: AdConfig): AdListItemAdapterDelegate<KUiSocialMediaHeader, KAdSocialMediaHeader.SocialMediaHeaderViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiSocialMediaHeader
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): SocialMediaHeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return SocialMediaHeaderViewHolder(view)
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_social_media_header
    }

    override fun onBindViewHolderForSmallLayout(item: KUiSocialMediaHeader, viewHolder: SocialMediaHeaderViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    inner class SocialMediaHeaderViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {
        override var rippleApplied: Boolean = false

        fun bind(item: KUiSocialMediaHeader) {

            containerView.findViewById<TextView>(R.id.k_row_social_media_header_title).text = item.title

            // The date view is hidden when time is null, empty or only whitespace, so a blank time
            // leaves no empty gap in the row.
            containerView.findViewById<TextView>(R.id.k_row_social_media_header_date).isVisible = item.time.isNullOrBlank().not()
            containerView.findViewById<TextView>(R.id.k_row_social_media_header_date).text = item.time

            // The hierarchy is important!!!!

            // The iconResource is the first priority
            if (item.iconResource != null) {
                containerView.findViewById<ImageView>(R.id.k_row_social_media_header_icon).setImageResource(item.iconResource!!)
                // Color.TRANSPARENT is 0, and a resource id of 0 removes the background, clearing
                // a circle that an earlier circular-url bind may have left.
                containerView.findViewById<ImageView>(R.id.k_row_social_media_header_icon).setBackgroundResource(Color.TRANSPARENT)
                // Outline clipping is turned off so the resource icon is drawn unclipped, undoing
                // the clipping set by the circular-url branch.
                containerView.findViewById<ImageView>(R.id.k_row_social_media_header_icon).clipToOutline = false

            } // The second priority is the team ID from the item it self
            else if (item.teamId.isNullOrBlank().not()) {
                // If imageLoader is null, nothing is loaded, but the background and clipping below
                // are still reset.
                imageLoader?.loadTeamLogo(
                    containerView.findViewById(R.id.k_row_social_media_header_icon),
                    "0", item.teamId, R.color.transparent, 8
                )
                containerView.findViewById<ImageView>(R.id.k_row_social_media_header_icon).setBackgroundResource(Color.TRANSPARENT)
                containerView.findViewById<ImageView>(R.id.k_row_social_media_header_icon).clipToOutline = false

            } // The third priority is the image url from the item it self
            else if (item.circularIconUrl.isNullOrBlank().not()) {

                imageLoader?.loadImage(
                    containerView.findViewById(R.id.k_row_social_media_header_icon),
                    item.circularIconUrl
                )

                // Only this branch gives the icon a circle background and clips to its outline,
                // which makes the loaded url image appear round.
                containerView.findViewById<ImageView>(R.id.k_row_social_media_header_icon).setBackgroundResource(R.drawable.k_background_circle)
                containerView.findViewById<ImageView>(R.id.k_row_social_media_header_icon).clipToOutline = true
            }


            // The Ref is handled last

            item.ref?.let { ref ->
                setClickActionOnView(itemView, refHandler != null) {
                    // refHandler is read when the click happens, not when the row is bound.
                    refHandler?.handleRef(ref)
                }
            }
            // A recycled holder may still carry the click listener of a previous item with a ref,
            // so rows without a ref drop it and become unclickable.
            if (item.ref == null) {
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }

        }

    }


}
