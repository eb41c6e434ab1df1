/*
 * Renders a full-width swipe-list row: a ViewPager2 of cards laid over a stack of background
 * images, plus a row of page indicators, with one page, image and indicator per item. The delegate
 * inflates the row and hands each KUiSwipeList to the view holder. Bind rebuilds the images and
 * indicators and gives the inner adapter the same items in the same order. While the row is
 * attached, the page-change callback cross-fades the current and next image and indicator using an
 * eased scroll offset. A tap on the row opens the ref of the page that is current at tap time.
 */
package com.tickaroo.kickerlib.uiv6.delegates.pagerlist

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.findBestMatchingVariant
import com.tickaroo.kickerlib.uiv6.model.pagerlist.KUiSwipeList
import com.tickaroo.kickerlib.uiv6.model.pagerlist.KUiSwipeListItem

import kotlin.math.abs

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_swipelist.*
import kotlinx.android.synthetic.main.k_row_swipelist.view.*
import kotlinx.android.synthetic.main.k_view_swipelist_item.view.*

import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent

class KAdSwipeList(
  config: AdConfig
) : AdListItemAdapterDelegate<KUiSwipeList, KAdSwipeList.SwipeListViewHolder>(config) {

  override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
    return item is KUiSwipeList
  }

  @LayoutRes
  override fun getLayoutResId(viewWidth: Int): Int {
    return R.layout.k_row_swipelist
  }

  override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): SwipeListViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.run {
      isFullSpan = true
    }
    return SwipeListViewHolder(view, imageLoader, refHandler)
  }

  override fun onBindViewHolderForSmallLayout(item: KUiSwipeList, viewHolder: SwipeListViewHolder, payloads: MutableList<Any>) {
    viewHolder.bind(item)
  }

  /**
   * The page callback is registered on attach and removed on detach, so fading only runs while the
   * row is in a window, and a recycled holder registers again when it reappears.
   */
  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    (holder as? SwipeListViewHolder)?.onAttach()
    super.onViewAttachedToWindow(holder)
  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    (holder as? SwipeListViewHolder)?.onDetach()
    super.onViewDetachedFromWindow(holder)
  }

  class SwipeListViewHolder(
    override val containerView: View,
    val imageLoader: IImageLoader?,
    val refHandler: IRefHandler?
  ) : RecyclerView.ViewHolder(containerView),
    LayoutContainer,
    PluginClick {

    override var rippleApplied: Boolean = false

    /**
     * Read once per holder and reused for every image variant lookup in this holder.
     */
    private val isTablet = ViewStyleHelper.getInstance().isTablet()
    private val adapter = PagerListAdapter(refHandler, itemView)
    private var imageViews: MutableList<ImageView> = mutableListOf()
    private var indicators: MutableList<View> = mutableListOf()
    private val callback = PagerListPageChangeCallback()
    private val interpolator = AccelerateDecelerateInterpolator()

    init {
      itemView.k_row_swipelist_viewpager.adapter = adapter
      // Keeps up to two pages on each side of the current one laid out.
      itemView.k_row_swipelist_viewpager.offscreenPageLimit = 2
    }

    /**
     * Holders are reused, so both lists and both containers are emptied before rebuilding. The
     * callback looks up images and indicators by page position, so their order must match the
     * adapter's items. Resetting to page 0 matches the starting alphas, where only index 0 is
     * visible.
     */
    fun bind(item: KUiSwipeList) {
      indicators.clear()
      imageViews.clear()
      itemView.k_row_swipelist_viewpager.currentItem = 0
      itemView.k_row_swipelist_indicators.removeAllViews()
      itemView.k_row_swipelist_background_images.removeAllViews()
      // Only a non-empty list rebuilds the title, pages, images and indicators; otherwise only the
      // click action below is set.
      if (!item.items.isNullOrEmpty()) {
        itemView.k_row_swipelist_title.text = item.title
        adapter.items = item.items
        adapter.notifyDataSetChanged()
        item.items.forEachIndexed { index, item ->
          itemView.k_row_swipelist_background_images.apply {
              // Each image view is added to the FrameLayout on top of the earlier ones, and starts
              // hidden except the first; the page callback later fades them.
              val backgroundImage = imageView {
                layoutParams = FrameLayout.LayoutParams(
                  matchParent,
                  matchParent
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
                alpha = if (index == 0) 1.0f else 0.0f
                imageViews.add(this)
              }
              loadBackgroundImage(item, backgroundImage)
          }

          itemView.k_row_swipelist_indicators.apply {
            val child = LayoutInflater.from(context).inflate(R.layout.k_view_swipelist_indicator, this, false)
            child.findViewById<ImageView>(R.id.k_view_swipelist_indicator).apply {
              alpha = if (index == 0) 1.0f else 0.0f
            }
            addView(child)
            indicators.add(child)
          }
        }
      }

      // The ref is resolved when the tap happens, from the pager's current page; getOrNull yields
      // no action if that index is outside the list.
      setClickActionOnView(
        arrayOf(itemView),
        isClickable = refHandler != null
      ) {
        item.items.getOrNull(k_row_swipelist_viewpager.currentItem)?.ref?.let {
          refHandler?.handleRef(it)
        }
      }
    }

    /**
     * The chosen variant's second value is the image source, and its third is used as the
     * width-to-height ratio. For example, a width of 1080 and a ratio of 1.5 give a height of 720.
     */
    private fun loadBackgroundImage(item: KUiSwipeListItem, imageView: ImageView) {
      item.imageVariants.findBestMatchingVariant(
        isFirstModule = false,
        isPhonePortrait = ViewStyleHelper.getInstance().isPhonePortrait(),
        isTablet = isTablet
      )?.let { imageVariant ->
        imageLoader?.loadImage(imageView, imageVariant.second)

        // Sizes the view to the row width (or the screen width if the row isn't measured yet) and the variant's aspect ratio
        fun View.setBestDimensions() {
          // A row width of 0 or -1 is treated as not measured yet, so the default display's width
          // is used instead.
          val width = if (itemView.width == 0 || itemView.width == -1) {
            val point = Point()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
            point.x
          } else itemView.width
          val height = (width / imageVariant.third)
          this.layoutParams.height = height.toInt()
          this.layoutParams.width = width
          requestLayout()
        }

        // A view with no size yet waits for the first pre-draw pass in which it has a width or
        // height, then removes its own listener and sizes itself once. Otherwise it is sized at
        // once. Both branches return true, so drawing is never cancelled.
        imageView.takeIf { it.width <= 0 && it.height <= 0 }?.let { view ->
          view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
              if (view.width > 0 || view.height > 0) {
                view.viewTreeObserver.removeOnPreDrawListener(this)
                view.setBestDimensions()

                return true
              } else {
                return true
              }
            }
          })
        } ?: imageView.setBestDimensions()
      }
    }

    fun onAttach() {
      itemView.k_row_swipelist_viewpager.registerOnPageChangeCallback(callback)
    }

    fun onDetach() {
      itemView.k_row_swipelist_viewpager.unregisterOnPageChangeCallback(callback)
    }

    /**
     * Every page holder receives the row's view so it can forward touches to it.
     */
    class PagerListAdapter(
      private val refHandler: IRefHandler?,
      private val rootView: View
    ) : RecyclerView.Adapter<PagerListItemViewHolder>() {

      var items: List<KUiSwipeListItem> = emptyList()

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerListItemViewHolder {
        return PagerListItemViewHolder(rootView, LayoutInflater.from(parent.context).inflate(R.layout.k_view_swipelist_item, parent, false), refHandler)
      }

      override fun onBindViewHolder(holder: PagerListItemViewHolder, position: Int) {
        // With three items, position 0 hides the left hexagon line, position 2 hides the right
        // one, and position 1 shows both, so the line never reaches past either end.
        holder.bind(getItem(position), position == 0, position == itemCount - 1)
      }

      private fun getItem(position: Int) = items[position]

      override fun getItemCount() = items.size
    }

    class PagerListItemViewHolder(
      private val rootView: View,
      override val containerView: View,
      private val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(containerView),
      LayoutContainer,
      PluginClick {

      override var rippleApplied: Boolean = false

      fun bind(item: KUiSwipeListItem, isFirst: Boolean, isLast: Boolean) {
        itemView.k_view_swipelist_item_year.text = item.year
        itemView.k_view_swipelist_item_header.text = item.header
        itemView.k_view_swipelist_item_title.text = item.title
        itemView.k_view_swipelist_item_hexagon_line_left.visibility = if (isFirst) GONE else VISIBLE
        itemView.k_view_swipelist_item_hexagon_line_right.visibility = if (isLast) GONE else VISIBLE
        // Forwards touches to the row view
        itemView.setOnTouchListener(object : View.OnTouchListener {
          override fun onTouch(view: View, event: MotionEvent): Boolean {
            return rootView.onTouchEvent(event)
          }
        })

        // The card is clickable only when a handler and the item's ref both exist.
        setClickActionOnView(
          arrayOf(itemView.k_view_swipelist_item_card),
          isClickable = refHandler != null && item.ref != null
        ) {
          item.ref?.run { refHandler?.handleRef(this) }
        }
      }
    }

    /**
     * Inner class, so it reads the holder's image and indicator lists and its shared interpolator.
     */
    inner class PagerListPageChangeCallback : ViewPager2.OnPageChangeCallback() {

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // positionOffset runs from 0 to 1 as the pager moves from page position toward position +
        // 1, and is eased before use.
        val interpolatedPositionOffset = interpolator.getInterpolation(positionOffset)
        indicators.forEachIndexed { index: Int, indicator: View ->
          indicator.findViewById<ImageView>(R.id.k_view_swipelist_indicator)?.run {
            // The expression reduces to 1 minus the eased offset for the current page and to the
            // eased offset for the next page, clamped to 0 and 1 at the ends; every other
            // indicator gets 0. With an eased offset of 0.3, the current page gets 0.7 and the
            // next page gets 0.3.
            alpha = if (index == position) {
              if (abs(interpolatedPositionOffset) <= abs(0.0f)) 1.0f else if (abs(interpolatedPositionOffset) >= abs(1.0f)) 0.0f else ((interpolatedPositionOffset - 0.0f) / (1.0f)) * (-1.0f) + 1.0f
            } else if (index == position + 1) {
              if (abs(interpolatedPositionOffset) <= abs(0.0f)) 0.0f else if (abs(interpolatedPositionOffset) >= abs(1.0f)) 1.0f else ((interpolatedPositionOffset - 0.0f) / (1.0f)) * (1.0f) + 0.0f
            } else {
              0.0f
            }
          }
        }
        // The same weights are applied to the stacked background images, so the current image
        // fades out as the next one fades in.
        imageViews.forEachIndexed { index: Int, imageView: ImageView ->
          imageView.alpha = if (index == position) {
            if (abs(interpolatedPositionOffset) <= abs(0.0f)) 1.0f else if (abs(interpolatedPositionOffset) >= abs(1.0f)) 0.0f else ((interpolatedPositionOffset - 0.0f) / (1.0f)) * (-1.0f) + 1.0f
          } else if (index == position + 1) {
            if (abs(interpolatedPositionOffset) <= abs(0.0f)) 0.0f else if (abs(interpolatedPositionOffset) >= abs(1.0f)) 1.0f else ((interpolatedPositionOffset - 0.0f) / (1.0f)) * (1.0f) + 0.0f
          } else {
            0.0f
          }
        }
      }
    }
  }

}
