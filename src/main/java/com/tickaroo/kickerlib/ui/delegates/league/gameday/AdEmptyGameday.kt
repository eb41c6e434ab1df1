/*
 * Shows a placeholder row for UiEmptyGameday items. The delegate claims those items and inflates
 * R.layout.row_empty_view for every view width. It passes its refHandler and isMainView into each
 * holder. Binding then only makes the emptyView TextView visible and reads no data from the item.
 */
package com.tickaroo.kickerlib.ui.delegates.league.gameday

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.league.gameday.UiEmptyGameday
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdEmptyGameday(config: AdConfig? = null) : AdListItemAdapterDelegate<UiEmptyGameday, AdEmptyGameday.EmptyGamedayViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiEmptyGameday
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): EmptyGamedayViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the root's layout params resolve against it.
        val view = inflater.inflate(layoutResId, parent, false)
        return EmptyGamedayViewHolder(view, refHandler, isMainView)
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_empty_view
    }

    override fun onBindViewHolderForSmallLayout(item: UiEmptyGameday, viewHolder: EmptyGamedayViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * refHandler and isMainView are passed in from the delegate when the holder is created, so the
     * holder keeps the values current at that moment.
     */
    class EmptyGamedayViewHolder(itemView: View, val refHandler: IRefHandler?, val isMainView: Boolean) : RecyclerView.ViewHolder(itemView), PluginClick {

        /**
         * Required by PluginClick; it starts false for each new holder.
         */
        override var rippleApplied: Boolean = false

        fun bindView(gameday: UiEmptyGameday) {
            // The view is looked up again on every bind rather than cached in the holder.
            val emptyText = itemView.findViewById<TextView>(R.id.emptyView)
            emptyText.visibility = View.VISIBLE
        }
    }
}
