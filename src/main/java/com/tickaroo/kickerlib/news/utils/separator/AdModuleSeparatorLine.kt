/*
 * Renders ModuleSeparatorLineItem entries in a list of IUiScreenItem as a fixed separator view.
 * The adapter-delegate framework asks isForViewType to claim items by type, then creates a holder
 * from the separator layout. The view carries no item data, so binding is empty.
 */
package com.tickaroo.kickerlib.news.utils.separator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.kickerlib.core.R
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdModuleSeparatorLine : AbsListItemAdapterDelegate<ModuleSeparatorLineItem, IUiScreenItem, AdModuleSeparatorLine.ViewHolder>() {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is ModuleSeparatorLineItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_module_separator, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: ModuleSeparatorLineItem, vh: ViewHolder, payloads: List<Any>) {
        // nothing to bind here!
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
