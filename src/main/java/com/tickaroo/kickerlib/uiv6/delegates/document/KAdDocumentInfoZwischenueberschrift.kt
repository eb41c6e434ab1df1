/*
 * Shows a subheading inside a document. The delegate claims KUiDocumentInfoZwischenueberschrift
 * items, inflates the subheading row, and the holder parses the item's HTML text into styled spans
 * on a MaterialTextView. The path is the same as for the other document rows: isForViewType
 * selects the row, onCreateViewHolder inflates it and onBindViewHolderForSmallLayout binds it.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoZwischenueberschrift

class KAdDocumentInfoZwischenueberschrift(config: AdConfig? = null) :
    AdListItemAdapterDelegate<KUiDocumentInfoZwischenueberschrift, KAdDocumentInfoZwischenueberschrift.DocumentInfoZwischenueberschriftViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentInfoZwischenueberschrift
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentInfoZwischenueberschriftViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return DocumentInfoZwischenueberschriftViewHolder(layout)
    }

    /**
     * Returns the same layout for any viewWidth.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_documentinfo_zwischenueberschrift
    }

    /**
     * payloads are ignored, so a partial update rebinds the whole text just as a full bind does.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentInfoZwischenueberschrift,
        viewHolder: DocumentInfoZwischenueberschriftViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    class DocumentInfoZwischenueberschriftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(documentInfoZwischenueberschrift: KUiDocumentInfoZwischenueberschrift) {
            // This uses the same version split as the teaser row: API 24 and up use the overload
            // with flags in legacy mode, older releases the single-argument call.
            itemView.findViewById<MaterialTextView>(R.id.k_row_documentinfo_zwischenueberschrift_text).text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    documentInfoZwischenueberschrift.text,
                    Html.FROM_HTML_MODE_LEGACY
                ) else Html.fromHtml(documentInfoZwischenueberschrift.text)
        }

    }

}
