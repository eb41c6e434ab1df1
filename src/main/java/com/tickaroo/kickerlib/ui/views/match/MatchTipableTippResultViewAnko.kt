/*
 * Builds a two-row score-tip widget as a ConstraintLayout, with narrow "+" columns at both edges,
 * a tip row on top and a black result row below it. The companion object caches drawables, colors
 * and pixel sizes. init fills that cache on the first call only. createView reads the cache, adds
 * every child with a fixed resource id, and then links them with one applyConstraintSet block.
 * That block must come after all children are added, because it refers to the view values created
 * above it.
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
import org.jetbrains.anko.horizontalPadding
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
import org.jetbrains.anko.constraint.layout.matchConstraint

/**
 * Each instance returns a new view tree from createView. All instances share the cached resources
 * held in the companion object.
 */
class MatchTipableTippResultViewAnko : AnkoComponent<Context> {

    // ========================================================================
    // PROPERTIES
    // ========================================================================
    companion object {
        /**
         * Both drawables are loaded once and then set as the background of every layout this class
         * builds.
         */
        private var matchTippViewBackground: Drawable? = null
        private var matchTippTipViewBackground: Drawable? = null

        /**
         * Resolved color ints. Until init has run they stay 0, which is a fully transparent color.
         */
        private var colorGrayUltraLight: Int = 0
        private var colorBlack: Int = 0
        private var textColorBlack: Int = 0
        private var textColorWhite: Int = 0

        /**
         * Pixel sizes derived from display density. The ones whose names end in PaddingTop are
         * negative, so they shift text upward rather than add space.
         */
        private var increasePaddingTop: Int = 0
        private var tipTextPaddingTop: Int = 0
        private var tipPaddingTop: Int = 0
        private var tipResultPaddingTop: Int = 0
        private var tipResultPaddingLeftRight: Int = 0
        private var tipMarginLeftRight: Int = 0
        private var tipPlusSize: Int = 0

        /**
         * Text sizes are stored as whole pixels in a Float because createView passes them with
         * TypedValue.COMPLEX_UNIT_PX.
         */
        private var textSize18Sp: Float = 0.toFloat()
        private var textSize14Sp: Float = 0.toFloat()
        private var textSize12Sp: Float = 0.toFloat()
        private var textSize10Sp: Float = 0.toFloat()

        /**
         * Guards init so the cache is filled only once per process, from whichever context arrives
         * first.
         */
        private var isInitialized = false
    }

    // ========================================================================
    // CONFIGURATION
    // ========================================================================
    private fun init(context: Context) {
        // If this is already true, later calls return at once and keep the values taken from the
        // first context, even if a later context has a different density or theme.
        if (!isInitialized) {
            matchTippViewBackground = ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_full)
            matchTippTipViewBackground = ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp)

            textColorBlack = ContextCompat.getColor(context, R.color.text_black)
            textColorWhite = ContextCompat.getColor(context, R.color.text_white)
            colorGrayUltraLight = ContextCompat.getColor(context, R.color.gray_ultra_light)
            colorBlack = ContextCompat.getColor(context, R.color.black)

            val r = context.resources
            // Multiplies by density and then truncates with toInt. For example, density 2.625
            // gives 18 × 2.625 = 47.25, stored as 47 px. The scale uses density rather than
            // scaledDensity, so the user's font-size setting does not change these sizes.
            textSize18Sp = (18 * r.displayMetrics.density).toInt().toFloat()
            textSize10Sp = (10 * r.displayMetrics.density).toInt().toFloat()
            textSize12Sp = (12 * r.displayMetrics.density).toInt().toFloat()
            textSize14Sp = (14 * r.displayMetrics.density).toInt().toFloat()
            // Negative values truncate toward zero. With density 2.625, -1.75 × 2.625 = -4.59
            // becomes -4 px, and -0.75 × 2.625 = -1.97 becomes -1 px. On a density of 1, -0.75
            // becomes 0 and has no effect.
            increasePaddingTop = (-1f * r.displayMetrics.density).toInt()
            tipTextPaddingTop = (-0.75f * r.displayMetrics.density).toInt()
            tipPaddingTop = (-1.75f * r.displayMetrics.density).toInt()
            tipResultPaddingTop = (-0.75f * r.displayMetrics.density).toInt()
            // Positive sizes in dp. At density 3 these give 12 px of side padding, an 8 × 3 = 24
            // px margin, and a 60 px width for each "+" column.
            tipResultPaddingLeftRight = (4 * r.displayMetrics.density).toInt()
            tipMarginLeftRight = (8 * r.displayMetrics.density).toInt()
            tipPlusSize = (20 * r.displayMetrics.density).toInt()

