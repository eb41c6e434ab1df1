/*
 * Shows UiTennisSection items as rows that carry only a section title, with an optional AdConfig
 * handed to the base delegate. The base asks getLayoutResId for a layout and passes it to
 * onCreateViewHolder for inflation. Binding fills the title through the small-layout hook.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisSection
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdTennisSection constructor(
        adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<UiTennisSection, AdTennisSection.TennisSectionViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is UiTennisSection

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): AdTennisSection.TennisSectionViewHolder =
            TennisSectionViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /**
     * Returns the same layout for every width, so the view width has no effect.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_tennis_section

    /**
     * Only the small-layout bind hook is overridden here.
     */
    override fun onBindViewHolderForSmallLayout(item: UiTennisSection, viewHolder: AdTennisSection.TennisSectionViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class TennisSectionViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(tennisSection: UiTennisSection) {
            itemView.findViewById<TextView>(R.id.tennis_section_title).text =
                    tennisSection.title
        }
    }


}
