/*
 * Renders short document items of the bold type as list rows. The delegate accepts only
 * KUiDocumentShort items whose type is BOLD and inflates one layout at every width. It builds a
 * holder that carries the delegate's refHandler, and its small-layout bind passes the item to that
 * holder. The holder fills the text and icon views and attaches a click that forwards the item's
 * ref to the handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentShort

open class KAdDocumentShortBold(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiDocumentShort, KAdDocumentShortBold.DocumentShortViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        // The class check comes first, so the smart cast makes item.type readable; short documents
        // of any other type are left for other delegates.
        return item is KUiDocumentShort && item.type == KUiDocumentShort.DocumentShortType.BOLD
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        // viewWidth is ignored, so every width gets the same bold row layout.
        return R.layout.k_row_document_short_bold
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentShortViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return DocumentShortViewHolder(view, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDocumentShort, viewHolder: DocumentShortViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class DocumentShortViewHolder(itemView: View, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick {
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiDocumentShort) {
            itemView.findViewById<TextView>(R.id.k_row_document_short_text).text = item.text
            itemView.findViewById<TextView>(R.id.k_row_document_short_icon).text = item.icon
            // The icon is a TextView holding item.icon; a null, empty or whitespace-only icon
            // hides it with GONE, so it takes no space in the row.
            itemView.findViewById<View>(R.id.k_row_document_short_icon).visibility = if(item.icon.isNullOrBlank()) View.GONE else View.VISIBLE

            // clickable is true only when both a handler and a ref exist; the lambda below reads
            // item.ref with !! and relies on this pairing.
            val clickable = refHandler != null && item.ref != null

            setClickActionOnView(arrayOf(itemView), clickable) {
                refHandler?.handleRef(item.ref!!)
            }
        }
    }
}
