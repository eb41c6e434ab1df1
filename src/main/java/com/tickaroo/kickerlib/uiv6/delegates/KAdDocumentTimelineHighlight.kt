/*
 * Shows document highlights of the timeline type as their own list row. isForViewType picks the
 * items, getLayoutResId gives one fixed layout, and onCreateViewHolder inflates it and hands the
 * base delegate's imageLoader, scaleFactor and refHandler to the holder. On each small-layout
 * bind, bindView runs the shared PluginDocumentHighlight binding first. It then sets the shadow's
 * visibility, the header, the topic texts and a fixed logo label.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentHighlight
import com.tickaroo.kickerlib.uiv6.plugins.PluginDocumentHighlight
import kotlinx.android.extensions.LayoutContainer

class KAdDocumentTimelineHighlight @JvmOverloads constructor(
        adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<KUiDocumentHighlight, KAdDocumentTimelineHighlight.DocumentTimelineHighlightViewHolder>(adConfig) {

    /**
     * Both checks must pass: the item must be a KUiDocumentHighlight and its type must be the
     * timeline type. Highlights of any other type are left for other delegates.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentHighlight && item.type is KUiDocumentHighlight.DocumentHighlightType.DocumentHighlightTypeTimeline
    }

    /**
     * viewWidth is ignored, so every width gets the same layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_document_timeline_highlight
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentTimelineHighlightViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself. imageLoader,
        // scaleFactor and refHandler are read from the base delegate at creation time.
        return DocumentTimelineHighlightViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), imageLoader, scaleFactor, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDocumentHighlight, viewHolder: DocumentTimelineHighlightViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Timeline highlight viewholder
     */
    class DocumentTimelineHighlightViewHolder(override val containerView: View,
                                              private val imageLoader: IImageLoader?,
                                              private val scaleFactor: Float,
                                              private val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(containerView), PluginDocumentHighlight, LayoutContainer {
        /**
         * Property required by PluginDocumentHighlight; each new holder starts at false.
         */
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiDocumentHighlight) {
            // The shared plugin binding runs before the row-specific fields set below.
            bindDocumentHighlight(item, this.itemView, imageLoader, refHandler, scaleFactor)
            // The shadow is hidden when topicSubtitle is null, empty or only whitespace; for
            // example, "  " gives GONE. Visibility is set on every bind, so a recycled row never
            // keeps the previous item's state.
            containerView.findViewById<View>(R.id.k_row_document_highlight_topic_shadow).visibility = if (item.topicSubtitle.isNullOrBlank()) View.GONE else View.VISIBLE

            with(containerView.findViewById<TextView>(R.id.k_row_document_highlight_header)) {
                text = item.header
            }
            with(containerView.findViewById<TextView>(R.id.k_row_document_topic_teaser)) {
                // The teaser text is assigned even when it is blank; only the shadow depends on
                // whether it is blank.
                text = item.topicSubtitle
            }
            with(containerView.findViewById<TextView>(R.id.k_row_document_topic_title)) {
                text = item.topicTitle
            }
            with(containerView.findViewById<MaterialTextView>(R.id.k_view_kicker_logo_text_box_logo_text)) {
                // The label is the same string resource for every item, resolved through
                // getStringFancy on the row's context.
                text = itemView.context.getStringFancy(R.string.k_topic_title)
            }
        }
    }
}
