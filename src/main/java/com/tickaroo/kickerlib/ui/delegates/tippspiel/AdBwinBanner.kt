/*
 * Shows a betting-odds banner row in a RecyclerView list of screen items, as an ad-aware adapter
 * delegate. isForViewType claims KUiBwinBanner items, onCreateViewHolder inflates the banner row
 * and passes the delegate's refHandler into the holder, and binding hands each item to the
 * BwinBannerView with the holder as its click listener. Odd clicks and tracking calls from the
 * banner go back to that refHandler. They are dropped when the handler or the ref or action is
 * null.
 */
package com.tickaroo.kickerlib.ui.delegates.tippspiel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.common.model.screen.IViewHolderFlipable
import com.tickaroo.kickerlib.ui.common.views.match.BwinBannerView
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.match.KUiBwinBanner

class AdBwinBanner(config: AdConfig) : AdListItemAdapterDelegate<KUiBwinBanner, AdBwinBanner.BwinBannerViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean =
        item is KUiBwinBanner

    /**
     * The same banner layout is returned for every viewWidth.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_bwin_banner

    public override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int) = BwinBannerViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
            refHandler
    )

    override fun onBindViewHolderForSmallLayout(
            item: KUiBwinBanner,
            viewHolder: BwinBannerViewHolder,
            payloads: List<Any>
    ) {
        // Payloads are ignored, so every bind redraws the whole banner from the item.
        viewHolder.bindView(item)
    }

    class BwinBannerViewHolder(itemView: View, private val refHandler: IRefHandler?) :
            RecyclerView.ViewHolder(itemView),
            IViewHolderFlipable,
            BwinBannerView.BwinBannerViewClickListener {


        fun bindView(item: KUiBwinBanner) {
            // The banner view is looked up again on each bind rather than cached in the holder.
            itemView.findViewById<BwinBannerView>(R.id.bwinBanner).bindView(item, listener = this)
        }

        /**
         * A null ref, or a holder built without a refHandler, makes the click a silent no-op.
         */
        override fun onOddClicked(ref: IRef?) {
            if (ref != null) {
                refHandler?.handleRef(ref)
            }
        }

        /**
         * Tracking actions follow the same null rules as odd clicks.
         */
        override fun doTrackingCall(action: IAction?) {
            if (action != null) {
                refHandler?.handleAction(action)
            }
        }
    }
}
