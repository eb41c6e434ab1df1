/*
 * Shows a UiCalendar list item as a month calendar in which only days with events can be picked.
 * The delegate matches UiCalendar items, inflates row_calendar and hands binding to
 * CalendarViewHolder. On every bind, the holder resets the calendar's decorators, date bounds,
 * selection and listeners. Day and month changes go to refHandler as the item's actions, with the
 * new date written into the action first.
 */
package com.tickaroo.kickerlib.ui.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.tickaroo.kickerlib.ui.calendar.model.UiCalendar
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlinx.android.extensions.LayoutContainer

class AdCalendar(config: AdConfig? = null) : AdListItemAdapterDelegate<UiCalendar, AdCalendar.CalendarViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is UiCalendar

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): CalendarViewHolder = CalendarViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    override fun getLayoutResId(viewWidth: Int): Int  = R.layout.row_calendar

    override fun onBindViewHolderForSmallLayout(item: UiCalendar, viewHolder: CalendarViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class CalendarViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindView(item: UiCalendar) {

            val calendarView = containerView.findViewById<MaterialCalendarView>(R.id.calendarView)

            // Sorting by date makes the first entry the earliest day and the last entry the
            // latest, which the date bounds and the default selection rely on.
            val sortedList = item.daysWithEvents.sortedBy { it.date }
            // A recycled holder still has the decorators of the item bound before.
            calendarView.removeDecorators()
            // Days with events get the selector background and every other day is disabled, so
            // only event days can be tapped.
            calendarView.addDecorator(PodcastEventDecorator(item.daysWithEvents.toHashSet(), itemView.context))
            calendarView.addDecorator(DisableEventDecorator(item.daysWithEvents.toHashSet()))
            // Selectable range: from the earliest day with events up to today
            calendarView.state().edit().setMaximumDate(CalendarDay.today()).setMinimumDate(CalendarDay.from(sortedList.firstOrNull()?.date)).commit()

            // Falls back to the latest day with events. With no selectDay and an empty list, the
            // selection is null.
            calendarView.selectedDate = item.selectDay ?: sortedList.lastOrNull()
            // Opens the calendar on the month of the selection.
            calendarView.currentDate = calendarView.selectedDate

            if (refHandler != null) {

                if (item.dayChangedAction != null) {

                    calendarView.setOnDateChangedListener { widget, date, selected ->

                        refHandler.handleAction(item.dayChangedAction.apply {
                            // The same action object is changed on every tap, so it always carries
                            // the latest chosen date when handled.
                            this.date = date.date
                        })

                    }
                }

                if (item.monthChangedAction != null) {
                    calendarView.setOnMonthChangedListener { widget, date ->

                        refHandler.handleAction(item.monthChangedAction.apply {
                            this.date = date.date
                        })

                    }
                }

            } else {
                // Clears the listeners so that a recycled holder does not send actions from an
                // item bound before.
                calendarView.setOnDateChangedListener(null)
                calendarView.setOnMonthChangedListener(null)
            }

        }

    }
}
