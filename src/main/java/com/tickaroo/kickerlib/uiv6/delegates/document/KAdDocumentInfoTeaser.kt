/*
 * Shows a document teaser as formatted text. The delegate accepts KUiDocumentInfoTeaser items and
 * inflates the teaser row. Its holder parses the item's HTML text into a styled string for a
 * TextView.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoTeaser

class KAdDocumentInfoTeaser(config: AdConfig? = null) :AdListItemAdapterDelegate<KUiDocumentInfoTeaser,KAdDocumentInfoTeaser.DocumentInfoTeaserViewHolder>(config) {

    /**
     * Only a type check is made; items and position are unused, so every teaser item gets this row
     * whatever its neighbours are.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentInfoTeaser
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentInfoTeaserViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return DocumentInfoTeaserViewHolder(layout)
    }

    /**
     * viewWidth is ignored; the same layout is returned at every width.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_documentinfo_teaser
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDocumentInfoTeaser, viewHolder: DocumentInfoTeaserViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class DocumentInfoTeaserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(documentInfoTeaser: KUiDocumentInfoTeaser) {
            // The fromHtml overload that takes flags exists from API 24 (N), so newer devices use
            // it with FROM_HTML_MODE_LEGACY and older ones fall back to the single-argument form.
            // Both turn tags such as <b> into styled spans instead of showing them literally.
            itemView.findViewById<TextView>(R.id.k_row_documentinfo_teaser_text).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(documentInfoTeaser.text, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(documentInfoTeaser.text)
        }
    }
}
