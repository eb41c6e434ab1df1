/*
 * Renders KUiMenuSection entries as plain title rows in the same ad-aware delegate adapter.
 * Sections are matched by type, and each row is inflated from the layout that getLayoutResId
 * returns. Binding then writes only the section title into the row.
 */
package com.tickaroo.kickerlib.uiv6.delegates.navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.menu.KUiMenuSection

@Suppress("unused")
class KAdMenuSection(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiMenuSection, KAdMenuSection.MenuSectionViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is KUiMenuSection

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): MenuSectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return MenuSectionViewHolder(view)
    }

    /**
     * The layout is the same for every viewWidth.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_menu_section

    override fun onBindViewHolderForSmallLayout(item: KUiMenuSection, viewHolder: MenuSectionViewHolder, payloads: MutableList<Any>) = viewHolder.bindView(item)

    /**
     * bindView casts itemView to TextView, so the root of k_row_menu_section must itself be a
     * TextView or binding throws a ClassCastException.
     */
    class MenuSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(menuSection: KUiMenuSection) {
            (itemView as TextView).text = menuSection.title
        }
    }
}
