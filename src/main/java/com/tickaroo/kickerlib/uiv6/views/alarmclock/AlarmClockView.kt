/*
 * Renders a small round match-status badge on a Canvas. Before the start it draws a clock face
 * showing the start time. During play it draws a ring split into one segment per period, with past
 * periods filled and the current one filled in proportion to the minute. After play it draws an
 * icon or a short label. Callers feed state through a bind overload, which stores sport, period,
 * date, mode and minute and then invalidates; draw recomputes all geometry from the current height
 * on every pass and dispatches on DrawMode and RoundDefinition. The push and setMeinKickerState
 * setters recolor shared Paint objects that later draws reuse, so the order of those calls decides
 * the colors; binding also posts a task that widens the parent's touch area for this view.
 */
package com.tickaroo.kickerlib.uiv6.views.alarmclock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.TouchDelegate
import android.view.View

import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.uiv6.common.views.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiAlarmClockData

import java.util.Date

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

/**
 * Alarmclock View.
 */
class AlarmClockView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Paints are created once in init and then mutated by draw and by the color setters, so a size
     * or color set in one branch stays in effect for later draws until something overwrites it.
     */
    private val circleOutlinePaint: Paint
    private val filledCirclePaint: Paint
    private val earPaint: Paint
    private var textPaint: Paint
    private var extraTextPaint: Paint
    private var textBigPaint: Paint
    private var iconTextPaint: Paint
    private var videoIconTextPaint: Paint
    private val whitePaint: Paint
    private val overfillCirclePaint: Paint

    /**
     * Scratch geometry reused on every draw instead of being allocated per frame; bounds is
     * overwritten by each text measurement, including the video badge measurement inside drawIcon.
     */
    private val bounds: Rect
    private val innerRect: RectF
    private val outerRect: RectF
    private val earLeftRect: RectF
    private val earRightRect: RectF

    /**
     * Stays -1 until a bind sets it; getCurrentText shows an empty string for both -1 and 0.
     */
    private var currentMinute: Int = 0
    /**
     * Added minutes, shown as a red "+n" in the top-right corner; null or 0 hides it.
     */
    private var currentMinuteExtraTime: Int? = null
    private var sportstype: Sportstype
    private var currentRoundDefinition: RoundDefinition
    private var startDate: LocalDateTime
    private var drawMode: DrawMode
    /**
     * Read-only outside the class; it mirrors the last push setter call and drives
     * togglePushState.
     */
    var pushEnabled = false
        private set
    /**
     * When non-null in KICKER mode, overrides the outline, ear and icon colors.
     */
    var forceColor: Int? = null
        private set
    var meinKickerEnabled: Boolean = false
        private set
    /**
     * Set only by bind(KUiAlarmClockData); adds a video badge in the bottom-right corner in icon
     * and big-text modes.
     */
    private var showVideo: Boolean = false

    init {
        currentMinute = -1
        sportstype = Sportstype.UNDEFINED
        currentRoundDefinition = RoundDefinition.BEFORE
        // In layout preview, uses LocalDateTime.MIN instead of reading the clock.
        startDate = if (!isInEditMode) LocalDateTime.now() else LocalDateTime.MIN
        drawMode = DrawMode.NORMAL

        bounds = Rect()
        innerRect = RectF()
        outerRect = RectF()
        earLeftRect = RectF()
        earRightRect = RectF()

        circleOutlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circleOutlinePaint.style = Paint.Style.STROKE
        circleOutlinePaint.color = AlarmClockHelper.getKickerGrayDark(context)

        filledCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        filledCirclePaint.style = Paint.Style.FILL
        filledCirclePaint.color = AlarmClockHelper.getKickerGrayDark(context)

        earPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        earPaint.style = Paint.Style.FILL_AND_STROKE
        // Two density-independent pixels truncated to whole pixels, e.g. density 2.625 gives 5.25
        // and so a 5 px stroke.
        earPaint.strokeWidth = (2 * resources.displayMetrics.density).toInt().toFloat()
        earPaint.color = AlarmClockHelper.getKickerGrayDark(context)

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.style = Paint.Style.FILL
        textPaint.color = AlarmClockHelper.getKickerGrayDark(context)
        textPaint.textAlign = Paint.Align.CENTER
        // Custom typefaces come from the ViewStyleHelper singleton and are skipped in layout
        // preview, where the default typeface stays.
        if (!isInEditMode) textPaint.typeface = ViewStyleHelper.getInstance().typefaceNormalBold

        extraTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        extraTextPaint.style = Paint.Style.FILL
        extraTextPaint.color = AlarmClockHelper.getKickerRed(context)
        extraTextPaint.textAlign = Paint.Align.RIGHT
        if (!isInEditMode) extraTextPaint.typeface = ViewStyleHelper.getInstance().typefaceNormalBold

        textBigPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textBigPaint.style = Paint.Style.FILL
        textBigPaint.color = AlarmClockHelper.getKickerBlack(context)
        textBigPaint.textAlign = Paint.Align.CENTER
        textBigPaint.isAntiAlias = true
        if (!isInEditMode) textBigPaint.typeface = ViewStyleHelper.getInstance().typefaceNormalExtraBoldCond

        iconTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        iconTextPaint.style = Paint.Style.FILL
        iconTextPaint.color = AlarmClockHelper.getKickerGrayDark(context)
        iconTextPaint.textAlign = Paint.Align.CENTER
        iconTextPaint.isAntiAlias = true
        if (!isInEditMode) iconTextPaint.typeface = ViewStyleHelper.getInstance().typefaceIcon

        videoIconTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        videoIconTextPaint.style = Paint.Style.FILL
        videoIconTextPaint.color = AlarmClockHelper.getKickerRed(context)
        videoIconTextPaint.textAlign = Paint.Align.CENTER
        videoIconTextPaint.isAntiAlias = true
        if (!isInEditMode) videoIconTextPaint.typeface = ViewStyleHelper.getInstance().typefaceIcon

        whitePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        whitePaint.style = Paint.Style.FILL
        whitePaint.color = AlarmClockHelper.getWhite(context)

        overfillCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        overfillCirclePaint.style = Paint.Style.FILL
        overfillCirclePaint.color = AlarmClockHelper.getKickerBlueDark(context)
    }

    /**
     * All sizes are fractions of height, so the badge scales with the view; for a height of 100 px
     * the segments span radii 32 to 39, the outline stroke is 5 px and the minute text is 30 px.
     * DrawMode.NONE falls into the empty else branch and draws nothing beyond the base View.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)

        // Each period gets an equal share of AlarmClockHelper.DEGREES_360: half for SOCCER's two
        // rounds, a quarter for BASKETBALL's four.
        val degreesToDraw = AlarmClockHelper.DEGREES_360 / sportstype.rounds
        val innerRadius = height * .32f
        val outerRadius = height * .39f

        circleOutlinePaint.strokeWidth = height * .05f
        textPaint.textSize = height * .3f
        extraTextPaint.textSize = height * .3f

        val circleCenterX = circleCenterX()
        val circleCenterY = circleCenterY()

        innerRect.set(
                circleCenterX - innerRadius,
                circleCenterY - innerRadius,
                circleCenterX + innerRadius,
                circleCenterY + innerRadius)

        outerRect.set(
                circleCenterX - outerRadius,
                circleCenterY - outerRadius,
                circleCenterX + outerRadius,
                circleCenterY + outerRadius)

        // Depends only on the ratio of the two radii, so it is the same for every height.
        val innerDegreeOffset = calcInnerDegreeOffset(innerRadius, outerRadius)

        when (drawMode) {
            // BEFORE shows the start time as a clock face. The four soccer END rounds show the
            // segments with a red halftime icon instead of the minute. Every other round shows the
            // segments plus the minute or label text.
            DrawMode.NORMAL -> when (currentRoundDefinition) {
                RoundDefinition.BEFORE -> {
                    drawClock(canvas, outerRadius)
                }
                RoundDefinition.SOCCER_FIRST_HALF_END, RoundDefinition.SOCCER_SECOND_HALF_END, RoundDefinition.SOCCER_OVERTIME_FIRST_HALF_END, RoundDefinition.SOCCER_OVERTIME_SECOND_HALF_END -> {
                    drawStatics(canvas, degreesToDraw, innerDegreeOffset, outerRect)
                    drawFilling(canvas, degreesToDraw, innerDegreeOffset, innerRect, outerRect)
                    // The icon is drawn at height/2.4 and shifted 2dp downward, which is toward
                    // the ring center, since the ring sits below the view center.
                    drawIcon(canvas,
                            AlarmClockHelper.getHalftimeIcon(context),
                            false,
                            2.4f,
                            AlarmClockHelper.getKickerRed(context),
                            (2 * resources.displayMetrics.density).toInt(),
                            null)
                }
                else -> {
                    drawStatics(canvas, degreesToDraw, innerDegreeOffset, outerRect)
                    drawFilling(canvas, degreesToDraw, innerDegreeOffset, innerRect, outerRect)
                    drawText(canvas)
                }
            }
            DrawMode.FAB_CLOCK -> drawClock(canvas, outerRadius)
            // Rounds with overrideIcon show their label in large type instead of the mode's icon;
            // e.g. SOCCER_OVERTIME_SECOND_HALF_END shows "n.V.".
            DrawMode.COMPLETED -> if (currentRoundDefinition.overrideIcon) {
                drawBigText(canvas, currentRoundDefinition.text)
            } else {
                drawIcon(canvas, AlarmClockHelper.getCompleteIcon(context))
            }
            DrawMode.ANALYSE -> if (currentRoundDefinition.overrideIcon) {
                drawBigText(canvas, currentRoundDefinition.text)
            } else {
                drawIcon(canvas, AlarmClockHelper.getAnalysisIcon(context))
            }
            DrawMode.CANCELED -> if (currentRoundDefinition.overrideIcon) {
                drawBigText(canvas, currentRoundDefinition.text)
            } else {
                drawIcon(canvas, AlarmClockHelper.getCanceledIcon(context))
            }
            // forceColor is written into the shared outline and ear paints and stays there until
            // setMainColor runs again through setDrawMode or a push setter.
            DrawMode.KICKER -> {
                if (forceColor != null) {
                    val col = forceColor as Int
                    circleOutlinePaint.color = col
                    earPaint.color = col
                }
                drawOuterLine(canvas, outerRadius)
                drawEars(canvas)
                // The icon color falls back from forceColor to red when meinKickerEnabled, and to
                // gray otherwise. The icon is drawn at height/2.4, nudged 1dp down and 0.5dp
                // right.
                drawIcon(
                        canvas,
                        AlarmClockHelper.getKickerIcon(context),
                        false,
                        2.4f,
                        forceColor
                                ?: if (meinKickerEnabled)
                                    AlarmClockHelper.getKickerRed(context)
                                else
                                    AlarmClockHelper.getKickerGrayDark(context),
                        (1 * resources.displayMetrics.density).toInt(),
                        (.5f * resources.displayMetrics.density).toInt())
            }
            else -> { }
        }
    }

    /**
     * Draws a glyph from the icon typeface centered in the view, then the video badge when
     * showVideo is set. The text size is height divided by heightFraction, so the default of 1
     * uses the full height and 2.4 about 42% of it. A null icon returns before anything, including
     * the badge. forceVideoIcon skips the main glyph but still draws the badge.
     */
    private fun drawIcon(
            canvas: Canvas?,
            icon: String?,
            forceVideoIcon: Boolean = false,
            heightFraction: Float? = null,
            overwriteColor: Int? = null,
            marginTop: Int? = null,
            marginStart: Int? = null) {

        icon ?: return

        iconTextPaint.textSize = (heightFraction ?: 1.0f).let { height / it }
        // The color is reset on every call, so a color passed by one caller does not carry over to
        // the next.
        iconTextPaint.color = overwriteColor ?: AlarmClockHelper.getKickerGrayDark(context)

        // Half the measured glyph height is added to the baseline so the glyph sits around centerY
        // instead of above it.
        iconTextPaint.getTextBounds(icon, 0, icon.length, bounds)

        if (!forceVideoIcon)
            canvas?.drawText(
                icon,
                centerX() + (marginStart ?: 0),
                centerY() + bounds.height() / 2 + (marginTop ?: 0),
                iconTextPaint)

        // The badge glyph is half the view height, its baseline is on the bottom edge, and it is
        // centered half its width in from the right edge over a white disc whose radius is a
        // quarter of the glyph width, at three quarters of the height. For 100 px height and a 40
        // px wide glyph, the disc has radius 10 at (width - 20, 75).
        if (showVideo) {
            val videoIcon = AlarmClockHelper.getVideoIcon(context)
            videoIconTextPaint.textSize = height / 2f
            videoIconTextPaint.getTextBounds(videoIcon, 0, videoIcon.length, bounds)

            val centerX = bottomRightX() - bounds.width() / 2f
            val centerY =  (bottomRightY() / 4f) * 3f

            canvas?.drawCircle(centerX, centerY, bounds.width() / 4f, whitePaint)
            canvas?.drawText(videoIcon, centerX, bottomRightY().toFloat(), videoIconTextPaint)
        }
    }

    /**
     * Large centered label at height/2.1; with showVideo it reuses drawIcon with forceVideoIcon,
     * so only the badge is added.
     */
    private fun drawBigText(canvas: Canvas?, text: String) {
        textBigPaint.textSize = height / 2.1f
        textBigPaint.getTextBounds(text, 0, text.length, bounds)

        canvas?.drawText(text, centerX(), centerY() + bounds.height() / 2, textBigPaint)
        if (showVideo) drawIcon(canvas, AlarmClockHelper.getCompleteIcon(context), true)
    }

    /**
     * Minute-showing rounds return the minute as text, or an empty string for 0 and -1; other
     * rounds return their fixed label, e.g. ICEHOCKEY_OVERTIME_START returns "OT".
     */
    private fun getCurrentText(): String {
        return if (currentRoundDefinition.shouldDisplayMinute) {
            if (currentMinute == 0 || currentMinute == -1) "" else currentMinute.toString()
        } else currentRoundDefinition.text
    }

    /**
     * Yields "+n" only when the round shows minutes and the extra time is non-null and non-zero; 3
     * gives "+3", while 0 or a round such as SOCCER_PENALTY_SHOOTOUT_START gives null.
     */
    private fun getExtraText(): String? {
        return currentMinuteExtraTime
                ?.takeIf { currentRoundDefinition.shouldDisplayMinute && it != 0 }
                ?.let { "+$it" }
    }

    private fun drawText(canvas: Canvas?) {
        val currentText = getCurrentText()
        val extraText = getExtraText()

        // The white rectangle covers the right half of the top 40% of the view, masking the ear
        // and ring underneath. The red text is then right-aligned to the right edge, with its
        // baseline at 30% of the height.
        if (extraText != null) {
            val rightStartX = width / 2f
            val bgHeight = height * .4f
            val textY = height * .3f

            canvas?.drawRect(rightStartX, 0f, width.toFloat(), bgHeight, whitePaint)
            canvas?.drawText(extraText, width.toFloat(), textY, extraTextPaint)
        }

        // The baseline is 9% of the height below the ring center, placing the center-aligned
        // 30%-high text inside the ring.
        canvas?.drawText(currentText, circleCenterX(), circleCenterY() + height * .09f, textPaint)
    }

    /**
     * Only the hour and minute of startDate are used. The hour hand adds the fraction of the hour,
     * so 3:30 points halfway between 3 and 4.
     */
    private fun drawClock(canvas: Canvas?, outerRadius: Float) {
        val minutes = startDate.minute
        val hours = startDate.hour + (startDate.minute / 60f)

        drawOuterLine(canvas, outerRadius)
        drawHourLine(canvas, hours)
        drawMinuteLine(canvas, minutes)
        drawEars(canvas)
    }

    private fun drawOuterLine(canvas: Canvas?, outerRadius: Float) {
        canvas?.drawCircle(circleCenterX(), circleCenterY(), outerRadius, circleOutlinePaint)
    }

    /**
     * Converts through the system default time zone before delegating.
     */
    @Deprecated(message = "Date is deprecated - use LocalDateTime instead", replaceWith = ReplaceWith("setDate(LocalDateTime.ofInstant(Instant.ofEpochMilli(date.time), ZoneId.systemDefault()))", imports = [ "org.threeten.bp.LocalDateTime", "org.threeten.bp.Instant", "org.threeten.bp.ZoneId" ]))
    fun setDate(date: Date) {
        setDate(LocalDateTime.ofInstant(Instant.ofEpochMilli(date.time), org.threeten.bp.ZoneId.systemDefault()))
    }

    /**
     * Resetting sport and round to UNDEFINED/BEFORE makes NORMAL mode draw the clock face. No
     * invalidate happens here, so the new time appears on the next redraw.
     */
    fun setDate(date: LocalDateTime) {
        startDate = date
        sportstype = Sportstype.UNDEFINED
        currentRoundDefinition = RoundDefinition.BEFORE
    }

    /**
     * Both branches apply the same gray, so any mode replaces a red push color set earlier. Call
     * setPushState afterwards when the push color must remain; this method also does not
     * invalidate.
     */
    fun setDrawMode(mode: DrawMode) {
        drawMode = mode
        when (drawMode) {
            DrawMode.FAB_CLOCK -> setMainColor(ContextCompat.getColor(context, R.color.gray_dark))
            else -> setMainColor(ContextCompat.getColor(context, R.color.gray_dark))
        }
    }

    /**
     * Colors the filled segments, the outline, the clock hands and the ears together; text and
     * icon paints keep their own colors.
     */
    private fun setMainColor(i: Int) {
        filledCirclePaint.color = i
        circleOutlinePaint.color = i
        earPaint.color = i
    }

    /**
     * Canvas angles run clockwise from the positive x axis, so 90 is subtracted to make minute 0
     * point up; minute 15 gives 0 degrees (right) and 30 gives 90 (down). The hand is 0.42 × 0.82
     * ≈ 34% of the height long.
     */
    private fun drawMinuteLine(canvas: Canvas?, minute: Int) {
        val minuteLineLength = height * .42f * .82f
        val minutes = (360 * minute / 60 - 90).toFloat()
        canvas?.drawLine(circleCenterX(),
                circleCenterY(),
                calcEndX(minuteLineLength, minutes),
                calcEndY(minuteLineLength, minutes), circleOutlinePaint)
    }

    /**
     * Twelve hours span the circle, so the 24-hour value 15.5 gives 375 degrees, the same
     * direction as 3.5. The hand is 21% of the height long.
     */
    private fun drawHourLine(canvas: Canvas?, hour: Float) {
        val hourLineLength = height * .42f * .5f
        val hours = (360 * hour / 12 - 90).toFloat()
        canvas?.drawLine(circleCenterX(),
                circleCenterY(),
                calcEndX(hourLineLength, hours),
                calcEndY(hourLineLength, hours), circleOutlinePaint)
    }

    /**
     * Polar to screen coordinates around the ring center; because y grows downward, positive
     * angles turn clockwise.
     */
    private fun calcEndX(radius: Float, degrees: Float): Float {
        return (circleCenterX() + radius * Math.cos(Math.toRadians(degrees.toDouble()))).toFloat()
    }

    private fun calcEndY(radius: Float, degrees: Float): Float {
        return (circleCenterY() + radius * Math.sin(Math.toRadians(degrees.toDouble()))).toFloat()
    }

    /**
     * Draws one segment per entry in roundsToDraw, each starting at its slot measured from the
     * top. Indices at or beyond the sport's rounds use overfillCirclePaint. In soccer overtime,
     * for example, roundsToDraw reaches 3 or 4 while SOCCER has 2, and the start angle simply
     * continues past the regular slots.
     */
    private fun drawFilling(
            canvas: Canvas?,
            degreesToDraw: Float,
            innerDegreeOffset: Float,
            innerRect: RectF,
            outerRect: RectF
    ) {
        for (i in 0 until currentRoundDefinition.roundsToDraw) {
            val startDegrees = i * degreesToDraw - 90

            if (i < sportstype.rounds) {
                drawArcs(canvas, i, degreesToDraw, innerDegreeOffset, innerRect, outerRect, startDegrees, filledCirclePaint)
            } else {
                drawArcs(canvas, i, degreesToDraw, innerDegreeOffset, innerRect, outerRect, startDegrees, overfillCirclePaint)
            }
        }
    }

    /**
     * Outlines every slot of the sport regardless of progress, then the ears. Both arcs are given
     * outerRect, so the outline follows the outer radius only.
     */
    private fun drawStatics(
            canvas: Canvas?,
            degreesToDraw: Float,
            innerDegreeOffset: Float,
            outerRect: RectF
    ) {
        for (i in 0 until sportstype.rounds) {
            val startDegrees = i * degreesToDraw - 90
            drawOutlinePath(canvas, startDegrees, degreesToDraw, outerRect, outerRect, innerDegreeOffset)
        }

        drawEars(canvas)
    }

    private fun drawArcs(
            canvas: Canvas?,
            currRoundCount: Int,
            degreesToDraw: Float,
            innerDegreeOffset: Float,
            innerRect: RectF,
            outerRect: RectF,
            startDegrees: Float,
            paint: Paint
    ) {
        // Rounds before the current one are filled completely; the last drawn round (roundsToDraw
        // - 1) goes through the minute overload of drawFillPath for a partial fill.
        if (currentRoundDefinition.roundsToDraw - 1 > currRoundCount) {
            drawFillPath(canvas, startDegrees, degreesToDraw, innerRect, outerRect, innerDegreeOffset, paint)
        } else if (currentRoundDefinition.roundsToDraw - 1 == currRoundCount) {
            drawFillPath(canvas, startDegrees, degreesToDraw, innerRect, outerRect, innerDegreeOffset, paint, currentMinute)
        }
    }

    /**
     * Keeps only the hour and minute of date, read through the deprecated Date getters in local
     * time, and puts them on today's date.
     */
    @Deprecated("Date is deprecated - use LocalDate instead!")
    fun bind(sportstypeId: Int, roundId: Int, date: Date?, drawMode: DrawMode, currentMinute: Int) {
        bind(sportstypeId, roundId, date?.run { LocalDateTime.now().withHour(hours).withMinute(minutes) }, drawMode, currentMinute)
    }

    @Deprecated(message = "Date is deprecated - use LocalDate instead!")
    fun bind(sportstypeId: Int, roundId: Int, date: Date?, drawMode: DrawMode) {
        bind(sportstypeId, roundId, date?.run { LocalDateTime.now().withHour(hours).withMinute(minutes) }, drawMode)
    }

    /**
     * The delegate call already invalidates, but invalidate only schedules a redraw, so the minute
     * fields assigned afterwards are in place when draw runs.
     */
    fun bind(sportstypeId: Int, roundId: Int, date: LocalDateTime?, drawMode: DrawMode, currentMinute: Int, currentMinuteExtraTime: Int? = null) {
        bind(sportstypeId, roundId, date, drawMode)
        this.currentMinute = currentMinute
        this.currentMinuteExtraTime = currentMinuteExtraTime
    }

    fun bind(sportstypeId: Int, roundId: Int, date: LocalDateTime?, drawMode: DrawMode) {
        initialize(sportstypeId, roundId, date, drawMode)
    }

    /**
     * Push state is applied first so the colors are set before the redraw. A null currentMinute
     * becomes 0, which hides the minute text and fills the current segment completely.
     */
    fun bind(data: KUiAlarmClockData) {
        setPushState(data.pushEnabled)
        showVideo = data.showVideo
        bind(data.sportstype,
                data.currentPeriod,
                data.date,
                getDrawMode(data),
                data.currentMinute ?: 0,
                data.currentMinuteExtraTime)
    }

    private fun initialize(sportstype: Int, round: Int, date: LocalDateTime?, drawMode: DrawMode) {
        // A null date falls back to today at 12:00.
        startDate = date?.let { date } ?: LocalDateTime.now().withHour(12).withMinute(0)
        this.drawMode = drawMode
        // Ids missing from the lookup maps, such as sport id 5, make the !! throw a
        // NullPointerException.
        this.sportstype = Sportstype.fromInt(sportstype)!!
        currentRoundDefinition = RoundDefinition.fromInt(round)!!

        invalidate()

        // Posting defers the work so getHitRect reflects the laid-out position. Any TouchDelegate
        // already on the parent is replaced, since a View holds only one.
        val parent = parent
        if (parent is View) {
            val parentView = parent
            // enlarge the touch area of this view by 10dp on every side
            parentView.post(object : Runnable {
                override fun run() {
                    val hitRect = Rect()
                    // Ten density-independent pixels, e.g. 26 px at density 2.625.
                    val i = (10 * parentView.context.resources.displayMetrics.density).toInt()
                    getHitRect(hitRect)
                    hitRect.top -= i
                    hitRect.bottom += i
                    hitRect.left -= i
                    hitRect.right += i
                    parentView.touchDelegate = TouchDelegate(hitRect, this@AlarmClockView)
                }
            })
        }
    }

    /**
     * NONE, ANALYSE, COMPLETED and CANCELED report false; NORMAL, FAB_CLOCK and KICKER report
     * true.
     */
    fun checkIfClickable(): Boolean {
        return when (drawMode) {
            DrawMode.NONE, DrawMode.ANALYSE, DrawMode.COMPLETED, DrawMode.CANCELED -> false
            else -> true
        }
    }

    /**
     * The first matching flag wins, so hideIcon beats every other flag and hasAnalysis beats
     * isCompleted; data that is both completed and analysed maps to ANALYSE.
     */
    private fun getDrawMode(data: KUiAlarmClockData): DrawMode {
        return when {
            data.hideIcon -> DrawMode.NONE
            data.hasAnalysis -> DrawMode.ANALYSE
            data.isCompleted -> DrawMode.COMPLETED
            data.isCanceled -> DrawMode.CANCELED
            data.showKickerK -> DrawMode.KICKER
            else -> DrawMode.NORMAL
        }
    }

    /**
     * Draws two diagonal strokes inset from the top corners by 4% of the height, each 20% of the
     * height tall and 20% of the width wide. For a 100×100 view the left ear runs from (4,24) to
     * (24,4) and the right from (76,4) to (96,24).
     */
    private fun drawEars(canvas: Canvas?) {
        val viewTopLeftRightEdgeOffset = height * .04f
        val earHeight = centerY() * .4f
        val earWidth = centerX() * .4f

        // draw left ear
        canvas?.drawLine(
                viewTopLeftRightEdgeOffset,
                viewTopLeftRightEdgeOffset + earHeight,
                viewTopLeftRightEdgeOffset + earWidth,
                viewTopLeftRightEdgeOffset + 0f,
                earPaint)

        // draw right ear
        canvas?.drawLine(
                width - viewTopLeftRightEdgeOffset - earWidth,
                viewTopLeftRightEdgeOffset,
                width - viewTopLeftRightEdgeOffset,
                viewTopLeftRightEdgeOffset + earHeight,
                earPaint)
    }

    /**
     * Recolors ring, outline, hands and ears red and redraws.
     */
    fun setPushEnabled() {
        pushEnabled = true
        setMainColor(ContextCompat.getColor(context, R.color.kicker_red))

        invalidate()
    }

    fun setPushDisabled() {
        pushEnabled = false
        setMainColor(ContextCompat.getColor(context, R.color.gray_dark))

        invalidate()
    }

    /**
     * Reads the stored flag, so the new state and its colors are always the opposite of the last
     * push setter call.
     */
    fun togglePushState() {
        if (pushEnabled) {
            setPushDisabled()
        } else {
            setPushEnabled()
        }
    }

    fun setPushState(enabled: Boolean) {
        if (enabled) {
            setPushEnabled()
        } else {
            setPushDisabled()
        }
    }

    /**
     * Only KICKER mode reads these values; a non-null forceColor is copied into the outline and
     * ear paints at the next draw in that mode.
     */
    fun setMeinKickerState(enabled: Boolean, forceColor: Int? = null) {
        meinKickerEnabled = enabled
        this.forceColor = forceColor

        invalidate()
    }

    /**
     * Fills a complete segment. It starts 7 degrees after the slot start and sweeps the slot minus
     * degreesOffsetPerCircle, leaving gaps between neighbors. The inner arc starts
     * innerDegreeOffset - 7 degrees before the outer end and sweeps back. With an offset of about
     * 8.5, it begins about 1.5 degrees short of the outer end and stops about 2.7 degrees past the
     * outer start, which slants the segment ends.
     */
    private fun drawFillPath(
            canvas: Canvas?,
            startDegrees: Float,
            degreesToDraw: Float,
            innerRect: RectF,
            outerRect: RectF,
            innerDegreeOffset: Float,
            paint: Paint
    ) {
        val startOffset = 7f
        val endOffset = AlarmClockHelper.degreesOffsetPerCircle

        val outerStartDegrees = startDegrees + startOffset
        val outerEndDegrees = degreesToDraw - endOffset

        drawArcPath(canvas, outerStartDegrees + outerEndDegrees - (innerDegreeOffset - startOffset), -outerEndDegrees + innerDegreeOffset / 2, outerStartDegrees, outerEndDegrees, innerRect, outerRect, paint)
    }

    /**
     * Partially fills the current segment. Minutes past minuteOffset are divided by the period
     * length: SOCCER_SECOND_HALF_START (45 minutes, offset 45) at minute 60 gives 15/45, a third
     * of the slot, minus degreesOffsetPerCircle. The whole slot is used instead when the minute is
     * 0, when the period length is 0 as in every END round, or when the offset minute is at or
     * below 0 or above the length.
     */
    private fun drawFillPath(
            canvas: Canvas?,
            startDegrees: Float,
            degreesToDraw: Float,
            innerRect: RectF,
            outerRect: RectF,
            innerDegreeOffset: Float,
            paint: Paint,
            currentMinute: Int
    ) {
        val startOffset = 7
        val endOffset = AlarmClockHelper.degreesOffsetPerCircle

        val endMinute: Float
        if (currentMinute != 0) {
            val currMinOffset = currentMinute - currentRoundDefinition.minuteOffset
            val inRangeFactor = (currentRoundDefinition.takeIf {
                it.minutes > 0 && currMinOffset > 0 && currMinOffset <= it.minutes
            }?.let { currMinOffset.toFloat() / it.minutes } ?: 1f)

            endMinute = degreesToDraw * inRangeFactor - endOffset
        } else {
            endMinute = degreesToDraw - endOffset
        }

        val outerStartDegrees = startDegrees + startOffset
        val outerEndDegrees = endMinute

        drawArcPath(canvas, outerStartDegrees + outerEndDegrees - (innerDegreeOffset - startOffset), -outerEndDegrees + innerDegreeOffset / 2, outerStartDegrees, outerEndDegrees, innerRect, outerRect, paint)
    }

    /**
     * outerEndDegrees and innerEndDegrees are sweep angles, not end angles. The outer arc sweeps
     * forward, arcTo adds a straight line to the start of the inner arc, which sweeps back with a
     * negative angle, and close joins the shape back to the outer start, giving a closed ring
     * segment.
     */
    private fun drawArcPath(
            canvas: Canvas?,
            innerStartDegrees: Float,
            innerEndDegrees: Float,
            outerStartDegrees: Float,
            outerEndDegrees: Float,
            innerRect: RectF,
            outerRect: RectF,
            paint: Paint
    ) {
        val path = Path()

        path.arcTo(outerRect, outerStartDegrees, outerEndDegrees)
        path.arcTo(innerRect, innerStartDegrees, innerEndDegrees)

        path.close()

        canvas?.drawPath(path, paint)
    }

    /**
     * With the 0.39/0.32 radius ratio, cos 277° ≈ 0.122 scales to ≈ 0.149; its arccosine is ≈
     * 81.5°, so the result is ≈ 8.5 degrees.
     */
    private fun calcInnerDegreeOffset(innerRadius: Float, outerRadius: Float): Float {
        val cosAlpha = Math.cos(Math.toRadians(277.0)) * outerRadius / innerRadius
        val alpha = Math.toDegrees(Math.acos(cosAlpha))

        return (90 - alpha).toFloat()
    }

    /**
     * Uses the same angle arithmetic as drawFillPath but strokes the path with circleOutlinePaint
     * instead of filling it.
     */
    private fun drawOutlinePath(
            canvas: Canvas?,
            startDegrees: Float,
            degreesToDraw: Float,
            innerRect: RectF,
            outerRect: RectF,
            innerDegreeOffset: Float
    ) {

        val startOffset = 7
        val sectionOuterStartDegrees = startDegrees + startOffset
        val sectionOuterEndDegrees = degreesToDraw - AlarmClockHelper.degreesOffsetPerCircle
        val sectionInnerStartDegrees = sectionOuterStartDegrees + sectionOuterEndDegrees - (innerDegreeOffset - startOffset)
        val sectionInnerEndDegrees = -sectionOuterEndDegrees + innerDegreeOffset / 2

        val path = Path()
        path.arcTo(outerRect, sectionOuterStartDegrees, sectionOuterEndDegrees)
        path.arcTo(innerRect, sectionInnerStartDegrees, sectionInnerEndDegrees)
        path.close()

        canvas?.drawPath(path, circleOutlinePaint)
    }

    private fun centerX(): Float {
        return width / 2f
    }

    private fun centerY(): Float {
        return height / 2f
    }

    private fun bottomRightX(): Int {
        return width
    }

    private fun bottomRightY(): Int {
        return height
    }

    private fun circleCenterX(): Float {
        return centerX()
    }

    /**
     * The ring sits 6.5% of the height below the view center, leaving room above it for the ears.
     */
    private fun circleCenterY(): Float {
        return centerY() + height * .065f
    }

    /**
     * rounds is the number of ring slots drawn for the sport; the ids skip 5, so fromInt(5)
     * returns null.
     */
    enum class Sportstype private constructor(val id: Int, val rounds: Int) {
        UNDEFINED(0, 0),
        SOCCER(1, 2),
        HANDBALL(2, 2),
        ICEHOCKEY(3, 3),
        BASKETBALL(4, 4),
        FOOTBALL(6, 4);

        companion object {
            /**
             * Built once when the companion loads; ids are unique, so no entry overwrites another.
             */
            private val map = HashMap<Int, Sportstype>()

            init {
                for (sportstype in Sportstype.values()) {
                    map[sportstype.id] = sportstype
                }
            }

            fun fromInt(type: Int): Sportstype? {
                val sportstype = map[type]

                return sportstype
            }
        }
    }

    enum class DrawMode {
        NORMAL,
        FAB_CLOCK,
        ANALYSE,
        COMPLETED,
        CANCELED,
        KICKER,
        NONE
    }

    /**
     * minutes is the period length used for partial fill, where 0 means fill the slot completely.
     * minuteOffset is subtracted from currentMinute before that division, and roundsToDraw is how
     * many slots are filled. text is shown when minutes are not, and overrideIcon makes finished
     * modes show text instead of an icon. Ice hockey, basketball and football keep minuteOffset 0,
     * so the raw minute is compared with the period length.
     */
    enum class RoundDefinition private constructor(
            val id: Int,
            val minutes: Int,
            val minuteOffset: Int,
            val shouldDisplayMinute: Boolean,
            val roundsToDraw: Int,
            val text: String,
            val overrideIcon: Boolean = false) {
        BEFORE(0, 0, 0, false, 0, ""),
        SOCCER_FIRST_HALF_START(1, 45, 0, true, 1, "1. HZ"),
        SOCCER_FIRST_HALF_END(2, 0, 45, true, 1, "1. HZ"),
        SOCCER_SECOND_HALF_START(3, 45, 45, true, 2, "2. HZ"),
        SOCCER_SECOND_HALF_END(4, 0, 90, true, 2, "2. HZ"),
        SOCCER_OVERTIME_FIRST_HALF_START(5, 15, 90, true, 3, "1. HZ VL"),
        SOCCER_OVERTIME_FIRST_HALF_END(6, 0, 105, true, 3, "1. HZ VL"),
        SOCCER_OVERTIME_SECOND_HALF_START(7, 15, 105, true, 4, "2. HZ VL"),
        SOCCER_OVERTIME_SECOND_HALF_END(8, 0, 120, true, 4, "n.V.", true),
        SOCCER_PENALTY_SHOOTOUT_START(9, 0, 120, false, 4, "i.E."),
        SOCCER_PENALTY_SHOOTOUT_END(10, 0, 120, false, 4, "i.E.", true),
        HANDBALL_FIRST_HALF_START(11, 30, 0, true, 1, "1. HZ"),
        HANDBALL_FIRST_HALF_END(12, 0, 30, true, 1, "1. HZ"),
        HANDBALL_SECOND_HALF_START(13, 30, 30, true, 2, "2. HZ"),
        HANDBALL_SECOND_HALF_END(14, 0, 60, true, 2, "2. HZ"),
        HANDBALL_OVERTIME_FIRST_HALF_START(15, 5, 60, false, 3, "i.V."),
        HANDBALL_OVERTIME_FIRST_HALF_END(16, 0, 65, false, 3, "i.V."),
        HANDBALL_OVERTIME_SECOND_HALF_START(17, 5, 65, false, 4, "i.V."),
        HANDBALL_OVERTIME_SECOND_HALF_END(18, 0, 70, false, 4, "n.V.", true),
        HANDBALL_PENALTY_SHOOTOUT_START(19, 0, 70, false, 4, "i.S."),
        HANDBALL_PENALTY_SHOOTOUT_END(20, 0, 70, false, 4, "n.S.", true),
        ICEHOCKEY_FIRST_THIRD_START(21, 20, 0, true, 1, "1/3"),
        ICEHOCKEY_FIRST_THIRD_END(22, 0, 0, true, 1, "1/3"),
        ICEHOCKEY_SECOND_THIRD_START(23, 20, 0, true, 2, "2/3"),
        ICEHOCKEY_SECOND_THIRD_END(24, 0, 0, true, 2, "2/3"),
        ICEHOCKEY_THIRD_THIRD_START(25, 20, 0, true, 3, "3/3"),
        ICEHOCKEY_THIRD_THIRD_END(26, 0, 0, true, 3, "3/3"),
        ICEHOCKEY_OVERTIME_START(27, 0, 0, false, 3, "OT"),
        ICEHOCKEY_OVERTIME_END(28, 0, 0, false, 3, "OT", true),
        ICEHOCKEY_PENALTY_SHOOTOUT_START(29, 0, 0, false, 3, "i.P."),
        ICEHOCKEY_PENALTY_SHOOTOUT_END(30, 0, 0, false, 3, "n.P.", true),
        BASKETBALL_FIRST_FOURTH_START(31, 10, 0, true, 1, "1/4"),
        BASKETBALL_FIRST_FOURTH_END(32, 0, 0, true, 1, "1/4"),
        BASKETBALL_SECOND_FOURTH_START(33, 10, 0, true, 2, "2/4"),
        BASKETBALL_SECOND_FOURTH_END(34, 0, 0, true, 2, "2/4"),
        BASKETBALL_THIRD_FOURTH_START(35, 10, 0, true, 3, "3/4"),
        BASKETBALL_THIRD_FOURTH_END(36, 0, 0, true, 3, "3/4"),
        BASKETBALL_FOURTH_THIRD_START(37, 10, 0, true, 4, "4/4"),
        BASKETBALL_FOURTH_THIRD_END(38, 0, 0, true, 4, "4/4"),
        BASKETBALL_OVERTIME_START(39, 0, 0, false, 4, "OT"),
        BASKETBALL_OVERTIME_END(40, 0, 0, false, 4, "OT", true),
        FOOTBALL_FIRST_FOURTH_START(41, 15, 0, true, 1, "1/4"),
        FOOTBALL_FIRST_FOURTH_END(42, 0, 0, true, 1, "1/4"),
        FOOTBALL_SECOND_FOURTH_START(43, 15, 0, true, 2, "2/4"),
        FOOTBALL_SECOND_FOURTH_END(44, 0, 0, true, 2, "2/4"),
        FOOTBALL_THIRD_FOURTH_START(45, 15, 0, true, 3, "3/4"),
        FOOTBALL_THIRD_FOURTH_END(46, 0, 0, true, 3, "3/4"),
        FOOTBALL_FOURTH_THIRD_START(47, 15, 0, true, 4, "4/4"),
        FOOTBALL_FOURTH_THIRD_END(48, 0, 0, true, 4, "4/4"),
        FOOTBALL_OVERTIME_START(49, 0, 0, false, 4, "OT"),
        FOOTBALL_OVERTIME_END(50, 0, 0, false, 4, "OT", true);

        companion object {
            /**
             * Filled once from values(); fromInt returns null for any id not listed.
             */
            private val map = HashMap<Int, RoundDefinition>()

            init {
                for (value in RoundDefinition.values()) {
                    map[value.id] = value
                }
            }

            fun fromInt(type: Int): RoundDefinition? {
                val roundDefinition = map[type]

                return roundDefinition
            }
        }
    }
}
