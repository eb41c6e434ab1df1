/*
 * Renders a formula one team's extra-info row in a RecyclerView list through an adapter delegate
 * that claims only KUiTeamExtraInfo items. onCreateViewHolder inflates the given layout into a
 * TeamExtraInfoViewHolder, and the holder's init fills the six fixed headlines once.
 * onBindViewHolderForSmallLayout then hands each item to bindView. bindView shows or hides each
 * headline-and-value pair depending on whether the matching field is null, so the row only lists
 * the facts the item actually carries.
 */
package com.tickaroo.kickerlib.uiv6.delegates.formulaone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.ContextExt
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.formulaone.KUiTeamExtraInfo

import kotlinx.android.extensions.LayoutContainer

/**
 * Pairs KUiTeamExtraInfo items with TeamExtraInfoViewHolder; adConfig is passed straight to the
 * base class and not kept here.
 */
class KAdTeamExtraInfo(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiTeamExtraInfo, KAdTeamExtraInfo.TeamExtraInfoViewHolder>(adConfig) {

    /**
     * attachToRoot is false so the RecyclerView can attach the row itself, while passing parent
     * still lets the layout root's layout parameters be resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TeamExtraInfoViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(layoutResId, parent, false)

        return TeamExtraInfoViewHolder(view)
    }

    /**
     * Returns the same layout for every width, so viewWidth has no effect on this row.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_formulaone_team_extrainfo

    override fun onBindViewHolderForSmallLayout(item: KUiTeamExtraInfo, viewHolder: TeamExtraInfoViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Matches on type alone; items and position are not consulted, so every KUiTeamExtraInfo in
     * the list is rendered by this delegate.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiTeamExtraInfo

    /**
     * LayoutContainer exposes containerView, which is the same view handed to
     * RecyclerView.ViewHolder and so is also itemView.
     */
    inner class TeamExtraInfoViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Headline texts do not depend on the bound item, so they are set once when the holder is
         * created rather than on every bind; bindView later only toggles their visibility.
         */
        init {
            val headline: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_cheff_headline)
            headline.text = ContextExt.getStringFancy(itemView.context, R.string.k_formualone_team_boss)

            val headline2: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_sponsor_headline)
            headline2.text = ContextExt.getStringFancy(itemView.context, R.string.k_formualone_team_sponsor)

            val headline3: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_debuet_headline)
            headline3.text = ContextExt.getStringFancy(itemView.context, R.string.k_formualone_team_debut)

            val headline4: TextView = containerView.findViewById(R.id
                .formulaone_team_extrainfo_einsaetze_headline)
            headline4.text = ContextExt.getStringFancy(itemView.context, R.string.k_formualone_team_races)

            val headline5: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_gp_won_headline)
            headline5.text = ContextExt.getStringFancy(itemView.context, R.string.k_formualone_team_gp_won)

            val headline6: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_poles_headline)
            headline6.text = ContextExt.getStringFancy(itemView.context, R.string.k_formualone_team_pole_positions)
        }


        /**
         * All six fields follow the same rule. When a field is null, both the value view and its
         * headline go GONE and the row collapses. Otherwise both become VISIBLE and the value is
         * written. Holders are reused, so the VISIBLE branch is needed to bring back pairs that a
         * previous item hid. For example, an item with teamchef null and gpWon 3 hides the chef
         * pair and shows "3" next to the gpWon headline.
         */
        fun bindView(info: KUiTeamExtraInfo) {

            if (info.teamchef == null) {
                val chef: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_cheff)
                // The null branch leaves the old text in place; it cannot be seen while the view
                // is GONE, and the else branch overwrites it before making the view visible again.
                chef.visibility = View.GONE

                val chefHeadline: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_cheff_headline)
                chefHeadline.visibility = View.GONE
            } else {
                val chef: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_cheff)
                chef.visibility = View.VISIBLE

                val chefHeadline: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_cheff_headline)
                chefHeadline.visibility = View.VISIBLE

                chef.text = info.teamchef
            }

            if (info.debuet == null) {
                val debuet: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_debuet)
                debuet.visibility = View.GONE

                val debuetHeadline: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_debuet_headline)
                debuetHeadline.visibility = View.GONE
            } else {
                val debuet: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_debuet)
                debuet.visibility = View.VISIBLE

                val debuetHeadline: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_debuet_headline)
                debuetHeadline.visibility = View.VISIBLE

                debuet.text = info.debuet
            }
            if (info.einsaetze == null) {
                val einsaetze: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_einsaetze)
                einsaetze.visibility = View.GONE

                val einsaetzeHeadline: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_einsaetze_headline)
                einsaetzeHeadline.visibility = View.GONE
            } else {
                val einsaetze: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_einsaetze)
                einsaetze.visibility = View.VISIBLE

                val einsaetzeHeadline: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_einsaetze_headline)
                einsaetzeHeadline.visibility = View.VISIBLE

                // einsaetze, gpWon and polePositions go through toString before display, while
                // teamchef, debuet and mainsponsor are assigned as they are.
                einsaetze.text = info.einsaetze.toString()
            }

            if (info.gpWon == null) {
                val gpWon: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_gp_won)
                gpWon.visibility = View.GONE

                val gpWonHeadline: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_gp_won_headline)
                gpWonHeadline.visibility = View.GONE
            } else {
                val gpWon: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_gp_won)
                gpWon.visibility = View.VISIBLE

                val gpWonHeadline: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_gp_won_headline)
                gpWonHeadline.visibility = View.VISIBLE

                gpWon.text = info.gpWon.toString()
            }

            if (info.polePositions == null) {
                val poles: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_poles)
                poles.visibility = View.GONE

                val polesHeadline: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_poles_headline)
                polesHeadline.visibility = View.GONE
            } else {
                val poles: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_poles)
                poles.visibility = View.VISIBLE

                val polesHeadline: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_poles_headline)
                polesHeadline.visibility = View.VISIBLE

                poles.text = info.polePositions.toString()
            }

            // The sponsor pair is handled last although its headline is set second in init; the
            // order has no effect because each pair is toggled independently.
            if (info.mainsponsor == null) {
                val sponsor: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_sponsor)
                sponsor.visibility = View.GONE

                val sponsorHeadline: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_sponsor_headline)
                sponsorHeadline.visibility = View.GONE
            } else {
                val sponsor: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_sponsor)
                sponsor.visibility = View.VISIBLE

                val sponsorHeadline: TextView = containerView.findViewById(R.id.formulaone_team_extrainfo_sponsor_headline)
                sponsorHeadline.visibility = View.VISIBLE

                sponsor.text = info.mainsponsor
            }


        }
    }

}
