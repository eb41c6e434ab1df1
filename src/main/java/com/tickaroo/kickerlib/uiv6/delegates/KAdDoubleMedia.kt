/*
 * Renders a row of two media boxes in a RecyclerView: the delegate claims KUiDoubleMediabox items,
 * inflates one layout and hands each item to a view holder that binds the left and right halves.
 * For each half it picks an image variant for the current device type and sizes the ImageView as
 * width divided by an aspect ratio. That ratio is the smaller of the two halves' ratios, so both
 * halves get the same height when their widths match. If a view has no size yet, sizing and image
 * loading wait for a pre-draw callback. Taps on a half forward that item's ref to refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.IUiDoubleMediaboxItem
import com.tickaroo.kickerlib.uiv6.model.KUiDoubleMediabox
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType

import kotlinx.android.extensions.LayoutContainer

class KAdDoubleMedia(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiDoubleMediabox, KAdDoubleMedia.DoubleMediaViewHolder>(adConfig) {

  override fun isForViewType(item: IUiScreenItem,
                             items: MutableList<IUiScreenItem>,
                             position: Int): Boolean {
    // Only the item's type decides the match; the list and position are not consulted.
    return item is KUiDoubleMediabox
  }

  /**
   * The same layout is used for every width.
   */
  override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_double_media

  override fun onBindViewHolderForSmallLayout(item: KUiDoubleMediabox,
                                              viewHolder: DoubleMediaViewHolder,
                                              payloads: MutableList<Any>) {
    // Payloads are ignored, so every bind redraws both halves in full.
    viewHolder.bindView(item)
  }

  override fun onCreateViewHolder(parent: ViewGroup,
                                  layoutResId: Int): DoubleMediaViewHolder {
    val viewHolder = DoubleMediaViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    // Clipping to the outline is set once per holder at creation, not on every bind.
    viewHolder.containerView.findViewById<ImageView>(R.id.k_row_double_media_image_left).clipToOutline = true
    viewHolder.containerView.findViewById<ImageView>(R.id.k_row_double_media_image_right).clipToOutline = true
    return  viewHolder

  }

  inner class DoubleMediaViewHolder(override val containerView: View)
    : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {

    override var rippleApplied = false

    fun bindView(doubleMediabox: KUiDoubleMediabox) {

      val doubleMediaboxItem1 = doubleMediabox.doubleMediaboxItem1
      val titleLeft = containerView.findViewById<TextView>(R.id.k_row_double_media_title_left)
      val headerLeft = containerView.findViewById<TextView>(R.id.k_row_double_media_header_left)
      val imageViewLeft = containerView.findViewById<ImageView>(R.id.k_row_double_media_image_left)
      val containerLeft = containerView.findViewById<LinearLayout>(R.id.k_row_double_media_container_left)
      // The left half gets the right item's ratio so both halves can settle on one shared ratio.
      setMediaData(doubleMediaboxItem1, titleLeft, headerLeft, imageViewLeft, containerLeft, doubleMediabox.doubleMediaboxItem2.imageVariants?.let { v -> getImageVariantForScreenType(v)?.third })

      val doubleMediaboxItem2 = doubleMediabox.doubleMediaboxItem2
      val titleRight = containerView.findViewById<TextView>(R.id.k_row_double_media_title_right)
      val headerRight = containerView.findViewById<TextView>(R.id.k_row_double_media_header_right)
      val imageViewRight = containerView.findViewById<ImageView>(R.id.k_row_double_media_image_right)
      val containerRight = containerView.findViewById<LinearLayout>(R.id.k_row_double_media_container_right)
      setMediaData(doubleMediaboxItem2, titleRight, headerRight, imageViewRight, containerRight, doubleMediabox.doubleMediaboxItem1.imageVariants?.let { v -> getImageVariantForScreenType(v)?.third })
    }

    private fun setMediaData(item: IUiDoubleMediaboxItem,
                             titleView: TextView,
                             headerView: TextView,
                             mediaView: ImageView,
                             container: View,
                             otherImageViewRatio: Double?) {

      titleView.text = item.title
      titleView.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
      // The header is hidden on every bind and never shown.
      headerView.visibility = View.GONE

      val imageVariant = item.imageVariants?.let { v -> getImageVariantForScreenType(v) }
      // If the item has no variants, or its chosen variant has no entry, the device-type default
      // ratio is used.
      val imageRatio = imageVariant?.third ?: getImageRatioForScreenType()

      // Both halves compute the same minimum. For example, a left ratio of 2.0 and a right ratio
      // of 1.33 give 1.33, and a 300px width then gives a height of 225px.
      val pictureRatio = Math.min(imageRatio, otherImageViewRatio ?: getImageRatioForScreenType())

      // A width and height that are both non-positive mean the view has not been laid out, so
      // measuring now would give no size.
      if (mediaView.width <= 0 && mediaView.height <= 0) {
        mediaView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
          override fun onPreDraw(): Boolean {
            // The listener removes itself as soon as the view has a size, so the resize and image
            // load run only once.
            if (mediaView.width > 0 || mediaView.height > 0) {
              mediaView.viewTreeObserver.removeOnPreDrawListener(this)

              var viewWidth = mediaView.width

              // without a usable view width, use the display width
              if (viewWidth == 0 || viewWidth == -1) {
                val wm = mediaView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                viewWidth = size.x
              }

              // Truncates toward zero, so a width of 301 at a ratio of 1.33 gives a height of 226.
              val viewHeightAfterRatio = (viewWidth.toDouble() / pictureRatio).toInt()
              mediaView.layoutParams.width = viewWidth
              mediaView.layoutParams.height = viewHeightAfterRatio
              mediaView.requestLayout()
              // The variant's second field is handed to the loader as the image source.
              imageLoader?.loadImage(mediaView,
                  imageVariant?.second)
            }

            // Returning true lets the current draw pass go ahead even before the view has a size.
            return true
          }
        })
      } else {
        // The view already has a size here, so the same sizing runs immediately.
        var viewWidth = mediaView.width

        // without a usable view width, use the display width
        if (viewWidth == 0 || viewWidth == -1) {
          val wm = mediaView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
          val display = wm.defaultDisplay
          val size = Point()
          display.getSize(size)
          viewWidth = size.x
        }
        val viewHeightAfterRatio = (viewWidth.toDouble() / pictureRatio).toInt()
        mediaView.layoutParams.width = viewWidth
        mediaView.layoutParams.height = viewHeightAfterRatio
        mediaView.requestLayout()
        imageLoader?.loadImage(mediaView,
            imageVariant?.second)
      }

      // Whether a refHandler exists is passed as the flag, and the action forwards this item's
      // ref.
      setClickActionOnView(arrayOf(container), refHandler != null) {
        refHandler?.handleRef(item.ref)
      }
    }

    /**
     * Prefers the variant that matches the device (tablet landscape, tablet portrait, otherwise
     * phone). It then falls back to TYPE_560_280, then DEFAULT, then the first entry, and returns
     * null only for an empty list.
     */
    private fun getImageVariantForScreenType(imageVariants: List<Triple<KUiImageDeviceType, String, Double>>): Triple<KUiImageDeviceType, String, Double>? {
      var bestVariant: Triple<KUiImageDeviceType, String, Double>? = null

      if (ViewStyleHelper.instance.isTabletLandscape) {
        bestVariant = imageVariants.firstOrNull { it.first == KUiImageDeviceType.TYPE_1012_570 }
      } else if (ViewStyleHelper.instance.isTabletPortrait) {
        bestVariant = imageVariants.firstOrNull { it.first == KUiImageDeviceType.TYPE_942_530 }
      } else {
        bestVariant = imageVariants.firstOrNull { it.first == KUiImageDeviceType.TYPE_280_210 }
      }

      if (bestVariant == null) {
        bestVariant = imageVariants.firstOrNull { it.first == KUiImageDeviceType.TYPE_560_280 }
      }

      if (bestVariant == null) {
        bestVariant = imageVariants.firstOrNull { it.first == KUiImageDeviceType.DEFAULT }
      }

      if (bestVariant == null) {
        bestVariant = imageVariants.firstOrNull()
      }


      return bestVariant
    }


    /**
     * Phone portrait gives 1.33, so a 400px width maps to a height of 300px. Tablet landscape
     * gives 2.0, and other tablets or phone landscape give 2.73.
     */
    private fun getImageRatioForScreenType(): Double {
      return if (ViewStyleHelper.instance.isTabletLandscape) {
        2.0
      } else if (ViewStyleHelper.instance.isTablet || ViewStyleHelper.instance.isPhoneLandscape) {
        2.73
      } else {
        1.33
      }
    }
  }


}
