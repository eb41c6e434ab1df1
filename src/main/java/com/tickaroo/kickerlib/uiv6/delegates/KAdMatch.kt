/*
 * Adapter delegate for KUiMatch rows whose includeTippResult flag is false. The holder mixes in
 * PluginMatch and PluginMatchResults: it binds the match view, then the results view when results
 * exist, and finally wires a tap that passes matchRef to the refHandler. The delegate's
 * refHandler, isBigLayout and imageLoader reach the holder only through onCreateViewHolder.
 * Whether more info is shown is decided once, when each holder is constructed.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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

import kotlinx.android.extensions.LayoutContainer

class KAdMatch(config: AdConfig? = null) : AdListItemAdapterDelegate<KUiMatch, KAdMatch.MatchViewHolder>(config) {

    /**
     * Matches with includeTippResult set are not handled by this delegate.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiMatch && !item.includeTippResult

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_match

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): MatchViewHolder =
        MatchViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), refHandler, isBigLayout, imageLoader)

    override fun onBindViewHolderForSmallLayout(item: KUiMatch, viewHolder: MatchViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    /**
     * containerView backs LayoutContainer, and imageLoader is exposed as the override that the
     * match plugins read.
     */
    class MatchViewHolder(override val containerView: View, private val refHandler: IRefHandler?, private val isBigLayout: Boolean, override val imageLoader: IImageLoader?) : RecyclerView.ViewHolder(containerView),
        LayoutContainer, PluginMatch, PluginMatchResults, PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * This is evaluated once per holder from the current device state. For example, a phone in
         * portrait with isBigLayout false gives false, while a tablet in portrait gives true
         * whatever isBigLayout is.
         */
        private val showMoreInfo: Boolean = isBigLayout || ViewStyleHelper.getInstance().isTabletPortrait() || ViewStyleHelper.getInstance().isPhoneLandscape() || (ViewStyleHelper.getInstance().isTabletLandscape() && isBigLayout)

        fun bind(item: KUiMatch) {
            bindMatchView(itemView, item, refHandler, showMoreInfo, isBigLayout)
            // When results is null, bindResultsView is skipped and only the match view is bound.
            item.results?.let {
                bindResultsView(itemView, it, showMoreInfo)
            }
            // A tap is wired only when both refHandler and matchRef are present; the non-null
            // assertion on matchRef relies on that check.
            setClickActionOnView(arrayOf(itemView), refHandler != null && item.matchRef != null) { refHandler?.handleRef(item.matchRef!!) }
        }
    }
}
