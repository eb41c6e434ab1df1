/*
 * Renders tennis tournament metadata rows in a RecyclerView built from adapter delegates. The
 * delegate claims any list item whose runtime type is UiTennisTournamentInfo, inflates
 * row_tennis_tournament_info for it and hands the item to its view holder. The holder copies the
 * start date, coverage, prize money and the single and double participant counts into five
 * TextViews. The delegate keeps no state, so one instance can serve any number of rows.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisTournamentInfo
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * AdapterDelegate that is responsible for displaying list items of type UiTennisTournamentInfo
 */
class AdTennisTournamentInfo() : AbsListItemAdapterDelegate<UiTennisTournamentInfo, IUiScreenItem, AdTennisTournamentInfo.TennisTournamentInfoViewHolder>() {

    /**
     * Matching uses the item's type alone; the list and position are ignored, so every
     * UiTennisTournamentInfo anywhere in the list is bound here.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiTennisTournamentInfo
    }

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): TennisTournamentInfoViewHolder {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the RecyclerView.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_tennis_tournament_info, parent, false)
        return TennisTournamentInfoViewHolder(view)
    }

    /**
     * Payloads are not inspected, so even a partial change rebinds every field.
     */
    override fun onBindViewHolder(item: UiTennisTournamentInfo, viewHolder: TennisTournamentInfoViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * ViewHolder for displaying a row with metadata
     */
    class TennisTournamentInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up by id on every bind instead of being kept in the holder, and all
         * five fields are overwritten, so a recycled row keeps no text from its previous item.
         */
        fun bindView(tennisTournamentInfo: UiTennisTournamentInfo) {
            val startDateTextView = itemView.findViewById<TextView>(R.id.tennis_tournament_info_startdate)
            startDateTextView.setText(tennisTournamentInfo.startDate)

            val coveringTextView = itemView.findViewById<TextView>(R.id.tennis_tournament_info_covering)
            coveringTextView.text = tennisTournamentInfo.covering

            val prizeMoneyTextView = itemView.findViewById<TextView>(R.id.tennis_tournament_info_prizemoney)
            prizeMoneyTextView.text = tennisTournamentInfo.prizeMoney

            val participantCountSingleTextView = itemView.findViewById<TextView>(R.id.tennis_tournament_info_participant_count_single)
            participantCountSingleTextView.text = tennisTournamentInfo.participantCountSingle

            val participantCountDoubleTextView = itemView.findViewById<TextView>(R.id.tennis_tournament_info_participant_count_double)
            participantCountDoubleTextView.text = tennisTournamentInfo.participantCountDouble
        }
    }
}