            isInitialized = true
        }
    }

    /**
     * Fills the shared cache first, because every style value below is read from it.
     */
    override fun createView(ui: AnkoContext<Context>): View {
        init(ui.ctx)
        return with(ui) {
            // Children are added in this order, and by default later children draw on top of
            // earlier ones. So the result row covers the tip background where they overlap, and
            // both cover the "+1" labels.
            constraintLayout {
                id = R.id.matchTippResult
                background = matchTippViewBackground
                // Turning off clipping lets text that a negative top padding pushes above its
                // bounds still be drawn.
                clipToPadding = false
                clipChildren = false

                // Both "+1" labels are full height with matchConstraint width. Their constraints
                // below chain them to each other, so they split the width inside the side margins.
                // The home label keeps the default start alignment and the guest label is
                // end-aligned.
                val matchTippTipIncreaseHome = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipIncreaseHome
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = increasePaddingTop
                    text = "+1"
                }.lparams(width = matchConstraint, height = matchConstraint)

                val matchTippTipIncreaseGuest = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipIncreaseGuest
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = increasePaddingTop
                    text = "+1"
                }.lparams(width = matchConstraint, height = matchConstraint)

                // A fixed-width, full-height column on the left edge. Its end edge is where the
                // tip and result areas begin.
                val matchTippTipPlusHome = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceNormal
                    id = R.id.matchTippTipPlusHome
                    gravity = Gravity.CENTER
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize14Sp)
                    text = "+"
                    horizontalPadding = tipResultPaddingLeftRight
                    backgroundColor = colorGrayUltraLight
                }.lparams(width = tipPlusSize, height = matchConstraint)

                // Mirrors the home "+" column on the right edge. Its start edge is where the tip
                // and result areas end.
                val matchTippTipPlusGuest = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceNormal
                    id = R.id.matchTippTipPlusGuest
                    gravity = Gravity.CENTER
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize14Sp)
                    text = "+"
                    horizontalPadding = tipResultPaddingLeftRight
                    backgroundColor = colorGrayUltraLight
                }.lparams(width = tipPlusSize, height = matchConstraint)

                // TIP CHOOSER
                // Background
                val matchTippTipBackground = view {
                    // A view with no text that holds the tip-row background drawable. Its height
                    // comes from the vertical weight set in the constraints.
                    id = R.id.matchTippTipBackground
                    background = matchTippTipViewBackground
                }.lparams(width = matchConstraint, height = matchConstraint)

                // Home
                val matchTippTipHome = textView {
                    // The text is end-aligned so the home tip sits next to the centered divider.
                    // maxLines = 1 keeps long text from wrapping inside the tip row. "-" is
                    // placeholder text shown until something else sets a value.
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipHome
                    maxLines = 1
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = tipPaddingTop
                    text = "-"
                }.lparams(width = matchConstraint, height = matchConstraint)

                // Divider
                val matchTippTipDivider = textView {
                    // Uses wrapContent width so that constraining it to both parent edges centers
                    // it exactly. The home and guest tips are sized against its two edges.
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipDivider
                    maxLines = 1
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = tipPaddingTop
                    textResource = R.string.k_match_result_separator
                }.lparams(width = wrapContent, height = matchConstraint)

                // Guest
                val matchTippTipGuest = textView {
                    // Uses the default start alignment, so the guest tip sits just right of the
                    // divider and mirrors the end-aligned home tip.
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipGuest
                    maxLines = 1
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = tipPaddingTop
                    text = "-"
                }.lparams(width = matchConstraint, height = matchConstraint)

                // RESULT LABEL
                val matchTippResultBackground = view {
                    // A solid black band under the tip row. The info text and the three result
                    // texts are all placed inside its bounds.
                    id = R.id.matchTippResultBackground
                    backgroundColor = colorBlack
                }.lparams(width = matchConstraint, height = matchConstraint)

                // Info
                val matchTippInfo = textView {
                    // White 10 sp text centered across the result band. It occupies the same area
                    // as the result texts, so the two overlap whenever both are visible.
                    typeface = ViewStyleHelper.getInstance().typefaceNormal
                    id = R.id.matchTippInfo
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize10Sp)
                    textColor = textColorWhite
                    maxLines = 1
                    topPadding = tipTextPaddingTop
                }.lparams(width = matchConstraint, height = wrapContent)

                // Home
                val matchTippResultHome = textView {
                    // The small white positive paddings set on the home and guest result texts
                    // keep their digits a little apart from the separator.
                    typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond
                    id = R.id.matchTippResultHome
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    textColor = textColorWhite
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12Sp)
                    rightPadding = tipResultPaddingLeftRight
                    topPadding = tipResultPaddingTop
                }.lparams(width = matchConstraint, height = matchConstraint)

                // Divider
                val matchTippResultDivider = textView {
                    // Uses the same separator string resource as the tip row, with wrapContent
                    // width, so it is centered in the parent just like the tip divider.
                    typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond
                    id = R.id.matchTippResultDivider
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorWhite
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12Sp)
                    textResource = R.string.k_match_result_separator
                    topPadding = tipResultPaddingTop
                }.lparams(width = wrapContent, height = matchConstraint)

                // Guest
                val matchTippResultGuest = textView {
                    // Left padding mirrors the right padding on the home result text, which keeps
                    // the score symmetric around the separator.
                    typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond
                    id = R.id.matchTippResultGuest
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorWhite
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12Sp)
                    leftPadding = tipResultPaddingLeftRight
                    topPadding = tipResultPaddingTop
                }.lparams(width = matchConstraint, height = matchConstraint)

                // A ConstraintLayout Group referencing the three result texts, so setting
                // visibility on this one id shows or hides them together. The info text is not
                // part of the group.
                group {
                    id = R.id.matchTippResultGroup
                    referencedIds = intArrayOf(R.id.matchTippResultHome, R.id.matchTippResultDivider, R.id.matchTippResultGuest)
                    visibility = View.VISIBLE
                }.lparams(width = wrapContent, height = wrapContent)



                // Every connect call refers to a view value created above, so this block depends
                // on all children having been added first.
                applyConstraintSet {
                    // Pinned to the parent's top, bottom and start. Its end is linked to the tip
                    // background, while the tip background's start is linked back to this column.
                    matchTippTipPlusHome {
                        connect(
                                TOP to TOP of PARENT_ID,
                                BOTTOM to BOTTOM of PARENT_ID,
                                START to START of PARENT_ID,
                                END to START of matchTippTipBackground
                        )
                    }


                    matchTippTipPlusGuest {
                        connect(
                                TOP to TOP of PARENT_ID,
                                BOTTOM to BOTTOM of PARENT_ID,
                                END to END of PARENT_ID,
                                START to END of matchTippTipBackground
                        )
                    }

                    // The start margin, together with the guest label's end margin, keeps both
                    // "+1" labels tipMarginLeftRight away from the parent edges.
                    matchTippTipIncreaseHome {
                        connect(
                                TOP to TOP of PARENT_ID,
                                BOTTOM to BOTTOM of PARENT_ID,
                                START to START of PARENT_ID margin tipMarginLeftRight,
                                END to START of matchTippTipIncreaseGuest
                        )
                    }

                    // This link and the home label's end-to-start link form a horizontal chain
                    // between the parent's two edges.
                    matchTippTipIncreaseGuest {
                        connect(
                                TOP to TOP of PARENT_ID,
                                BOTTOM to BOTTOM of PARENT_ID,
                                START to END of matchTippTipIncreaseHome,
                                END to END of PARENT_ID margin tipMarginLeftRight
                        )
                    }

                    // TIPPING PART
                    // Background
                    matchTippTipBackground {
                        // Its bottom links to the top of the result background, and that view's
                        // top links back here. This forms a vertical chain from the parent's top
                        // to its bottom.
                        connect(
                                TOP to TOP of PARENT_ID,
                                START to END of matchTippTipPlusHome,
                                END to START of matchTippTipPlusGuest,
                                BOTTOM to TOP of matchTippResultBackground
                        )
                        // With matchConstraint heights, the weights 2 and 1 split the chain
                        // height. For example, a 90 px tall layout gives 60 px to the tip row and
                        // 30 px to the result row.
                        verticalWeight = 2f
                    }


                    // Home
                    matchTippTipHome {
                        // Fills the space from the left "+" column to the divider, minus the
                        // margin. It takes the tip row's vertical bounds, not the parent's.
                        connect(
                                START to END of matchTippTipPlusHome,
                                END to START of matchTippTipDivider margin tipMarginLeftRight,
                                TOP to TOP of matchTippTipBackground,
                                BOTTOM to BOTTOM of matchTippTipBackground
                        )
                    }

                    // Divider
                    matchTippTipDivider {
                        // Linked to the parent's edges rather than to the tip background. Because
                        // the two "+" columns have equal width, this still lands in the middle of
                        // the tip area.
                        connect(
                                START to START of PARENT_ID,
                                END to END of PARENT_ID,
                                TOP to TOP of matchTippTipBackground,
                                BOTTOM to BOTTOM of matchTippTipBackground
                        )
                    }

                    // Guest
                    matchTippTipGuest {
                        // Fills the space from the divider, plus the margin, to the right "+"
                        // column. This mirrors the home tip.
                        connect(
                                START to END of matchTippTipDivider margin tipMarginLeftRight,
                                END to START of matchTippTipPlusGuest,
                                TOP to TOP of matchTippTipBackground,
                                BOTTOM to BOTTOM of matchTippTipBackground
                        )
                    }

                    // Sits between the two "+" columns and between the tip background and the
                    // parent's bottom.
                    matchTippResultBackground {
                        connect(
                                START to END of matchTippTipPlusHome,
                                TOP to BOTTOM of matchTippTipBackground,
                                END to START of matchTippTipPlusGuest,
                                BOTTOM to BOTTOM of PARENT_ID
                        )
                        // Weight 1 against the tip background's 2, so this row gets one third of
                        // the chain height.
                        verticalWeight = 1f
                    }

                    // RESULT LABEL


                    matchTippInfo {
                        // Its top and bottom are both linked to the result band, which centers
                        // this wrapContent-height text vertically within it.
                        connect(
                                TOP to TOP of matchTippResultBackground,
                                BOTTOM to BOTTOM of matchTippResultBackground,
                                START to END of matchTippTipPlusHome,
                                END to START of matchTippTipPlusGuest
                        )
                    }


                    // Home
                    matchTippResultHome {
                        // Spans from the left "+" column to the result divider. Its height matches
                        // the result band, and its end gravity keeps the text next to the divider.
                        connect(
                                START to END of matchTippTipPlusHome,
                                END to START of matchTippResultDivider,
                                TOP to TOP of matchTippResultBackground,
                                BOTTOM to BOTTOM of matchTippResultBackground
                        )
                    }

                    // Divider
                    matchTippResultDivider {
                        // Centered on the parent in the same way as the tip divider, so the tip
                        // row and the result row share one center line.
                        connect(
                                START to START of PARENT_ID,
                                END to END of PARENT_ID,
                                TOP to TOP of matchTippResultBackground,
                                BOTTOM to BOTTOM of matchTippResultBackground
                        )
                    }

                    // Guest
                    matchTippResultGuest {
                        // Spans from the result divider to the right "+" column. This mirrors the
                        // home result text within the result band.
                        connect(
                                END to START of matchTippTipPlusGuest,
                                START to END of matchTippResultDivider,
                                TOP to TOP of matchTippResultBackground,
                                BOTTOM to BOTTOM of matchTippResultBackground
                        )
                    }
                }
            }
        }
    }


}
