/*
 * Shows documents of the video type as list rows. It is an open class, so subclasses can override
 * it. In the big layout, onCreateViewHolder scales the sizes of the image, the alpha overlay, the
 * triangle and the hexagon badge by the delegate's scaleFactor. This happens once per inflated
 * view. bindView then runs the shared PluginDocument binding in the default style and adds the
 * duration label.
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

open class KAdDocumentVideo(config: AdConfig?)
    : AdListItemAdapterDelegate<KUiDocument, KAdDocumentVideo.DocumentVideoViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocument && item.type is KUiDocument.DocumentType.DocumentTypeVideo
    }

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_document_video

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentVideoViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // Scaling happens at creation, not on bind, so each inflated view is scaled exactly once
        // and recycled holders keep their sizes.
        if (isBigLayout()) {
            val document = itemView.findViewById<ImageView>(R.id.k_row_document_image)
            // The cast requires the image's parent to be a ConstraintLayout; any other parent
            // throws a ClassCastException.
            val params = document.layoutParams as ConstraintLayout.LayoutParams

            // toInt truncates toward zero. For example, a width of 101 with a scaleFactor of 1.5
            // gives 151.5, which becomes 151.
            params.width = (params.width * scaleFactor).toInt()
            params.height = (params.height * scaleFactor).toInt()

            val alpha = itemView.findViewById<ImageView>(R.id.k_row_document_alpha_background)
            val alphaParams = alpha.layoutParams as ConstraintLayout.LayoutParams
            // Only the overlay's height is scaled; its width stays as the layout defines it.
            alphaParams.height = (alphaParams.height * scaleFactor).toInt()

            val alphaTriangle = itemView.findViewById<ImageView>(R.id.k_row_document_alpha_background_triangle)
            val alphaTriangleParams = alphaTriangle.layoutParams as ConstraintLayout.LayoutParams
            // Only the triangle's width is scaled, matching the way the overlay's height grows.
            alphaTriangleParams.width = (alphaTriangleParams.width * scaleFactor).toInt()

            val hexagon = itemView.findViewById<ImageView>(R.id.k_row_document_hexagon)
            val hexagonParams = hexagon.layoutParams as ConstraintLayout.LayoutParams
            // The hexagon's start and bottom margins are scaled along with its size, so its offset
            // from the corner grows in proportion.
            hexagonParams.marginStart = (hexagonParams.marginStart * scaleFactor).toInt()
            hexagonParams.bottomMargin = (hexagonParams.bottomMargin * scaleFactor).toInt()
            hexagonParams.width = (hexagonParams.width * scaleFactor).toInt()
            hexagonParams.height = (hexagonParams.height * scaleFactor).toInt()
        }

        // The holder gets no scaleFactor, because all sizing is done here before it is built.
        return DocumentVideoViewHolder(itemView, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDocument, viewHolder: DocumentVideoViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Videorow leaf viewholder
     */
    inner class DocumentVideoViewHolder(
            override val containerView: View,
            override val imageLoader: IImageLoader?,
            override val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(containerView), PluginDocument, LayoutContainer {
        /**
         * Property required by PluginDocument; each new holder starts at false.
         */
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiDocument) {
            // The shared fields are bound in the default document style before the duration is
            // handled.
            bindDocument(this.itemView, item, this.itemView.context, PluginDocument.DocumentStyle.DocumentStyleDefault)

            with(containerView.findViewById<TextView>(R.id.k_row_document_duration)) {
                text = item.videoDuration
                // The duration view is hidden when the duration is null or blank. It is shown
                // again when a recycled row gets an item that has a duration, because visibility
                // is set on every bind.
                visibility = if (item.videoDuration.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }
}
