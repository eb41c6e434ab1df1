package com.tickaroo.kickerlib.ui.model.formulaone

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Unlike UiRaceResult, carIcon is the only nullable field here; ref is always required.
 */
data class UiF1Team(
   val id:String,
   val carIcon:String?,
   val name:String,
   val rank:Int,
   val won:Int,
   val points:Int,
   val isBig:Boolean, //refers to if the team is big or small
   val ref:IRef
): IUiScreenItem
