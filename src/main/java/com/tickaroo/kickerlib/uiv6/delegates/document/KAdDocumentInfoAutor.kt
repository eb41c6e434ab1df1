/*
 * Shows a KUiDocumentInfoAutor item's text in the author TextView of k_row_documentinfo_autor as a
 * RecyclerView row. The delegate matches items by type, inflates the layout and passes each item
 * to its inner view holder, which sets the text on bind. When showLinks is true, link handling is
 * installed once per holder, at creation.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoAutor
import com.tickaroo.kickerlib.uiv6.utils.KickerLinkMovementMethod

class KAdDocumentInfoAutor(config: AdConfig? = null, private val showLinks: Boolean = true) :
    AdListItemAdapterDelegate<KUiDocumentInfoAutor, KAdDocumentInfoAutor.DocumentInfoAutorViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentInfoAutor
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentInfoAutorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DocumentInfoAutorViewHolder(inflater.inflate(layoutResId, parent, false), showLinks)
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_documentinfo_autor
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentInfoAutor,
        viewHolder: DocumentInfoAutorViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    /**
     * Declared inner so the link callback below reaches the delegate's refHandler through the
     * enclosing instance, instead of taking it as a constructor argument.
     */
    inner class DocumentInfoAutorViewHolder(itemView: View, showLinks: Boolean) :
        RecyclerView.ViewHolder(itemView) {
        init {
            if (showLinks) {
                // refHandler is read each time a link is tapped, not when the holder is built. The
                // URL is wrapped in "@@" on both sides, and the callback returns false when no
                // refHandler is set.
                val linkMovementMethod = KickerLinkMovementMethod({ url -> refHandler?.handleTextLinksUrl("@@$url@@") ?: false })
                itemView.findViewById<TextView>(R.id.k_row_documentinfo_autor_author).movementMethod = linkMovementMethod
                itemView.findViewById<TextView>(R.id.k_row_documentinfo_autor_author).setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.k_text))
            }
        }

        fun bindView(item: KUiDocumentInfoAutor) {
            itemView.findViewById<TextView>(R.id.k_row_documentinfo_autor_author).text = item.text
        }
    }
}
