/*
 * Shows KUiPush items as list rows through an AdListItemAdapterDelegate. The delegate accepts
 * items by their type and inflates one fixed layout. It hands its refHandler to each
 * PushViewHolder it creates. Binding fills the date and text views and wires a click that forwards
 * the item's ref to that handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.settings.KUiPush

import kotlinx.android.extensions.LayoutContainer

class KAdPush : AdListItemAdapterDelegate<KUiPush, KAdPush.PushViewHolder> {


    constructor(adConfig: AdConfig? = null) : super(adConfig)

    /**
     * Matches on the item's type alone; the surrounding list and the position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiPush
    }

    /**
     * The holder keeps the refHandler the delegate has at this moment and uses it for every item
     * it later shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PushViewHolder {
        return PushViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), refHandler)
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_push
    }

    /**
     * Payloads are ignored, so any partial update rebinds the whole row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiPush, viewHolder: PushViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class PushViewHolder : RecyclerView.ViewHolder, LayoutContainer, PluginClick {
        private val refHandler: IRefHandler?

        override val containerView: View

        override var rippleApplied = false


        constructor(containerView: View, refHandler: IRefHandler?) : super(containerView) {
            this.containerView = containerView
            this.refHandler = refHandler
        }

        fun bindView(item: KUiPush) {
            containerView.findViewById<TextView>(R.id.k_push_date).text = item.date
            containerView.findViewById<TextView>(R.id.k_push_text).text = item.text
            // Clickable only when there is a ref and a handler to open it
            setClickActionOnView(arrayOf(itemView), refHandler != null && item.ref != null) {
                // The ref is read again when the click happens; if it is null by then, nothing is
                // handled.
                item.ref?.also { refHandler?.handleRef(it) }
            }
        }
    }
}
