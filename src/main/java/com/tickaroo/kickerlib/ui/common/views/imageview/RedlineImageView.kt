/*
 * Builds its two children in code: the image first, then a 2 dp red strip pinned to the bottom,
 * which draws on top of the image because it is added later.
 */
package com.tickaroo.kickerlib.ui.common.views.imageview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.common.views.R

/**
 * An image (child R.id.redlineimageview_image, filling this view) with a red line along its bottom
 * edge.
 */
class RedlineImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val image = ImageView(context).apply {
        id = R.id.redlineimageview_image
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The strip height is 2 dp converted to pixels and truncated; for example, a density of
        // 2.75 gives 5 px.
        addView(View(context).apply { setBackgroundColor(ContextCompat.getColor(context, R.color.kicker_red)) },
                LayoutParams(LayoutParams.MATCH_PARENT, (2 * resources.displayMetrics.density).toInt(), Gravity.BOTTOM))
    }

    /**
     * Nothing is loaded without an image loader.
     */
    fun loadImage(imageLoader: IImageLoader?, url: String?, placeholderRes: Int = R.color.transparent) {
        // Passes the inner ImageView, not this layout, so the loader fills only the image child.
        imageLoader?.loadImage(image, url, placeholderRes)
    }
}
