/*
 * Adapter delegate that claims KUiIconFooter items and renders each one as a TextView row from a
 * fixed layout. Binding copies three things from the footer into that TextView: the title as text,
 * the top margin scaled from dp to pixels, and the icon drawn beside the text.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.match.KUiIconFooter

/**
 * Delegate to create and bind rows for KUiIconFooter items
 */

class KAdIconFooter(adConfig: AdConfig?) : AdListItemAdapterDelegate<KUiIconFooter, KAdIconFooter.IconFooterViewHolder>(adConfig) {

    /**
     * The item's type alone selects this delegate; the list and the position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiIconFooter
    }


    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): IconFooterViewHolder {
        return IconFooterViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_text_icon_footer
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiIconFooter, viewHolder: IconFooterViewHolder,
        payloads: List<Any>
    ) {

        viewHolder.bindView(item)
    }

    class IconFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(iconFooter: KUiIconFooter) {
            // The same TextView is looked up three times per bind. For the margin, a marginTop of
            // 6 at density 2.625 gives 15.75, which toInt truncates to 15 px.
            itemView.findViewById<TextView>(R.id.text).text = iconFooter.title

            // marginTop is given in dp and converted to pixels
            (itemView.findViewById<TextView>(R.id.text).layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                (iconFooter.marginTop * itemView.context.resources.displayMetrics.density).toInt()
            // The four arguments are left, top, right and bottom resource ids, and 0 leaves a slot
            // empty. Only iconRes is drawn, to the right of the text.
            itemView.findViewById<TextView>(R.id.text)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    iconFooter.iconRes, 0
                )
        }

    }
}
