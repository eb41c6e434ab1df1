package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * This is a data class. It represents the UI Model of one trainer.
 */
data class KUiTrainer(
        val homeFirstname: CharSequence?,
        val homeSurname: CharSequence?,
        val homeImage: String?,
        val homeColor: Int?,
        val guestFirstname: CharSequence?,
        val guestSurname: CharSequence?,
        val guestImage: String?,
        val guestColor: Int?,
        val homeRef: IRef?,
        val guestRef: IRef?
): IUiScreenItem
