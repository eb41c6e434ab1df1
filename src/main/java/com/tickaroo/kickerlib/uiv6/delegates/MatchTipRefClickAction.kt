/*
 * Click action that passes the match's matchTipRef, rather than its matchRef, to the holder's ref
 * handler when one is set.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch

internal class MatchTipRefClickAction(
    private val match: KUiMatch,
    private val holder: KAdMatchWithTipp.MatchWithTippViewHolder,
    private val tipmodeEnabled: Boolean
) : () -> Unit {
    override fun invoke() {
        holder.refHandler?.handleRef(match.matchTipRef!!)
    }
}
