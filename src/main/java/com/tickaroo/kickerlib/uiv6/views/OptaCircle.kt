/*
 * Draws a ring chart with an optional title and subtitle centred inside it. Each value given to
 * setData becomes an arc, laid clockwise from the top and stroked with the paint of the same
 * index. Stroke width and text sizes come from XML attributes or dp/sp defaults in the
 * constructor, and onSizeChanged fixes the ring's bounds and centre. setData, setTitle and
 * setSubtitle store their values and post a redraw, so they may be called in any order.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import kotlin.math.roundToInt

class OptaCircle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Bounds of the ring, inset from the view's edges by the stroke width; empty until the first
     * size change.
     */
    private var oval = RectF(0f, 0f, 0f, 0f)
    private var centerX: Int = 0
    private var centerY: Int = 0
    private var paints: MutableList<Paint> = ArrayList()
    private var degrees: MutableList<Float> = ArrayList()
    /**
     * Angle in degrees where the next arc starts, with -90 being the top; reset at each draw.
     */
    private var degreeStart = -90

    private var titlePaint: TextPaint
    private var subtitlePaint: TextPaint
    private var title: String? = null
    private var subtitle: String? = null

    private var paintStrokeWidth: Float = 0.toFloat()
    private var titleSize: Float = 0.toFloat()
    private var subtitleSize: Float = 0.toFloat()

    init {
        titlePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG or TextPaint.SUBPIXEL_TEXT_FLAG).apply {
            textAlign = Paint.Align.CENTER
            color = ContextCompat.getColor(context, R.color.k_text)
            if (!isInEditMode) {
                typeface = ViewStyleHelper.getInstance().getTypefaceNormalBold()
            }
        }

        subtitlePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG or TextPaint.SUBPIXEL_TEXT_FLAG).apply {
            textAlign = Paint.Align.CENTER
            color = ContextCompat.getColor(context, R.color.k_text)
            if (!isInEditMode) {
                typeface = ViewStyleHelper.getInstance().getTypefaceNormal()
            }
        }

        degreeStart = -90
        // Visits only the attributes actually set in XML; absent ones stay 0 and get their default
        // below.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.OptaCircle)
            (0 until a.indexCount).map { index -> a.getIndex(index) }.forEach { intValue ->
                when (intValue) {
                    R.styleable.OptaCircle_strokeWidth -> paintStrokeWidth = a.getDimension(intValue, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics).roundToInt().toFloat())
                    R.styleable.OptaCircle_titleTextSize -> titleSize = a.getDimension(intValue, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26f, context.resources.displayMetrics).toInt().toFloat())
                    R.styleable.OptaCircle_subtitleTextSize -> subtitleSize = a.getDimension(intValue, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics).toInt().toFloat())
                }
            }
            a.recycle()
        }

        // A zero value, whether absent or set to 0 in XML, falls back to 4dp rounded to whole
        // pixels (8 px at density 2). Zero text sizes fall back likewise to 26sp and 16sp,
        // truncated.
        if (paintStrokeWidth == 0f) {
            paintStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics).roundToInt().toFloat()
        }

        if (titleSize == 0f) {
            titleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26f, context.resources.displayMetrics).toInt().toFloat()
        }

        if (subtitleSize == 0f) {
            subtitleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics).toInt().toFloat()
        }

        titlePaint.textSize = titleSize
        subtitlePaint.textSize = subtitleSize

    }

    /**
     * Set the data to be drawn
     *
     * @param percentageValues list with the percentage value. A value of 0.1f represents 10%
     * @param percentageColors list with the color values. The list size must be the same as percentageValues
     */
    fun setData(percentageValues: List<Float?>, percentageColors: List<Int?>) {
        // Each non-null value becomes a sweep angle, so 0.25 gives 90 degrees. Null values are
        // dropped, so the i-th kept value is drawn with the i-th colour.
        degrees.clear()
        for (f in percentageValues) {
            if (null != f) {
                degrees.add(f * COMPLETE_CIRCLE)
            }
        }

        // Builds one stroke paint per colour, using the stroke width known at this time; a null
        // colour takes the headline text colour. onDraw needs at least as many paints as kept
        // values.
        paints.clear()
        for (integer in percentageColors) {
            paints.add(Paint().apply {
                isAntiAlias = true
                isDither = true
                style = Paint.Style.STROKE
                strokeWidth = paintStrokeWidth
                color = integer ?: ContextCompat.getColor(context, R.color.k_text_headline)
            })
        }
        postInvalidate()
    }

    fun setTitle(title: String) {
        this.title = title
        postInvalidate()
    }

    fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
        postInvalidate()
    }

    /**
     * Changes the text sizes without requesting a redraw, so the new sizes show at the next draw.
     */
    fun setTextsize(titleSize: Float, subtitleSize: Float) {
        this.titleSize = titleSize
        this.subtitleSize = subtitleSize

        titlePaint.textSize = titleSize
        subtitlePaint.textSize = subtitleSize
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Insetting by the full stroke width keeps the stroke, which is centred on the oval,
        // inside the view. For w=200 and an 8 px stroke, the oval spans 8 to 192.
        oval = RectF(paintStrokeWidth, paintStrokeWidth, w - paintStrokeWidth, h - paintStrokeWidth)
        centerX = w / 2
        centerY = h / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        degreeStart = -90
        for ((i1, floatValue) in degrees.withIndex()) {
            canvas.drawArc(oval, degreeStart.toFloat(), floatValue, false, paints[i1])
            // The start advances by the sweep truncated to whole degrees. A value of 0.333 (119.88
            // degrees) moves the next start from -90 to 29, leaving a gap of under a degree before
            // it.
            degreeStart += floatValue.toInt()
        }

        if (!title.isNullOrEmpty()) {
            // Without a subtitle, the baseline moves down by a third of the title size to centre
            // the title vertically, e.g. 17 px for a 52 px title. With a subtitle, the title sits
            // 5 px above the centre.
            val titleOffset = if (subtitle.isNullOrEmpty()) -(titleSize / 3).toInt() else TEXT_PADDING
            canvas.drawText(title!!, centerX.toFloat(), (centerY - titleOffset).toFloat(), titlePaint)
        }

        if (!subtitle.isNullOrEmpty()) {
            // The subtitle's baseline lies one text size plus 5 px below the centre, under the
            // title.
            canvas.drawText(subtitle!!, centerX.toFloat(), centerY + subtitlePaint.textSize + TEXT_PADDING, subtitlePaint)
        }
    }

    companion object {
        private const val TEXT_PADDING = 5
        private const val COMPLETE_CIRCLE = 360f
    }
}
