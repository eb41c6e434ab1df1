package com.tickaroo.kickerlib.ui.model.formulaone

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Only id and name are required; every other field, including ref, may be null.
 */
data class UiRaceResult(
    val id:Int,
    val icon: String?,
    val name: String,
    val rank: Int?, // the rank in the race
    val teamName:String?,
    val stops:Int?, //number of stops in the current race
    val result:String?,
    val ref: IRef?
):IUiScreenItem
