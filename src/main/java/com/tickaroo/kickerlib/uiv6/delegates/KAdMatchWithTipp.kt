/*
 * An adapter delegate for match rows that include a tip. isForViewType claims a KUiMatch only when
 * includeTippResult is set. onCreateViewHolder inflates one layout for every width, and the
 * small-layout bind hands the item to the holder. The holder binds the shared match and result
 * views through its plugins, then the tip text, then the click action.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.kickerlib.uiv6.plugins.PluginMatch
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults

/**
 * The match row for matches with includeTippResult set (the ones [KAdMatch] leaves): the match as in KAdMatch plus the
 * user's tip. In tip mode a tippable match hands on its matchTipRef, otherwise its matchRef.
 */
class KAdMatchWithTipp(config: AdConfig? = null) : AdListItemAdapterDelegate<KUiMatch, KAdMatchWithTipp.MatchWithTippViewHolder>(config) {

    /**
     * Both conditions must hold; any other item is left to other delegates.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiMatch && item.includeTippResult

    /**
     * viewWidth is ignored: the same layout serves every width, and isBigLayout alone tells big
     * from small.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_match_with_tipp

    /**
     * refHandler, isBigLayout and imageLoader are handed to the holder once, at creation. A later
     * change to the delegate's flag does not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): MatchWithTippViewHolder =
        MatchWithTippViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), refHandler, isBigLayout, imageLoader)

    override fun onBindViewHolderForSmallLayout(item: KUiMatch, viewHolder: MatchWithTippViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class MatchWithTippViewHolder(itemView: View, val refHandler: IRefHandler?, private val isBigLayout: Boolean, override val imageLoader: IImageLoader?) :
        RecyclerView.ViewHolder(itemView), PluginMatch, PluginMatchResults, PluginClick {

        /**
         * Required by PluginClick; it starts false for each new holder.
         */
        override var rippleApplied: Boolean = false

        // as in KAdMatch: long team names in big layouts, tablet portrait and phone landscape
        private val showMoreInfo: Boolean = isBigLayout || ViewStyleHelper.instance.isTabletPortrait || ViewStyleHelper.instance.isPhoneLandscape

        fun bind(item: KUiMatch) {
            bindMatchView(itemView, item, refHandler, showMoreInfo, isBigLayout)
            // When a match has no results, the results view keeps whatever the layout or an
            // earlier bind of a recycled holder left in it.
            item.results?.let { bindResultsView(itemView, it, showMoreInfo) }

            // The tip shows only when both of its numbers are there; points follow once the match has them.
            val tip = item.tipResult
            val tipView = itemView.findViewById<TextView>(R.id.k_row_match_with_tipp_tip)
            // Example: homeTip 2 with guestTip null hides the view, though the text is still set
            // from tip.
            tipView.visibility = if (tip?.homeTip != null && tip.guestTip != null) View.VISIBLE else View.GONE
            // With points 3, the text is the tip string followed by the points string. With points
            // null, it is the tip string alone. With tip null, the text is null.
            tipView.text = tip?.let {
                tipView.context.getString(R.string.k_match_with_tipp_tip, it.homeTip, it.guestTip) +
                    (it.points?.let { points -> tipView.context.getString(R.string.k_match_with_tipp_points, points) } ?: "")
            }

            // opensTip needs both tip mode and a tippable match. Otherwise matchRef is used, even
            // in tip mode.
            val opensTip = item.isInTipMode && item.tipAble
            // Clicks are enabled only when there is a refHandler and the chosen ref is not null.
            // Both actions also receive isInTipMode.
            setClickActionOnView(
                arrayOf(itemView), refHandler != null && (if (opensTip) item.matchTipRef else item.matchRef) != null,
                f = if (opensTip) MatchTipRefClickAction(item, this, item.isInTipMode) else MatchRefClickAction(item, this, item.isInTipMode)
            )
        }
    }
}
