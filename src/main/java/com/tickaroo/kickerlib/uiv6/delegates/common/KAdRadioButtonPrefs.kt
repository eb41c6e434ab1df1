/*
 * Shows a preference with up to three radio choices. The current choice is read through the item's
 * getter, and a new choice is written back through its setter. onCreateViewHolder hands the
 * delegate's refHandler to each holder, so a selection can also forward the item's optional
 * action. bindView must run in a fixed order: detach the old listener, set titles and checked
 * state, then attach a new listener. getCheckedIndex and setCheckedButton translate between button
 * ids and the indices 0 to 2.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.common.KUiRadioButtonPrefs

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_radio_button.view.*

open class KAdRadioButtonPrefs(adConfig: AdConfig) :
        AdListItemAdapterDelegate<KUiRadioButtonPrefs, KAdRadioButtonPrefs.RadioButtonPrefsViewHolder>(adConfig) {

    override fun isForViewType(
            item: IUiScreenItem,
            items: List<IUiScreenItem>,
            position: Int
    ): Boolean {
        return item is KUiRadioButtonPrefs
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): RadioButtonPrefsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(layoutResId, parent, false)
        return RadioButtonPrefsViewHolder(view, refHandler)
    }

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_radio_button

    override fun onBindViewHolderForSmallLayout(
            item: KUiRadioButtonPrefs,
            viewHolder: RadioButtonPrefsViewHolder,
            payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    class RadioButtonPrefsViewHolder(
            override val containerView: View,
            internal val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindView(item: KUiRadioButtonPrefs) {
            // Detaching first keeps the checks made by setCheckedButton from firing a listener
            // left by an earlier bind, which could call another item's setter on a recycled
            // holder.
            containerView.k_row_radio_button_group.setOnCheckedChangeListener(null)

            containerView.k_row_radio_button_1.text = item.titles.first
            containerView.k_row_radio_button_2.text = item.titles.second
            containerView.k_row_radio_button_3.text = item.titles.third
            // A null or empty third title hides the third button, which gives a two-choice
            // preference.
            containerView.k_row_radio_button_3.isVisible = !item.titles.third.isNullOrEmpty()

            // If the getter returns a value outside 0 to 2, setCheckedButton changes no button.
            setCheckedButton(item.getter.invoke())

            containerView.k_row_radio_button_group.setOnCheckedChangeListener { group, checkedId ->
                val checkedIndex = getCheckedIndex(checkedId)

                // An id that maps to no button gives -1, so neither the setter nor the action
                // runs.
                if (checkedIndex == -1) {
                    // Do nothing
                } else {
                    item.setter.invoke(checkedIndex)
                    // The action is forwarded only when the item has one and the holder got a
                    // non-null refHandler; the setter has already run in either case.
                    item.action?.let {
                        refHandler?.handleAction(it)
                    }
                }
            }
        }

        /**
         * This maps a checked button id to its position; for example, the id of the second button
         * gives 1.
         */
        internal fun getCheckedIndex(checkedResourceId: Int): Int {
            return when (checkedResourceId) {
                R.id.k_row_radio_button_1 -> 0
                R.id.k_row_radio_button_2 -> 1
                R.id.k_row_radio_button_3 -> 2
                else -> -1
            }
        }

        /**
         * Every case sets all three buttons, so the requested button ends up the only checked one.
         */
        private fun setCheckedButton(checkedIndex: Int) {
            when (checkedIndex) {
                0 -> {
                    containerView.k_row_radio_button_1.isChecked = true
                    containerView.k_row_radio_button_2.isChecked = false
                    containerView.k_row_radio_button_3.isChecked = false
                }
                1 -> {
                    containerView.k_row_radio_button_1.isChecked = false
                    containerView.k_row_radio_button_2.isChecked = true
                    containerView.k_row_radio_button_3.isChecked = false
                }
                2 -> {
                    containerView.k_row_radio_button_1.isChecked = false
                    containerView.k_row_radio_button_2.isChecked = false
                    containerView.k_row_radio_button_3.isChecked = true
                }
            }
        }
    }
}
