/*
 * The tipp variant of the Anko match row. It supplies tipp-specific view ids to AbsMatchViewAnko,
 * turns off the clock, and builds its result box as either a tipable or a plain tipp result view,
 * depending on isTipable. Box sizes live in the companion object and are chosen once, big or
 * small, by ViewStyleHelper.useBigLayout for the width of the first instance that runs init.
 */
package com.tickaroo.kickerlib.ui.views.match

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dimen
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.internals.AnkoInternals

class MatchTippViewAnko(private val viewWidth: Int) : AbsMatchViewAnko(viewWidth) {

    /**
     * It is read only inside resultView, so changing it after the box is built has no effect on
     * that box.
     */
    var isTipable: Boolean = false

    override fun getMatchViewId() = R.id.match_tipp_view
    override fun getHomeTeamId() = R.id.match_home_tipp_team_name
    override fun getHomeEventsId() = R.id.match_home_tipp_team_events
    override fun getGuestTeamId() = R.id.match_guest_tipp_team_name
    override fun getGuestEventsId() = R.id.match_guest_tipp_team_events
    override fun getHomeTeamIconId() = R.id.match_home_tipp_team_icon
    override fun getGuestTeamIconId() = R.id.match_guest_tipp_team_icon

    override fun resultView(viewGroup: _LinearLayout): View {
        return if (isTipable) {
            // Each branch builds the child with its own AnkoComponent and adds it to viewGroup.
            // Only then does it assign LinearLayout params from the cached sizes, which replace
            // any params the add gave it.
            val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewGroup), 0)
            val view = MatchTipableTippResultViewAnko().createView(AnkoContext.create(context))
            AnkoInternals.addView(viewGroup, view)
            view.layoutParams = LinearLayout.LayoutParams(matchTipableResultWidth, matchTipableResultHeight)
            view
        } else {
            val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewGroup), 0)
            val view = MatchTippResultViewAnko().createView(AnkoContext.create(context))
            AnkoInternals.addView(viewGroup, view)
            view.layoutParams = LinearLayout.LayoutParams(matchResultWidth, matchResultHeight)
            view
        }
    }

    override fun hasClock() = false

    override fun createView(ui: AnkoContext<ViewGroup>): View {
        // init runs before super.createView so the cached box sizes are filled before any result
        // box is built; until then they are still 0.
        init(ui.ctx)
        return super.createView(ui)
    }

    private fun init(context: Context) {
        if (!isInititalized) {
            // The size choice is made once for the whole process from the first instance's
            // viewWidth, and later instances with another width reuse the same sizes.
            if (ViewStyleHelper.getInstance().useBigLayout(viewWidth)) {
                matchTipableResultWidth = context.dimen(R.dimen.match_result_box_width_big_with_plus)
                matchTipableResultHeight = context.dimen(R.dimen.k_match_result_box_height_big)
                matchResultWidth = context.dimen(R.dimen.k_match_result_box_width_big)
                // Both box kinds share one height, and only the width differs: the tipable box
                // uses the wider with-plus dimension.
                matchResultHeight = matchTipableResultHeight
            } else {
                matchTipableResultWidth = context.dimen(R.dimen.match_result_box_width_small_with_plus)
                matchTipableResultHeight = context.dimen(R.dimen.k_height_match_result_box_small)
                matchResultWidth = context.dimen(R.dimen.k_width_match_result_box_small)
                matchResultHeight = matchTipableResultHeight
            }
            isInititalized = true
        }
    }

    companion object {
        private var matchTipableResultWidth: Int = 0
        private var matchTipableResultHeight: Int = 0
        private var matchResultWidth: Int = 0
        private var matchResultHeight: Int = 0
        private var isInititalized: Boolean = false
    }
}
