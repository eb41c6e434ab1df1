/*
 * Renders a Formula One driver statistics row in a RecyclerView list. The delegate claims every
 * KUiDriverStats item, inflates k_row_formulaone_driver_stats and hands the item to
 * DriverStatsViewHolder.bindView. The holder writes its four static section labels once, when it
 * is created. On each bind it shows or hides the title, race and win counts depending on whether
 * they are null. It then rebuilds the championship history as one colored TextView per parsed
 * entry. Binding goes through onBindViewHolderForSmallLayout, the only bind path overridden here.
 */
package com.tickaroo.kickerlib.uiv6.delegates.formulaone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.ContextExt
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.formulaone.KUiDriverStats

import kotlinx.android.extensions.LayoutContainer

class KAdDriverStats(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiDriverStats, KAdDriverStats.DriverStatsViewHolder>(adConfig) {


    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return (item is KUiDriverStats)
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_formulaone_driver_stats
    }

    /**
     * Passes the delegate's imageLoader and refHandler into the holder, because the holder is a
     * nested class rather than an inner one and cannot reach them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DriverStatsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutResId, parent, false)
        return DriverStatsViewHolder(view, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDriverStats, viewHolder: DriverStatsViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    class DriverStatsViewHolder(override val containerView: View, val imageLoader: IImageLoader?, val refHandler: IRefHandler?) :
            RecyclerView.ViewHolder(containerView),  PluginClick, LayoutContainer {

        override var rippleApplied: Boolean = false

        /**
         * The label texts do not depend on the item, so they are set once per created holder
         * rather than on every bind.
         */
        init {
            containerView.findViewById<TextView>(R.id.k_row_formulaone_driver_stats_wm_title_label).text =
                    ContextExt.getStringFancy(itemView.context, R.string.k_formulaone_wm_title)
            containerView.findViewById<TextView>(R.id.k_row_formulaone_driver_stats_history_label).text =
                    ContextExt.getStringFancy(itemView.context, R.string.k_formulaone_history)
            containerView.findViewById<TextView>(R.id.k_row_formulaone_driver_stats_gb_won_label).text =
                    ContextExt.getStringFancy(itemView.context, R.string.k_formualone_gp_won)
            containerView.findViewById<TextView>(R.id.k_row_formulaone_driver_stats_gp_driven_label).text =
                    ContextExt.getStringFancy(itemView.context, R.string.k_formualone_gp_driven)
        }


       /**
        * Each count sets its visibility explicitly in both directions because holders are
        * recycled: a view hidden for one driver must be made visible again for the next driver
        * that has a value.
        */
       fun bindView(data: KUiDriverStats){
           if (data.wmTitles == null) {
               itemView.findViewById<TextView>(R.id.driver_stats_wm_won).visibility = View.GONE
           } else {
               itemView.findViewById<TextView>(R.id.driver_stats_wm_won).text = data.wmTitles.toString()
               itemView.findViewById<TextView>(R.id.driver_stats_wm_won).visibility = View.VISIBLE
           }

           if (data.gpRaces == null) {
               itemView.findViewById<TextView>(R.id.driver_stats_gp_total).visibility = View.GONE
           } else {
               itemView.findViewById<TextView>(R.id.driver_stats_gp_total).text = data.gpRaces.toString()
               itemView.findViewById<TextView>(R.id.driver_stats_gp_total).visibility = View.VISIBLE
           }

           if (data.gpWon == null) {
               itemView.findViewById<TextView>(R.id.driver_stats_gp_won).visibility = View.GONE
           } else {
               itemView.findViewById<TextView>(R.id.driver_stats_gp_won).text = data.gpWon.toString()
               itemView.findViewById<TextView>(R.id.driver_stats_gp_won).visibility = View.VISIBLE
           }

           // Semicolons and commas both act as entry separators, so "A/1.;B/3." becomes ["A/1.",
           // "B/3."]. A null wmHistory leaves history null, and the container then stays empty.
           val history = data.wmHistory?.replace(";", ",")?.split(",")

           // The container is cleared before rows are added so that a recycled holder does not
           // keep the previous driver's history entries.
           itemView.findViewById<LinearLayout>(R.id.wm_history_container).removeAllViews()

           history?.let {
               for (item in it) {
                   val parts = item.split("/")
                   // Entries without a slash, such as an empty trailing piece, are skipped, and
                   // any parts after the second are ignored.
                   if (parts.size < 2) continue
                   val team = parts[0].trim()
                   val pos = parts[1]
                   val textView = TextView(itemView.context)
                   textView.typeface = ViewStyleHelper.getInstance().typefaceNormal
                   // Only the team is trimmed, so pos must be exactly "1." to get the red color.
                   // For example, "Ferrari / 1." yields pos " 1." and gets the subheadline color.
                   val color = if(pos == "1.") {
                       ContextCompat.getColor(
                               itemView.context,
                               R.color.kicker_red
                       )
                   } else {
                       ContextCompat.getColor(
                               itemView.context,
                               R.color.k_text_subheadline
                       )
                   }
                   textView.setTextColor(color)
                   // For "Ferrari/1." this shows "Ferrari – 1. Platz"; pos is appended unchanged.
                   textView.text = "$team – $pos Platz"
                   itemView.findViewById<LinearLayout>(R.id.wm_history_container).addView(textView)
               }
           }
       }
    }

}
