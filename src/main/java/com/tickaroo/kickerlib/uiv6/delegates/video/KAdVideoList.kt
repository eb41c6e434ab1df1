/*
 * Renders a video list item as one full-width row that holds a horizontal RecyclerView of video
 * cards. The outer delegate inflates the row and binds it by handing the videos to a nested
 * ListDelegationAdapter owned by the row's view holder. That adapter has one delegate, which
 * accepts every item and binds it as a card. Each card sizes itself from the outer delegate's
 * viewWidth, so card width, image height and big-or-small styling follow the width of the
 * surrounding list. A card shows a title, an image, an optional match result overlay, and forwards
 * clicks to refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.util.TypedValue

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.video.KUiRessortVideo
import com.tickaroo.kickerlib.uiv6.model.video.KUiVideoList
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchVideo

import kotlin.math.roundToInt

import kotlinx.android.extensions.LayoutContainer

import org.jetbrains.anko.dimen
import org.jetbrains.anko.setTextSizeDimen

class KAdVideoList(private val adConfig: AdConfig) : AdListItemAdapterDelegate<KUiVideoList, KAdVideoList.VideoListViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiVideoList
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_videolist
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): VideoListViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val layoutParams = root.getLayoutParams()
        // Marks the row as full span so that, in a staggered grid, it stretches across every
        // column; under other layout managers the params are left unchanged.
        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }

        return VideoListViewHolder(root)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiVideoList, viewHolder: VideoListViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Holds the horizontal list of videos, which is filled by its own adapter
     */
    inner class VideoListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val adapter: VideoListAdapter

        init {
            adapter = VideoListAdapter()
            val linearLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            // Lets the nested horizontal list prefetch up to five cards while the outer list
            // scrolls this row into view.
            linearLayoutManager.setInitialPrefetchItemCount(5)

            itemView.findViewById<RecyclerView>(R.id.k_row_video_list_recyclerview).layoutManager = linearLayoutManager
            // Declares that changes to the adapter's content never change the RecyclerView's own
            // size, so item updates do not relayout the row around it.
            itemView.findViewById<RecyclerView>(R.id.k_row_video_list_recyclerview).setHasFixedSize(true)
            itemView.findViewById<RecyclerView>(R.id.k_row_video_list_recyclerview).adapter = adapter
        }

        fun bindView(videoList: KUiVideoList) {
            // Replaces the whole list and redraws it on every bind, with no diffing between the
            // old and new videos.
            adapter.setItems(videoList.videos)
            adapter.notifyDataSetChanged()
        }
    }

    inner class VideoListAdapter : ListDelegationAdapter<List<IUiScreenItem>>() {
        init {
            // This is the only delegate, and its isForViewType returns true, so every item in the
            // nested list is bound as a video card.
            delegatesManager.addDelegate(AdVideoListVideo(adConfig))
        }
    }

    inner class AdVideoListVideo(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiRessortVideo, VideoListVideoViewHolder>(adConfig) {
        override fun getLayoutResId(viewWidth: Int): Int {
            return R.layout.k_row_videolist_video
        }

        override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): VideoListVideoViewHolder {
            // Keeps this delegate's width in step with the outer delegate's width before a card is
            // created.
            viewWidth = this@KAdVideoList.viewWidth
            val root = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            return VideoListVideoViewHolder(root, imageLoader)
        }

        override fun onBindViewHolderForSmallLayout(item: KUiRessortVideo, viewHolder: VideoListVideoViewHolder, payloads: MutableList<Any>) {
            viewHolder.bindView(item)
        }

        override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
            return true
        }
    }

    inner class VideoListVideoViewHolder(override val containerView: View, val imageLoader: IImageLoader?) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick, PluginMatchResults, PluginMatchVideo {

        /**
         * Fixed when the holder is built, so a holder keeps its layout size even if the width
         * changes later.
         */
        private val isBigLayout: Boolean

        /**
         * The ratio last applied to this holder. It starts at 0.0, so the first bind with a
         * nonzero ratio always sizes the card.
         */
        private var imageRatioTmp = 0.0

        /**
         * Card spacing in pixels. For example, at a display density of 2.0 the 5dp value becomes
         * 10.
         */
        private var margin: Int = 0

        /**
         * Height added below the image for the title area, taken from the big or the small
         * dimension.
         */
        private val titlePlusSeparatorHeight: Int

        init {
            // 5dp, or 0 without a context
            val context = itemView.context
            margin = (if (context != null) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics) else 0f).roundToInt()

            // Use larger sizes for the big layout.
            if (ViewStyleHelper.getInstance().useBigLayout(viewWidth)) {
                // Picks the big or small variant once, from the list width, and sets the matching
                // title text size.
                titlePlusSeparatorHeight = itemView.context.dimen(R.dimen.k_video_list_bottom_container_height_big)
                isBigLayout = true
                containerView.findViewById<TextView>(R.id.k_row_video_list_video_title).setTextSizeDimen(R.dimen.k_textSize_16sp)
            } else {
                titlePlusSeparatorHeight = itemView.context.dimen(R.dimen.k_video_list_bottom_container_height_small)
                isBigLayout = false
                containerView.findViewById<TextView>(R.id.k_row_video_list_video_title).setTextSizeDimen(R.dimen.k_textSize_14sp)
            }
        }

        override var rippleApplied : Boolean = false

        fun bindView(item: KUiRessortVideo) {
            // Clips the image to the view's outline so that it follows the shape of the
            // background.
            containerView.findViewById<ImageView>(R.id.k_row_video_list_video_image).setClipToOutline(true)

            containerView.findViewById<View>(R.id.k_row_video_list_video_result).setClipToOutline(true)
            // The result overlay is shown only when the video's match has results.
            containerView.findViewById<View>(R.id.k_row_video_list_video_result).visibility = if (item.match?.results != null) View.VISIBLE else View.GONE
            val results = item.match?.results
            if (results != null) {
                bindResultsView(itemView, results, false, R.id.k_view_match_video_result_container)

                // results was read from item.match, so match is non-null at this point.
                bindMatchVideo(itemView, viewWidth, item.match!!, imageLoader)
                // Widens the overlay as the scores get more digits. For example, 1:0 gives 60%,
                // 10:2 gives 68% and 100:0 gives 80%. The big layout always uses 60%.
                val (firstLength, second) = Pair(results.currentHomeScore.toString().length, results.currentGuestScore.toString().length)
                if (isBigLayout) {
                    setMatchResultWidth(0.6f, true)
                } else if (firstLength == 1 && second == 1) {
                    setMatchResultWidth(0.6f, isBigLayout)
                } else if (firstLength <= 2 && second <= 2) {
                    setMatchResultWidth(0.68f, isBigLayout)
                } else {
                    setMatchResultWidth(0.80f, isBigLayout)
                }
            }

            containerView.findViewById<TextView>(R.id.k_row_video_list_video_title).text = item.title

            // Resizes only when the ratio differs from the one this holder last applied, which
            // skips layout work when a recycled holder gets a card of the same shape.
            if (item.imageRatio != imageRatioTmp) {
                setImageRatio(item.imageRatio, titlePlusSeparatorHeight)
                imageRatioTmp = item.imageRatio
            }

            // Without an image loader, no image is loaded.
            imageLoader?.loadImage(containerView.findViewById<ImageView>(R.id.k_row_video_list_video_image), item.imageUrl)

            // Tells the click helper whether a refHandler exists, and the action passes the item's
            // ref to that handler.
            setClickActionOnView(arrayOf(itemView), refHandler != null) { refHandler?.handleRef(item.ref) }

            // The first card gets a margin on both sides and every other card only on the right,
            // so the row starts with one margin and each gap between cards is one margin.
            if (adapterPosition != 0) {
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0,0,margin,0)
            } else {
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin,0,margin,0)
            }
        }

        /**
         * Sets the overlay's width as a fraction of its constraint width. Reassigning layoutParams
         * makes the view lay itself out again.
         */
        private fun setMatchResultWidth(factor: Float, isBigLayout: Boolean = false) {
            val view = containerView.findViewById<View>(R.id.k_row_video_list_video_result)
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintPercentWidth = factor
            view.layoutParams = params
        }

        private fun setImageRatio(imageRatio: Double, titlePlusSeparatorHeight: Int) {
            // Tablet landscape fits more cards across the screen. For example, with a width of
            // 1080 and a divider of 2.7 the card is 400 wide, and a ratio of 16/9 gives an image
            // height of 225, to which the title height is added.
            val divider = if (ViewStyleHelper.getInstance().isTabletLandscape()) 3.7 else 2.7
            val width = viewWidth / divider
            val height = width / imageRatio
            itemView.layoutParams.width = width.toInt()

            containerView.findViewById<ImageView>(R.id.k_row_video_list_video_image).layoutParams.height = height.toInt()
            itemView.layoutParams.height = height.toInt() + titlePlusSeparatorHeight

            // Requests a redraw after the card and image sizes have changed.
            itemView.invalidate()
        }

    }

}
