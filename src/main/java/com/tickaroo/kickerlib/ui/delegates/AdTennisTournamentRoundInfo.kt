/*
 * Renders a title and value row for a tennis tournament round. Any list item of type
 * UiTennisTournamentRoundInfo is claimed by isForViewType and gets a
 * row_tennis_tournament_round_info view from onCreateViewHolder. The item is then passed to the
 * view holder, which writes its title and value into two TextViews. The delegate holds no state of
 * its own.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisTournamentRoundInfo
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * AdapterDelegate that is responsible for displaying list items of type UiTennisTournamentRoundInfo
 */
class AdTennisTournamentRoundInfo() : AbsListItemAdapterDelegate<UiTennisTournamentRoundInfo, IUiScreenItem, AdTennisTournamentRoundInfo.TennisTournamentRoundInfoViewHolder>() {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiTennisTournamentRoundInfo
    }

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): TennisTournamentRoundInfoViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_tennis_tournament_round_info, parent, false)
        return TennisTournamentRoundInfoViewHolder(view)
    }

    /**
     * Payloads are ignored; each bind writes both fields in full, replacing whatever a recycled
     * row showed.
     */
    override fun onBindViewHolder(item: UiTennisTournamentRoundInfo, viewHolder: TennisTournamentRoundInfoViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * ViewHolder for displaying a row with metadata
     */
    class TennisTournamentRoundInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both TextViews are found by id on each call instead of being stored in fields of the
         * holder.
         */
        fun bindView(tennisTournamentRoundInfo: UiTennisTournamentRoundInfo) {
            val titleTextView = itemView.findViewById<TextView>(R.id.tennis_tournament_round_info_title)
            titleTextView.setText(tennisTournamentRoundInfo.title)

            val valueTextView = itemView.findViewById<TextView>(R.id.tennis_tournament_round_info_value)
            valueTextView.text = tennisTournamentRoundInfo.value
        }
    }
}
