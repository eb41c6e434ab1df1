/*
 * A DiffUtil callback that lets each IUiScreenItem decide identity, content equality and change
 * payload, always asking the old item about the new one.
 */
package com.tickaroo.kickerlib.uiv6.core.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Base DiffUtil.ItemCallback that delegates the comparison to the compared items
 */
open class KickerItemCallback: DiffUtil.ItemCallback<IUiScreenItem>() {

    override fun areItemsTheSame(oldItem: IUiScreenItem, newItem: IUiScreenItem): Boolean =
        oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: IUiScreenItem, newItem: IUiScreenItem): Boolean =
        oldItem.areContentsTheSame(newItem)

    /**
     * The payload reaches onBindViewHolder for a partial rebind; null means a full rebind.
     */
    override fun getChangePayload(oldItem: IUiScreenItem, newItem: IUiScreenItem): Any? =
        oldItem.getChangePayload(newItem)
}
