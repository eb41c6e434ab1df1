/*
 * Renders a UiTCGroup as a title above two nested vertical lists, one for matches and one for
 * standings. Each TCGroupViewHolder builds its two KickerDelegationAdapter instances once, in
 * init, and both use the delegatesManager given to AdTCGroup. Nested rows are therefore drawn by
 * whatever delegates that manager holds. bind only replaces the title and the contents of both
 * adapters, so a recycled holder keeps its adapters instead of building new ones.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlinx.android.extensions.LayoutContainer

/**
 * [UiTCGroup] delegated to [TCGroupViewHolder].
 *
 * Note: This delegate uses a new adapter for nested [UiTCMatch] and [UiTCStanding] items.
 */
class AdTCGroup(private val delegatesManager: ScreenItemDelegatesManager,
                config: AdConfig?) : AdListItemAdapterDelegate<UiTCGroup, AdTCGroup.TCGroupViewHolder>(config) {

    /**
     * Matching is by type only, and the list and position are ignored.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is UiTCGroup

    override fun getLayoutResId(viewWidth: Int) = R.layout.row_tc_group

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int) = TCGroupViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
            delegatesManager
    )

    /**
     * payloads are ignored, so every bind rewrites the title and both nested lists.
     */
    override fun onBindViewHolderForSmallLayout(item: UiTCGroup, viewHolder: TCGroupViewHolder, payloads: List<Any>)
            = viewHolder.bind(item)

    /*
     *  ViewHolder
     */
    class TCGroupViewHolder(override val containerView: View,
                            private val delegatesManager: ScreenItemDelegatesManager) : RecyclerView.ViewHolder(containerView),
                                                                                        LayoutContainer {

        // Both fields are assigned once, at the end of init, and read on every bind.
        private val matchesAdapter: KickerDelegationAdapter
        private val standingsAdapter: KickerDelegationAdapter

        // Order matters: each RecyclerView gets its adapter before the assignments below read it
        // back. Reading it back earlier would give null, and the non-null cast would then throw.
        init {
            containerView.findViewById<RecyclerView>(R.id.tcGroupTableMatches).apply {
                layoutManager = LinearLayoutManager(context)
                adapter =
                        KickerDelegationAdapter(null, delegatesManager, false)
                // With nested scrolling switched off, scroll gestures are left to the enclosing
                // list rather than handled by this inner list.
                isNestedScrollingEnabled = false
            }
            containerView.findViewById<RecyclerView>(R.id.tcGroupTableStanding).apply {
                layoutManager = LinearLayoutManager(context)
                adapter =
                        KickerDelegationAdapter(null, delegatesManager, false)
                isNestedScrollingEnabled = false
            }

            // The cast cannot fail, because init has just set this RecyclerView's adapter to a
            // KickerDelegationAdapter.
            this.matchesAdapter =
                    containerView.findViewById<RecyclerView>(R.id.tcGroupTableMatches).adapter as KickerDelegationAdapter
            this.standingsAdapter =
                    containerView.findViewById<RecyclerView>(R.id.tcGroupTableStanding).adapter as KickerDelegationAdapter
        }

        // toMutableList copies item.matches and item.standings into new lists, so the adapters
        // never hold the item's own list instances. An empty list simply leaves that nested list
        // empty.
        fun bind(item: UiTCGroup) {
            containerView.findViewById<TextView>(R.id.tcGroupTitle).text = item.title
            matchesAdapter.setItems(item.matches.toMutableList())
            standingsAdapter.setItems(item.standings.toMutableList())
        }

    }

}
