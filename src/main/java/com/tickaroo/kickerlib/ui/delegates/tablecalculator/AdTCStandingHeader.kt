/*
 * Renders the column header above the table-calculator standings, choosing a compact or a full
 * header layout from the phone-portrait flag. The delegate claims UiTCStandingHeader items,
 * inflates the chosen layout and passes each bind to the holder. The holder fills only the title
 * in the compact layout, or the title with the games, diff and points headings in the full one.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCStandingHeader
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_tc_standing_header.view.*
import kotlinx.android.synthetic.main.row_tc_standing_header_small.view.*

class AdTCStandingHeader(
    config: AdConfig,
) : AdListItemAdapterDelegate<UiTCStandingHeader, AdTCStandingHeader.TCStandingHeaderViewHolder>(config) {

    // Matches by type alone; list and position are ignored.
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiTCStandingHeader
    }

    @LayoutRes
    override fun getLayoutResId(viewWidth: Int): Int {
        // Same flag and split as the standing rows, so header and rows use matching layout
        // variants.
        return if (ViewStyleHelper.getInstance().isPhonePortrait) R.layout.row_tc_standing_header_small else R.layout.row_tc_standing_header
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
    ): TCStandingHeaderViewHolder =
        TCStandingHeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
        )

    override fun onBindViewHolderForSmallLayout(
        item: UiTCStandingHeader,
        viewHolder: TCStandingHeaderViewHolder,
        payloads: MutableList<Any?>,
    ) {
        // Both layouts are bound here; the holder picks the branch.
        viewHolder.bind(item)
    }

    class TCStandingHeaderViewHolder(
        override val containerView: View,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: UiTCStandingHeader) {
            // Read at bind time rather than stored; it must still match the flag used when this
            // row was inflated, or the lookups below name views the row lacks.
            if (ViewStyleHelper.getInstance().isPhonePortrait) {
                // The compact header has no stat column headings to fill.
                containerView.tcStandingHeaderSmallTitle.text = item.title
            } else {
                containerView.tcStandingHeaderTitle.text = item.title
                containerView.tcStandingHeaderGames.text = item.games
                containerView.tcStandingHeaderDiff.text = item.diff
                containerView.tcStandingHeaderPoints.text = item.points
            }
        }
    }
}
