/*
 * Shows one video entry in a video-center list. The delegate claims every KUiVideoCenterVideo
 * item, picks a larger layout on tablets, and creates holders that receive the delegate's optional
 * image loader and ref handler. The holder combines the click, match-results and match-video
 * plugin interfaces. For each member those interfaces share, it chooses which default
 * implementation to use. Binding fills the title, category, date, preview image and active marker.
 * When the video has a match with results, it also binds the results and the match video. Finally
 * it wires a click that passes the video's action to the ref handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.ext.toDdMm
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.KUiVideoCenterVideo
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchResults
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchVideo

class KAdVideoCenterVideo(
    adConfig: AdConfig
) : AdListItemAdapterDelegate<KUiVideoCenterVideo, KAdVideoCenterVideo.VideoCenterListViewHolder>(adConfig) {

    /**
     * The width is not consulted; only the tablet flag from ViewStyleHelper chooses between the
     * big and the regular row layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return if (ViewStyleHelper.instance.isTablet) {
            R.layout.k_row_video_center_video_big
        } else {
            R.layout.k_row_video_center_video
        }
    }

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiVideoCenterVideo
    }

    /**
     * The delegate's imageLoader and refHandler are handed to each holder, and either may be null;
     * the holder checks both before using them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): VideoCenterListViewHolder {
        return VideoCenterListViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
            imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiVideoCenterVideo,
        viewHolder: VideoCenterListViewHolder,
        payloads: MutableList<Any>
    ) {
        // Detach the item view from a previous parent before binding it again
        if (viewHolder.itemView.parent != null) {
            (viewHolder.itemView.parent as? ViewGroup)?.removeView(viewHolder.itemView)
        }
        viewHolder.bindView(item)
    }

    /**
     * The plugin interfaces declare members with matching signatures, so Kotlin requires the
     * holder to override them and name one default explicitly with super<...>.
     */
    inner class VideoCenterListViewHolder(itemView: View,
                                          val imageLoader: IImageLoader?,
                                          val refHandler: IRefHandler?
    ): RecyclerView.ViewHolder(itemView), PluginClick, PluginMatchResults, PluginMatchVideo {
        /**
         * Per-holder state that a plugin interface asks the holder to keep; it starts false for
         * each new holder.
         */
        override var rippleApplied: Boolean = false

        override fun bindMatchVideo(
            root: View,
            viewWidth: Int,
            match: KUiMatch,
            loader: IImageLoader?
        ) {
            super<PluginMatchVideo>.bindMatchVideo(root, viewWidth, match, loader)
        }

        override fun bindResultsView(
            root: View,
            results: KUiMatchResults,
            showScore: Boolean,
            containerId: Int,
            isCompact: Boolean,
            textColor: Int?,
            backgroundColor: Int?,
            iconRes: Int?
        ) {
            super<PluginMatchResults>.bindResultsView(
                root,
                results,
                showScore,
                containerId,
                isCompact,
                textColor,
                backgroundColor,
                iconRes
            )
        }

        override fun getDebounceClickListener(clickAction: (View) -> Unit): View.OnClickListener {
            return super<PluginClick>.getDebounceClickListener(clickAction)
        }

        /**
         * setText uses the PluginMatchResults default, so any text the plugins set is styled the
         * way the results plugin does it.
         */
        override fun setText(
            textView: TextView,
            text: CharSequence?,
            textColor: Int?,
            textSize: Int?
        ) {
            super<PluginMatchResults>.setText(textView, text, textColor, textSize)
        }

        fun bindView(video: KUiVideoCenterVideo) {
            itemView.findViewById<TextView>(R.id.k_row_video_center_video_title).text = video.title

            // The result container is visible only when the video has a match with non-null
            // results. Otherwise it is GONE, and neither the results nor the match video are bound
            // for this item.
            itemView.findViewById<View>(R.id.k_row_video_center_video_result).visibility = if (video.match?.results != null) View.VISIBLE else View.GONE
            video.match?.results?.let { results ->
                bindResultsView(
                    itemView,
                    results,
                    false,
                    R.id.k_view_match_video_result_container
                )
                // video.match!! holds here because this block only runs after video.match?.results
                // was found non-null.
                bindMatchVideo(
                    itemView,
                    viewWidth,
                    video.match!!,
                    imageLoader
                )
            }

            // The safe calls let the category and date views be missing from the inflated layout
            // without a crash.
            itemView.findViewById<TextView>(R.id.k_row_video_center_video_categorie)?.text = video.categoryName
            itemView.findViewById<TextView>(R.id.k_row_video_center_video_date)?.text = video.date.toDdMm()
            imageLoader?.loadImage(itemView.findViewById<ImageView>(R.id.k_row_video_center_video_image), video.imagePreview)

            itemView.findViewById<View>(R.id.k_row_video_center_video_active).visibility = if (video.isActive) View.VISIBLE else View.GONE

            // The row is clickable only when both a handler and an action exist. The click body
            // relies on that check when it uses action!!.
            setClickActionOnView(
                arrayOf(itemView),
                isClickable = refHandler != null && video.action != null
            ) {
                refHandler?.handleAction(video.action!!)
            }
        }

    }

}
