/*
 * Shows a match prediction box: the predicted home and guest scores, a points badge, and either an
 * info text, a date, or the actual result. bindView picks one of three display modes, checked in
 * the order info, then date, then both results. Each mode hands a background, a text colour and a
 * float to styleResultView, which paints the tip container and the tip digits. Sizing is separate.
 * styleView applies one of the ViewStyle variants, which set layout params, text sizes and small
 * negative margins. Call it after the view has layout params, because the tendence variants change
 * them in place.
 */
package com.tickaroo.kickerlib.ui.common.views.match

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.ui.common.views.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchTippResult

import org.jetbrains.anko.dimen
import org.jetbrains.anko.setTextSizeDimen

/**
 * The constructor inflates the layout into this view, so every findViewById below looks up
 * children of this ConstraintLayout.
 */
class MatchTippResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  ConstraintLayout(context, attrs) {

  /**
   * Holds the last style passed to styleView. It starts as MatchTippResultSmall, but init only
   * assigns it and does not apply it.
   */
  private var viewStyle: ViewStyle

  init {
    inflate(context, R.layout.match_tipp_result, this)
    setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_full))
    // Turning off clipping lets children draw outside their parent's bounds, which matters once a
    // style gives a child a negative top margin.
    clipToPadding = false
    clipChildren = false
    viewStyle = ViewStyle.MatchTippResultSmall()
  }

  fun bindView(data: KUiMatchTippResult) {

    val tipHome = findViewById<TextView>(R.id.matchTippTipHome)
    // A null tip shows an em dash. The date branch below compares against this exact string to
    // choose its fallback value.
    tipHome.text = data.homeTip?.toString() ?: "—"

    val tipGuest = findViewById<TextView>(R.id.matchTippTipGuest)
    tipGuest.text = data.guestTip?.toString() ?: "—"

    val divider = findViewById<TextView>(R.id.matchTippTipDivider)
    divider.text = context.getString(R.string.k_match_result_separator)

    // Both badges show "+1" only when both tips are present. A single missing tip sets both to
    // "0".
    if (data.homeTip != null && data.guestTip != null) {
      findViewById<TextView>(R.id.matchTippTipIncreaseHome).text = "+1"
      findViewById<TextView>(R.id.matchTippTipIncreaseGuest).text = "+1"
    } else {
      findViewById<TextView>(R.id.matchTippTipIncreaseHome).text = "0"
      findViewById<TextView>(R.id.matchTippTipIncreaseGuest).text = "0"
    }


    // Info wins over date and results. When info is set, date and result values are ignored even
    // if present.
    if (data.info != null) {
      findViewById<LinearLayout>(R.id.matchTippResultContainer).visibility = View.GONE

      findViewById<TextView>(R.id.matchTippInfo).visibility = View.VISIBLE
      findViewById<TextView>(R.id.matchTippInfo).text = data.info

      // Clears the tips written above and shows "X" in the divider, so the tip digits and any
      // earlier text are hidden in this mode.
      findViewById<TextView>(R.id.matchTippTipHome).text = ""
      findViewById<TextView>(R.id.matchTippTipGuest).text = ""
      findViewById<TextView>(R.id.matchTippTipDivider).text = "X"


      styleResultView(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_not_tipped),
                      ContextCompat.getColor(context, R.color.text_white),
                      3f)

    } else if (data.date != null) {
      findViewById<LinearLayout>(R.id.matchTippResultContainer).visibility = View.GONE

      findViewById<TextView>(R.id.matchTippInfo).visibility = View.VISIBLE
      findViewById<TextView>(R.id.matchTippInfo).text = data.date

      val (backgroundDrawable, resultTextColor, marginTop) = when (data.points) {
        3    -> Triple<Drawable?, Int, Float>(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_exact),
                                              ContextCompat.getColor(context, R.color.text_white),
                                              0f
        )
        2    -> Triple<Drawable?, Int, Float>(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_diff),
                                              ContextCompat.getColor(context, R.color.green_grass),
                                              0f
        )
        1    -> Triple<Drawable?, Int, Float>(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp),
                                              ContextCompat.getColor(context, R.color.green_grass),
                                              2.5f
        )
        0    -> Triple<Drawable?, Int, Float>(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp),
                                              ContextCompat.getColor(context, R.color.kicker_red),
                                              2.5f
        )
        else -> Triple<Drawable?, Int, Float>(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp),
                                              ContextCompat.getColor(context, R.color.text_black),
                                              if (findViewById<TextView>(R.id.matchTippTipHome).text == "—") 4f else 2.5f
        )
      }

      styleResultView(backgroundDrawable, resultTextColor, marginTop)
    } else if (data.homeResult != null && data.guestResult != null) {
      findViewById<LinearLayout>(R.id.matchTippResultContainer).visibility = View.VISIBLE
      findViewById<TextView>(R.id.matchTippInfo).visibility = View.GONE

      findViewById<TextView>(R.id.matchTippResultHome).text = data.homeResult.toString()
      findViewById<TextView>(R.id.matchTippResultGuest).text = data.guestResult.toString()

      // The comparison with true treats a null isLive as not live, so the result digits are white.
      if (data.isLive == true) {
        findViewById<TextView>(R.id.matchTippResultHome).setTextColor(ContextCompat.getColor(context, R.color.kicker_live))
        findViewById<TextView>(R.id.matchTippResultDivider).setTextColor(ContextCompat.getColor(context, R.color.kicker_live))
        findViewById<TextView>(R.id.matchTippResultGuest).setTextColor(ContextCompat.getColor(context, R.color.kicker_live))
      } else {
        findViewById<TextView>(R.id.matchTippResultHome).setTextColor(ContextCompat.getColor(context, R.color.text_white))
        findViewById<TextView>(R.id.matchTippResultDivider).setTextColor(ContextCompat.getColor(context, R.color.text_white))
        findViewById<TextView>(R.id.matchTippResultGuest).setTextColor(ContextCompat.getColor(context, R.color.text_white))
      }

      // Unlike the date branch, this else covers 0 and every other points value alike, all with
      // red text. A missing tip overrides points completely and uses the not-tipped background.
      val (backgroundDrawable, resultTextColor, marginTop) = if (data.homeTip != null && data.guestTip != null) {
        when (data.points) {
          3    -> Triple<Drawable?, Int, Float>(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_exact),
                                                ContextCompat.getColor(context, R.color.text_white),
                                                1f
          )
          2    -> Triple<Drawable?, Int, Float>(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_diff),
                                                ContextCompat.getColor(context, R.color.green_grass),
                                                0f
          )
          1    -> Triple<Drawable?, Int, Float>(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp),
                                                ContextCompat.getColor(context, R.color.green_grass),
                                                2.5f
          )
          else -> Triple<Drawable?, Int, Float>(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp),
                                                ContextCompat.getColor(context, R.color.kicker_red),
                                                2.5f
          )
        }
      } else Triple<Drawable?, Int, Float>(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_not_tipped),
                                           ContextCompat.getColor(context, R.color.text_white),
                                           3f
      )

      styleResultView(backgroundDrawable, resultTextColor, marginTop)
    }
  }

  /**
   * Shared by all three modes of bindView. It swaps the background of matchTippTipContainer2 and
   * recolours the three tip text views.
   */
  private fun styleResultView(backgroundDrawable: Drawable?, resultTextColor: Int, marginTop: Float) {
    findViewById<View>(R.id.matchTippTipContainer2).setBackgroundDrawable(backgroundDrawable)
    // The result is not used; marginTop is currently not applied
    ViewStyleHelper.getInstance().isPhonePortrait
    findViewById<TextView>(R.id.matchTippTipHome).setTextColor(resultTextColor)
    findViewById<TextView>(R.id.matchTippTipDivider).setTextColor(resultTextColor)
    findViewById<TextView>(R.id.matchTippTipGuest).setTextColor(resultTextColor)
  }

  /**
   * Stores the style and applies it at once. Calling it again reapplies layout and text sizes but
   * does not undo margins set by an earlier style.
   */
  fun styleView(viewStyle: ViewStyle) {
    this.viewStyle = viewStyle
    this.viewStyle.applyStyle(this)
  }

  /**
   * Each variant sets size and spacing for one box size. Only MatchTippResultBig reports that a
   * halftime container should be shown.
   */
  sealed class ViewStyle {

    abstract fun applyStyle(view: View)

    open fun showHalftimeContainer(): Boolean {
      return false
    }

    class MatchTippResultSmall : ViewStyle() {
      override fun applyStyle(view: View) {
        // This replaces the layout params with plain ViewGroup.LayoutParams, which drops any
        // margins the parent's own params type carried.
        view.layoutParams = ViewGroup.LayoutParams(view.context.dimen(R.dimen.k_width_match_result_box_small),
                                                   view.context.dimen(R.dimen.k_height_match_result_box_small))
      }
    }

    class MatchTippResultTendenceSmall : ViewStyle() {
      override fun applyStyle(view: View) {
        // This mutates the existing params, so view.layoutParams must already be non-null when
        // applyStyle runs.
        view.layoutParams.apply {
          width = view.context.dimen(R.dimen.k_width_match_result_box_small)
          height = view.context.dimen(R.dimen.match_result_box_height_tendence)
        }

        view.findViewById<TextView>(R.id.matchTippInfo).setTextSizeDimen(R.dimen.k_textSize_12sp)

        view.findViewById<TextView>(R.id.matchTippTipHome).setTextSizeDimen(R.dimen.k_textSize_20sp)
        view.findViewById<TextView>(R.id.matchTippTipDivider).setTextSizeDimen(R.dimen.k_textSize_20sp)
        view.findViewById<TextView>(R.id.matchTippTipGuest).setTextSizeDimen(R.dimen.k_textSize_20sp)


        (view.findViewById<TextView>(R.id.matchTippInfo).layoutParams as ViewGroup.MarginLayoutParams).apply {
          // Converts -2 dp to pixels, truncating toward zero. At density 3.0 this gives -6 px. At
          // density 1.5 it gives -3 px.
          topMargin = (-2 * view.context.resources.displayMetrics.density).toInt()
        }
      }
    }


    class MatchTippResultBig : ViewStyle() {

      override fun showHalftimeContainer(): Boolean {
        return true
      }

      override fun applyStyle(view: View) {
        // As in MatchTippResultSmall, this installs new plain layout params sized from the big
        // dimens, without margins.
        view.layoutParams = ViewGroup.LayoutParams(view.context.dimen(R.dimen.k_match_result_box_width_big),
                                                   view.context.dimen(R.dimen.k_match_result_box_height_big))

        (view.findViewById<LinearLayout>(R.id.matchTippResultContainer).layoutParams as ViewGroup.MarginLayoutParams).apply {
          // At density 1.5, -1 × 1.5 = -1.5 truncates to -1 px. At density 1.0 it is -1 px.
          topMargin = (-1 * view.context.resources.displayMetrics.density).toInt()
        }
      }

    }

    class MatchTippResultTendenceBig : ViewStyle() {

      override fun applyStyle(view: View) {
        // This also needs existing layout params. It sets only width and height and keeps any
        // margins already there.
        view.layoutParams.apply {
          width = view.context.dimen(R.dimen.k_width_match_result_box_tendence_big)
          height = view.context.dimen(R.dimen.k_height_match_result_box_tendence_big)
        }

        view.findViewById<TextView>(R.id.matchTippInfo).setTextSizeDimen(R.dimen.k_textSize_12sp)

        view.findViewById<TextView>(R.id.matchTippTipHome).setTextSizeDimen(R.dimen.k_textSize_20sp)
        view.findViewById<TextView>(R.id.matchTippTipDivider).setTextSizeDimen(R.dimen.k_textSize_20sp)
        view.findViewById<TextView>(R.id.matchTippTipGuest).setTextSizeDimen(R.dimen.k_textSize_20sp)


        (view.findViewById<TextView>(R.id.matchTippInfo).layoutParams as ViewGroup.MarginLayoutParams).apply {
          // The largest lift of the info text among the styles: at density 2.0 it is -6 px,
          // against -4 px for MatchTippResultTendenceSmall.
          topMargin = (-3 * view.context.resources.displayMetrics.density).toInt()
        }
      }

    }
  }

}
