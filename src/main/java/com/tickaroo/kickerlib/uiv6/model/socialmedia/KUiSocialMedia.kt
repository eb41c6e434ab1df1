/*
 * Holds the display data for one social media post shown as a screen item, and supplies the
 * content comparison that IUiScreenItem requires.
 */
package com.tickaroo.kickerlib.uiv6.model.socialmedia

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.R

/**
 * By default the post is drawn as a card with no bottom margin and a thin divider.
 */
data class KUiSocialMedia(
    val id: String,
    val text: CharSequence?,
    val image: String?,
    val imageRatio: Double,
    val ref: IRef?,
    val showVidIcon: Boolean,
    override val itemStyle: IUiScreenItem.ScreenItemStyle =
        IUiScreenItem.ScreenItemStyle.StyleCustom(
            parentStyle = IUiScreenItem.ScreenItemStyle.StyleCard,
            marginBottom = R.dimen.k_margin_screen_item_vertical_none
        ),
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle =
        IUiScreenItem.ScreenItemDividerStyle.DividerThin
) : IUiScreenItem {


    /**
     * Text is compared by its string form, so styling spans on a CharSequence are ignored; ref
     * must match only by class, not by value; itemStyle and dividerStyle are not compared.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean =
        otherItem is KUiSocialMedia &&
                otherItem.text.toString() == text.toString() &&
                otherItem.id == id &&
                otherItem.image == image &&
                otherItem.imageRatio == imageRatio &&
                otherItem.showVidIcon == showVidIcon &&
                otherItem.ref?.javaClass == ref?.javaClass
}
