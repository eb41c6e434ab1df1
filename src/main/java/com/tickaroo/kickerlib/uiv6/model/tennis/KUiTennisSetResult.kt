/*
 * Score of one set, with a nullable string for each side.
 */
package com.tickaroo.kickerlib.uiv6.model.tennis

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class KUiTennisSetResult(
        val resultA: String?,
        val resultB: String?
) : IUiScreenItem
