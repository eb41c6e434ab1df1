/*
 * Shifts its image vertically as the screen scrolls, by an amount that grows with the distance
 * between the view's middle and the screen's middle. Attaching registers a scroll listener that
 * only invalidates, and reads the screen height. Each draw then reads the view's current screen
 * position, passes the offset through the interpolator and translates the canvas before ImageView
 * draws the image. Detaching removes the listener. Only CENTER, CENTER_CROP and CENTER_INSIDE get
 * the shift; other scale types draw as a plain ImageView.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.tickaroo.kickerlib.uiv6.R
import timber.log.Timber

/**
 * Image View, which doe a effect parallax scrooling effect.<br></br>
 */
class ParallaxImageView
@JvmOverloads 
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ImageView(context, attrs, defStyleAttr) {

    /** Location on scren  */
    private val location: IntArray
    /** Screen Height  */
    private var screenHeight: Int = 0

    /** Listener  */
    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /** Interpolator  */
    private var interpolator: Interpolator
    // Set on each draw from the scale type; when true, the shift is scaled by how much the image
    // overflows the view.
    private var useTranslationScale: Boolean = false
    // Read from XML. When true, the view's middle is taken as its top minus half its height, which
    // moves the reference point up by one view height and so enlarges the offset.
    private var preventClipping: Boolean = false

    init {
        this.interpolator = LinearInterpolator()
        this.location = IntArray(2)
        // Only logs an error for unsupported scale types; the scale type read at draw time still
        // decides whether the shift applies.
        checkScale()
        if (!this.isInEditMode && attrs != null) {
            checkAttributes(attrs)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every scroll in the window redraws the view, which recomputes the shift from the new
        // position.
        this.onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener { invalidate() }
        viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener)
        // The screen height is read again on each attach, so it follows changes in the default
        // display's size between attachments.
        initSizeScreen()
    }

    override fun onDetachedFromWindow() {
        // Removes the same listener instance that was added on attach.
        viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener)
        super.onDetachedFromWindow()
    }

    private fun checkScale(): Boolean {
        when (this.scaleType) {
            ImageView.ScaleType.CENTER -> return true
            ImageView.ScaleType.CENTER_CROP -> return true
            ImageView.ScaleType.CENTER_INSIDE -> return true
            ImageView.ScaleType.FIT_CENTER -> {
                Timber.e("ParallaxImageView Error! Scale type firCenter unsupported")
                return false
            }
            ImageView.ScaleType.FIT_END -> {
                Timber.e("ParallaxImageView Error! Scale type fitEnd unsupported")
                return false
            }
            ImageView.ScaleType.FIT_START -> {
                Timber.e("ParallaxImageView Error! Scale type fitStart unsupported")
                return false
            }
            ImageView.ScaleType.FIT_XY -> {
                Timber.e("ParallaxImageView Error! Scale type fitXY unsupported")
                return false
            }
            ImageView.ScaleType.MATRIX -> {
                Timber.e("ParallaxImageView Error! Scale type matrix unsupported")
                return false
            }
            else -> {
                Timber.e("ParallaxImageView Error! Scale type unsupported")
                return false
            }
        }

    }

    private fun checkAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ParallaxImageView)
        preventClipping = a.getBoolean(R.styleable.ParallaxImageView_preventClipping, false)
        checkScale()
        // Unknown ids, and an absent attribute (which reads as 0), give a linear interpolator.
        interpolator = interpolatorId(a.getInt(R.styleable.ParallaxImageView_interpolation, 0))
        a.recycle()
    }

    /**
     * Init the size screen
     */
    private fun initSizeScreen() {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        // Full height of the default display in pixels, used as the scale for the offset.
        screenHeight = size.y
    }

    override fun onDraw(canvas: Canvas) {
        // applyParallax reads the drawable's intrinsic size, so it runs only when there is a
        // drawable. It must come before super.onDraw so the image is drawn shifted.
        if (drawable != null) applyParallax(canvas)
        super.onDraw(canvas)
    }

    /**
     * Apply parallax
     *
     * @param canvas
     */
    private fun applyParallax(canvas: Canvas) {

        // Scale
        when (this.scaleType) {
            ImageView.ScaleType.CENTER_CROP -> useTranslationScale = true
            ImageView.ScaleType.CENTER_INSIDE -> useTranslationScale = true
            ImageView.ScaleType.CENTER -> {
                useTranslationScale = false
            }
            else -> {
                // Other scale types leave the canvas untranslated.
                return
            }
        }

        // Other types not supported

        // Locate in screen the widget
        getLocationOnScreen(location)
        // Drawable images width/height
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        // Actual images width/height
        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom
        var translation: Float
        // Translation
        if (useTranslationScale) {
            // Device screen heigth
            val displayHeight =
                resources.displayMetrics.heightPixels
            // The ratio compares how far the scaled image overflows the view in height against the
            // display height plus the view height. For a 1000x1200 drawable in a 1000x400 view on
            // a 2000 px display, it is 800/2400 = 1/3.
            val widthRatio = viewWidth.toFloat() / drawableWidth.toFloat()
            val visibleImageHeight = (drawableHeight.toFloat() * widthRatio
                    - viewHeight.toFloat())
            val heightRatio = visibleImageHeight / (displayHeight + viewHeight)
            val middleScreen = screenHeight.toFloat() / 2
            val middleWidget = if (preventClipping)
                (location[1].toFloat() - viewHeight.toFloat() / 2)
            else
                (location[1].toFloat() + viewHeight.toFloat() / 2)
            // Positive while the view's middle is above the screen's middle. Example: with a 2000
            // px screen, view top 500 and height 400, this gives 1000 - 700 = 300, which is 0.15
            // of the screen. A linear interpolator then yields a 300 px shift, or 100 px after the
            // ratio above.
            val diffMiddleScreen = middleScreen - middleWidget // NON Interpolato
            val interpolation = interpolator
                .getInterpolation(diffMiddleScreen / screenHeight)
            translation = screenHeight * interpolation

            // Avoid clipping
            translation *= heightRatio
        } else {
            // Computes the same offset as the branch above, but without the overflow scaling, so
            // the full interpolated distance is applied.
            val middleScreen = screenHeight.toFloat() / 2
            val middleWidget = if (preventClipping)
                (location[1].toFloat() - viewHeight.toFloat() / 2)
            else
                (location[1].toFloat() + viewHeight.toFloat() / 2)
            val diffMiddleScreen = middleScreen - middleWidget
            val interpolation = interpolator
                .getInterpolation(diffMiddleScreen / screenHeight)
            translation = screenHeight * interpolation
        }
        canvas.translate(0f, translation)

    }

    // Takes effect at the next draw; no redraw is requested here.
    fun setInterpolator(interpol: Interpolator) {
        this.interpolator = interpol
    }

    // Maps the XML interpolation value to an interpolator, creating a new instance on each call.
    private fun interpolatorId(interpolationId: Int): Interpolator {
        when (interpolationId) {
            LINEAR -> return LinearInterpolator()
            ACCELERATE_DECELERATE -> return AccelerateDecelerateInterpolator()
            ACCELERATE -> return AccelerateInterpolator()
            ANTICIPATE -> return AnticipateInterpolator()
            ANTICIPATE_OVERSHOOT -> return AnticipateOvershootInterpolator()
            BOUNCE -> return BounceInterpolator()
            DECELERATE -> return DecelerateInterpolator()
            OVERSHOOT -> return OvershootInterpolator()
            else -> return LinearInterpolator()
        }
    }

    companion object {
        /**
         * Values of the interpolation attribute, as matched by interpolatorId.
         */
        private val LINEAR = 0
        private val ACCELERATE_DECELERATE = 1
        private val ACCELERATE = 2
        private val ANTICIPATE = 3
        private val ANTICIPATE_OVERSHOOT = 4
        private val BOUNCE = 5
        private val DECELERATE = 6
        private val OVERSHOOT = 7
    }

}
