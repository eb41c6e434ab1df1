/*
 * One entry in a transfer's team list; all five fields must be passed, since none has a default.
 */
package com.tickaroo.kickerlib.uiv6.model.transfer

import com.tickaroo.kickerlib.navigation.core.IRef

data class KUiTransferTeam(
   val teamName: CharSequence?,
   val teamId: String?,
   val teamRef: IRef?,
   val isOld: Boolean,
   val showKlodeckel: Boolean
)
