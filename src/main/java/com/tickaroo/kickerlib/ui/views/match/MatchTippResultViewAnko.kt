/*
 * Builds a match tip view in code with Anko: a ConstraintLayout whose upper area shows the home
 * and guest tip around a centered separator, with a "+1" label at each side, over a black strip
 * that holds an info line and a result row. On its first run, createView calls init, which loads
 * drawables, colors and pixel sizes into companion fields that every instance shares. Each call
 * then creates fresh child views from those cached values and applies one constraint set. That set
 * stacks the tip area over the strip in a 2:1 height ratio and centers the two separators, so the
 * home and guest parts hang off their sides. The three result views are tied to one Group id.
 */
package com.tickaroo.kickerlib.ui.views.match

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.group

/**
 * Each createView call returns a new view tree; only the companion cache is shared, and it is
 * filled by the first call.
 */
class MatchTippResultViewAnko : AnkoComponent<Context> {

    companion object {
        /**
         * Set only at the end of init and never set back to false, so the values loaded from the
         * first Context stay in use for all later instances.
         */
        private var isInitialized = false

        /**
         * Shared by all instances; every view built here gets its own new Drawable from these
         * as background.
         */
        private var matchTippViewBackground: Drawable? = null
        private var matchTippTipViewBackground: Drawable? = null
        private var textColorBlack = 0
        private var textColorWhite = 0
        private var colorBlack = 0
        /**
         * Text sizes already converted to whole pixels; they are passed to setTextSize with
         * COMPLEX_UNIT_PX, so no further scaling happens.
         */
        private var textSize18Sp = 0f
        private var textSize10Sp = 0f
        private var textSize12Sp = 0f

        /**
         * Negative values lift text upward inside its view; the two positive values are horizontal
         * gaps.
         */
        private var increasePaddingTop = 0
        private var tipTextPaddingTop = 0
        private var tipPaddingTop = 0
        private var tipResultPaddingTop = 0
        private var tipResultPaddingLeftRight = 0
        private var tipMarginLeftRight = 0

    }

    /**
     * Only the first call does any work; later calls return at once, whatever context they are
     * given.
     */
    private fun init(context: Context) {
        if (!isInitialized) {
            matchTippViewBackground = ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_full)
            matchTippTipViewBackground = ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp)
            textColorBlack = ContextCompat.getColor(context, R.color.text_black)
            textColorWhite = ContextCompat.getColor(context, R.color.text_white)
            colorBlack = ContextCompat.getColor(context, R.color.black)

            val res = context.resources

            // Text sizes are stored in pixels
            textSize18Sp = (18 * res.displayMetrics.density).toInt().toFloat()
            textSize10Sp = (10 * res.displayMetrics.density).toInt().toFloat()
            textSize12Sp = (12 * res.displayMetrics.density).toInt().toFloat()

            increasePaddingTop = (-1f * res.displayMetrics.density).toInt()
            // toInt truncates toward zero, e.g. at density 3, -0.75 * 3 = -2.25 becomes -2, while
            // -1.75 * 3 = -5.25 for tipPaddingTop becomes -5.
            tipTextPaddingTop = (-0.75f * res.displayMetrics.density).toInt()
            tipPaddingTop = (-1.75f * res.displayMetrics.density).toInt()
            tipResultPaddingTop = (-0.75f * res.displayMetrics.density).toInt()
            tipResultPaddingLeftRight = (4 * res.displayMetrics.density).toInt()
            tipMarginLeftRight = (8 * res.displayMetrics.density).toInt()

