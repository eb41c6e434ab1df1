/*
 * Adapter delegate that claims KUiConferenceMatchItem entries and shows each as a match row,
 * highlighting goal items and linking to the match when it has a ref. onCreateViewHolder inflates
 * a single layout, and onBindViewHolderForSmallLayout hands the item to the holder's bindView. The
 * holder is an inner class, so it reads refHandler and isBigLayout from the enclosing delegate at
 * bind time instead of receiving them in its constructor.
 */
package com.tickaroo.kickerlib.uiv6.delegates.conference

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.conference.KUiConferenceMatchItem
import com.tickaroo.kickerlib.uiv6.plugins.PluginMatch
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults

import org.jetbrains.anko.setBackgroundColorResource

/**
 * Adapter Delegate for conference match items
 */
class KAdConferenceMatch(adConfig: AdConfig?) : AdListItemAdapterDelegate<KUiConferenceMatchItem, KAdConferenceMatch.ConferenceMatchViewHolder>(adConfig) {


    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiConferenceMatchItem
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_conference_match
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): ConferenceMatchViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return ConferenceMatchViewHolder(v, imageLoader)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiConferenceMatchItem, viewHolder: ConferenceMatchViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class ConferenceMatchViewHolder(itemView: View, override val imageLoader: IImageLoader?) : RecyclerView.ViewHolder(itemView), PluginMatch, PluginMatchResults {
        fun bindView(matchItem: KUiConferenceMatchItem) {

            // The colour is set in both cases, because a reused holder would otherwise keep a
            // previous goal's highlight.
            itemView.setBackgroundColorResource(if (matchItem.isGoal) R.color.k_blue_light else R.color.transparent)

            // useToken selects the smaller conference style; otherwise the regular conference
            // style is used.
            val matchUiViewStyle = if (matchItem.useToken) {
                PluginMatch.KMatchViewStyle.KMatchViewStyleConferenceSmall
            } else {
                PluginMatch.KMatchViewStyle.KMatchViewStyleConference
            }
            // Unlike the image delegate, this one forwards the delegate's isBigLayout.
            bindMatchView(itemView, matchItem.match, this@KAdConferenceMatch.refHandler, false, this@KAdConferenceMatch.isBigLayout, matchUiViewStyle)
            matchItem.match.results?.let {
                bindResultsView(itemView, it, false, textSizeDimen = R.dimen.k_textSize_match_result_conference, textTextSizeDimen = R.dimen.k_textTextSize_match_result_conference)
            }
            // Clearing the listener first stops a reused holder from following a previous match's
            // ref. A listener is set again only when this match has a matchRef, and it does
            // nothing when refHandler is null.
            itemView.setOnClickListener(null)
            matchItem.match.matchRef?.let { ref ->
                itemView.setOnClickListener {
                    this@KAdConferenceMatch.refHandler?.handleRef(ref)
                }
            }
        }
    }

}
