package com.tickaroo.kickerlib.uiv6.model.drawing

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import org.threeten.bp.LocalDateTime

/**
 * A [KUiDrawingComment] is special item that displays a comment for a specific
 * [teamId] with the given [seasonId].
 */
data class KUiDrawingComment(
    val title: String?,
    val text: String,
    val timeStr: String,
    val time: LocalDateTime,
    val teamId: String?,
    val seasonId: String
) : IUiScreenItem
