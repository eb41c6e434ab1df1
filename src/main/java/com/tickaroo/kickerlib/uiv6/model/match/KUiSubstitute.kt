package com.tickaroo.kickerlib.uiv6.model.match

import android.text.SpannableString

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Screen item for one substitution; minute and both players are nullable and may each be absent.
 */
data class KUiSubstitute(
        /**
         * Minute of the substitution happening in the match
         */
        val minute: SpannableString?,

        /**
         * First player of the substitution, can be null
         */
        val player1: KUiLineupPlayer?,

        /**
         * Second player of the substitution, can be null
         */
        val player2: KUiLineupPlayer?
) : IUiScreenItem
