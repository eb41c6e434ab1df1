/*
 * Holds one video entry as an immutable value that can sit in a screen item list and fill a double
 * media box slot. Because it is a data class, equality and copy are generated from every
 * constructor field.
 */
package com.tickaroo.kickerlib.ui.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.IUiDoubleMediaboxItem
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import org.threeten.bp.LocalDateTime

/**
 * The title, header, ref and imageVariants properties implement interface members. imageVariants
 * defaults to null, so callers may leave it out. The date is kept both as a LocalDateTime and as a
 * separate string.
 */
data class UiRessortVideo(
        val id: Int,
        override val title: String,
        val date: LocalDateTime,
        val dateStr: String,
        val imageUrl: String?,
        val categoryName: String?,
        override val header: CharSequence?,
        val addPar: String?,
        val videoUrl: String?,
        val hlsVideoUrl: String?,
        val prerollAlias: String?,
        val adsAllowed: Boolean,
        val imageRatio: Double,
        val iconResId: Int?,
        override val ref: IRef,
        val ressortId: String?,
        val partner: String?,
        val match: KUiMatch?,
        val webPlayer: String?,
        override val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>? = null,
) : IUiScreenItem, IUiDoubleMediaboxItem
