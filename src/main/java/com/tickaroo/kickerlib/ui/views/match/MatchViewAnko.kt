/*
 * A match row view built with Anko that gives its abstract base the resource ids for team names,
 * events and icons, turns the clock on, and builds the result box from MatchResultViewAnko.
 * createView first sizes the result box from dimension resources, choosing a big or small size by
 * viewWidth, and then hands off to the base createView. resultView applies that stored size to the
 * box it adds. The sizes live in companion fields, so they are set once per process and reused by
 * every later instance.
 */
package com.tickaroo.kickerlib.ui.views.match

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.LinearLayout
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dimen
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.internals.AnkoInternals

class MatchViewAnko(var viewWidth: Int) : AbsMatchViewAnko(viewWidth) {

    companion object {
        private var isInititalized: Boolean = false
        /**
         * Pixel sizes read with context.dimen; both stay 0 until init has run once.
         */
        private var matchResultWidth: Int = 0
        private var matchResultHeight: Int = 0
    }

    override fun getMatchViewId(): Int {
        return R.id.match_view
    }

    override fun getHomeTeamId(): Int {
        return R.id.match_home_team_name
    }

    override fun getHomeEventsId(): Int {
        return R.id.match_home_team_events
    }

    override fun getGuestTeamId(): Int {
        return R.id.match_guest_team_name
    }

    override fun getGuestEventsId(): Int {
        return R.id.match_guest_team_events
    }

    override fun getHomeTeamIconId(): Int {
        return R.id.match_home_team_icon
    }

    override fun getGuestTeamIconId(): Int {
        return R.id.match_guest_team_icon
    }

    /**
     * Inflates MatchResultViewAnko the way the Anko DSL adds a child, adds it to the given linear
     * layout, then sets its size from the companion fields; before init has run this size is 0 by
     * 0.
     */
    override fun resultView(viewGroup: _LinearLayout): View {
        val manager: ViewManager = viewGroup
        val anko = MatchResultViewAnko()
        val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0)
        val view = anko.createView(AnkoContext.create(context))
        AnkoInternals.addView(manager, view)
        view.layoutParams = LinearLayout.LayoutParams(matchResultWidth, matchResultHeight)
        return view
    }

    override fun hasClock(): Boolean {
        return true
    }

    /**
     * init runs before the base class builds the view, so a resultView call made from there reads
     * the stored sizes rather than zeros.
     */
    override fun createView(ui: AnkoContext<ViewGroup>): View {
        init(ui.ctx)
        return super.createView(ui)
    }

    // The result box size is computed once and shared by all instances
    private fun init(context: Context) {
        // The flag is never reset, so the first instance's viewWidth decides big or small; a later
        // instance with another width still gets the first size.
        if (!isInititalized) {
            if (ViewStyleHelper.instance.useBigLayout(viewWidth)) {
                matchResultWidth = context.dimen(R.dimen.k_match_result_box_width_big)
                matchResultHeight = context.dimen(R.dimen.k_match_result_box_height_big)
            } else {
                matchResultWidth = context.dimen(R.dimen.k_width_match_result_box_small)
                matchResultHeight = context.dimen(R.dimen.k_height_match_result_box_small)
            }
            isInititalized = true
        }
    }

}
