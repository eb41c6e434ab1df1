/*
 * Shows KUiDocumentWithoutImageHighlight items with the same text-only row layout and binding
 * steps as KAdDocumentWithoutImage. Items are matched by type, and the row is inflated with the
 * base delegate's ref handler. On bind, the header and title fill the two headline views and the
 * teaser is hidden. A click passes the item's ref to that handler.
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
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentWithoutImageHighlight
import kotlinx.android.synthetic.main.k_row_document_without_image.view.*

class KAdDocumentWithoutImageHighlight(config: AdConfig) : AdListItemAdapterDelegate<KUiDocumentWithoutImageHighlight, KAdDocumentWithoutImageHighlight.DocumentWithoutImageHighlightViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiDocumentWithoutImageHighlight

    // Every view width maps to the same layout resource, so narrow and wide lists look alike.
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_document_without_image

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentWithoutImageHighlightViewHolder = DocumentWithoutImageHighlightViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), refHandler)

    // Only this small-layout bind hook is overridden; payloads are dropped, so each bind resets
    // the full row.
    override fun onBindViewHolderForSmallLayout(item: KUiDocumentWithoutImageHighlight, viewHolder: DocumentWithoutImageHighlightViewHolder, payloads: List<Any>) = viewHolder.bindView(item)

    // The handler is fixed per holder at creation, so a recycled holder keeps the handler it was
    // built with.
    class DocumentWithoutImageHighlightViewHolder(itemView: View, private val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        fun bindView(item: KUiDocumentWithoutImageHighlight) {
            itemView.k_row_document_without_image_headline_first.text = item.header
            itemView.k_row_document_without_image_headline_second.text = item.title

            // If the inflated layout lacks a teaser view, the safe call skips this step.
            itemView.k_row_document_without_image_teaser?.setVisible(false)

            // Row is only clickable when a ref handler is available
            setClickActionOnView(arrayOf(itemView), refHandler != null) {
                refHandler?.handleRef(item.ref)
            }
        }
    }

}
