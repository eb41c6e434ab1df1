/*
 * Shows a KUiSwitchAction as a labelled switch and sends the item's actions to the refHandler when
 * the user toggles it. The delegate inflates k_row_switch into a SwitchActionViewHolder that holds
 * the inherited refHandler, and each bind resets the switch's state and listener for the current
 * item.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.common.KUiSwitchAction

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_switch.view.*

class KAdSwitchAction(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiSwitchAction, KAdSwitchAction.SwitchActionViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is KUiSwitchAction

    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_switch

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int) = SwitchActionViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), refHandler)

    override fun onBindViewHolderForSmallLayout(item: KUiSwitchAction, viewHolder: SwitchActionViewHolder, payloads: MutableList<Any>) = viewHolder.bindView(item)

    class SwitchActionViewHolder(override val containerView: View, private val refHandler : IRefHandler?) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindView(item : KUiSwitchAction) {
            // A recycled holder still carries the previous item's listener, and setting isChecked
            // notifies the listener. Without clearing it first, the rebind would fire the old
            // item's action.
            containerView.k_switch.setOnCheckedChangeListener(null)
            containerView.k_switch.isChecked = item.enabled
            containerView.k_switch.text = item.text

            // With no handler, no listener is attached, so toggling only changes what the switch
            // shows.
            refHandler?.let {refHandler ->
                containerView.k_switch.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        refHandler.handleAction(item.positiveAction)
                    } else if (item.negativeAction != null) {
                        refHandler.handleAction(item.negativeAction!!)
                    }
                }
            }
        }
    }
}
