package com.tickaroo.kickerlib.ui.model.common

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * A model for a hidden action that is not displayed but carries an action.
 */
data class UiHiddenAction(

        /**
         * The action to perform, if any
         */
        val action: IAction?

) : IUiScreenItem
