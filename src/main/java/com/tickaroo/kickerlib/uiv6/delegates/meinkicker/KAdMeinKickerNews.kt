/*
 * Renders a news row for a RecyclerView. The adapter delegate claims KUiMeinKickerNews items,
 * inflates one row layout and hands binding to a nested view holder. That holder reads
 * ViewStyleHelper to choose an arrangement. In tablet landscape it fills a horizontal container
 * with one equal-width child per document, using an image or text-only layout for each. In tablet
 * portrait it shows the first document as a main article and lists the short documents below it.
 * Child rows are inflated fresh on each bind after their container is cleared. The small inner
 * holders use the outer holder's PluginDocument helpers to bind content and to wire clicks.
 */
package com.tickaroo.kickerlib.uiv6.delegates.meinkicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentShort
import com.tickaroo.kickerlib.uiv6.model.meinkicker.KUiMeinKickerNews
import com.tickaroo.kickerlib.uiv6.plugins.PluginDocument

import org.jetbrains.anko.wrapContent

class KAdMeinKickerNews(config: AdConfig): AdListItemAdapterDelegate<KUiMeinKickerNews, KAdMeinKickerNews.MeinKickerNewsViewHolder>(config) {
    /**
     * An item is selected by its type alone; the list and the position play no part in the
     * decision.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is KUiMeinKickerNews

    /**
     * The layout does not change with viewWidth: both tablet arrangements live in this one layout
     * and are switched by visibility in bindView.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_mein_kicker_news

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): MeinKickerNewsViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // The delegate's imageLoader and refHandler are passed on so the child holders and click
        // handlers can use them; either one may be null.
        return MeinKickerNewsViewHolder(layout, imageLoader, refHandler)
    }

    /**
     * Payloads are ignored, so every bind rebuilds the whole row from the item.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiMeinKickerNews, viewHolder: MeinKickerNewsViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Implementing PluginDocument gives this holder bindDocument and setClickActionOnView, and its
     * inner child holders reach these through this@MeinKickerNewsViewHolder.
     */
    class MeinKickerNewsViewHolder(itemView: View, override val imageLoader: IImageLoader?, override val refHandler: IRefHandler?): RecyclerView.ViewHolder(itemView), PluginDocument {
        /**
         * Required by PluginDocument; it starts as false for each new holder.
         */
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiMeinKickerNews) {
            // The landscape and portrait checks are independent. If both flags are false, neither
            // branch runs and the row keeps whatever visibility and children it already had.
            if (ViewStyleHelper.getInstance().isTabletLandscape) {
                itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_portrait_container).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_landscape_container).visibility = View.VISIBLE
                // Clearing first is needed because a recycled holder would otherwise add the new
                // documents next to the views from an earlier item.
                itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_landscape_container).removeAllViews()

                item.documents?.forEach {
                    // A document counts as image-less only when imageUrl is null and imageVariants
                    // is null or empty. For example, a null imageUrl with one variant still uses
                    // the image layout.
                    val hasToDisplayWithoutImage = it.imageUrl == null && it.imageVariants.isNullOrEmpty()
                    val viewHolder =
                            if (hasToDisplayWithoutImage) {
                                val view = LayoutInflater.from(itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_landscape_container).context).inflate(R.layout.k_row_document_without_image, itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_landscape_container), false)
                                val layoutParams = view.layoutParams as? LinearLayout.LayoutParams
                                // Width 0 with weight 1 makes the documents share the container
                                // equally, so three documents each get a third. The safe cast
                                // leaves any other kind of params at their inflated size.
                                layoutParams?.width = 0
                                layoutParams?.height = wrapContent
                                layoutParams?.weight = 1f
                                MeinKickerNewsItemWithoutImageViewHolder(view, imageLoader, refHandler)
                            } else {
                                val view = LayoutInflater.from(itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_landscape_container).context).inflate(R.layout.k_row_document, itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_landscape_container), false)
                                val layoutParams = view.layoutParams as? LinearLayout.LayoutParams
                                layoutParams?.width = 0
                                layoutParams?.height = wrapContent
                                layoutParams?.weight = 1f
                                MeinKickerNewsItemViewHolder(view, imageLoader, refHandler)
                            }
                    // The child holder is used only to bind; only its view is kept, by adding it
                    // to the container.
                    viewHolder.bindView(it)
                    itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_landscape_container).addView(viewHolder.itemView)
                }
            }

            if (ViewStyleHelper.getInstance().isTabletPortrait) {
                itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_portrait_container).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_landscape_container).visibility = View.GONE
                // Only the short-news container is cleared, because the main article views are
                // rebound in place and are never added dynamically.
                itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_short_news_container).removeAllViews()

                item.documents?.let {
                    // The short-news area is hidden when there are fewer than two documents, that
                    // is zero or one. When documents is null its visibility is left as it was. The
                    // area's content comes from shortDocuments, not from documents.
                    if (it.size < 2) {
                        itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_short_news_container).visibility = View.GONE
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_short_news_container).visibility = View.VISIBLE
                    }
                }

                item.documents?.firstOrNull()?.let { doc ->
                    if (doc.imageUrl != null || !doc.imageVariants.isNullOrEmpty()) {
                        itemView.findViewById<View>(R.id.k_row_mein_kicker_news_document).visibility = View.VISIBLE
                        itemView.findViewById<View>(R.id.k_row_mein_kicker_news_document_without_image).visibility = View.GONE
                        bindDocument(itemView.findViewById(R.id.k_row_mein_kicker_news_document), doc, itemView.context,PluginDocument.DocumentStyle.DocumentStyleMeinKicker, true)
                    } else {

                        itemView.findViewById<View>(R.id.k_row_mein_kicker_news_document).visibility = View.GONE
                        itemView.findViewById<View>(R.id.k_row_mein_kicker_news_document_without_image).visibility = View.VISIBLE

                        (itemView.findViewById<TextView>(R.id.k_row_document_without_image_headline_first)).text = doc.header
                        (itemView.findViewById<TextView>(R.id.k_row_document_without_image_headline_second)).text = doc.title
                        // The teaser lookup uses a safe call, so its text is set only when that
                        // view exists; the two headline lookups have no such guard.
                        itemView.findViewById<TextView>(R.id.k_row_document_without_image_teaser)?.text = doc.teaser
                    }

                    // The listener goes on the main article container, so it covers both the image
                    // and the text variant. It is replaced on each bind, so it follows the current
                    // first document. Without a refHandler a click does nothing.
                    itemView.findViewById<LinearLayout>(R.id.row_meinKicker_news_mainArticle).setOnClickListener(
                            object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    refHandler?.handleRef(doc.ref)
                                }
                            }
                    )
                }

                // Each short document gets a newly inflated bold short row and its own holder,
                // then its view is appended to the container.
                item.shortDocuments?.forEach {
                    // load to container
                    val viewHolder = LayoutInflater.from(itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_short_news_container).context)
                            .inflate(R.layout.k_row_document_short_bold, itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_short_news_container), false)
                            .run { MeinKickerNewsShortItemViewHolder(this, imageLoader, refHandler) }
                    viewHolder.bindView(it)
                    itemView.findViewById<LinearLayout>(R.id.k_row_mein_kicker_news_short_news_container).addView(viewHolder.itemView)
                }

            }
        }

        /**
         * Common shape for the child holders, a view plus a typed bind, so the landscape code can
         * hold either document variant in one variable.
         */
        interface MeinKickerItemViewHolder<I: IUiScreenItem> {
            fun bindView(item: I)
            val itemView: View
        }

        /**
         * Binds through the outer holder's bindDocument with the same style and flag as the
         * portrait main article, so image documents look alike in both arrangements.
         */
        inner class MeinKickerNewsItemViewHolder(override val itemView: View, val imageLoader: IImageLoader?, val refHandler: IRefHandler?): MeinKickerItemViewHolder<KUiDocument> {
            override fun bindView(item: KUiDocument) {
                this@MeinKickerNewsViewHolder.bindDocument(itemView, item, this@MeinKickerNewsViewHolder.itemView.context, PluginDocument.DocumentStyle.DocumentStyleMeinKicker, true)
            }
        }

        inner class MeinKickerNewsItemWithoutImageViewHolder(override val itemView: View, val imageLoader: IImageLoader?, val refHandler: IRefHandler?): MeinKickerItemViewHolder<KUiDocument> {
            override fun bindView(item: KUiDocument) {
                (itemView.findViewById<TextView>(R.id.k_row_document_without_image_headline_first)).text = item.header
                (itemView.findViewById<TextView>(R.id.k_row_document_without_image_headline_second)).text = item.title
                itemView.findViewById<TextView>(R.id.k_row_document_without_image_teaser)?.text = item.teaser
                // The second argument enables the click only when a refHandler is present; the
                // trailing lambda forwards the document's ref.
                this@MeinKickerNewsViewHolder.setClickActionOnView(arrayOf(itemView), refHandler != null && true, false, true, null,  null, false) {
                    refHandler?.handleRef(item.ref)
                }
            }
        }

        inner class MeinKickerNewsShortItemViewHolder(override val itemView: View, val imageLoader: IImageLoader?, val refHandler: IRefHandler?): MeinKickerItemViewHolder<KUiDocumentShort> {
            override fun bindView(item: KUiDocumentShort) {
                itemView.findViewById<TextView>(R.id.k_row_document_short_text).text = item.text
                itemView.findViewById<TextView>(R.id.k_row_document_short_icon).text = item.icon
                // The icon is shown only for non-blank text; a null, empty or whitespace-only icon
                // is hidden.
                itemView.findViewById<TextView>(R.id.k_row_document_short_icon).visibility = if (item.icon?.isNotBlank() == true) View.VISIBLE else View.GONE

                // The enable flag also requires a non-null ref, the same condition the non-null
                // assertion in the lambda below relies on.
                this@MeinKickerNewsViewHolder.setClickActionOnView(arrayOf(itemView), refHandler != null && item.ref != null, false, true, null,  null, false) {
                    refHandler?.handleRef(item.ref!!)
                }
            }
        }

    }
}
