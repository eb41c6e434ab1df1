/*
 * List item that pairs two titled image URLs with a match ID and a position for each image.
 */
package com.tickaroo.kickerlib.ui.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiDoubleImage(
    val imageOneTitle: String,
    val imageOneUrl: String,
    val imageTwoTitle: String,
    val imageTwoUrl: String,
    val matchId: Int,
    val imageOnePosition:Int,
    val imageTwoPosition: Int

): IUiScreenItem
