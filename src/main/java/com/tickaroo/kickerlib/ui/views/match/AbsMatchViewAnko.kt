/*
 * Builds one horizontal match row with Anko. Subclasses supply every view id, the centre result
 * view and whether a clock follows. createView lays these out from start to end in a fixed order.
 * A binder later finds the views by these ids, so each subclass's ids need to be distinct within
 * the row.
 */
package com.tickaroo.kickerlib.ui.views.match

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.ui.utils.alarmClockView
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textView

/**
 * The base of the match row builders: home events, name and icon, the result view the subclass
 * builds, guest icon, name and events, and an alarm clock when [hasClock]. Icons are bigger when
 * [viewWidth] gets the big layout.
 */
abstract class AbsMatchViewAnko(private val viewWidth: Int) : AnkoComponent<ViewGroup> {

    abstract fun getMatchViewId(): Int
    abstract fun getHomeTeamId(): Int
    abstract fun getHomeEventsId(): Int
    abstract fun getGuestTeamId(): Int
    abstract fun getGuestEventsId(): Int
    abstract fun getHomeTeamIconId(): Int
    abstract fun getGuestTeamIconId(): Int
    abstract fun resultView(viewGroup: _LinearLayout): View
    abstract fun hasClock(): Boolean

    override fun createView(ui: AnkoContext<ViewGroup>): View {
        // The icon size is 32 dp in the big layout and 24 dp otherwise. It is converted to px once
        // and shared by both team icons and the clock.
        val iconSize = ui.ctx.dip(if (ViewStyleHelper.instance.useBigLayout(viewWidth)) 32 else 24)
        return ui.linearLayout {
            id = getMatchViewId()
            gravity = Gravity.CENTER_VERTICAL
            // Both event texts have zero width and weight 1, so they split the leftover space
            // equally and keep names, icons and result centred. The home one is end-aligned so it
            // sits against its team name.
            textView { id = getHomeEventsId(); gravity = Gravity.END }.lparams(width = 0, weight = 1f)
            textView { id = getHomeTeamId() }
            imageView { id = getHomeTeamIconId() }.lparams(iconSize, iconSize)
            // The subclass adds its result view to this same LinearLayout, between the two team
            // icons.
            resultView(this)
            imageView { id = getGuestTeamIconId() }.lparams(iconSize, iconSize)
            textView { id = getGuestTeamId() }
            textView { id = getGuestEventsId() }.lparams(width = 0, weight = 1f)
            // When present, the clock comes last, after the guest events, at icon size.
            if (hasClock()) {
                alarmClockView().lparams(iconSize, iconSize)
            }
        }
    }
}
