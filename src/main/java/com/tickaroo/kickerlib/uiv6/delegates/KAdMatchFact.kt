/*
 * Renders a match fact row showing a title, a home value and a guest value. isForViewType claims
 * KUiMatchFact items, and the inflated row is wrapped in MatchFactViewHolder. Its bind method
 * fills the three texts and sets up a click that forwards the item's ref to refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiMatchFact
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_match_fact.view.*

class KAdMatchFact(adConfig: AdConfig) :
    AdListItemAdapterDelegate<KUiMatchFact, KAdMatchFact.MatchFactViewHolder>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): MatchFactViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the XML layout params are resolved against it.
        val v = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return MatchFactViewHolder(v)
    }

    // viewWidth is ignored, so every width gets the same row layout.
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_match_fact
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiMatchFact,
        viewHolder: MatchFactViewHolder,
        payloads: List<Any?>
    ) {
        // Payloads are not used, so every bind, partial or full, rewrites all fields.
        viewHolder.bind(item)
    }

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiMatchFact
    }

    inner class MatchFactViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer, PluginClick {
        /**
         * The divider text is the same for every item, so it is set once per holder rather than on
         * each bind.
         */
        init {
            itemView.k_row_match_fact_value_divider.text =
                    itemView.context.getStringFancy(R.string.k_row_match_fact_value_divider)
        }

        override var rippleApplied = false

        fun bind(item: KUiMatchFact) {
            itemView.k_row_match_fact_title.text = item.title
            itemView.k_row_match_fact_value_home.text = item.valueHome
            itemView.k_row_match_fact_value_guest.text = item.valueGuest

            // The row is clickable only when the item has a ref and a handler is present; the
            // ref!! in the action below assumes this same condition.
            val shouldBeClickable = item.ref != null && refHandler != null
            setClickActionOnView(arrayOf(itemView), shouldBeClickable) {
                refHandler?.handleRef(item.ref!!)
            }
        }
    }
}
