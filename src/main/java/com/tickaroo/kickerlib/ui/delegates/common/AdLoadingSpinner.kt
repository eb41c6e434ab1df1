/*
 * Shows a UiLoadingSpinner row by inflating row_loading_spinner; the spinner carries no data, so
 * binding does nothing and the row looks the same for every item.
 */
package com.tickaroo.kickerlib.ui.delegates.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.common.UiLoadingSpinner
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Unlike the other delegates here, adConfig must be given and cannot be null.
 */
class AdLoadingSpinner(adConfig: AdConfig) : AdListItemAdapterDelegate<UiLoadingSpinner, AdLoadingSpinner.LoadingSpinnerViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiLoadingSpinner
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_loading_spinner
    }

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): LoadingSpinnerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return LoadingSpinnerViewHolder(view)
    }

    /**
     * Left empty: the item holds nothing to show, so a recycled holder needs no reset.
     */
    override fun onBindViewHolderForSmallLayout(
        item: UiLoadingSpinner,
        viewHolder: LoadingSpinnerViewHolder,
        payloads: MutableList<Any>
    ) {
    }

    inner class LoadingSpinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
