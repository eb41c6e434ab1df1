/*
 * Displays the header string of a KUiDocumentInfoHeader in a single TextView row. The delegate
 * claims items purely by type, inflates k_row_documentinfo_header for any width and creates a view
 * holder with no extra dependencies. That holder sets the text each time it is bound.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoHeader
import kotlinx.android.extensions.LayoutContainer

class KAdDocumentInfoHeader(config: AdConfig? = null) :
    AdListItemAdapterDelegate<KUiDocumentInfoHeader, KAdDocumentInfoHeader.DocumentInfoHeader>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentInfoHeader
    }

    /**
     * viewWidth is unused, so wide and narrow lists share one layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_documentinfo_header
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentInfoHeader {
        val inflater = LayoutInflater.from(parent.context)
        return DocumentInfoHeader(inflater.inflate(layoutResId, parent, false))
    }

    /**
     * Payloads are ignored; every bind, including partial updates, rewrites the header text.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentInfoHeader,
        viewHolder: DocumentInfoHeader,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    /**
     * containerView fulfils the LayoutContainer interface, but the view is still found with
     * findViewById on every bind.
     */
    class DocumentInfoHeader(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindView(documentInfoHeader: KUiDocumentInfoHeader) {
            containerView.findViewById<TextView>(R.id.k_row_documentinfoHeader).text =
                documentInfoHeader.header
        }
    }
}
