/*
 * Adapter delegate for document highlights of type RankingHighlightType, with parallax support
 * from PluginAdParallax. The adapter sends matching items here, and the view holder binds them
 * through the shared PluginDocumentHighlight binding. During scrolling, doParallaxScrolling passes
 * the number of pixels already scrolled out to the holder, which shifts the image and title
 * together. The class is open, so subclasses can override any of these hooks.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginAdParallax
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentHighlight
import com.tickaroo.kickerlib.uiv6.plugins.PluginDocumentHighlight

import kotlinx.android.extensions.LayoutContainer

/**
 * Delegate to display a [KUiDocumentHighlight] of type [KUiDocumentHighlight.DocumentHighlightType.RankingHighlightType]
 */
open class KAdRankingHighlight(adConfig: AdConfig? = null) :
        AdListItemAdapterDelegate<KUiDocumentHighlight, KAdRankingHighlight.RankingHighlightViewHolder>(adConfig),
        PluginAdParallax {

    /**
     * Both conditions are needed: KUiDocumentHighlight items of any other type must fall through
     * to other delegates.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiDocumentHighlight &&
            item.type == KUiDocumentHighlight.DocumentHighlightType.RankingHighlightType

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_ranking_highlight

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): KAdRankingHighlight.RankingHighlightViewHolder =
            RankingHighlightViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    override fun onBindViewHolderForSmallLayout(item: KUiDocumentHighlight, viewHolder: KAdRankingHighlight.RankingHighlightViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    /**
     * Every position and view type is reported as scrollable, so the holder type check in
     * doParallaxScrolling is what limits the effect to this delegate's rows.
     */
    override fun isItemParallaxScrollable(position: Int, viewType: Int): Boolean = true

    override fun doParallaxScrolling(viewHolder: RecyclerView.ViewHolder, position: Int, viewType: Int, pixelAlreadyScrolledOut: Int) {
        // A holder of any other class gets no parallax shift.
        if (viewHolder is RankingHighlightViewHolder) {
            viewHolder.applyParallaxScrolling(pixelAlreadyScrolledOut)
        }
    }

    /**
     * Inner ViewHolder class for displaying a ranking [KUiDocumentHighlight]
     */
    inner class RankingHighlightViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView),
            PluginDocumentHighlight,
            LayoutContainer {

        /**
         * Required by PluginDocumentHighlight; every new holder starts with false.
         */
        override var rippleApplied: Boolean = false

        fun bind(item: KUiDocumentHighlight) {
            // All highlight binding is handed to the plugin's shared bindDocumentHighlight, with
            // the holder's itemView as the root view.
            bindDocumentHighlight(item, itemView, imageLoader, refHandler, scaleFactor)
        }

        fun applyParallaxScrolling(pixelAlreadyScrolledOut: Int) {
            // For example, 40 px scrolled out with a parallaxFactor of 0.5 gives a translationY of
            // 20 px, which moves both views down by that amount.
            val translationY = pixelAlreadyScrolledOut * parallaxFactor

            // The image and title get the same offset, so the title keeps its position over the
            // image; both ids must exist in the inflated layout, because each lookup runs on every
            // scroll call.
            containerView.findViewById<ImageView>(R.id.k_row_document_highlight_image).translationY = translationY
            containerView.findViewById<TextView>(R.id.k_row_document_highlight_title).translationY = translationY
        }
    }
}
