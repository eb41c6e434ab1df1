/*
 * Describes a section header row in a screen list: its text, optional ref, a preset type and grid
 * layout values. Each SectionHeaderType preset bundles a text size, colour, gravity, font and
 * default item style. The header's itemStyle comes from its type unless one is passed. The two
 * diff checks tell a list whether two headers are the same row and whether it must be redrawn, and
 * both compare text as strings.
 */
package com.tickaroo.kickerlib.uiv6.model

import android.view.Gravity
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * Defaults are read left to right, so itemStyle can use type.itemStyle: with type = TIMELINE and
 * no itemStyle given, the header gets StyleNoPaddingBottomStartEnd. Both span sizes default to
 * SPAN_SIZE_MAX, so the header fills a full grid row.
 */
data class KUiSectionHeader(val text: CharSequence, val ref: IRef? = null,
                            val type: SectionHeaderType = SectionHeaderType.DEFAULT_GRAY,
                                    val paddingInMatchList: Int? = null,
                                    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin,
                                            override val itemStyle: IUiScreenItem.ScreenItemStyle = type.itemStyle,
                                                    override val spanSizeInSmallLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX,
                                                            override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX) : IUiScreenItem, IUiScreenItemGrid
{

    // Identity is the text alone, converted to a String so that a styled CharSequence and a plain
    // String with the same characters match.
    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean =
        otherItem is KUiSectionHeader && otherItem.text.toString() == text.toString()

    // A ref is compared only by its runtime class, so two refs of one class count as equal
    // whatever they hold. Changes only to paddingInMatchList, dividerStyle or span sizes are not
    // seen as content changes.
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean =
        otherItem is KUiSectionHeader
              && otherItem.text.toString() == text.toString() && otherItem.type == type && otherItem.itemStyle == itemStyle
              && otherItem.ref?.javaClass == ref?.javaClass

    enum class SectionHeaderFont
    {
        DEFAULT,
        BOLD,           //bold text family
        DATE,
        CONDENSED,
        BOLD_COND    //bold, condensed text family
    }

    // textSizeDimen and textColorRes hold Android resource ids, and the renderer resolves them.
    enum class SectionHeaderType(val textSizeDimen: Int,
                                 val textColorRes: Int,
                                 val gravity: Int,
                                 val font: SectionHeaderFont = SectionHeaderFont.DEFAULT,
                                 val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDefault)
    {
        DEFAULT(R.dimen.k_textSize_18sp, R.color.k_text_headline, Gravity.CENTER_HORIZONTAL, SectionHeaderFont.BOLD),
        DEFAULT_START(R.dimen.k_textSize_18sp, R.color.k_text_headline, Gravity.START, SectionHeaderFont.BOLD),
        DEFAULT_GRAY(R.dimen.k_textSize_16sp, R.color.k_text_subheadline, Gravity.CENTER_HORIZONTAL, font = SectionHeaderFont.BOLD),
        GREY_START(R.dimen.k_textSize_16sp, R.color.k_text_subheadline, Gravity.START, font = SectionHeaderFont.BOLD),
        GREY_START_LITE(R.dimen.k_textSize_16sp, R.color.k_text_subheadline, Gravity.START),
        GREY_14(R.dimen.k_textSize_14sp, R.color.k_text_subheadline, Gravity.CENTER_HORIZONTAL),
        GREY_DATE(R.dimen.k_textSize_16sp, R.color.k_text_subheadline, Gravity.CENTER_HORIZONTAL, SectionHeaderFont.DATE),
        RESSORT(R.dimen.k_textSize_20sp, R.color.k_text_headline, Gravity.CENTER_HORIZONTAL),
        /**
         * The Gravity flags are OR-ed together, so the text is centred vertically and aligned to
         * the start.
         */
        MATCHINFO(R.dimen.k_textSize_18sp, R.color.k_text_headline, Gravity.CENTER_VERTICAL or Gravity.START, SectionHeaderFont.BOLD),
        PODCAST(R.dimen.k_textSize_16sp, R.color.k_text_subheadline, Gravity.START, SectionHeaderFont.BOLD_COND),
        MEINKICKER(R.dimen.k_textSize_18sp, R.color.k_text_headline, Gravity.START, SectionHeaderFont.BOLD_COND),
        SPORT(R.dimen.k_textSize_20sp, R.color.kicker_red, Gravity.CENTER_HORIZONTAL, SectionHeaderFont.BOLD_COND),
        TIMELINE(R.dimen.k_textSize_18sp, R.color.k_text_headline, Gravity.START, SectionHeaderFont.BOLD, IUiScreenItem.ScreenItemStyle.StyleNoPaddingBottomStartEnd)
    }
}
