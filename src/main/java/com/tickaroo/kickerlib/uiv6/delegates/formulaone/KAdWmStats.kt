/*
 * Renders a formula one team's WM placement row in a RecyclerView list through an adapter delegate
 * that claims only KUiTeamWmInfo items. onCreateViewHolder inflates a TeamWmStatsViewHolder, whose
 * init sets the fixed headline once. onBindViewHolderForSmallLayout passes each item to bindView,
 * which parses wmPlacement as HTML into the stats text view.
 */
package com.tickaroo.kickerlib.uiv6.delegates.formulaone

import android.os.Build
import android.text.Html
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
import com.tickaroo.kickerlib.uiv6.model.formulaone.KUiTeamWmInfo

import kotlinx.android.extensions.LayoutContainer

class KAdWmStats(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiTeamWmInfo, KAdWmStats.TeamWmStatsViewHolder>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TeamWmStatsViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(layoutResId, parent, false)

        return TeamWmStatsViewHolder(view)
    }

    /**
     * Same layout for every width; viewWidth is unused.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_formulaone_team_wmstats

    override fun onBindViewHolderForSmallLayout(item: KUiTeamWmInfo, viewHolder: TeamWmStatsViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Matches on type alone; items and position are ignored.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiTeamWmInfo

    inner class TeamWmStatsViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The headline text does not depend on the item, so it is written once per holder instead
         * of on every bind.
         */
        init {
            val wmStatsHeadline: TextView = containerView.findViewById(R.id.k_row_formulaone_team_wmstats_team_placements)
            wmStatsHeadline.text = ContextExt.getStringFancy(itemView.context, R.string.k_formualone_team_wm_placements)
        }

        fun bindView(info: KUiTeamWmInfo) {
            // A null placement sets the text to null rather than skipping the view, so a reused
            // holder does not keep showing the previous team's placements.
            if (info.wmPlacement == null) {
                itemView.findViewById<TextView>(R.id.formulaone_team_wm_stats).text = null
            } else {
                // The Html.fromHtml overload that takes flags exists only from API 24 (N). There,
                // FROM_HTML_MODE_COMPACT separates block elements with single line breaks. Older
                // devices fall back to the single-argument form, which is deprecated on newer API
                // levels.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    itemView.findViewById<TextView>(R.id.formulaone_team_wm_stats).text =
                        Html.fromHtml(info.wmPlacement!!, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    itemView.findViewById<TextView>(R.id.formulaone_team_wm_stats).text = Html.fromHtml(info.wmPlacement)
                }
            }

        }
    }

}
