/*
 * Adapter delegate that shows a UiEventTeaser as a single title row. Every holder shares the
 * listener given to the delegate. Each bind sets the title and forwards taps, with the teaser's
 * league id, to that listener.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.UiEventTeaser
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlinx.android.synthetic.main.row_event_teaser.view.*

class AdEventTeaser(private val listener: EventTeaserListener) : AbsListItemAdapterDelegate<UiEventTeaser, IUiScreenItem, AdEventTeaser.EventTeaserViewHolder>() {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiEventTeaser
    }

    override fun onCreateViewHolder(parent: ViewGroup): AdEventTeaser.EventTeaserViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.row_event_teaser, parent, false)
        return EventTeaserViewHolder(view, listener)
    }

    override fun onBindViewHolder(item: UiEventTeaser, viewHolder: EventTeaserViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class EventTeaserViewHolder(
        itemView: View,
        val listener: EventTeaserListener?
    ) :
        RecyclerView.ViewHolder(itemView) {

        fun bindView(eventTeaser: UiEventTeaser) {
            itemView.event_teaser_title.text = eventTeaser.title
            // The click listener is replaced on every bind, so a reused holder reports the league
            // id of the teaser it shows now. A null leagueId is passed on unchanged.
            itemView.setOnClickListener { listener?.onEventTeaserClicked(eventTeaser.leagueId) }

            // Setting a click listener makes the view clickable. This line must therefore come
            // after it to switch clicking off when there is no listener.
            itemView.isClickable = listener != null
        }

    }


    // Callback for teaser taps. leagueId is nullable and reaches the implementer exactly as the
    // teaser holds it.
    interface EventTeaserListener {

        fun onEventTeaserClicked(leagueId: Int?)

    }
}
