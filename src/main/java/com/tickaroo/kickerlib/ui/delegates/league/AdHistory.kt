/*
 * Renders league history rows (season, team name and team logo) in a RecyclerView list driven by
 * AdListItemAdapterDelegate with an optional AdConfig. The adapter asks isForViewType which items
 * belong here, getLayoutResId for the layout, onCreateViewHolder to inflate and size the row, and
 * then passes each UiHistory to HistoryViewHolder.bindView. The image loader and ref handler come
 * from the base delegate and are handed to each holder at creation, so a holder keeps the ones
 * present at that moment.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.league.history.UiHistory
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import org.jetbrains.anko.dip

class AdHistory(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<UiHistory, AdHistory.HistoryViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return (item is UiHistory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // The season column is widened to 130 dp once, when the holder is created, so that width
        // stays with the view through every later rebind.
        if (isBigLayout()) {
            val seasonView: TextView = view.findViewById(R.id.historySeason)
            seasonView.layoutParams.width = view.context.dip(130)
        }
        return HistoryViewHolder(view, imageLoader, refHandler)
    }

    /**
     * viewWidth is ignored: every width gets row_history.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_history
    }

    /**
     * Payloads are not read, so every bind, partial or not, resets all fields of the row.
     */
    override fun onBindViewHolderForSmallLayout(item: UiHistory, viewHolder: HistoryViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }


    class HistoryViewHolder(
        itemView: View,

        val imageLoader: IImageLoader?,
        val refHandler: IRefHandler?
        ) : RecyclerView.ViewHolder(itemView), PluginClick {

       /**
        * rippleApplied is state required by PluginClick; it starts false for each new holder.
        */
       override var rippleApplied: Boolean = false


        /**
         * Every field is set on each call, including the cleared icon and the hidden name, because
         * a recycled view still holds the values of the row it showed before.
         */
        fun bindView(history: UiHistory) {
            val teamId = history.teamId
            if (teamId != null) {
                if (imageLoader != null) {
                    val imageView = itemView.findViewById<ImageView>(R.id.historyTeamIcon)
                    imageLoader.loadTeamLogo(imageView, history.season, teamId)
                }
            } else {
                itemView.findViewById<ImageView>(R.id.historyTeamIcon).setImageBitmap(null)
            }
            // A null, empty or whitespace-only team name hides the view with GONE, so it takes no
            // space in the row.
            itemView.findViewById<TextView>(R.id.historyTeamName).visibility = if (history.team.isNullOrBlank()) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.historyTeamName).text = history.team
            itemView.findViewById<TextView>(R.id.historySeason).text = history.season

            // The enabling flag is true only when both refHandler and history.ref are non-null;
            // for example, a row with a ref but no handler gets no click action.
            setClickActionOnView(arrayOf(itemView), refHandler != null && history.ref != null) {
                refHandler?.handleRef(history.ref!!)

            }
        }
    }
}
