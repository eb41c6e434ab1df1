/*
 * Adapter delegate for KUiDocument items of the default document type, shown as a document row. On
 * creation it inflates the row, and when the big layout is active it enlarges the image's layout
 * width and height by scaleFactor. Binding then goes through PluginDocument.bindDocument with the
 * default style. The view holder carries the image loader and ref handler that PluginDocument
 * requires, and both are taken from the delegate.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.plugins.PluginDocument

import kotlinx.android.extensions.LayoutContainer

open class KAdDocument(config: AdConfig) : AdListItemAdapterDelegate<KUiDocument, KAdDocument.DocumentViewHolder>(config) {

    /**
     * KUiDocument items of any other document type are not claimed.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean =
            item is KUiDocument && item.type is KUiDocument.DocumentType.DocumentTypeDefault

    override fun getLayoutResId(viewWidth: Int): Int = com.tickaroo.kickerlib.uiv6.R.layout.k_row_document

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // Scaling here happens once for each created holder, so a recycled holder is never scaled
        // twice; for example, a width of 80 with factor 1.5 becomes 120.
        if (isBigLayout()) {
            val documentImage = view.findViewById<ImageView>(com.tickaroo.kickerlib.uiv6.R.id.k_row_document_image)
            val layoutParams = documentImage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = (layoutParams.width * scaleFactor).toInt()
            layoutParams.height = (layoutParams.height * scaleFactor).toInt()
        }

        return DocumentViewHolder(view, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDocument, viewHolder: DocumentViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class DocumentViewHolder(override val containerView: View, override val imageLoader: IImageLoader?, override val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView),
            PluginDocument, LayoutContainer {

        /**
         * Declared by PluginDocument; each holder starts with false.
         */
        override var rippleApplied: Boolean = false


        fun bindView(item: KUiDocument) {
            // itemView is the same view as containerView.
            bindDocument(itemView, item, itemView.context, PluginDocument.DocumentStyle.DocumentStyleDefault)
        }
    }
}
