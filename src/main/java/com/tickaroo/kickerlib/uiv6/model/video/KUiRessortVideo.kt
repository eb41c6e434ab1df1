/*
 * Holds one video entry as an immutable screen item, so screens can show it through the
 * IUiScreenItem and IUiDoubleMediaboxItem contracts.
 */
package com.tickaroo.kickerlib.uiv6.model.video

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.IUiDoubleMediaboxItem
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import org.threeten.bp.LocalDateTime

/**
 * As a data class, equality and copy cover every field, including both date and its preformatted
 * dateStr; iconText and imageVariants default to null when omitted, and each imageVariants entry
 * pairs a device type with a string and a number.
 */
data class KUiRessortVideo(
    val id: Long,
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
    override val ref: IRef,
    val ressortId: String?,
    val partner: String?,
    val match: KUiMatch?,
    val webPlayer: String?,
    val iconText: CharSequence? = null,
    override val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>? = null
) : IUiScreenItem, IUiDoubleMediaboxItem
