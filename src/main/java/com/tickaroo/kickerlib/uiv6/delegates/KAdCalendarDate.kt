/*
 * Adapter delegate that shows a KUiCalendarDate as a single row. It claims only KUiCalendarDate
 * items and inflates the same layout for every width. Binding sets the date text, coloured
 * kicker_red when the item is today and in the headline colour otherwise.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiCalendarDate

import kotlinx.android.extensions.LayoutContainer

import org.jetbrains.anko.setTextColorResource

class KAdCalendarDate(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiCalendarDate, KAdCalendarDate.CalendarDateViewHolder>(adConfig) {
    /**
     * Inflated with attachToRoot false so that RecyclerView can attach the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): CalendarDateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return CalendarDateViewHolder(view)
    }

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_calendar_date

    override fun onBindViewHolderForSmallLayout(item: KUiCalendarDate, viewHolder: CalendarDateViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    /**
     * The check looks only at the item's type; items and position are not used.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiCalendarDate

    inner class CalendarDateViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: KUiCalendarDate) {
            // The TextView is looked up on each bind rather than cached in the holder.
            with(containerView.findViewById<TextView>(R.id.k_row_calendar_date_date)) {
                text = item.date
                // The colour is set on every bind, so a recycled row that was showing today is
                // reset to the headline colour.
                setTextColorResource(if (item.isToday) R.color.kicker_red else R.color.k_text_headline)
            }
        }
    }
}
