/*
 * Shows a tip tendency row for UiTipTendence items in an ad-aware RecyclerView delegate. The
 * TipTendenceView is styled big or small when the holder is created, depending on the delegate's
 * isBigLayout. Each bind only passes the item's matchTippResult to that view.
 */
package com.tickaroo.kickerlib.ui.delegates.tippspiel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.common.model.screen.IViewHolderFlipable
import com.tickaroo.kickerlib.ui.common.views.match.MatchTippResultView
import com.tickaroo.kickerlib.ui.common.views.match.TipTendenceView
import com.tickaroo.kickerlib.ui.model.tippspiel.UiTipTendence
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdTipTendence(config: AdConfig) :
    AdListItemAdapterDelegate<UiTipTendence, AdTipTendence.TipTendenceViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean =
        item is UiTipTendence

    /**
     * The same layout is used for every width. Only the style applied below differs.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_tip_tendence

    public override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TipTendenceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // The style is applied at inflation, not in bindView, so a recycled holder keeps the style
        // from the layout mode it was created in.
        if (isBigLayout) {
            view.findViewById<TipTendenceView>(R.id.tipTendence)
                    .styleView(MatchTippResultView.ViewStyle.MatchTippResultTendenceBig())
        } else {
            view.findViewById<TipTendenceView>(R.id.tipTendence)
                    .styleView(MatchTippResultView.ViewStyle.MatchTippResultTendenceSmall())
        }
        return TipTendenceViewHolder(view)
    }

    override fun onBindViewHolderForSmallLayout(
            item: UiTipTendence,
            viewHolder: TipTendenceViewHolder,
            payloads: List<Any>
    ) {
        // Payloads are ignored, and each bind redraws the full tendency.
        viewHolder.bindView(item)
    }

    class TipTendenceViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView),
            IViewHolderFlipable {

        fun bindView(item: UiTipTendence) {
            // Only matchTippResult is read from the item. The view is looked up again on every
            // bind.
            itemView.findViewById<TipTendenceView>(R.id.tipTendence).bindView(item.matchTippResult)
        }
    }
}
