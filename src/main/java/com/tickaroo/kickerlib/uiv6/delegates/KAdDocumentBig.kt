/*
 * Shows a KUiDocumentBig as a row in a RecyclerView list that can hold ads. The delegate claims
 * every KUiDocumentBig item and inflates one fixed layout. It hands its imageLoader and refHandler
 * to each new view holder. On bind it passes the item to the holder's bindView, which fills the
 * three text views, loads the image, wires the row click and shows or hides the topic group.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentBig
import com.tickaroo.kickerlib.uiv6.plugins.PluginDocument

import kotlinx.android.extensions.LayoutContainer

/**
 * Delegates the rendering of a [KUiDocumentBig] as a list item within a [RecyclerView] with ads
 */
internal class KAdDocumentBig(
  config: AdConfig
) : AdListItemAdapterDelegate<KUiDocumentBig, KAdDocumentBig.DocumentBigViewHolder>(config) {

  /**
   * Matching uses only the item's type; the list and position are ignored.
   */
  override fun isForViewType(
    item: IUiScreenItem,
    items: MutableList<IUiScreenItem>,
    position: Int
  ): Boolean = item is KUiDocumentBig

  /**
   * viewWidth is ignored, so every width gets the same layout.
   */
  override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_document_big

  /**
   * The view is inflated with attachToRoot false because the RecyclerView attaches item views
   * itself.
   */
  override fun onCreateViewHolder(
    parent: ViewGroup,
    layoutResId: Int
  ) = DocumentBigViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
    imageLoader, refHandler
  )

  override fun onBindViewHolderForSmallLayout(
    item: KUiDocumentBig,
    viewHolder: DocumentBigViewHolder,
    payloads: MutableList<Any>
  ) = viewHolder.bindView(item)

  /**
   * imageLoader and refHandler are declared as overrides, so they fill properties required by the
   * plugin interfaces this holder implements.
   */
  class DocumentBigViewHolder(
    override val containerView: View,
    override val imageLoader: IImageLoader?,
    override val refHandler: IRefHandler?
  ) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginDocument, PluginClick {

    override var rippleApplied: Boolean = false

    init {
      // Clipping is set once when the holder is created, so it stays in effect for every later
      // bind of this recycled view.
      containerView.findViewById<ImageView>(R.id.k_row_document_big_image).clipToOutline = true
    }

    // Every text and the topic visibility are set on each bind, so a recycled row never keeps the
    // previous item's values.
    fun bindView(item: KUiDocumentBig) {
      containerView.findViewById<TextView>(R.id.k_row_document_big_headline_first).text = item.header
      containerView.findViewById<TextView>(R.id.k_row_document_big_headline_second).text = item.title
      containerView.findViewById<TextView>(R.id.k_row_document_big_teaser).text = item.teaser

      // With a null imageLoader no image load is started at all.
      imageLoader?.let { loader ->
          if (item.imageVariants != null) {
            // Image variants take precedence over imageUrl. The row is no first module, so the
            // 560x280 variant is preferred, and a missing variant passes a null url.
            val imageVariant = getImageVariantForScreenType(item.imageVariants!!, false)
            loader.loadImage(
              containerView.findViewById<ImageView>(R.id.k_row_document_big_image),
              imageVariant?.second,
              com.tickaroo.kickerlib.uiv6.R.color.k_placeholder_image
            )
          } else {
            // Without variants the plain imageUrl is loaded, with the placeholder colour shown in
            // its place.
            loader.loadImage(
              containerView.findViewById<ImageView>(R.id.k_row_document_big_image),
              item.imageUrl,
              com.tickaroo.kickerlib.uiv6.R.color.k_placeholder_image
            )
          }
      }

      // The whole row is the click target; the lambda forwards the item's ref and does nothing
      // when refHandler is null.
      setClickActionOnView(arrayOf(itemView), refHandler != null,
        f = {
          refHandler?.handleRef(item.ref)
        })

      // A Group sets the visibility of all its referenced views at once; GONE takes them out of
      // the layout rather than leaving empty space.
      containerView.findViewById<Group>(R.id.k_row_document_big_topic_group)
        .visibility = if (item.isTopicDocument) View.VISIBLE else View.GONE
    }
  }
}
