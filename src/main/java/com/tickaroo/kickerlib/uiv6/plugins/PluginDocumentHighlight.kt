package com.tickaroo.kickerlib.uiv6.plugins

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentHighlight
import com.tickaroo.kickerlib.uiv6.model.findBestMatchingVariant

import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.textColorResource

interface PluginDocumentHighlight : PluginClick {

    /**
     * binds a KUiDocumentHighlight object to the view
     *
     * @param item         the object to bind
     * @param itemView     the view in which the text is shown
     * @param imageLoader  the IImageLoader to load the image
     * @param refHandler   handles the refs and actions on click, null disables the clicks
     * @param scaleFactor  give a scale Factor that will be applied for the text size, otherwise use: 1f
     */
    fun bindDocumentHighlight(item: KUiDocumentHighlight, itemView: View, imageLoader: IImageLoader?, refHandler: IRefHandler?, scaleFactor:Float) {
        // The matched variant's second value is passed to the image loader and its third value is
        // used as the aspect ratio. If no variant matches, the loader receives null and the ratio
        // falls back to a fixed value.
        val imageVariant = item.imageVariants.findBestMatchingVariant(
                item.isFirstModule && !ViewStyleHelper.instance.isPhoneLandscape,
                ViewStyleHelper.instance.isPhonePortrait,
                ViewStyleHelper.instance.isTablet)
        // The ratio is width divided by height. For example, a 1080px width with ratio 1.5 gives a
        // 720px-tall image.
        val ratio = imageVariant?.third ?: getImageRatioForScreenType()

        //Bild anzeigen und Höhe anhand der Ratio anpassen
        val documentImage = itemView.findViewById<ImageView>(R.id.k_row_document_highlight_image)
        imageLoader?.loadImage(documentImage, imageVariant?.second, R.color.k_placeholder_image)

        // use view tree observer to size the image once it is measured
        if (documentImage.run { width <= 0 && height <= 0 }) {
            documentImage.viewTreeObserver.addOnPreDrawListener(
                    object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // The listener stays attached until the view has a size and then
                            // removes itself. Returning true always lets the current frame draw;
                            // the new size applies on the next layout.
                            if (documentImage.run { width > 0 || height > 0 }) {
                                documentImage.viewTreeObserver.removeOnPreDrawListener(this)
                                // match the item width (or the display width) and derive the height from the ratio
                                var width = itemView.width
                                // If the item has no usable width, the full display width is used
                                // instead.
                                if (width == 0 || width == -1) {
                                    val point = Point()
                                    (documentImage.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
                                    width = point.x
                                }
                                documentImage.layoutParams.width = width
                                // An Int divided by a Double gives a Double, and toInt truncates
                                // it. For example, 1000 / 1.5 = 666.67 becomes 666px.
                                documentImage.layoutParams.height = (width / ratio).toInt()
                                documentImage.requestLayout()
                            }
                            return true
                        }
                    })
        } else {
            // match the item width (or the display width) and derive the height from the ratio
            var width = itemView.width
            if (width == 0 || width == -1) {
                val point = Point()
                (documentImage.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
                width = point.x
            }
            documentImage.layoutParams.width = width
            documentImage.layoutParams.height = (width / ratio).toInt()
            documentImage.requestLayout()
        }


        val documentTitle = itemView.findViewById<TextView>(R.id.k_row_document_highlight_title)
        // An empty title collapses the view, but its text and style are still assigned.
        documentTitle.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
        documentTitle.text = item.title
        documentTitle.bottomPadding = documentTitle.context.resources.getDimensionPixelSize(item.paddingBottom)
        // getDimension already returns pixels, so the size is set in PX to avoid scaling it twice.
        // An explicit style size wins over the tablet and default sizes.
        documentTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, documentTitle.context.resources.getDimension(
                item.titleStyle.textSizeDimen
                        ?: if (ViewStyleHelper.instance.isTablet) R.dimen.k_textSize_ressort_document_highlight_title_big
                        else R.dimen.k_textSize_ressort_document_highlight_title) * scaleFactor)
        documentTitle.textColorResource = item.titleStyle.textColorRes ?: R.color.k_text_headline


        // Abstand zwischen Bild und Text: 14dp bei Advertorials, sonst 34dp

        itemView.findViewById<Space>(R.id.k_row_document_highlight_space).apply {
            // These are dp values converted to pixels. For example, 34 at density 3.0 gives 102px.
            val height = if (item.isAdvertorial) 14f else 34f
            layoutParams.height = (height * context.resources.displayMetrics.density).toInt()
        }

        // View Click action
        val enableViewClicks = refHandler != null &&
                (item.topicRef != null || item.ref != null || item.action != null)
        setClickActionOnView(arrayOf(itemView), enableViewClicks) {
            // topicRef takes priority over ref, and only one of them is handled. The action runs
            // in addition to either.
            if (item.topicRef != null) refHandler?.handleRef(item.topicRef!!)
            else if (item.ref != null) refHandler?.handleRef(item.ref!!)

            item.action?.let { action ->
                refHandler?.handleAction(action)
            }
        }

        // Title ripple click actions, without the topic ref
        val enableImageClicks = refHandler != null &&
                (item.ref != null || item.action != null)
        // TODO: Use documentTitle as anchor for ripple
        val titleRipple = itemView.findViewById<View>(R.id.k_row_document_highlight_title_ripple)
        // The title ripple ignores topicRef and opens ref and/or action directly.
        setClickActionOnView(arrayOf(titleRipple), enableImageClicks, false,true) {
            item.ref?.let { ref ->
                refHandler?.handleRef(ref)
            }
            item.action?.let { action ->
                refHandler?.handleAction(action)
            }
        }
    }

    /**
     * The same ratio is returned for every screen type.
     */
    private fun getImageRatioForScreenType(): Double {
        return 1.5
    }
}
