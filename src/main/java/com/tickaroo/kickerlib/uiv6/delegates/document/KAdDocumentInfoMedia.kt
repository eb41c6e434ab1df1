/*
 * Renders a document media row in a RecyclerView. The delegate claims KUiDocumentInfoMedia items,
 * inflates the media row layout and hands each item to its view holder. The holder passes the url,
 * title, icon and image ratio, together with the image loader, to a RedBeamImageView. It then
 * wires a click that forwards the item's ref to the ref handler. The loader and handler are handed
 * to each holder when it is created, so all holders built by one delegate share them.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoMedia
import com.tickaroo.kickerlib.uiv6.views.redBeamImage.RedBeamImageView

class KAdDocumentInfoMedia(config: AdConfig? = null) :
    AdListItemAdapterDelegate<KUiDocumentInfoMedia, KAdDocumentInfoMedia.DocumentInfoMediaViewHolder>(config) {

    /**
     * The match is by runtime type only; the surrounding list and the position are not looked at.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentInfoMedia
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_documentinfo_media
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentInfoMediaViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // The holder keeps the loader and handler it receives at creation, and a recycled holder
        // keeps them across later binds.
        return DocumentInfoMediaViewHolder(layout, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentInfoMedia,
        viewHolder: DocumentInfoMediaViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    class DocumentInfoMediaViewHolder(
        itemView: View,
        private val imageLoader: IImageLoader?,
        val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        fun bindView(documentInfoMedia: KUiDocumentInfoMedia) {
            itemView.findViewById<RedBeamImageView>(R.id.k_row_documentinfo_media_image)
                .bind(documentInfoMedia.url, documentInfoMedia.title, documentInfoMedia.icon, imageLoader, viewRatio = documentInfoMedia.imageRatio)

            // The row is only clickable when there is a ref and something to handle it
            val clickable = refHandler != null && documentInfoMedia.ref != null
            setClickActionOnView(arrayOf(itemView), clickable) {
                // The !! on ref rests on the clickable flag above, which is computed from the same
                // item and is false whenever ref is null.
                refHandler?.handleRef(documentInfoMedia.ref!!)
            }
        }
    }
}
