/*
 * Adapter delegate that shows a KUiLivecenterSort row using the gameday row layout, k_row_gameday.
 * When each holder is created it receives the delegate's refHandler and isMainView. bindView uses
 * them to decide whether the dropdown icon is shown and whether a tap forwards the item's action.
 * The holder gives the title switcher its own view factory at construction, so setCurrentText has
 * views to write into.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.livecenter.KUiLivecenterSort

/**
 * Delegate for the livecenter sort row
 */
class KAdLivecenterSort(
    config: AdConfig? = null
) : AdListItemAdapterDelegate<KUiLivecenterSort, KAdLivecenterSort.LivecenterSortViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean =
        item is KUiLivecenterSort

    /**
     * refHandler and isMainView are read when the holder is built, so each holder keeps the values
     * that were current at that moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): LivecenterSortViewHolder =
        LivecenterSortViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), refHandler, isMainView)

    /**
     * The layout does not depend on the width; this row shares its layout with the gameday rows.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_gameday

    override fun onBindViewHolderForSmallLayout(item: KUiLivecenterSort, viewHolder: LivecenterSortViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class LivecenterSortViewHolder(itemView: View, val refHandler: IRefHandler?, val isMainView: Boolean) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        // k_row_gameday's switcher holds no views of its own (KAdGameday's factory adds both), so this holder gives it
        // a factory too; setCurrentText needs them.
        init {
            // Each view the factory creates is styled with k_font_normal_bold through a
            // ContextThemeWrapper.
            itemView.findViewById<TextSwitcher>(R.id.k_row_gameday_title).setFactory { TextView(ContextThemeWrapper(itemView.context, R.style.k_font_normal_bold)) }
        }

        fun bindView(gameday: KUiLivecenterSort) {
            // setCurrentText swaps the shown text without running the switcher's animation.
            itemView.findViewById<TextSwitcher>(R.id.k_row_gameday_title).setCurrentText(gameday.title)

            // The down arrow appears only in the main view, the only case where the row can also
            // be tapped.
            itemView.findViewById<ImageView>(R.id.k_row_gameday_icon_down).visibility = if (isMainView) View.VISIBLE else View.GONE

            // A tap is wired only when refHandler is present, isMainView is true and the item has
            // an action. For example, a row outside the main view gets no click even when it has
            // an action. The non-null assertion relies on this same action check.
            setClickActionOnView(arrayOf(itemView), refHandler != null && isMainView && gameday.action != null) { refHandler?.handleAction(gameday.action!!) }
        }
    }
}
