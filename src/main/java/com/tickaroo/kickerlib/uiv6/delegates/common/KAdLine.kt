/*
 * Draws a KUiLine as a plain line row in a RecyclerView. isForViewType claims every KUiLine,
 * onCreateViewHolder inflates k_row_line, and bindView styles that row's single line view with the
 * item's color and height.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.common.KUiLine

import org.jetbrains.anko.backgroundColorResource

class KAdLine(
        adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<KUiLine, KAdLine.TableLineViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean
            = item is KUiLine

    /**
     * The same layout is returned whatever the view width.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_line

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TableLineViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(layoutResId, parent, false)
        return TableLineViewHolder(view)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiLine, viewHolder: TableLineViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class TableLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(item: KUiLine) = with(itemView) {
            // The line view is looked up again on every bind, because the holder keeps no
            // reference to it.
            val tableLineLine = findViewById<View>(R.id.k_row_line_line)
            // item.color is used as a color resource id, not as a color value.
            tableLineLine.backgroundColorResource = item.color
            // item.height is a dimension resource id, which is turned into whole pixels here
            // before it is written into the existing layout params.
            tableLineLine.layoutParams.height = context.resources.getDimensionPixelSize(item.height)
        }
    }
}
