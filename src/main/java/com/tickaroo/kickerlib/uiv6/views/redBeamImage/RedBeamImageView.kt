/*
 * Compound view that inflates a layout holding an image, a title and a subline, sizes the image
 * from XML attributes once at construction, and fills everything in through bind. Both sizing
 * steps work on a ConstraintSet cloned from the current layout, so a ratio set in bind builds on
 * any size set from XML.
 */
package com.tickaroo.kickerlib.uiv6.views.redBeamImage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.common.views.R

class RedBeamImageView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflating with this as root attaches the children directly, so the findViewById calls
        // here and in bind resolve against them.
        View.inflate(context, R.layout.k_view_redbeamimage, this)
        findViewById<ImageView>(R.id.k_view_redbeamimage_image).apply {
            // Clips the image's drawing to its outline, which by default comes from its
            // background.
            clipToOutline = true
        }

        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RedBeamImageView)
            val width = styledAttributes.getDimension(R.styleable.RedBeamImageView_k_width_redbeam_image, 0f).toInt()
            val height = styledAttributes.getDimension(R.styleable.RedBeamImageView_k_height_redbeam_image, 0f).toInt()
            // Missing attributes give 0 for both sizes and 2 title lines.
            val maxLines = styledAttributes.getInt(R.styleable.RedBeamImageView_k_maxLines_redbeam_image, 2)

            findViewById<TextView>(R.id.k_view_redbeamimage_title).apply {
                setMaxLines(maxLines)
            }

            // The image is resized only when a size is given, and then both sides are set. A side
            // left at 0 becomes match-constraint in ConstraintSet, so for width 80dp with no
            // height, the constraints decide the height.
            if (width > 0 || height > 0) {
                val constraintSet = ConstraintSet().apply {
                    clone(this@RedBeamImageView)
                    constrainWidth(R.id.k_view_redbeamimage_image, width)
                    constrainHeight(R.id.k_view_redbeamimage_image, height)
                }
                constraintSet.applyTo(this)
            }
            styledAttributes.recycle()
        }
    }

    fun bind(
            imageUrl: String?,
            title: CharSequence? = null,
            subline: CharSequence? = null,
            imageLoader: IImageLoader?,
            @ColorRes placeholderResId: Int = R.color.transparent,
            viewRatio: Double? = null) {

        // With no URL and the default transparent placeholder there is nothing to show, so the
        // image collapses. A non-default placeholder keeps it visible even without a URL.
        if (imageUrl.isNullOrEmpty() && placeholderResId == R.color.transparent) {
            findViewById<ImageView>(R.id.k_view_redbeamimage_image).visibility = View.GONE
        } else {
            imageLoader?.loadImage(findViewById(R.id.k_view_redbeamimage_image), imageUrl, placeholderResId)
            // Without a loader nothing was requested, so the image is hidden.
            findViewById<ImageView>(R.id.k_view_redbeamimage_image).visibility = if (imageLoader != null) View.VISIBLE else View.GONE

            if (viewRatio != null) {
                val constraintSet = ConstraintSet().apply {
                    clone(this@RedBeamImageView)
                    // For viewRatio 1.5 this gives "W,1.5:1", and the W prefix makes the width the
                    // side derived from the height.
                    setDimensionRatio(R.id.k_view_redbeamimage_image, "W,$viewRatio:1")
                }

                constraintSet.applyTo(this)
            }
        }

        findViewById<TextView>(R.id.k_view_redbeamimage_title).text = title
        findViewById<TextView>(R.id.k_view_redbeamimage_subline).text = subline
        // The beam group is hidden only when both texts are null; an empty string keeps it shown.
        findViewById<Group>(R.id.k_view_redbeamimage_group_beam).visibility = when {
            title == null && subline == null -> View.GONE
            else -> View.VISIBLE
        }
    }
}
