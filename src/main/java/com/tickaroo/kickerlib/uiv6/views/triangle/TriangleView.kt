/*
 * Draws a filled triangle pointing in one of four directions, with an optional outline on its two
 * slanted sides. Colors, stroke width, size and direction come from XML attributes in init and can
 * be changed later through setters that each trigger a redraw. onDraw picks an origin corner from
 * the direction, and getTrianglePoints adds the other two corners. The two path builders turn
 * those points into a closed fill path and an open border path.
 */
package com.tickaroo.kickerlib.uiv6.views.triangle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.uiv6.common.views.R

class TriangleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {


    /**
     * The ints match the values read for triangleDirection in init.
     */
    enum class TriangleViewDirection(private val value: Int) {
        NORTH(0),
        EAST(1),
        SOUTH(2),
        WEST(3);

        fun getValue(): Int {
            return value
        }
    }

    /**
     * Both paints are reconfigured from the fields on every draw, so the setters only need to
     * store values.
     */
    private var mTrianglePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var strokeColor = 0
    private var triangleColor = 0
    private var direction = TriangleViewDirection.SOUTH
    private var strokeWidth = 0f
    private var triangleHeight = 0
    private var triangleWidth = 0

    /**
     * Reused origin, overwritten on every draw.
     */
    private val point = Point(0, 0)


    /**
     * Defaults are a grey stroke and a white fill. With no attributes the stroke becomes black,
     * and a stroke width of 0 means no border is drawn.
     */
    init {
        strokeColor = ContextCompat.getColor(context, R.color.k_grey_8)
        triangleColor = Color.WHITE
        direction = TriangleViewDirection.SOUTH

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TriangleView)
            (0 until a.indexCount).forEach { i: Int ->
                val attr = a.getIndex(i)
                when (attr) {
                    R.styleable.TriangleView_triangleColor -> {
                        triangleColor = a.getColor(attr, Color.WHITE)
                    }
                    R.styleable.TriangleView_triangleStrokeColor -> {
                        strokeColor = a.getColor(attr, Color.BLACK)
                    }
                    R.styleable.TriangleView_triangleStrokeWidth -> {
                        strokeWidth = a.getDimension(attr, 0f)
                    }
                    R.styleable.TriangleView_triangleHeight -> {
                        triangleHeight = a.getDimension(attr, 0f).toInt()
                    }
                    R.styleable.TriangleView_triangleWidth -> {
                        triangleWidth = a.getDimension(attr, 0f).toInt()
                    }
                    R.styleable.TriangleView_triangleDirection -> {
                        val styleId: Int = a.getInt(attr, 0)
                        // Unknown values fall back to SOUTH, the same as the default.
                        direction = when (styleId) {
                            0 -> TriangleViewDirection.NORTH
                            1 -> TriangleViewDirection.EAST
                            3 -> TriangleViewDirection.WEST
                            2 -> TriangleViewDirection.SOUTH
                            else -> TriangleViewDirection.SOUTH
                        }

                    }
                }
            }
            a.recycle()
        } else {
            triangleColor = Color.WHITE
            strokeColor = Color.BLACK
            strokeWidth = 0f
        }
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        invalidate()
    }

    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
        invalidate()
    }

    fun setTriangleColor(triangleColor: Int) {
        this.triangleColor = triangleColor
        invalidate()
    }

    fun setDirection(direction: TriangleViewDirection) {
        this.direction = direction
        invalidate()
    }

    fun setTriangleHeight(triangleHeight: Int) {
        this.triangleHeight = triangleHeight
        invalidate()
    }

    fun setTriangleWidth(triangleWidth: Int) {
        this.triangleWidth = triangleWidth
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        mTrianglePaint.style = Paint.Style.FILL
        mTrianglePaint.color = triangleColor
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.color = strokeColor
        mBorderPaint.strokeWidth = strokeWidth

        // NORTH starts at the bottom-left corner and WEST at the top-right, because those
        // triangles extend up and left from their origin; the other directions start at the
        // top-left.
        point.x = if (direction == TriangleViewDirection.WEST) width else 0
        point.y = if (direction == TriangleViewDirection.NORTH) height else 0
        // A zero size takes the view's current size and stores it in the field, so that value is
        // kept on later draws.
        if (triangleWidth == 0) triangleWidth = width
        if (triangleHeight == 0) triangleHeight = height

        canvas.drawPath(getPathForTriangle(point, triangleWidth, triangleHeight, direction), mTrianglePaint)
        if (strokeWidth > 0) canvas.drawPath(getPathForBorder(point, triangleWidth, triangleHeight, direction), mBorderPaint)
    }

    private fun getPathForTriangle(
            origin: Point,
            width: Int,
            height: Int,
            direction: TriangleViewDirection
    ): Path {

        val (pointA, pointB) = getTrianglePoints(origin, width, height, direction)

        // Returning to the origin closes the fill outline; for a 20x10 SOUTH triangle the path
        // runs (0,0), (10,10), (20,0), (0,0).
        return Path().apply {
            moveTo(origin.x.toFloat(), origin.y.toFloat())
            lineTo(pointA.x.toFloat(), pointA.y.toFloat())
            lineTo(pointB.x.toFloat(), pointB.y.toFloat())
            lineTo(origin.x.toFloat(), origin.y.toFloat())
        }
    }

    private fun getPathForBorder(
            origin: Point,
            width: Int,
            height: Int,
            direction: TriangleViewDirection
    ): Path {

        val (pointA, pointB) = getTrianglePoints(origin, width, height, direction)

        // Unlike the fill path, this one is not closed, so the edge from pointB back to the
        // origin, the base in every direction, gets no stroke.
        return Path().apply {
            moveTo(origin.x.toFloat(), origin.y.toFloat())
            lineTo(pointA.x.toFloat(), pointA.y.toFloat())
            lineTo(pointB.x.toFloat(), pointB.y.toFloat())
        }
    }

    private fun getTrianglePoints(
            origin: Point,
            width: Int,
            height: Int,
            direction: TriangleViewDirection
    ): Pair<Point, Point> {
        // pointA is the tip, halfway along the base and a full height away from it; pointB is the
        // far end of the base, which starts at the origin. NORTH and WEST subtract, so they need
        // the origin on the bottom or right edge. For WEST in a 20x10 view the origin is (20,0),
        // the tip (0,5) and the base end (20,10).
        return when (direction) {
            TriangleViewDirection.NORTH -> Pair(
                    Point(origin.x + (width / 2), origin.y - height),
                    Point(origin.x + width, origin.y)
            )
            TriangleViewDirection.SOUTH -> Pair(
                    Point(origin.x + (width / 2), origin.y + height),
                    Point(origin.x + width, origin.y)
            )
            TriangleViewDirection.EAST -> Pair(
                    Point(origin.x + width, origin.y + (height / 2)),
                    Point(origin.x, origin.y + height)
            )
            TriangleViewDirection.WEST -> Pair(
                    Point(origin.x - width, origin.y + (height / 2)),
                    Point(origin.x, origin.y + height)
            )
        }
    }
}
