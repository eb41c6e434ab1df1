/*
 * Fills a document row's title, optional header and image from a KUiDocument, wires its click to
 * the ref handler, then applies a style variant. Implementers supply the image loader and ref
 * handler. When the document has image variants, getImageVariantForScreenType chooses the URL;
 * otherwise the plain image URL is used. The style runs last, so it can override values set during
 * binding.
 */
package com.tickaroo.kickerlib.uiv6.plugins

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType

interface PluginDocument : PluginClick {

    fun bindDocument(itemView: View, item: KUiDocument, context: Context, style: DocumentStyle, forceRipple: Boolean = false) =
        item.let {
            itemView.findViewById<TextView>(R.id.k_row_document_title)?.let { tv ->
                tv.text = it.title
                // Two lines is the default; DocumentStyleMeinKicker raises it to three afterwards.
                tv.maxLines = 2
            }
            itemView.findViewById<TextView>(R.id.k_row_document_header).let { tv ->
                tv.visibility = if (it.header.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (!it.header.isNullOrEmpty()) {
                    tv.text = it.header
                }
            }
            itemView.findViewById<ImageView>(R.id.k_row_document_image).let { iv ->
                iv.clipToOutline = true
                // With no image loader, the image view is left untouched.
                imageLoader?.apply {
                    it.imageVariants?.let { imageVariants ->
                        val imageVariant = getImageVariantForScreenType(imageVariants, false)
                        loadImage(iv, imageVariant?.second, R.color.k_placeholder_image)
                    } ?: kotlin.run {
                        loadImage(iv, item.imageUrl, R.color.k_placeholder_image)
                    }
                }
            }

            // The ripple is only enabled when a ref handler exists, matching the click doing
            // nothing otherwise.
            setClickActionOnView(arrayOf(itemView), refHandler != null, forceApplyRippleColor = forceRipple) {
                refHandler?.handleRef(item.ref)
            }
            style.apply(itemView)
        }

    // Prefers the 800x600 variant for a first module on tablet landscape / phone portrait, otherwise 560x280,
    // falling back to whichever of the two exists.
    fun getImageVariantForScreenType(imageVariants: List<Triple<KUiImageDeviceType, String, Double>>, isFirstModule: Boolean): Triple<KUiImageDeviceType, String, Double>? =
        if (imageVariants.size == 1) {
            // A lone variant is returned whatever its type. An empty list goes through the else
            // branch and ends as null.
            imageVariants.first()
        } else {
            // For example, with [560x280, 800x600] and isFirstModule false, the result is 560x280.
            if ((ViewStyleHelper.instance.isTabletLandscape || ViewStyleHelper.instance.isPhonePortrait) && isFirstModule) {
                imageVariants.firstOrNull { it.first == KUiImageDeviceType.TYPE_800_600 }
            } else {
                imageVariants.firstOrNull { it.first == KUiImageDeviceType.TYPE_560_280 }
            }
        } ?: imageVariants.firstOrNull { it.first == KUiImageDeviceType.TYPE_560_280 }
        ?: imageVariants.firstOrNull { it.first == KUiImageDeviceType.TYPE_800_600 }

    val imageLoader: IImageLoader?

    val refHandler: IRefHandler?

    sealed class DocumentStyle {

        abstract fun apply(view: View)

        // Keeps every value bindDocument set.
        object DocumentStyleDefault : DocumentStyle() {
            override fun apply(view: View) {
            }
        }

        object DocumentStyleMeinKicker : DocumentStyle() {
            override fun apply(view: View) {
                view.findViewById<TextView>(R.id.k_row_document_title).maxLines = 3
                // Hides the header even when the document has one.
                view.findViewById<View>(R.id.k_row_document_header).visibility = View.GONE
                view.requestLayout()
            }
        }
    }
}