            // Set last, so if a resource lookup above throws, the flag stays false and the next
            // call tries again.
            isInitialized = true
        }
    }

    override fun createView(ui: AnkoContext<Context>): View {
        init(ui.ctx)

        return with(ui) {
            constraintLayout {
                id = R.id.matchTippResult
                // When constantState is null, the chain yields null and the layout gets no
                // background.
                backgroundDrawable = matchTippViewBackground?.constantState?.newDrawable()
                // Turning off clipping lets children draw past their bounds, e.g. glyphs lifted by
                // the negative top paddings.
                clipToPadding = false
                clipChildren = false

                // With 0 x 0 params and the constraints below, this label spans the full parent
                // height and half of the width between the side margins.
                val tipIncreaseHome = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipIncreaseHome
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = increasePaddingTop
                    text = "+1"
                }.lparams(width = 0, height = 0) // match_constraint

                val tipIncreaseGuest = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipIncreaseGuest
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = increasePaddingTop
                    text = "+1"
                }.lparams(width = 0, height = 0) // match_constraint

                // A view with no content that marks the upper tip area; the three tip texts take
                // their vertical bounds from it.
                val tipBackgroundContainer = view {
                    id = R.id.matchTippTipBackground
                    backgroundDrawable = matchTippTipViewBackground?.constantState?.newDrawable()
                }.lparams(width = 0, height = 0) // match_constraint

                val tipHome = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipHome
                    maxLines = 1
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = tipPaddingTop
                    text = "-"
                }.lparams(width = 0, height = 0) // match_constraint

                // Wrap-content width and constraints to both parent edges keep the separator
                // centered, and tipHome and tipGuest are placed against its sides.
                val tipDivider = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipDivider
                    maxLines = 1
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = tipPaddingTop
                    textResource = R.string.k_match_result_separator
                }.lparams(width = wrapContent, height = 0) // constrain height

                val tipGuest = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipGuest
                    maxLines = 1
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = tipPaddingTop
                    text = "-"
                }.lparams(width = 0, height = 0) // match_constraint

                // Black strip at the bottom; tipInfo and the result row are both constrained to
                // it, so they occupy the same space.
                val tipResultBackground = view {
                    id = R.id.matchTippResultBackground
                    backgroundColor = colorBlack
                }.lparams(width = 0, height = 0) // match_constraint

                // The only child sized by wrapContent height, so it is centered vertically in the
                // strip rather than stretched.
                val tipInfo = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceNormal
                    id = R.id.matchTippInfo
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize10Sp)
                    textColor = textColorWhite
                    maxLines = 1
                    topPadding = tipTextPaddingTop
                }.lparams(width = 0, height = wrapContent)

                val tipResultHome = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond
                    id = R.id.matchTippResultHome
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    textColor = textColorWhite
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12Sp)
                    rightPadding = tipResultPaddingLeftRight
                    topPadding = tipResultPaddingTop
                }.lparams(width = 0, height = 0) // match_constraint

                val tipResultDivider = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond
                    id = R.id.matchTippResultDivider
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorWhite
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12Sp)
                    textResource = R.string.k_match_result_separator
                    topPadding = tipResultPaddingTop
                }.lparams(width = wrapContent, height = 0) // constrain height

                val tipResultGuest = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond
                    id = R.id.matchTippResultGuest
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorWhite
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12Sp)
                    leftPadding = tipResultPaddingLeftRight
                    topPadding = tipResultPaddingTop
                }.lparams(width = 0, height = 0) // match_constraint

                // ConstraintLayout applies a Group's visibility to each referenced view, so
                // changing this group's visibility shows or hides the result home, separator and
                // guest together while tipInfo stays.
                group {
                    id = R.id.matchTippResultGroup
                    referencedIds = intArrayOf(R.id.matchTippResultHome, R.id.matchTippResultDivider, R.id.matchTippResultGuest)
                    visibility = View.VISIBLE
                }.lparams(width = wrapContent, height = wrapContent)

                // Built after every child exists, because the constraints refer to these views by
                // their ids.
                applyConstraintSet {

                    // The two "+1" labels point at each other and form a horizontal chain with
                    // zero widths, so they split the space equally, e.g. a parent 200 px wide at
                    // density 2 has 16 px margins on each side, leaving 168 px, or 84 px per
                    // label.
                    tipIncreaseHome {
                        connect(
                                TOP to TOP of PARENT_ID,
                                BOTTOM to BOTTOM of PARENT_ID,
                                START to START of PARENT_ID margin tipMarginLeftRight,
                                END to START of tipIncreaseGuest
                        )
                    }

                    tipIncreaseGuest {
                        connect(
                                TOP to TOP of PARENT_ID,
                                BOTTOM to BOTTOM of PARENT_ID,
                                START to END of tipIncreaseHome,
                                END to END of PARENT_ID margin tipMarginLeftRight
                        )
                    }

                    // This view and tipResultBackground are linked bottom-to-top and top-to-bottom
                    // into a vertical chain, so their weights divide the height.
                    tipBackgroundContainer {
                        connect(
                                TOP to TOP of PARENT_ID,
                                BOTTOM to TOP of tipResultBackground,
                                START to START of PARENT_ID,
                                END to END of PARENT_ID
                        )
                        // With weight 1 on the strip below, a 90 px tall layout gives this area 60
                        // px and the strip 30 px.
                        verticalWeight = 2f
                    }

                    // Ends a margin before the separator and uses END gravity, so the home tip
                    // sits right against the separator's left side.
                    tipHome {
                        connect(
                                START to START of PARENT_ID,
                                END to START of tipDivider margin tipMarginLeftRight,
                                TOP to TOP of tipBackgroundContainer,
                                BOTTOM to BOTTOM of tipBackgroundContainer
                        )
                    }

                    // Its vertical bounds come from tipBackgroundContainer, not from the parent,
                    // so it stays centered in the upper two thirds.
                    tipDivider {
                        connect(
                                START to START of PARENT_ID,
                                END to END of PARENT_ID,
                                TOP to TOP of tipBackgroundContainer,
                                BOTTOM to BOTTOM of tipBackgroundContainer
                        )
                    }

                    // Mirror of tipHome: starts a margin after the separator and keeps START
                    // gravity, so the guest tip sits next to it.
                    tipGuest {
                        connect(
                                START to END of tipDivider margin tipMarginLeftRight,
                                END to END of PARENT_ID,
                                TOP to TOP of tipBackgroundContainer,
                                BOTTOM to BOTTOM of tipBackgroundContainer
                        )
                    }

                    tipResultBackground {
                        connect(
                                START to START of PARENT_ID,
                                END to END of PARENT_ID,
                                TOP to BOTTOM of tipBackgroundContainer,
                                BOTTOM to BOTTOM of PARENT_ID
                        )
                        // One part of the 2:1 split with tipBackgroundContainer.
                        verticalWeight = 1f
                    }

                    // Spans the full width of the strip with centered text; it is drawn before the
                    // result views and overlaps them.
                    tipInfo {
                        connect(
                                START to START of PARENT_ID,
                                END to END of PARENT_ID,
                                TOP to TOP of tipResultBackground,
                                BOTTOM to BOTTOM of tipResultBackground
                        )
                    }

                    // Fills from the parent start to the separator with END gravity, and
                    // rightPadding leaves a gap before the separator.
                    tipResultHome {
                        connect(
                                START to START of PARENT_ID,
                                END to START of tipResultDivider,
                                TOP to TOP of tipResultBackground,
                                BOTTOM to BOTTOM of tipResultBackground
                        )
                    }

                    // Centered like tipDivider, but within the strip; the result home and guest
                    // views take their horizontal bounds from it.
                    tipResultDivider {
                        connect(
                                START to START of PARENT_ID,
                                END to END of PARENT_ID,
                                TOP to TOP of tipResultBackground,
                                BOTTOM to BOTTOM of tipResultBackground
                        )
                    }

                    // Fills from the separator to the parent end, and leftPadding leaves a gap
                    // after the separator, mirroring tipResultHome.
                    tipResultGuest {
                        connect(
                                END to END of PARENT_ID,
                                START to END of tipResultDivider,
                                TOP to TOP of tipResultBackground,
                                BOTTOM to BOTTOM of tipResultBackground
                        )
                    }
                }
            }
        }
    }
}
