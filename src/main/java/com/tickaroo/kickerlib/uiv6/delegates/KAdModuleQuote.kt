/*
 * Binds quote module rows (subtitle, quote text, credit, author, title and a hexagon-masked image)
 * as one ad-aware list delegate. The delegate claims any KUiModuleQuote and inflates one fixed
 * layout whatever the width. It passes the item to the inner holder, whose bind sets every field
 * again on each call.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiModuleQuote
import com.tickaroo.kickerlib.uiv6.views.HexagonMaskView
import kotlinx.android.extensions.LayoutContainer

class KAdModuleQuote(
        adConfig: AdConfig
) : AdListItemAdapterDelegate<KUiModuleQuote, KAdModuleQuote.ModuleQuoteViewHolder>(adConfig) {

    /**
     * attachToRoot is false because RecyclerView attaches the row to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): ModuleQuoteViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ModuleQuoteViewHolder(inflater.inflate(layoutResId, parent, false))
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_module_quote
    }

    /**
     * Payloads are ignored, so partial updates redraw the full row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiModuleQuote, viewHolder: ModuleQuoteViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiModuleQuote
    }

    inner class ModuleQuoteViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        /**
         * Credit and author are shown only when non-null and containing a non-whitespace
         * character, so a value of "  " hides them. Subtitle, quote text and title are never
         * hidden here, even when null.
         */
        fun bind(item: KUiModuleQuote) {
            containerView.findViewById<MaterialTextView>(R.id.k_row_module_quote_subtitle).text = item.subtitle
            containerView.findViewById<MaterialTextView>(R.id.k_row_module_quote_text).text = item.html
            containerView.findViewById<MaterialTextView>(R.id.k_row_module_quote_credit).text = item.credit
            containerView.findViewById<MaterialTextView>(R.id.k_row_module_quote_credit).visibility = if (item.credit?.isNotBlank() == true) View.VISIBLE else View.GONE
            containerView.findViewById<MaterialTextView>(R.id.k_row_module_quote_author).text = item.author
            containerView.findViewById<MaterialTextView>(R.id.k_row_module_quote_author).visibility = if (item.author?.isNotBlank() == true) View.VISIBLE else View.GONE
            containerView.findViewById<MaterialTextView>(R.id.k_row_module_quote_title).text = item.title
            // Passes k_player_default as a third argument alongside the image URL. Nothing is
            // loaded when imageLoader is null.
            imageLoader?.loadImage(containerView.findViewById<HexagonMaskView>(R.id.k_row_module_quote_image), item.image, R.drawable.k_player_default)
        }

    }
}
