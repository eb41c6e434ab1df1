/*
 * Renders document items of the timeline type as list rows with top and bottom timeline lines
 * around a bullet point. The delegate matches KUiDocument items whose type is DocumentTypeTimeline
 * and inflates a single layout. When isBigLayout holds, it scales the image's layout size by
 * scaleFactor once, when the view is created. The small-layout bind passes the item to the holder.
 * The holder fills the shared document views through PluginDocument.bindDocument, then sets the
 * timeline lines, image visibility and title line limit from the item's type flags.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.plugins.PluginDocument

import kotlinx.android.extensions.LayoutContainer

class KAdDocumentTimeline(config: AdConfig) : AdListItemAdapterDelegate<KUiDocument, KAdDocumentTimeline.DocumentTimelineViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        // Only the DocumentTypeTimeline subtype matches; the `is` check accepts any instance of it
        // whatever its flags.
        return item is KUiDocument && item.type is KUiDocument.DocumentType.DocumentTypeTimeline
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_document_timeline
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentTimelineViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // Scale the image to the big layout
        if (isBigLayout) {
            // The cast requires the image's direct parent to be a ConstraintLayout, or it throws.
            // Scaling happens here rather than on bind, so a reused view is never scaled twice.
            // Example: width 100 with scaleFactor 1.5 gives 150, and 101 gives 151.5, which toInt
            // truncates to 151.
            val imageView = view.findViewById<ImageView>(R.id.k_row_document_image)
            (imageView.layoutParams as ConstraintLayout.LayoutParams).let { layoutParams ->
                layoutParams.width = (layoutParams.width * scaleFactor).toInt()
                layoutParams.height = (layoutParams.height * scaleFactor).toInt()
            }
        }

        return DocumentTimelineViewHolder(view, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDocument, viewHolder: DocumentTimelineViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class DocumentTimelineViewHolder(override val containerView: View,
                                           override val imageLoader: IImageLoader?,
                                           override val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), PluginDocument, LayoutContainer {

        override var rippleApplied: Boolean = false

        fun bindView(item: KUiDocument) {
            // The lines below run after bindDocument, so they take effect over any value it gave
            // the same views.
            bindDocument(itemView, item, itemView.context, PluginDocument.DocumentStyle.DocumentStyleDefault)
            // The top and bottom flags are independent, so a row can hide either line, both or
            // neither. INVISIBLE, unlike GONE, keeps the hidden line's space in the layout.
            containerView.findViewById<View>(R.id.k_row_document_bullet_point_top_line).visibility = if (item.type.noTimelineTop) View.INVISIBLE else View.VISIBLE
            containerView.findViewById<View>(R.id.k_row_document_bullet_point_bottom_line).visibility = if (item.type.noTimelineBottom) View.INVISIBLE else View.VISIBLE
            // The image shows only for topic-detail documents; otherwise GONE removes its space.
            containerView.findViewById<ImageView>(R.id.k_row_document_image).visibility = if (item.type.isTopicDetail) View.VISIBLE else View.GONE
            // The title limit is set again on every bind, because the holder is reused.
            containerView.findViewById<TextView>(R.id.k_row_document_title).maxLines = 3
        }
    }
}
