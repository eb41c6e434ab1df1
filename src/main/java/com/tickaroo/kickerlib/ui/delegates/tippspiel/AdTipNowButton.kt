/*
 * Shows a "tip now" button row for UiTipNowButton items in an ad-aware RecyclerView delegate.
 * onCreateViewHolder inflates the row and passes the delegate's refHandler to the holder. When the
 * delegate is in its big layout, it also widens the arrow's right margin. On each bind the holder
 * makes the whole row clickable only when both a handler and a ref exist, and a click forwards
 * that ref to the handler.
 */
package com.tickaroo.kickerlib.ui.delegates.tippspiel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tippspiel.UiTipNowButton
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdTipNowButton(config: AdConfig) : AdListItemAdapterDelegate<UiTipNowButton, AdTipNowButton.TipNowButtonViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiTipNowButton
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_tip_now_button
    }

    public override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TipNowButtonViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // The margin is set once at creation, so it reflects isBigLayout at the time this holder
        // is inflated.
        if (isBigLayout) {
            val arrowImageView = view.findViewById<ImageView>(R.id.tipNowButtonArrow)
            val layoutParams = arrowImageView.layoutParams as ViewGroup.MarginLayoutParams
            // Converts 10 dp to pixels. With a density of 2.0 this gives 20 px, and with 1.5 it
            // gives 15 px, because toInt truncates.
            val px = 10 * parent.context.resources.displayMetrics.density
            layoutParams.rightMargin = px.toInt()
        }

        return TipNowButtonViewHolder(view, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
            item: UiTipNowButton,
            viewHolder: TipNowButtonViewHolder,
            payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    class TipNowButtonViewHolder(itemView: View, val refHandler: IRefHandler?) :
            RecyclerView.ViewHolder(itemView),
            PluginClick {

        /**
         * PluginClick requires this flag, and it starts unset for each new holder.
         */
        override var rippleApplied: Boolean = false

        fun bindView(item: UiTipNowButton) {

            // This flag is passed as isClickable. The !! below depends on item.ref being non-null
            // whenever the click action actually runs.
            val hasClickableBehavior = refHandler != null && item.ref != null
            setClickActionOnView(views = arrayOf(itemView), isClickable = hasClickableBehavior) {
                refHandler?.handleRef(item.ref!!)
            }
        }
    }
}
