/*
 * Renders a full-width advertising row with a title and a horizontally scrolling carousel of video
 * cards, each showing a sport, time, title and image. The delegate accepts KUiDaznVideoList items,
 * inflates the row and passes the view width, image loader, layout size and ref handler to the
 * outer view holder. That holder builds one nested adapter and sets the fixed texts once in init.
 * Each bind then updates the title, runs the item's actions, wires the row click and swaps the
 * adapter's video list. The nested card holders size themselves from the same width and send
 * clicks to the same ref handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.dazn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.scaleView
import com.tickaroo.kickerlib.uiv6.model.dazn.KUiDaznVideo
import com.tickaroo.kickerlib.uiv6.model.dazn.KUiDaznVideoList
import kotlinx.android.extensions.LayoutContainer

class KAdDaznVideoList(
    config: AdConfig
) : AdListItemAdapterDelegate<KUiDaznVideoList, KAdDaznVideoList.DaznVideoListViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDaznVideoList
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_dazn_videos
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DaznVideoListViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(layoutResId, parent, false)
        val lp = view.layoutParams
        (lp as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        // The width, loader, layout flag and handler are read once here, so a holder keeps them
        // for as long as it lives.
        return DaznVideoListViewHolder(view, viewWidth, imageLoader, isBigLayout, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDaznVideoList, viewHolder: DaznVideoListViewHolder, payloads: MutableList<Any?>) {
        viewHolder.bind(item)
    }

    class DaznVideoListViewHolder(itemView: View, viewWidth: Int, imageLoader: IImageLoader?, isBigLayout: Boolean, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * One adapter per outer holder, reused across binds, so a recycled row swaps the list
         * instead of building a new adapter.
         */
        private val adapter = DaznListAdapter(viewWidth, imageLoader, refHandler, isBigLayout)

        init {
            // Horizontal carousel; the prefetch count lets up to five cards be prepared ahead of
            // time when the row scrolls into view.
            itemView.findViewById<RecyclerView>(R.id.daznVideoList).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false).apply {
                initialPrefetchItemCount = 5
            }
            itemView.findViewById<RecyclerView>(R.id.daznVideoList).setHasFixedSize(true)
            itemView.findViewById<RecyclerView>(R.id.daznVideoList).adapter = adapter
            itemView.findViewById<View>(R.id.daznLogo).scaleView(viewWidth, 1.1f)
            // These texts do not depend on the item, so they are set once at creation rather than
            // on every bind.
            itemView.findViewById<TextView>(R.id.k_row_dazn_videos_text_subheadline).text = itemView.context.getStringFancy(R.string.k_dazn_ad)
            itemView.findViewById<TextView>(R.id.daznSlogan1).text = itemView.context.getStringFancy(R.string.k_dazn_title)

            itemView.findViewById<TextView>(R.id.k_row_dazn_videos_free_month_text).text = itemView.context.getStringFancy(R.string.k_dazn_free_month)
        }

        fun bind(item: KUiDaznVideoList) {
            itemView.findViewById<TextView>(R.id.daznTitle).text = item.title

            // The row is clickable only with a handler and at least one target, either a ref or a
            // click action.
            val clickable = refHandler != null && (item.ref != null || item.clickAction != null)
            // Actions are dispatched on every bind, so binding the same item again sends them
            // again.
            item.actions?.forEach { refHandler?.handleAction(it) }

            setClickActionOnView(arrayOf(itemView),
                    clickable,
                    false,
                    false,
                    null,
                    ContextCompat.getColor(itemView.context, R.color.black),
                    false,
                    {
                        // The ref is handled before the click action when both exist; the non-null
                        // assertion throws if this runs without a refHandler.
                        item.ref?.let { refHandler!!.handleRef(it) }
                        item.clickAction?.let { refHandler!!.handleAction(it) }
                    }
            )

            // A null videoList leaves the previous list in place, so a recycled row can keep
            // showing the videos of an earlier item.
            item.videoList?.let {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }

        class DaznListAdapter(private val viewWidth: Int, private val imageLoader: IImageLoader?, private val refHandler: IRefHandler?, private val isBigLayout: Boolean) : RecyclerView.Adapter<DaznListAdapter.KikDaznListViewHolder>() {

            /**
             * The list is replaced as a whole from the outer bind; there is no diffing, so every
             * change rebinds all cards.
             */
            var items = listOf<KUiDaznVideo>()

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KikDaznListViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.k_row_dazn_videos_video, parent, false)
                return KikDaznListViewHolder(view, imageLoader, refHandler)
            }

            override fun onBindViewHolder(holder: KikDaznListViewHolder, position: Int) {
                holder.bind(getItem(position))
            }

            /**
             * Indexes the list directly; positions stay within 0 until items.size as reported by
             * getItemCount.
             */
            private fun getItem(position: Int) = items[position]

            override fun getItemCount(): Int = items.size

            /**
             * Declared inner so setImageRatio can read the adapter's viewWidth and isBigLayout.
             */
            inner class KikDaznListViewHolder(override val containerView: View, private val imageLoader: IImageLoader?, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), PluginClick, LayoutContainer {

                override var rippleApplied: Boolean = false

                fun bind(item: KUiDaznVideo) {
                    itemView.findViewById<TextView>(R.id.daznVideoSportstype).text = item.sport
                    itemView.findViewById<TextView>(R.id.daznVideoTime).text = item.time
                    itemView.findViewById<TextView>(R.id.daznVideoTitle).text = item.title
                    // The cropped image is preferred, with the plain image as the fallback.
                    imageLoader?.loadImage(itemView.findViewById(R.id.daznVideoImage), item.croppedImage ?: item.image)
                    setImageRatio(1.77)

                    val clickable = refHandler != null && (item.ref != null || item.clickAction != null)
                    setClickActionOnView(arrayOf(itemView),
                            clickable,
                            false,
                            false,
                            null,
                            null,
                            false,
                            {
                                item.ref?.let { refHandler!!.handleRef(it) }
                                // Here clickAction is iterated, and every action in it goes to the
                                // handler, ref first.
                                item.clickAction?.forEach { refHandler!!.handleAction(it) }
                            }
                    )
                }

                // Item width is a fraction of the view width (smaller on big layouts), image height follows the ratio
                private fun setImageRatio(imageRatio: Double) {
                    // With viewWidth 1080, a small layout gives 1080/1.75 ≈ 617.1, so the card is
                    // 617 wide and the image 617.1/1.77 ≈ 348 high; a big layout gives 392 wide
                    // and 221 high.
                    val imageWith = viewWidth / (if (isBigLayout) 2.75 else 1.75)
                    val imageHeight = imageWith / imageRatio
                    // toInt truncates, so fractional pixels are dropped from both the width and
                    // the height.
                    itemView.layoutParams.width = imageWith.toInt()
                    itemView.findViewById<ImageView>(R.id.daznVideoImage).layoutParams.height = imageHeight.toInt()
                    itemView.invalidate()
                }
            }
        }
    }
}
