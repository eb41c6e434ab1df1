/*
 * Shows KUiSwitchPrefs items of DEFAULT type as a switch row. The delegate accepts the item,
 * inflates k_row_switch into a SwitchPrefsViewHolder that carries the delegate's refHandler, and
 * binding connects the switch to the item's getter, setter and optional action. The class is open,
 * so a subclass can keep this holder and binding and change only the type check and the layout.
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
import com.tickaroo.kickerlib.uiv6.model.common.KUiSwitchPrefs

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_switch.view.*

open class KAdSwitchPrefs(config: AdConfig?) : AdListItemAdapterDelegate<KUiSwitchPrefs, KAdSwitchPrefs.SwitchPrefsViewHolder>(config) {

    // BOLD items are rejected here so that KAdSwitchPrefsBold, which checks for BOLD, can take
    // them.
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiSwitchPrefs && item.type == KUiSwitchPrefs.SwitchPrefsType.DEFAULT
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): SwitchPrefsViewHolder {
        return SwitchPrefsViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), refHandler)

    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_switch
    }

    override fun onBindViewHolderForSmallLayout(item: KUiSwitchPrefs, viewHolder: SwitchPrefsViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class SwitchPrefsViewHolder(override val containerView: View, private val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindView(item: KUiSwitchPrefs) {
            // Detach the old listener so setting the checked state does not trigger it
            containerView.k_switch.setOnCheckedChangeListener(null)
            containerView.k_switch.text = item.text
            // The state is read from the getter on every bind, so a recycled row shows this item's
            // current value, not the one left by the previous item.
            containerView.k_switch.isChecked = item.getter()
            // On a toggle, the new value is first stored through the setter and then the action is
            // passed to the ref handler; if the action or the handler is null, the value is only
            // stored.
            containerView.k_switch.setOnCheckedChangeListener { _, isChecked ->
                item.setter(isChecked)
                item.action?.let { refHandler?.handleAction(it) }
            }
        }
    }
}
