/*
 * Checks the calendar row delegate inside a RecyclerView hosted by a Robolectric activity. It
 * binds one UiCalendar with event days, reads the rendered day cells, clicks one and checks the
 * recorded action. It then rebinds a new item into the same row. The helpers walk the row's view
 * tree for CheckedTextView cells and read their enabled state and a private background field by
 * reflection.
 */
package com.tickaroo.kickerlib.ui.calendar

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.tickaroo.kicker.navigation.actions.CalendarDateChangedAction
import com.tickaroo.kickerlib.ui.calendar.model.UiCalendar
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/** The podcast calendar: only days with events can be picked, a day change sends its action with the date, a rebound row shows the new days. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdCalendarTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built once per test instance from the current clock, so every day(d) falls in the month
     * before the current one and both binds use that same month.
     */
    private val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
    private fun day(d: Int) = CalendarDay.from(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH), d)

    /**
     * Depth-first: a CheckedTextView comes back as a leaf, a ViewGroup yields the cells of all its
     * children in child order, and any other view yields an empty list.
     */
    private fun collect(v: View): List<CheckedTextView> =
        if (v is CheckedTextView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { collect(g.getChildAt(it)) } } ?: emptyList()

    /** The labels of the shown days that can be picked, and of those that have the podcast background (the day view's own field). */
    private fun RecyclerView.enabledDays() = collect(getChildAt(0)).filter { it.visibility == View.VISIBLE && it.isEnabled }.map { it.text.toString() }.toSet()
    /**
     * getDeclaredField sees only fields declared on the cell's own class, so a subclass would
     * throw NoSuchFieldException; a null field means no podcast background. Both helpers read only
     * child 0, the calendar row.
     */
    private fun RecyclerView.highlightedDays() = collect(getChildAt(0)).filter { day ->
        day.visibility == View.VISIBLE && day.javaClass.getDeclaredField("customBackground").apply { isAccessible = true }.get(day) != null
    }.map { it.text.toString() }.toSet()

    @Test
    fun onlyEventDaysAndDayChangeAction() {
        ViewStyleHelper.init(context)
        val refHandler = RecordingRefHandler()
        val action = CalendarDateChangedAction()
        // setup() takes the activity through its start-up lifecycle so it has a window for the
        // list to attach to.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the calendar's pager fills its pages only once attached to a window
        val (list, adapter) = delegationList(activity, delegatesManager(AdCalendar(AdConfig(refHandler = refHandler))), useAutoDiffResult = false)
        activity.setContentView(list)
        // The days are passed unsorted; the checks compare sets, so their order does not matter.
        adapter.setItems(listOf(UiCalendar(listOf(day(10), day(3)), dayChangedAction = action, monthChangedAction = null)))
        list.layoutAt(480, 1600)

        assertEquals(setOf("3", "10"), list.enabledDays())
        assertEquals(setOf("3", "10"), list.highlightedDays())
        // Filtering on isEnabled skips any disabled cell that carries the same label 3.
        collect(list).first { it.isEnabled && it.text.toString() == "3" }.performClick()
        // The bound action has no date; the expected entry equals an action built with day 3's
        // date, so the click must hand on the picked date.
        assertEquals(listOf(CalendarDateChangedAction(day(3).date)), refHandler.handled)

        // the recycled row drops the decorators of the item before
        adapter.setItems(listOf(UiCalendar(listOf(day(5)), dayChangedAction = action, monthChangedAction = null)))
        list.layoutAt(480, 1600)
        // Days 3 and 10 must be gone from both sets, not just day 5 added.
        assertEquals(setOf("5"), list.enabledDays())
        assertEquals(setOf("5"), list.highlightedDays())
    }
}
