/*
 * A screen grid item for one conference image with its captions, tied to a match by matchId.
 */
package com.tickaroo.kickerlib.uiv6.model.conference

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch

/**
 * This is a plain class, so equals compares references, and it overrides no styles or spans here.
 */
class KUiConferenceImage(val id: Int, val url: String?, val headline: String?, val text: String?, val credit: String?, val width: Int?, val height: Int?, val matchId: String, val ref: IRef? = null, val match: KUiMatch? = null) : IUiScreenItem, IUiScreenItemGrid
