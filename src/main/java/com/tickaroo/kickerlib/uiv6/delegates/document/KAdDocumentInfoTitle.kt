/*
 * Shows a document title row. Items of type KUiDocumentInfoTitle are matched and the title layout
 * is inflated. The holder then writes the title string into its TextView as plain text.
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
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoTitle

class KAdDocumentInfoTitle(config: AdConfig? = null) : AdListItemAdapterDelegate<KUiDocumentInfoTitle,KAdDocumentInfoTitle.DocumentInfoTitleViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentInfoTitle
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself; the
     * parent is passed so that the layout params from the XML are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentInfoTitleViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return DocumentInfoTitleViewHolder(layout)
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_documentinfo_title
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDocumentInfoTitle, viewHolder: DocumentInfoTitleViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class DocumentInfoTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(documentInfoTitle: KUiDocumentInfoTitle) {
            // Unlike the teaser and subheading rows, the title is set without HTML parsing, so any
            // markup in it shows up literally.
            itemView.findViewById<TextView>(R.id.k_row_documentinfo_title).text = documentInfoTitle.title
        }
    }
}
