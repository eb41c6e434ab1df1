/*
 * An immutable screen item for one social media post. The two nested enums are the only fields
 * that encode a fixed choice; every other field is a value the row takes as it is, and a null one
 * is empty.
 */
package com.tickaroo.kickerlib.ui.model.socialmedia

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * A social media post: its picture (width / height = imageRatio), account, date, link and text.
 * accountType decides whether the player or the team icon and title are shown.
 */
data class UiSocialMedia(
    val image: String?,
    val imageRatio: Double,
    val mediaType: MediaType,
    val date: String,
    val accountName: CharSequence?,
    val accountImageResId: Int?,
    val accountRef: IRef?,
    val entryRef: IRef?,
    val accountType: AccountType,
    val link: String?,
    val text: CharSequence?,
    val iconResId: Int?,
    val icon: String?,
    val playerRef: IRef?,
    val title: String?,
    val teamRef: IRef?,
) : IUiScreenItem {

    /**
     * Whether the post's preview is a still image or a video.
     */
    enum class MediaType { IMAGE, VIDEO }

    /**
     * MATCH is a third kind of account, besides player and team.
     */
    enum class AccountType { PLAYER, TEAM, MATCH }
}
