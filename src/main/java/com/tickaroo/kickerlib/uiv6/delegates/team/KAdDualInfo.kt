/*
 * Renders a two-sided info row whose left text is always infoLeft and whose right text depends on
 * the layout size chosen by the base delegate. The small-layout hook shows infoRightShort, while
 * the big-layout hook shows infoRightLong and falls back to the short text when the long one is
 * null. Both paths go through the shared bind, which also sets the row click from the item's ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates.team

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.team.KUiDualInfo

import kotlinx.android.extensions.LayoutContainer

class KAdDualInfo(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiDualInfo, KAdDualInfo.TeamHistoryViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDualInfo
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_dual_info
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TeamHistoryViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // The holder is a nested, not inner, class, so it cannot reach the delegate's refHandler
        // and gets it through its constructor.
        return TeamHistoryViewHolder(view, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDualInfo, viewHolder: TeamHistoryViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindSmall(item)
    }

    override fun onBindViewHolderForBigLayout(item: KUiDualInfo, viewHolder: TeamHistoryViewHolder, payloads: MutableList<Any>): Boolean {
        viewHolder.bindBig(item)
        return true
    }

    class TeamHistoryViewHolder(override val containerView: View, private val refHandler: IRefHandler?): RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {
        override var rippleApplied: Boolean = false
        fun bind(item: KUiDualInfo) {
            containerView.findViewById<MaterialTextView>(R.id.k_row_dual_history_info_left).text = item.infoLeft
            // The row is clickable only when there is both a ref to open and a handler to open it
            // with.
            val clickable = item.ref != null && refHandler != null
            setClickActionOnView(itemView, clickable) {

                // The lambda runs only on a click, and the click action receives clickable, which
                // is false whenever ref is null.
                refHandler?.handleRef(item.ref!!)
            }
        }

        fun bindSmall(item: KUiDualInfo) {
            bind(item)
            containerView.findViewById<MaterialTextView>(R.id.k_row_dual_history_info_right).text = item.infoRightShort
        }

        fun bindBig(item: KUiDualInfo) {
            bind(item)
            // For example, with infoRightLong null and infoRightShort "3-1", the big layout shows
            // "3-1", the same as the small one.
            containerView.findViewById<MaterialTextView>(R.id.k_row_dual_history_info_right).text = item.infoRightLong
                    ?: item.infoRightShort
        }

    }
}
