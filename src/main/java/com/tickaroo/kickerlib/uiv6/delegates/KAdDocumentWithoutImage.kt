/*
 * Shows KUiDocumentWithoutImage items as a text-only list row with a header and a title.
 * isForViewType picks this delegate by item type, onCreateViewHolder inflates the row, and the
 * bind hook passes the item to the holder. The holder fills both headlines, hides the teaser and
 * sends the item's ref to the handler on click; the handler is captured when the holder is
 * created.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.kotlin.setVisible
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentWithoutImage
import kotlinx.android.synthetic.main.k_row_document_without_image.view.*

class KAdDocumentWithoutImage(config: AdConfig) : AdListItemAdapterDelegate<KUiDocumentWithoutImage, KAdDocumentWithoutImage.DocumentWithoutImageViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentWithoutImage
    }

    // viewWidth is ignored, so every width gets this same row layout.
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_document_without_image
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentWithoutImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return DocumentWithoutImageViewHolder(view, refHandler)
    }

    // Payloads are ignored, so a partial update still rebinds the whole row.
    override fun onBindViewHolderForSmallLayout(item: KUiDocumentWithoutImage, viewHolder: DocumentWithoutImageViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }


    class DocumentWithoutImageViewHolder(itemView: View, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        fun bindView(item: KUiDocumentWithoutImage) {
            itemView.k_row_document_without_image_headline_first.text = item.header
            itemView.k_row_document_without_image_headline_second.text = item.title

            // The safe call leaves this line doing nothing when the inflated layout has no teaser
            // view; otherwise the teaser is always hidden for these items.
            itemView.k_row_document_without_image_teaser?.setVisible(false)

            // Row is only clickable when a ref handler is available
            setClickActionOnView(arrayOf(itemView), refHandler != null) {
                refHandler?.handleRef(item.ref)
            }
        }
    }

}
