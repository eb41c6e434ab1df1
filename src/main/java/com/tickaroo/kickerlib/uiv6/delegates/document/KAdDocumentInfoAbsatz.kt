/*
 * Renders a KUiDocumentInfoAbsatz item as a single TextView row in a RecyclerView driven by
 * adapter delegates. The delegate claims items by type, inflates k_row_documentinfo_absatz and
 * hands each item to its view holder, which copies the text in on every bind. When showLinks is
 * true, the holder sets up link handling once, at creation. Recycled rows therefore keep that
 * setup while only their text changes.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoAbsatz
import com.tickaroo.kickerlib.uiv6.utils.KickerLinkMovementMethod

class KAdDocumentInfoAbsatz(config: AdConfig? = null, private val showLinks: Boolean = true) :
    AdListItemAdapterDelegate<KUiDocumentInfoAbsatz, KAdDocumentInfoAbsatz.DocumentInfoAbsatzViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentInfoAbsatz
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentInfoAbsatzViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DocumentInfoAbsatzViewHolder(inflater.inflate(layoutResId, parent, false), showLinks, refHandler)
    }

    /**
     * Returns the same layout for every viewWidth.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_documentinfo_absatz
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentInfoAbsatz,
        viewHolder: DocumentInfoAbsatzViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not inspected, so every bind replaces the whole text.
        viewHolder.bindView(item)
    }

    class DocumentInfoAbsatzViewHolder(itemView: View, showLinks: Boolean, private val refHandler: IRefHandler?) :
        RecyclerView.ViewHolder(itemView) {
        init {
            if (showLinks) {
                // Captures the refHandler passed in at creation. Each tapped URL is wrapped in
                // "@@" on both sides before being handed on, and the callback answers false when
                // there is no refHandler.
                val linkMovementMethod = KickerLinkMovementMethod({ url -> refHandler?.handleTextLinksUrl("@@$url@@") ?: false })
                itemView.findViewById<TextView>(R.id.k_row_documentinfo_absatz).movementMethod = linkMovementMethod
                itemView.findViewById<TextView>(R.id.k_row_documentinfo_absatz).setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.k_text))
            }
        }

        fun bindView(documentInfoAbsatz: KUiDocumentInfoAbsatz) {
            itemView.findViewById<TextView>(R.id.k_row_documentinfo_absatz).text = documentInfoAbsatz.text
        }
    }
}
