/*
 * Builds the black match result bar in code: a horizontal row with the home score, a separator and
 * the guest score, plus a date text and a free-text view that both start hidden. The first
 * createView call reads pixel sizes, colours and font sizes from resources into the companion
 * object. Every later call reuses those cached values, whatever context it is given. Each child
 * gets a fixed resource id, which is how other code finds it to fill it.
 */
package com.tickaroo.kickerlib.ui.views.match

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalGravity
import org.jetbrains.anko.wrapContent

class MatchResultViewAnko : AnkoComponent<Context> {

    override fun createView(ui: AnkoContext<Context>): View {

        // This guard makes the cache process-wide: the values come from whichever context first
        // reaches here, so a later change of density or resources is not picked up.
        if (!isInitialized) {
            // These lines convert dp to px by density, and toInt truncates toward zero: at density
            // 1.5 the top padding 4.5 becomes 4, the horizontal padding is 6, and the separator
            // margin -1.5 becomes -1.
            resultPaddingTop = (3 * ui.ctx.resources.displayMetrics.density).toInt()
            resultPaddingHorizontal = (4 * ui.ctx.resources.displayMetrics.density).toInt()
            resultSeparatorMarginTop = (-1 * ui.ctx.resources.displayMetrics.density).toInt()
            textColorWhite = ContextCompat.getColor(ui.ctx, R.color.white)
            textColorBlack = ContextCompat.getColor(ui.ctx, R.color.text_black)
            // getDimension already returns pixels, which is why the text sizes below are applied
            // with COMPLEX_UNIT_PX; applying them as sp would scale them a second time.
            textResultFontSize = ui.ctx.resources.getDimension(R.dimen.match_result_font_size)
            textDateFontSize = ui.ctx.resources.getDimension(R.dimen.match_date_font_size)
            textFontSize = ui.ctx.resources.getDimension(R.dimen.text_size_18sp)

            // The flag is set only after every field is filled, so the !! reads below cannot meet
            // null once it is true.
            isInitialized = true
        }

        return ui.linearLayout {
            id = R.id.matchResultGroup


            backgroundColorResource = R.color.black
            horizontalPadding = resultPaddingHorizontal!!
            verticalGravity = Gravity.CENTER

            // Width 0 with weight 1 on both team views splits the space left after the
            // wrap-content separator equally between them, which keeps the separator centred in
            // the row.
            textView {
                typeface = ViewStyleHelper.getInstance().getTypefaceNormalBoldCond()
                id = R.id.match_result_current_home_team
                gravity = Gravity.CENTER
                maxLines = 1
                textColor = textColorWhite!!
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textResultFontSize!!)
            }.lparams(width = 0, height = wrapContent) {
                weight = 1f
            }

            textView {
                typeface = ViewStyleHelper.getInstance().getTypefaceNormalBoldCond()
                id = R.id.match_result_current_separator
                maxLines = 1
                textColor = textColorWhite!!
                text = context.getString(R.string.k_match_result_separator)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textResultFontSize!!)
            }.lparams(width = wrapContent, height = wrapContent)

            textView {
                typeface = ViewStyleHelper.getInstance().getTypefaceNormalBoldCond()
                id = R.id.match_result_current_guest_team
                maxLines = 1
                gravity = Gravity.CENTER
                textColor = textColorWhite!!
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textResultFontSize!!)
            }.lparams(width = 0, height = wrapContent) {
                weight = 1f
            }

            textView {
                typeface = ViewStyleHelper.getInstance().getTypefaceNormalBoldCond()
                id = R.id.match_result_date
                gravity = Gravity.CENTER
                maxLines = 1
                // It starts GONE, so it takes no room in the row until other code makes it
                // visible.
                visibility = View.GONE
                textColor = textColorWhite!!
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textDateFontSize!!)
            }.lparams(width = matchParent, height = matchParent)

            textView {
                typeface = ViewStyleHelper.getInstance().getTypefaceNormalBoldCond()
                id = R.id.match_result_text
                gravity = Gravity.CENTER
                textColor = textColorBlack!!
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textFontSize!!)
                visibility = View.GONE
            }.lparams(width = matchParent, height = matchParent)


        }
    }

    /**
     * These fields are shared by all instances, and the nullable ones stay null until the first
     * createView fills them.
     */
    companion object {
        var resultPaddingTop: Int? = null
        var resultPaddingHorizontal: Int? = null
        var resultSeparatorMarginTop: Int? = null
        var textColorWhite: Int? = null
        var textColorBlack: Int? = null
        var textResultFontSize: Float? = null
        var textDateFontSize: Float? = null
        var textFontSize: Float? = null
        var isInitialized = false
    }
}
