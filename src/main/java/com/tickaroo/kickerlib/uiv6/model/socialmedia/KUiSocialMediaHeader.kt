/*
 * Describes a social-media header row on a screen: a title, optional time, team id, icon URL or
 * icon resource, and optional navigation ref. It defaults to card style with a medium edge-to-edge
 * divider, and it supplies its own content comparison.
 */
package com.tickaroo.kickerlib.uiv6.model.socialmedia

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiSocialMediaHeader(val title: CharSequence, val time: CharSequence?, val teamId: String? = null,
                                val circularIconUrl: String? = null, val ref: IRef? = null,
                                val iconResource: Int?, override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleCard,
                                override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerMediumEdgeToEdge)
    : IUiScreenItem {
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        // CharSequences are compared by their text, so differently styled copies of the same words
        // count as equal. The ref is compared only by class, so two refs of the same type with
        // different targets still count as the same content.
        return otherItem is KUiSocialMediaHeader && otherItem.title.toString() == title.toString() &&
                otherItem.time?.toString() == time?.toString() && otherItem.teamId == teamId && otherItem.circularIconUrl == circularIconUrl &&
                otherItem.ref?.javaClass == ref?.javaClass && otherItem.iconResource == iconResource
    }
}
