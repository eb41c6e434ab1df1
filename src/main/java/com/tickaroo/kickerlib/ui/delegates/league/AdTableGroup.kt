/*
 * Shows a group heading in a standings table: items that are UiTableGroup get row_table_group, and
 * TableGroup.bindView copies their text into the row's single TextView. Unlike the other league
 * rows, it needs no image loader, ref handler or click handling.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.league.standing.UiTableGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdTableGroup(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<UiTableGroup, AdTableGroup.TableGroup>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return (item is UiTableGroup)
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TableGroup {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return TableGroup(view)
    }

    /**
     * The layout does not depend on viewWidth.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_table_group
    }

    /**
     * Payloads are ignored, so a bind always rewrites the text.
     */
    override fun onBindViewHolderForSmallLayout(item: UiTableGroup, viewHolder: TableGroup, payloads: List<Any>) {
        viewHolder.bindView(item)
    }


    /**
     * The holder keeps no state beyond its view and has no click plugin.
     */
    class TableGroup(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(tableGroup: UiTableGroup) {
            itemView.findViewById<TextView>(R.id.table_group).text = tableGroup.text
        }
    }
}
