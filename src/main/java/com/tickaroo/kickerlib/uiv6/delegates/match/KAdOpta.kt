/*
 * Binds a RecyclerView row that shows a home value and a guest value on either side of a title,
 * each with a coloured bar over a gray background. The delegate claims every KUiOpta item,
 * inflates one fixed layout and hands binding to its view holder. Binding sets texts and sizes,
 * then registers one-shot pre-draw listeners that animate each bar's scaleX once layout has run.
 * The holder keeps these listeners and animators so that detaching the row can unregister and
 * cancel them. The item's animated flag, set when an animation ends or is cancelled, makes later
 * binds of that item finish almost at once.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.anim.MaterialInterpolator
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.match.KUiOpta
import kotlinx.android.synthetic.main.k_row_opta.view.*
import org.jetbrains.anko.backgroundResource
import kotlin.math.roundToInt

class KAdOpta(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiOpta, KAdOpta.OptaViewHolder>(adConfig) {

  override fun isForViewType(
    item: IUiScreenItem,
    items: MutableList<IUiScreenItem>,
    position: Int
  ): Boolean {
    return item is KUiOpta
  }

  /**
   * The same layout is returned whatever viewWidth is.
   */
  override fun getLayoutResId(viewWidth: Int): Int {
    return R.layout.k_row_opta
  }

  override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): OptaViewHolder {
    // Passing false for attachToRoot leaves attaching the view to the RecyclerView.
    val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    return OptaViewHolder(view)
  }

  override fun onBindViewHolderForSmallLayout(
    item: KUiOpta,
    viewHolder: OptaViewHolder,
    payloads: MutableList<Any>
  ) {
    viewHolder.bindView(item)
  }

  /**
   * Removing the listeners keeps a bar animation from starting for a row that has left the window.
   * Cancelling a running animation fires its cancel callback, which puts the bar at its final
   * weight and marks the item animated.
   */
  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    super.onViewDetachedFromWindow(holder)
    (holder as OptaViewHolder).apply {
      itemView.home_line_gray.viewTreeObserver.removeOnPreDrawListener(homeListener)
      itemView.guest_line_gray.viewTreeObserver.removeOnPreDrawListener(guestListener)
      homeAnimation?.cancel()
      guestAnimation?.cancel()
    }
  }

  inner class OptaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), PluginClick {

    /**
     * These are assigned inside the pre-draw listeners, so they stay null until the row's first
     * pre-draw after a bind.
     */
    var homeAnimation: ObjectAnimator? = null
    var guestAnimation: ObjectAnimator? = null
    /**
     * These are kept so that a detach can unregister them if the row leaves before its first
     * pre-draw.
     */
    var homeListener: ViewTreeObserver.OnPreDrawListener? = null
    var guestListener: ViewTreeObserver.OnPreDrawListener? = null

    override var rippleApplied: Boolean = false
    fun bindView(opta: KUiOpta) {

      itemView.home_stat.text = opta.homeFormatted
      itemView.stat_title.text = opta.title
      itemView.guest_stat.text = opta.guestFormatted
      // Every size from the item is multiplied by scaleFactor, and heights are rounded to whole
      // pixels. For example, a containerHeight of 40 with a factor of 1.5 becomes 60.
      itemView.home_stat.textSize = opta.textSize * scaleFactor
      itemView.guest_stat.textSize = opta.textSize * scaleFactor
      itemView.stat_title.textSize = opta.textSize * scaleFactor
      itemView.opta_container.layoutParams.height =
        ((opta.containerHeight * scaleFactor).roundToInt())

      // This keeps the view's current typeface and applies only the item's style.
      itemView.home_stat.setTypeface(itemView.home_stat.typeface, opta.homeTypeFace)
      itemView.guest_stat.setTypeface(itemView.guest_stat.typeface, opta.guestTypeFace)
      itemView.home_line.alpha = opta.homeAlpha
      itemView.guest_line.alpha = opta.guestAlpha

      // The gray background and the coloured bar take their heights from different item fields.
      itemView.home_line_gray.layoutParams.height = (opta.backgroundHeight * scaleFactor).roundToInt()
      itemView.guest_line_gray.layoutParams.height =
        (opta.backgroundHeight * scaleFactor).roundToInt()

      itemView.home_line.layoutParams.height = (opta.height * scaleFactor).roundToInt()
      itemView.guest_line.layoutParams.height = (opta.height * scaleFactor).roundToInt()

      itemView.home_line.visibility = View.VISIBLE
      itemView.guest_line.visibility = View.VISIBLE

      // The animation waits for the first pre-draw so that layout has run and values such as
      // the bar width reflect measured sizes.
      homeListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
          // Pre-draw fires before every frame, so unregistering first makes this body run once per
          // bind.
          itemView.home_line_gray.viewTreeObserver.removeOnPreDrawListener(this)

          // The home bar grows from its right edge towards the left
          itemView.home_line.pivotX = itemView.home_line.width.toFloat()

          // The bar scales from 0 to homeWeight of its measured width. For example, a weight of
          // 0.6 ends with the bar drawn at 60% of its width.
          homeAnimation = ObjectAnimator.ofFloat(
            itemView.home_line, "scaleX", 0f, opta.homeWeight
          )

          // Items that were already animated jump straight to their final state
          homeAnimation!!.duration = (if (opta.animated) 1 else 1000).toLong()
          homeAnimation!!.interpolator = MaterialInterpolator()

          homeAnimation!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Both the end and cancel callbacks fix the final scale and set animated. A later bind
            // of the same item then uses the 1 ms duration.
            override fun onAnimationEnd(animation: Animator) {
              itemView.home_line.setDrawScale(opta.homeWeight, true)
              opta.animated = true
            }

            override fun onAnimationCancel(animation: Animator) {
              itemView.home_line.setDrawScale(opta.homeWeight, true)
              opta.animated = true
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
          })
          homeAnimation!!.start()
          // Returning true lets the current frame go ahead and draw.
          return true
        }
      }

      // The listener is registered on the gray background's observer, which is the same observer
      // the detach path removes it from.
      itemView.home_line_gray.viewTreeObserver.addOnPreDrawListener(homeListener)

      guestListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
          // This is the same one-shot removal as on the home side, so the guest animation starts
          // once per bind.
          itemView.guest_line_gray.viewTreeObserver.removeOnPreDrawListener(this)

          // The guest bar grows from its left edge towards the right
          itemView.guest_line.pivotX = 0f

          guestAnimation = ObjectAnimator.ofFloat(
            itemView.guest_line, "scaleX", 0f, opta.guestWeight
          )

          // The guest bar follows the same rule: 1 ms if the item was already animated, otherwise
          // 1000 ms.
          guestAnimation!!.duration = (if (opta.animated) 1 else 1000).toLong()
          guestAnimation!!.interpolator = MaterialInterpolator()

          guestAnimation!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
              // This passes false where the home side passes true.
              itemView.guest_line.setDrawScale(opta.guestWeight, false)
              opta.animated = true
            }

            override fun onAnimationCancel(animation: Animator) {
              itemView.guest_line.setDrawScale(opta.guestWeight, false)
              opta.animated = true
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
          })
          guestAnimation!!.start()
          return true
        }
      }

      itemView.guest_line_gray.viewTreeObserver.addOnPreDrawListener(guestListener)

      // When the colour is null, this block is skipped and the home background and bar colour are
      // left untouched. Pure white gets the plain background drawable, and any other colour gets
      // the stroked one.
      opta.homeColorInt?.let { fillColor ->
        itemView.home_line_gray.backgroundResource = if (fillColor != Color.WHITE) R.drawable.k_background_opta_row_stroke else R.drawable.k_background_opta_row
        itemView.home_line.setBackgroundColor(fillColor)
      }
      // The guest side applies the same white-versus-other choice of background, independently of
      // the home colour.
      opta.guestColorInt?.let { fillColor ->
        itemView.guest_line_gray.backgroundResource = if (fillColor != Color.WHITE) R.drawable.k_background_opta_row_stroke else R.drawable.k_background_opta_row
        itemView.guest_line.setBackgroundColor(fillColor)
      }
    }

  }

}
