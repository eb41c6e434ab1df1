/*
 * A navigation frame tied to one league, identified by its text id.
 */
package com.tickaroo.kicker.navigation.frames

import com.tickaroo.kickerlib.navigation.core.IFrame

interface IFrameLeague : IFrame {
    val leagueId: String
}
