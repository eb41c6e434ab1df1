/*
 * A data model for a match footer screen item with up to three buttons, plus an optional button to
 * the tipp app. The third button's text and style depend on whether tipp mode is active. The two
 * comparison methods check the same fields. getMatchFooterForTipMode returns a copy set to the
 * requested mode and leaves the original unchanged.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiRessortItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemDivider
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton

/**
 * The two mode texts are private, so they are read only by the comparisons and by
 * getMatchFooterForTipMode.
 */
data class KUiMatchFooter(
    val button1: KUiButton?,
    val button2: KUiButton?,
    val button3: KUiButton?,
    val buttonToTippApp: KUiButton? = null,
    val isInTippSpielMode: Boolean = false,
    private val textInTippSpielMode: String? = null,
    private val textInNormalMode: String? = null,
    override val moduleId: Int = 0,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val spanSizeInBigLayout: Int = 1,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDefault
) : IUiScreenItem, IUiRessortItem, IUiScreenItemGrid, IUiScreenItemDivider {

    /**
     * Buttons are matched only by title, so a change in a button's type or actions alone still
     * counts as the same item.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean {
        return otherItem is KUiMatchFooter &&
                button1?.title == otherItem.button1?.title &&
                button2?.title == otherItem.button2?.title &&
                button3?.title == otherItem.button3?.title &&
                isInTippSpielMode == otherItem.isInTippSpielMode &&
                textInTippSpielMode == otherItem.textInTippSpielMode &&
                textInNormalMode == otherItem.textInNormalMode &&
                moduleId == otherItem.moduleId
    }

    /**
     * This uses the same checks as areItemsTheSame, so any item judged the same also has the same
     * contents.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        return otherItem is KUiMatchFooter &&
                button1?.title == otherItem.button1?.title &&
                button2?.title == otherItem.button2?.title &&
                button3?.title == otherItem.button3?.title &&
                isInTippSpielMode == otherItem.isInTippSpielMode &&
                textInTippSpielMode == otherItem.textInTippSpielMode &&
                textInNormalMode == otherItem.textInNormalMode &&
                moduleId == otherItem.moduleId
    }

    /**
     * Returns a copy whose third button shows the text and style of the tipp mode or the normal mode.
     */
    fun getMatchFooterForTipMode(action: IAction?, tippModeEnabled: Boolean): KUiMatchFooter {
        // The default is normal mode; for example, tippModeEnabled = false keeps textInNormalMode
        // with the GREY_RED_STROKE style.
        var text = textInNormalMode
        var type = KUiButton.ButtonType.GREY_RED_STROKE
        if (tippModeEnabled) {
            text = textInTippSpielMode
            type = KUiButton.ButtonType.BLACK
        }
        // If button3 is null, it stays null, but isInTippSpielMode is still updated; a null mode
        // text becomes an empty title.
        return copy(
            isInTippSpielMode = tippModeEnabled,
            button3 = button3?.copy(
                title = text ?: "",
                type = type,
                actions = if (action != null) {
                    // The passed action replaces any existing actions, and a null action sets
                    // actions to null.
                    listOf(action)
                } else {
                    null
                }
            )
        )
    }
}
