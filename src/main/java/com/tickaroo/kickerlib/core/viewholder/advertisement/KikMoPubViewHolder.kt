/*
 * Ad banner view holder. populateBanner looks up the banner container in the item layout and
 * creates a PublisherAdView whose listener changes the container when a load finishes. A
 * successful load swaps the ad view into the container, and a failed load empties it. Both changes
 * are posted, so they run later from the container's message queue.
 */
package com.tickaroo.kickerlib.core.viewholder.advertisement

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.tickaroo.kickerlib.core.R
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem

class KikMoPubViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {

    fun populateBanner(item: KikAdBannerItem) {

        val publisherAdViewContainer = itemView.findViewById<FrameLayout>(R.id.adBannerContainer)
        val adDebugTextView = itemView.findViewById<TextView>(R.id.adDebugTextView)

        val publisherAdView =
            PublisherAdView(itemView.context).apply {
                adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // Clearing the container before adding the view leaves the ad as its only
                        // child.
                        publisherAdViewContainer.post(Runnable {
                            publisherAdViewContainer.removeAllViews()
                            // this@apply is the PublisherAdView, not the listener object.
                            publisherAdViewContainer.addView(this@apply)
                        })

                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        super.onAdFailedToLoad(errorCode)

                        publisherAdViewContainer.post {
                            publisherAdViewContainer.removeAllViews()
                        }

                        // This runs at once, before the posted removal.
                        itemView.requestLayout()

                    }

                }
            }
    }
}
