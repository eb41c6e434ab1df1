/*
 * Describes one ticker header event row with scores, icon, minute, text and click action, and
 * compares two rows for identical displayed content.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiTickerHeaderEvent(
        val scoreHome: String,
        val scoreGuest: String,
        val iconRes: Int?,
        val minuteWithExtraTime: CharSequence,
        val text: CharSequence,
        val home: Boolean,
        val showIcon: Boolean,
        val showDivider: Boolean,
        val onClickAction: IAction
) : IUiScreenItem {

    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        return if (otherItem is UiTickerHeaderEvent) {
            // CharSequence fields are compared by their string form, so styled and plain text with
            // the same characters count as equal; the click action is compared only by its runtime
            // class, not its contents.
            return otherItem.scoreHome == this.scoreHome &&
                    otherItem.scoreGuest == this.scoreGuest &&
                    otherItem.iconRes == this.iconRes &&
                    otherItem.minuteWithExtraTime.toString() == this.minuteWithExtraTime.toString() &&
                    otherItem.text.toString() == this.text.toString() &&
                    otherItem.home == this.home &&
                    otherItem.showIcon == this.showIcon &&
                    otherItem.showDivider == this.showDivider &&
                    otherItem.onClickAction::class == this.onClickAction::class
        } else {
            // An item of any other type never has the same content.
            false
        }
    }
}
