/*
 * A text row item whose TextType bundles everything visual: a size dimen, a Gravity constant, text
 * and background colour resources, and a TextFont. Callers pick a type rather than set these
 * values one by one. The defaults give the DEFAULT type, the default item style, a thin divider
 * and no line limit.
 */
package com.tickaroo.kickerlib.uiv6.model

import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Text row. type gives size, gravity, colours and the font, and the font picks the delegate
 * (KAdText for NORMAL, KAdTextBold, KAdTextBoldCond, KAdTextCond, KAdTextEditorial, KAdTickerText).
 * maxLines null shows every line; with a ref or action the row is clickable.
 */
data class KUiText(
    val text: CharSequence,
    val type: TextType = TextType.DEFAULT,
    val maxLines: Int? = null,
    val ref: IRef? = null,
    val action: IAction? = null,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDefault,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin
) : IUiScreenItem {

    /**
     * Each value is matched to its own delegate, so a new font also needs a delegate that claims
     * it.
     */
    enum class TextFont {
        NORMAL,
        BOLD,
        BOLD_COND,
        COND,
        EDITORIAL,
        TICKER
    }

    // textSizeDimen, textColorRes and backgroundColorRes hold resource ids.
    enum class TextType(
        @DimenRes val textSizeDimen: Int,
        val gravity: Int,
        @ColorRes val textColorRes: Int,
        @ColorRes val backgroundColorRes: Int,
        val font: TextFont
    ) {
        /**
         * All six types share start gravity, the headline text colour and a transparent
         * background. They differ only in text size and font.
         */
        DEFAULT(R.dimen.k_textSize_16sp, Gravity.START, R.color.k_text_headline, R.color.transparent, TextFont.NORMAL),
        BOLD(R.dimen.k_textSize_16sp, Gravity.START, R.color.k_text_headline, R.color.transparent, TextFont.BOLD),
        /**
         * BOLD_COND and EDITORIAL are the two 18sp types; the other four use 16sp.
         */
        BOLD_COND(R.dimen.k_textSize_18sp, Gravity.START, R.color.k_text_headline, R.color.transparent, TextFont.BOLD_COND),
        COND(R.dimen.k_textSize_16sp, Gravity.START, R.color.k_text_headline, R.color.transparent, TextFont.COND),
        EDITORIAL(R.dimen.k_textSize_18sp, Gravity.START, R.color.k_text_headline, R.color.transparent, TextFont.EDITORIAL),
        TICKER(R.dimen.k_textSize_16sp, Gravity.START, R.color.k_text_headline, R.color.transparent, TextFont.TICKER)
    }
}
