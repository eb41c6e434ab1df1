/*
 * Renders an article picture row in a RecyclerView. The delegate claims only items whose parallax
 * flag is set, inflates one layout per row, and passes binding and scroll offsets to its inner
 * view holder. On bind, the holder picks an image URL: either the plain one, or the variant whose
 * device width is closest to viewWidth. It sizes the ImageView from a width and an aspect ratio
 * before loading, and defers that work to a pre-draw listener while the view has no size yet. It
 * also fills the caption, comment bubble and install button, and moves the parts at different
 * speeds while the row scrolls out.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.content.Context
import android.graphics.Point
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginAdParallax
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoArtikelbild

import kotlinx.android.extensions.LayoutContainer

import kotlin.math.abs

/**
 * One instance serves every row of this type, so mParent and the holder's view of the delegate's
 * members are shared by all rows it creates.
 */
open class KAdDocumentInfoArtikelbild(config: AdConfig) : AdListItemAdapterDelegate<KUiDocumentInfoArtikelbild, KAdDocumentInfoArtikelbild.DocumentInfoArtikelbildViewHolder>(config), PluginAdParallax {

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_documentinfo_artikelbild

    /**
     * Assigned in onCreateViewHolder; reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mParent: RecyclerView

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        // Items with parallaxScrollingEnabled false are not claimed here, so another delegate must
        // handle them.
        return item is KUiDocumentInfoArtikelbild && item.parallaxScrollingEnabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentInfoArtikelbildViewHolder {
        // The cast throws ClassCastException if this delegate is attached to any parent other than
        // a RecyclerView.
        mParent = parent as RecyclerView
        val v = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return DocumentInfoArtikelbildViewHolder(v)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDocumentInfoArtikelbild, viewHolder: DocumentInfoArtikelbildViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    override fun isItemParallaxScrollable(position: Int, viewType: Int): Boolean {
        // The answer ignores position and viewType, so every row of this delegate follows the same
        // useParallaxScrolling setting.
        return useParallaxScrolling
    }

    override fun doParallaxScrolling(viewHolder: RecyclerView.ViewHolder, position: Int, viewType: Int, pixelAlreadyScrolledOut: Int) {
        (viewHolder as DocumentInfoArtikelbildViewHolder).applyParallaxScrolling(pixelAlreadyScrolledOut)
    }

    /**
     * Declared inner so its code can read members of the enclosing delegate, such as viewWidth,
     * imageLoader and parallaxFactor, without passing them in.
     */
    inner class DocumentInfoArtikelbildViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), PluginClick, LayoutContainer {
        /**
         * Time of the last handled comment-bubble click in milliseconds, where 0 means none yet.
         * It lives on the holder, so the debounce carries over when the holder is rebound to
         * another item.
         */
        var lastScrollToActionClick: Long = 0
        override var rippleApplied: Boolean = false

        init {
            // The install label is set once when the holder is created, not on each bind, because
            // its text does not depend on the item.
            val installButton = containerView.findViewById<TextView>(R.id.k_row_documentinfo_artikelbild_install)
            installButton.text = itemView.context.getStringFancy(R.string.documentinfo_artikelbild_aia_install)
        }

        fun bindView(documentInfoArtikelbild: KUiDocumentInfoArtikelbild) {
            // Use the plain image url unless it is blank and image variants are available
            if (!documentInfoArtikelbild.imageUrl.isNullOrBlank() || documentInfoArtikelbild.imageVariants.isNullOrEmpty()) {
                val imageView = containerView.findViewById<ImageView>(R.id.k_row_documentinfo_artikelbild_image)
                // Sizing is done right away only if the view already has a width or height;
                // otherwise a pre-draw listener repeats the same steps once layout has given it a
                // size.
                if (imageView.width > 0 || imageView.height > 0) {
                    var measuredWidth: Int
                    if (documentInfoArtikelbild.halfWidth) {
                        // A half-width item gets half the row width, so a 1080 px row gives a 540
                        // px image.
                        measuredWidth = itemView.width / 2
                    } else {
                        measuredWidth = itemView.width
                    }

                    // With no usable width (an unmeasured row, or a half-width row only 1 px
                    // wide), the full display width is used instead, even for half-width items.
                    if (measuredWidth == 0 || measuredWidth == -1) {
                        val windowManager = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val size = Point()
                        windowManager.defaultDisplay.getSize(size)
                        measuredWidth = size.x
                    }
                    val ratio = if (documentInfoArtikelbild.ratioIsRelativeToDisplayHeight) {
                        val displayWindowManager = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val displaySize = Point()
                        displayWindowManager.defaultDisplay.getSize(displaySize)
                        // Here the height becomes measuredWidth * displayHeight * imageRatio /
                        // viewWidth. For example, with measuredWidth equal to viewWidth, a 2000 px
                        // display height and an imageRatio of 0.5, the image is 1000 px tall.
                        viewWidth.toDouble() / (displaySize.y.toDouble() * (documentInfoArtikelbild.imageRatio ?: 1.0))
                    } else {
                        // Without a ratio the image is square, since 1.0 makes height equal width.
                        documentInfoArtikelbild.imageRatio ?: 1.0
                    }
                    // Int divided by Double gives a Double, which is truncated below. A width of
                    // 1080 with a ratio of 1.5 gives 720.
                    val measuredHeight = measuredWidth / ratio
                    imageView.layoutParams.width = measuredWidth
                    imageView.layoutParams.height = measuredHeight.toInt()
                    imageView.requestLayout()
                    // The image is loaded only after the layout params are set, so the loader
                    // works against the final size; if imageLoader is null, no image is loaded.
                    imageLoader?.loadImage(containerView.findViewById<ImageView>(R.id.k_row_documentinfo_artikelbild_image), documentInfoArtikelbild.imageUrl)
                } else {
                    imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            if ((imageView.width) > 0 || (imageView.height) > 0) {
                                // The listener removes itself on the first frame where the view
                                // has a size, so the sizing and loading run once per listener.
                                imageView.viewTreeObserver.removeOnPreDrawListener(this)

                                var measuredWidth: Int
                                if (documentInfoArtikelbild.halfWidth) {
                                    measuredWidth = itemView.width / 2
                                } else {
                                    measuredWidth = itemView.width
                                }

                                if (measuredWidth == 0 || measuredWidth == -1) {
                                    val windowManager = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                    val size = Point()
                                    windowManager.defaultDisplay.getSize(size)
                                    measuredWidth = size.x
                                }
                                val ratio = if (documentInfoArtikelbild.ratioIsRelativeToDisplayHeight) {
                                    val displayWindowManager = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                    val displaySize = Point()
                                    displayWindowManager.defaultDisplay.getSize(displaySize)
                                    viewWidth.toDouble() / (displaySize.y.toDouble() * (documentInfoArtikelbild.imageRatio ?: 1.0))
                                } else {
                                    documentInfoArtikelbild.imageRatio ?: 1.0
                                }
                                val measuredHeight = measuredWidth / ratio
                                imageView.layoutParams.width = measuredWidth
                                imageView.layoutParams.height = measuredHeight.toInt()
                                imageView.requestLayout()
                                imageLoader?.loadImage(containerView.findViewById<ImageView>(R.id.k_row_documentinfo_artikelbild_image), documentInfoArtikelbild.imageUrl)

                            }
                            // Returning true lets the current frame draw even while the view still
                            // has no size and the listener stays registered.
                            return true
                        }
                    })
                }
            } else {
                // Only variants are used here, because imageUrl is blank in this branch.
                val imageVariant = getImageVariantForScreenType(documentInfoArtikelbild.imageVariants!!)
                // If no variant is selected, the image view is left untouched, with its old size
                // and content.
                if (imageVariant != null) {
                    val imageUrl = imageVariant.second
                    val ratio = imageVariant.third

                    // Calculate size of ImageView
                    val imageView = containerView.findViewById<ImageView>(R.id.k_row_documentinfo_artikelbild_image)
                    // This is the exact negation of the size check in the plain-URL branch, so the
                    // deferred and direct paths below mirror that branch with the variant's URL
                    // and ratio.
                    if (imageView.width <= 0 && imageView.height <= 0) {
                        imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                if ((imageView.width) > 0 || (imageView.height) > 0) {
                                    imageView.viewTreeObserver.removeOnPreDrawListener(this)
                                    var measuredWidth: Int
                                    if (documentInfoArtikelbild.halfWidth) {
                                        measuredWidth = itemView.width / 2
                                    } else {
                                        measuredWidth = itemView.width
                                    }

                                    if (measuredWidth == 0 || measuredWidth == -1) {
                                        val windowManager = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                        val size = Point()
                                        windowManager.defaultDisplay.getSize(size)
                                        measuredWidth = size.x
                                    }
                                    // The variant's own ratio is used as given; the display-height
                                    // relative mode applies only to the plain URL.
                                    val measuredHeight = measuredWidth / ratio
                                    imageView.layoutParams.width = measuredWidth
                                    imageView.layoutParams.height = measuredHeight.toInt()
                                    imageView.requestLayout()
                                    imageLoader?.loadImage(containerView.findViewById<ImageView>(R.id.k_row_documentinfo_artikelbild_image), imageUrl)

                                }
                                return true
                            }
                        })
                    } else {
                        var measuredWidth: Int
                        if (documentInfoArtikelbild.halfWidth) {
                            measuredWidth = itemView.width / 2
                        } else {
                            measuredWidth = itemView.width
                        }

                        if (measuredWidth == 0 || measuredWidth == -1) {
                            val windowManager = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                            val size = Point()
                            windowManager.defaultDisplay.getSize(size)
                            measuredWidth = size.x
                        }
                        val measuredHeight = measuredWidth / ratio
                        imageView.layoutParams.width = measuredWidth
                        imageView.layoutParams.height = measuredHeight.toInt()
                        imageView.requestLayout()
                        imageLoader?.loadImage(containerView.findViewById<ImageView>(R.id.k_row_documentinfo_artikelbild_image), imageUrl)
                    }
                }
            }

            // An empty, non-null commentCount still shows the bubble, just with blank text.
            val commentBubbleVisible = documentInfoArtikelbild.commentCount != null
            containerView.findViewById<TextView>(R.id.k_row_documentinfo_commentbubble).text = documentInfoArtikelbild.commentCount
            containerView.findViewById<TextView>(R.id.k_row_documentinfo_commentbubble).visibility = if (commentBubbleVisible) View.VISIBLE else View.GONE
            containerView.findViewById<FrameLayout>(R.id.k_row_documentinfo_commentbubble_container).visibility = if (commentBubbleVisible) View.VISIBLE else View.GONE
            if (commentBubbleVisible) {
                setClickActionOnView(
                        containerView.findViewById<TextView>(R.id.k_row_documentinfo_commentbubble),
                        isClickable = refHandler != null && documentInfoArtikelbild.scrollToAction != null
                ) {
                    // Clicks closer than 1500 ms to the last handled one are dropped. For example,
                    // with a click handled at t=10000, one at t=11000 is ignored and one at
                    // t=11600 is handled.
                    if (lastScrollToActionClick == 0L || ((System.currentTimeMillis() - lastScrollToActionClick) > 1500)) {
                        lastScrollToActionClick = System.currentTimeMillis()
                        // The non-null assertion relies on isClickable being false whenever
                        // scrollToAction is null.
                        refHandler?.handleAction(documentInfoArtikelbild.scrollToAction!!)
                    }
                }
            } else {
                // Clearing the listener makes sure a recycled holder keeps no click action from an
                // earlier item when the bubble is hidden.
                containerView.findViewById<TextView>(R.id.k_row_documentinfo_commentbubble).setOnClickListener(null)
            }

            val title = documentInfoArtikelbild.title
            val credit = documentInfoArtikelbild.credit
            val text = "${title ?: ""}${if (credit.isNullOrEmpty()) "" else " \u00a9 $credit"}"
            val textSpannable = SpannableStringBuilder(text)
            val grayColor: Int = ContextCompat.getColor(itemView.context, R.color.gray_dark)
            val colorSpan = ForegroundColorSpan(grayColor)
            // The gray span runs from the end of the title to the end, so only the credit part is
            // gray; with a null title it starts at 0 and covers the whole text.
            textSpannable.setSpan(colorSpan, title?.length ?: 0, textSpannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            containerView.findViewById<TextView>(R.id.k_row_documentinfo_artikelbild_text).text = textSpannable
            // With neither title nor credit, the text is empty and both the container and the text
            // view are hidden.
            containerView.findViewById<LinearLayout>(R.id.k_row_documentinfo_artikelbild_text_container).visibility =
                    if (textSpannable.isNotEmpty()) View.VISIBLE else View.GONE
            containerView.findViewById<TextView>(R.id.k_row_documentinfo_artikelbild_text).visibility =
                    if (textSpannable.isNotEmpty()) View.VISIBLE else View.GONE

            // When padding is null, the image keeps whatever padding it already had, possibly from
            // an earlier item bound to this holder.
            documentInfoArtikelbild.padding?.apply(
                    containerView.findViewById<ImageView>(R.id.k_row_documentinfo_artikelbild_image)
            )

            containerView.findViewById<TextView>(R.id.k_row_documentinfo_artikelbild_install).visibility =
                    if (documentInfoArtikelbild.showInstallButton) View.VISIBLE else View.GONE
            // The click action is set even when the button is hidden; isClickable decides whether
            // it responds.
            setClickActionOnView(
                    containerView.findViewById<TextView>(R.id.k_row_documentinfo_artikelbild_install),
                    isClickable = refHandler != null && documentInfoArtikelbild.showInstallButton && documentInfoArtikelbild.action != null
            ) {
                // The non-null assertion relies on isClickable requiring action to be non-null.
                refHandler?.handleAction(documentInfoArtikelbild.action!!)
            }

            // Each bind resets the caption to zero height, so a recycled holder always starts
            // collapsed regardless of its earlier state.
            containerView.findViewById<TextView>(R.id.k_row_documentinfo_artikelbild_text).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            containerView.findViewById<ImageView>(R.id.k_row_documentinfo_artikelbild_image).setOnClickListener {
                // The transition is started on the caption container before the params change, so
                // the change in height is animated.
                TransitionManager.beginDelayedTransition(containerView.findViewById<LinearLayout>(R.id.k_row_documentinfo_artikelbild_text_container))
                val textView = containerView.findViewById<TextView>(R.id.k_row_documentinfo_artikelbild_text)
                // Each tap switches between 0 and WRAP_CONTENT, so the first tap expands the
                // caption and the next collapses it.
                val height = if (textView.layoutParams.height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                textView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            }
        }

        /**
         * Picks the variant whose device-type width is closest to viewWidth. For widths 360, 720
         * and 1080 with viewWidth 800, the differences are 440, 80 and 280, so the 720 variant
         * wins; ties keep the earlier entry, and an empty list gives null.
         */
        private fun getImageVariantForScreenType(imageVariants: List<Triple<KUiImageDeviceType, String, Double>>): Triple<KUiImageDeviceType, String, Double>? {
            var selected = imageVariants.firstOrNull()
            var minDiff = Integer.MAX_VALUE
            imageVariants
                    .forEach {
                        val curr = abs(viewWidth - it.first.width)
                        if (curr < minDiff) {
                            minDiff = curr
                            selected = it
                        }
                    }
            return selected
        }

        fun applyParallaxScrolling(pixelAlreadyScrolledOut: Int) {
            // The offset scales with the scrolled-out pixels. For 200 px with a factor of 0.5, the
            // image, caption and install button move down by 100 px.
            val increment = pixelAlreadyScrolledOut.toFloat() * parallaxFactor
            containerView.findViewById<ImageView>(R.id.k_row_documentinfo_artikelbild_image).translationY = increment
            containerView.findViewById<LinearLayout>(R.id.k_row_documentinfo_artikelbild_text_container).translationY = increment
            containerView.findViewById<TextView>(R.id.k_row_documentinfo_artikelbild_install).translationY = increment
            // The bubble itself stays at zero, so any offset it shows comes only from its
            // container.
            containerView.findViewById<TextView>(R.id.k_row_documentinfo_commentbubble).translationY = 0F
            // The bubble container moves at half the remaining speed; for 200 px with a factor of
            // 0.5, it moves 200 * 0.5 / 2 = 50 px.
            containerView.findViewById<FrameLayout>(R.id.k_row_documentinfo_commentbubble_container).translationY = pixelAlreadyScrolledOut.toFloat() * (1 - parallaxFactor) / 2
        }
    }

}
