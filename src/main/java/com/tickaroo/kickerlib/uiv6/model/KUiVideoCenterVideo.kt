package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch

import org.threeten.bp.LocalDateTime

/**
 * A video of the video centre list; match (when set) shows its score on the preview, isActive
 * marks the video that is playing, action is handed on when the row is clicked.
 */
data class KUiVideoCenterVideo(
    val title: String?,
    val categoryName: String?,
    val date: LocalDateTime,
    val imagePreview: String?,
    val isActive: Boolean = false,
    val match: KUiMatch? = null,
    val action: IAction? = null
) : IUiScreenItem
