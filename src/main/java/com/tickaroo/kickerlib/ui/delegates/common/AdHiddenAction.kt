/*
 * Delegate for UiHiddenAction rows, which show nothing: the holder is an empty View built in code,
 * and binding it passes the item's action to refHandler.
 */
package com.tickaroo.kickerlib.ui.delegates.common

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.model.common.UiHiddenAction
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdHiddenAction(adConfig: AdConfig?) : AdListItemAdapterDelegate<UiHiddenAction, AdHiddenAction.HiddenActionViewHolder>(adConfig) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean = item is UiHiddenAction

    /**
     * No layout is inflated, so layoutResId goes unused.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): HiddenActionViewHolder {
        val view = View(parent.context)
        return HiddenActionViewHolder(view)
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiHiddenAction,
        viewHolder: HiddenActionViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    /**
     * No layout resource exists for this row, and onCreateViewHolder ignores whatever value is
     * returned here.
     */
    override fun getLayoutResId(viewWidth: Int): Int = -1

    inner class HiddenActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Binding the invisible row fires its action right away
        fun bind(item: UiHiddenAction) {
            // Nothing happens when the item has no action or refHandler is null.
            item.action?.let { action ->
                refHandler?.handleAction(action)
            }
        }

    }

}
