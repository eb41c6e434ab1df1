/*
 * List item for an event teaser; all fields except the title are optional and default to null.
 */
package com.tickaroo.kickerlib.ui.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiEventTeaser @JvmOverloads constructor(
        val title: String,
        val leagueId:Int? = null,
        val mediaId:Long? = null,
        val mediaRatio: Double? = null): IUiScreenItem
