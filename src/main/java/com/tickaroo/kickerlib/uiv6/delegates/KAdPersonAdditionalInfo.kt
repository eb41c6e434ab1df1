/*
 * Binds person info rows made of a headline and a body text as one ad-aware list delegate. Any
 * KUiPersonAdditionalInfo is claimed and one layout is inflated for every width. The inner holder
 * writes both texts and then sets their visibility.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiPersonAdditionalInfo
import kotlinx.android.extensions.LayoutContainer

class KAdPersonAdditionalInfo(
        adConfig: AdConfig
) : AdListItemAdapterDelegate<KUiPersonAdditionalInfo, KAdPersonAdditionalInfo.PersonAdditionalViewHolder>(adConfig) {

    /**
     * Inflated unattached; RecyclerView attaches the row to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PersonAdditionalViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PersonAdditionalViewHolder(inflater.inflate(layoutResId, parent, false))
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_person_additional_info
    }

    /**
     * Payloads are ignored, so every bind redraws both texts.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiPersonAdditionalInfo, viewHolder: PersonAdditionalViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiPersonAdditionalInfo
    }

    inner class PersonAdditionalViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        /**
         * Text is assigned before visibility, and each view is hidden only on null or empty.
         * Unlike the quote row, a blank value such as " " stays visible. Visibility is set both
         * ways on every bind, so a recycled row that hid a view shows it again for the next item
         * with text.
         */
        fun bind(item: KUiPersonAdditionalInfo) {
            containerView.findViewById<TextView>(R.id.k_row_person_additional_headline).text = item.headline
            containerView.findViewById<TextView>(R.id.k_row_person_additional_text).text = item.text

            containerView.findViewById<TextView>(R.id.k_row_person_additional_headline).visibility = if (item.headline.isNullOrEmpty()) View.GONE else View.VISIBLE
            containerView.findViewById<TextView>(R.id.k_row_person_additional_text).visibility = if (item.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    }
}
