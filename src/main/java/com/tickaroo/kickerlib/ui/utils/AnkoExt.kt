/*
 * Kotlin DSL builders that let layout code inside any ViewManager create and attach match and
 * alarm-clock views. Each no-argument overload forwards to its inline twin with an empty init
 * block. The first three hand a constructor lambda to Anko's ankoView. The last three build the
 * view through an Anko component and pass that component to init along with the view.
 */
package com.tickaroo.kickerlib.ui.utils

import android.view.View
import android.view.ViewManager

import com.tickaroo.kickerlib.ui.common.views.match.MatchTippResultView
import com.tickaroo.kickerlib.ui.views.match.MatchResultView2
import com.tickaroo.kickerlib.ui.views.match.MatchResultViewAnko
import com.tickaroo.kickerlib.ui.views.match.MatchTipableTippResultViewAnko
import com.tickaroo.kickerlib.ui.views.match.MatchTippResultViewAnko
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.internals.AnkoInternals

fun ViewManager.alarmClockView(theme: Int = 0) = alarmClockView(theme) {}
inline fun ViewManager.alarmClockView(theme: Int = 0, init: AlarmClockView.() -> Unit) = ankoView({ AlarmClockView(it) }, theme, init)


fun ViewManager.matchResultView(theme: Int = 0) = matchResultView(theme) {}
inline fun ViewManager.matchResultView(theme: Int = 0, init: MatchResultView2.() -> Unit) = ankoView({ MatchResultView2(it) }, theme, init)

fun ViewManager.matchTippResultView(theme: Int = 0) = matchTippResultView(theme) {}
inline fun ViewManager.matchTippResultView(theme: Int = 0, init: MatchTippResultView.() -> Unit) = ankoView({ MatchTippResultView(it) }, theme, init)


fun ViewManager.matchTippResultView2(theme: Int = 0) = matchTippResultView2(theme) {}
// Builds the view from the Anko component, hands both to init, then adds the view
inline fun ViewManager.matchTippResultView2(theme: Int = 0, init: View.(MatchTippResultViewAnko) -> Unit): View {
    val anko = MatchTippResultViewAnko()
    // A theme of 0 keeps the parent's context unchanged, while any other value wraps it with that
    // style before the view is inflated.
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = anko.createView(AnkoContext.create(context))
    // init runs before addView, so properties and listeners set inside it are already in place
    // when the view is attached.
    view.init(anko)
    AnkoInternals.addView(this, view)
    return view
}

fun ViewManager.matchTipableTippResultView2(theme: Int = 0) = matchTipableTippResultView2(theme) {}
/**
 * Same steps as matchTippResultView2 with a different component. Only the root view is returned,
 * so callers reach the component only through init's argument.
 */
inline fun ViewManager.matchTipableTippResultView2(theme: Int = 0, init: View.(MatchTipableTippResultViewAnko) -> Unit): View {
    val anko = MatchTipableTippResultViewAnko()
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = anko.createView(AnkoContext.create(context))
    view.init(anko)
    AnkoInternals.addView(this, view)
    return view
}


fun ViewManager.matchResultView2(theme: Int = 0) = matchResultView2(theme) {}
/**
 * Same steps again, built from MatchResultViewAnko rather than the MatchResultView2 class used by
 * matchResultView.
 */
inline fun ViewManager.matchResultView2(theme: Int = 0, init: View.(MatchResultViewAnko) -> Unit): View {
    val anko = MatchResultViewAnko()
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = anko.createView(AnkoContext.create(context))
    view.init(anko)
    AnkoInternals.addView(this, view)
    return view
}
