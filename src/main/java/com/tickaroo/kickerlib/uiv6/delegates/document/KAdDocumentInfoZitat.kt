/*
 * Renders a quotation row. The delegate accepts KUiDocumentInfoZitat items and inflates the quote
 * layout. The holder fills one TextView with the quote text, its outer double quotes turned into
 * guillemets, and another with the source taken from quelle.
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
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoZitat

class KAdDocumentInfoZitat(config: AdConfig? = null) :
    AdListItemAdapterDelegate<KUiDocumentInfoZitat, KAdDocumentInfoZitat.DocumentInfoZitatViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentInfoZitat
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentInfoZitatViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return DocumentInfoZitatViewHolder(layout)
    }

    /**
     * The width plays no part in choosing the layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_documentinfo_zitat
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentInfoZitat,
        viewHolder: DocumentInfoZitatViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    class DocumentInfoZitatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(documentInfoZitat: KUiDocumentInfoZitat) {
            // Replace straight double quotes around the quote with guillemets
            val regex = Regex("\"(.*)\"")
            // The match is greedy and . does not cross line breaks, so on one line it runs from
            // the first quote mark to the last: "a" und "b" becomes »a" und "b«. Text with fewer
            // than two quote marks on a line is left unchanged.
            val textWithGGansefuesschen: String = documentInfoZitat.zitat.replace(regex, "»$1«")
            itemView.findViewById<TextView>(R.id.k_row_documentinfo_zitat_text).text = textWithGGansefuesschen
            itemView.findViewById<TextView>(R.id.k_row_documentinfo_zitat_quelle).text = documentInfoZitat.quelle
        }

    }

}
