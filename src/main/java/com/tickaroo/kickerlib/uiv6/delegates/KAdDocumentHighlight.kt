/*
 * Shows KUiDocumentHighlight items of the default type as RecyclerView rows with ads, and adds
 * parallax handling through PluginAdParallax. The view holder receives the delegate's imageLoader,
 * refHandler, scaleFactor and parallaxFactor when it is created. Binding is passed on to the
 * bindDocumentHighlight helper, using the row's itemView. On a parallax callback, the image and
 * title are shifted vertically by the scrolled-out pixels times parallaxFactor.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginAdParallax
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentHighlight
import com.tickaroo.kickerlib.uiv6.plugins.PluginDocumentHighlight

import kotlinx.android.extensions.LayoutContainer

/**
 * Delegates the rendering of a [KUiDocumentHighlight] as a list item within a [RecyclerView] with ads
 */
internal open class KAdDocumentHighlight(
  adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<KUiDocumentHighlight, KAdDocumentHighlight.DocumentHighlightViewHolder>(adConfig),
    PluginAdParallax {

  /**
   * Highlight items of any other type are not claimed by this delegate.
   */
  override fun isForViewType(
    item: IUiScreenItem,
    items: MutableList<IUiScreenItem>,
    position: Int
  ): Boolean =
    item is KUiDocumentHighlight && item.type is KUiDocumentHighlight.DocumentHighlightType.DocumentHighlightTypeDefault

  /**
   * One layout serves every view width.
   */
  override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_document_highlight

  /**
   * scaleFactor and parallaxFactor are read once here, so a holder keeps the values that were in
   * effect when it was created.
   */
  override fun onCreateViewHolder(
    parent: ViewGroup,
    layoutResId: Int
  ) = DocumentHighlightViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
    imageLoader,
    refHandler,
    scaleFactor,
    parallaxFactor
  )

  override fun onBindViewHolderForSmallLayout(
    item: KUiDocumentHighlight,
    viewHolder: DocumentHighlightViewHolder,
    payloads: MutableList<Any>
  ) = viewHolder.bindView(item)

  /**
   * This returns false for every position and view type.
   */
  override fun isItemParallaxScrollable(position: Int, viewType: Int) = false

  /**
   * The safe cast means holders of any other type are left untouched.
   */
  override fun doParallaxScrolling(
    viewHolder: RecyclerView.ViewHolder,
    position: Int,
    viewType: Int,
    pixelAlreadyScrolledOut: Int
  ) {
    (viewHolder as? DocumentHighlightViewHolder)?.applyParallaxScrolling(pixelAlreadyScrolledOut)
  }

  class DocumentHighlightViewHolder(
    override val containerView: View,
    private val imageLoader: IImageLoader?,
    private val refHandler: IRefHandler?,
    private val scaleFactor: Float,
    private val parallaxFactor: Float
  ) : RecyclerView.ViewHolder(containerView), PluginDocumentHighlight, LayoutContainer {

    override var rippleApplied: Boolean = false

    /**
     * The root itemView is passed so the helper can look up the row's child views itself.
     */
    fun bindView(item: KUiDocumentHighlight) {
      bindDocumentHighlight(item, itemView, imageLoader, refHandler, scaleFactor)
    }

    fun applyParallaxScrolling(pixelAlreadyScrolledOut: Int) {
      // For example, 120 scrolled-out pixels with a parallaxFactor of 0.5 give an offset of 60f.
      // The image and title then both move down by 60 px, while the rest of the row stays in
      // place.
      val offset = pixelAlreadyScrolledOut * parallaxFactor
      containerView.findViewById<ImageView>(R.id.k_row_document_highlight_image)
        .translationY = offset
      containerView.findViewById<TextView>(R.id.k_row_document_highlight_title)
        .translationY = offset
    }
  }
}
