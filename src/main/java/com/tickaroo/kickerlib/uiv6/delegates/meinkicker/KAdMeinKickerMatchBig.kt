/*
 * Binds a large "Mein Kicker" match row inside a RecyclerView list of screen items. The delegate
 * claims every KUiMeinKickerMatchBig item, inflates one layout for all widths, and forwards
 * binding to MeinKickerMatchBigViewHolder.bindView. The holder fills the result plugin, date,
 * logos, ranks, names and click handling on every bind. Each value is set on both branches of its
 * condition, so a recycled row never keeps state from a previous match. The holder receives the
 * image loader and ref handler when it is created, and either may be null.
 */
package com.tickaroo.kickerlib.uiv6.delegates.meinkicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.ext.toEeeeDdMmmmYyyy
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.meinkicker.KUiMeinKickerMatchBig
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults
import org.jetbrains.anko.textColorResource

class KAdMeinKickerMatchBig(config: AdConfig) : AdListItemAdapterDelegate<KUiMeinKickerMatchBig, KAdMeinKickerMatchBig.MeinKickerMatchBigViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiMeinKickerMatchBig

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_match_meinkicker_big

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): MeinKickerMatchBigViewHolder =
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false).apply {
            (layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        }.let {
            MeinKickerMatchBigViewHolder(it, imageLoader, refHandler)
        }

    override fun onBindViewHolderForSmallLayout(item: KUiMeinKickerMatchBig, viewHolder: MeinKickerMatchBigViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class MeinKickerMatchBigViewHolder(itemView: View, val imageLoader: IImageLoader?, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginMatchResults, PluginClick {
        /**
         * Per-holder flag required by PluginClick, so it lives on the recycled holder rather than
         * on the item.
         */
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiMeinKickerMatchBig) {
            val match = item.match
            val results = match.results

            // Results are bound only when present, with false as the third argument to the plugin.
            results?.let { bindResultsView(itemView, it, false) }

            // A null date sets null text, which clears the view rather than leaving the old date.
            itemView.findViewById<TextView>(R.id.match_league_gameday).text =
                match.date?.toEeeeDdMmmmYyyy()


            // Logos are loaded by season and team id; with no image loader the icons are not
            // touched.
            imageLoader?.loadTeamLogo(
                itemView.findViewById(R.id.match_home_team_icon),
                match.seasonId,
                match.homeTeam?.id
            )

            imageLoader?.loadTeamLogo(
                itemView.findViewById(R.id.match_guest_team_icon),
                match.seasonId,
                match.guestTeam?.id
            )

            // Without stats both rank views are GONE; with stats both are VISIBLE even if a rank
            // is missing, and then they show empty text. For example, homeRank 3 shows "3. Platz".
            match.stats?.let{
              val homeRank = it.homeRank
              if(homeRank != null){
                itemView.findViewById<TextView>(R.id.match_home_team_rank).text = "${homeRank}. Platz"
              } else {
                itemView.findViewById<TextView>(R.id.match_home_team_rank).text = ""
              }
              // markTeamAsKnockedOut.first applies to the home team and .second to the guest team;
              // a knocked-out team's rank is greyed with gray_light, otherwise it uses text_gray.
              if(match.markTeamAsKnockedOut.first) {
                itemView.findViewById<TextView>(R.id.match_home_team_rank).textColorResource = R.color.gray_light
              }else {
                itemView.findViewById<TextView>(R.id.match_home_team_rank).textColorResource =  R.color.text_gray
              }
              val guestRank = it.guestRank
              if(guestRank != null){
                itemView.findViewById<TextView>(R.id.match_guest_team_rank).text = "${guestRank}. Platz"
              } else {
                itemView.findViewById<TextView>(R.id.match_guest_team_rank).text = ""
              }

              if(match.markTeamAsKnockedOut.second) {
                itemView.findViewById<TextView>(R.id.match_guest_team_rank).textColorResource = R.color.gray_light
              }else {
                itemView.findViewById<TextView>(R.id.match_guest_team_rank).textColorResource =  R.color.text_gray
              }

              itemView.findViewById<TextView>(R.id.match_home_team_rank).visibility = View.VISIBLE
              itemView.findViewById<TextView>(R.id.match_guest_team_rank).visibility = View.VISIBLE
            } ?: run {
              itemView.findViewById<TextView>(R.id.match_home_team_rank).visibility = View.GONE
              itemView.findViewById<TextView>(R.id.match_guest_team_rank).visibility = View.GONE
            }

            itemView.findViewById<TextView>(R.id.match_guest_team_name).text =
                match.guestTeamShortOrLongName
            // Team names use the same knocked-out pair, but their normal colour is text_black
            // instead of the rank's text_gray.
            if(match.markTeamAsKnockedOut.second){
              itemView.findViewById<TextView>(R.id.match_guest_team_name).textColorResource =  R.color.gray_light
            }else {
              itemView.findViewById<TextView>(R.id.match_guest_team_name).textColorResource =  R.color.text_black
            }

            itemView.findViewById<TextView>(R.id.match_home_team_name).text =
                match.homeTeamShortOrLongName
            if(match.markTeamAsKnockedOut.first){
              itemView.findViewById<TextView>(R.id.match_home_team_name).textColorResource =  R.color.gray_light
            }else {
              itemView.findViewById<TextView>(R.id.match_home_team_name).textColorResource =  R.color.text_black
            }

            // A row with a matchRef passes it to the ref handler on click, and the second argument
            // reports whether a handler exists.
            match.matchRef?.let { mRef ->
                setClickActionOnView(arrayOf(itemView), refHandler != null) {
                    refHandler?.handleRef(mRef)
                }
            } ?: run {
                // Without a matchRef the listener is removed and the row is made non-clickable, so
                // a recycled view cannot open the previous match.
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }
        }
    }
}
