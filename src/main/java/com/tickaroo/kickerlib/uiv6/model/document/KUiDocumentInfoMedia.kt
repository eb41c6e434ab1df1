/*
 * Holds one media entry as a screen item and defines its own content comparison, matching id, url,
 * ratio and text while checking the optional ref only by its type.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemDividerStyle

/**
 * Media element
 */
data class KUiDocumentInfoMedia(
        val id: Long,
        val url: String,
        val title: CharSequence,
        val icon: CharSequence,
        val imageRatio: Double,
        val ref: IRef?,
        override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone
) : IUiScreenItem {

override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
    // ref counts as equal when both refs are null or share the same runtime class, so two refs of
    // one class with different contents still match.
    return if (otherItem is KUiDocumentInfoMedia) {
        // Title and icon are compared through toString, so two different CharSequence types
        // holding the same characters match.
        otherItem.id == id &&
                otherItem.url == url &&
                otherItem.title.toString() == title.toString() &&
                otherItem.icon.toString() == icon.toString() &&
                otherItem.imageRatio == imageRatio &&
                otherItem.ref?.javaClass == ref?.javaClass
    } else {
        // An item of any other type never has the same contents.
        false
    }
}
}
