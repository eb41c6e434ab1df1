/*
 * Holds what one transfer item in a screen list or grid shows; only title, teaser and picture must
 * be passed, and every other field falls back to a default.
 */
package com.tickaroo.kickerlib.uiv6.model.transfer

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * The divider defaults to none here, unlike the liveblog header; teams, teamColor, id and both
 * refs stay null unless set.
 */
data class KUiTransfer(
   val title: CharSequence?,
   val teaser: String?,
   val picture: String?,
   val ref: IRef? = null,
   val documentInfoRef: IRef? = null,
   val name: CharSequence? = null,
   val teams: List<KUiTransferTeam>? = null,
   val isHighlight: Boolean = false,
   val teamColor: Int? = null,
   override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
   val id: Int? = null
) : IUiScreenItem, IUiScreenItemGrid
