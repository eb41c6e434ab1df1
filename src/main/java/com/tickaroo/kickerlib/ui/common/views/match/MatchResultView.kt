/*
 * Shows one match result as either the current score, an HTML result text or a date line, with an
 * optional halftime row below it. The view inflates R.layout.match_result. The stored ViewStyle
 * sizes the boxes when styleView runs. bindView then switches child visibilities and fills texts
 * from a KUiMatchResults. The style is shared state that bindView reads twice: it decides whether
 * the halftime row may appear and whether score text is scaled by 1.3. Call styleView before
 * bindView so both calls see the same style; otherwise bindView uses the unapplied
 * MatchResultSmall default.
 */
package com.tickaroo.kickerlib.ui.common.views.match

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.android.core.ContextExt
import com.tickaroo.kickerlib.ui.common.views.R
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchResults
import org.jetbrains.anko.sp
import org.jetbrains.anko.textSizeDimen

class MatchResultView @JvmOverloads constructor (context: Context, attributeSet: AttributeSet? = null) : RelativeLayout(context, attributeSet) {
    /**
     * Each subclass resizes the inflated children or the view itself. Subclasses that cast the
     * view to MatchResultView must only be given a MatchResultView, or the cast throws.
     */
    sealed class ViewStyle {
        /**
         * Read by bindView each time it runs. Only MatchResultHeader returns true, so every other
         * style keeps the halftime container hidden during binding.
         */
        open fun showHalftimeContainer(): Boolean = false

        abstract fun applyStyle(view: View)

        class MatchResultSmall : ViewStyle() {
            override fun applyStyle(view: View) {
                // Widths and heights come from dimension resources, so these boxes keep a fixed
                // size. Only the inner views are resized; the outer view keeps its own layout
                // params.
                val dimenWidth = view.context.resources.getDimensionPixelSize(R.dimen.k_width_match_result_box_small)
                val dimenHeight = view.context.resources.getDimensionPixelSize(R.dimen.k_height_match_result_box_small)

                view.findViewById<LinearLayout>(R.id.match_result_current_container).layoutParams.width = dimenWidth
                view.findViewById<LinearLayout>(R.id.match_result_current_container).layoutParams.height = dimenHeight
                // The result text gets the same width as the score box, so switching between them
                // in bindView does not change the width.
                view.findViewById<TextView>(R.id.match_result_text).layoutParams.width = dimenWidth

                // Layout params were edited in place rather than reassigned, so a layout pass has
                // to be requested explicitly.
                view.requestLayout()
            }
        }

        class MatchResultConference : ViewStyle() {
            override fun applyStyle(view: View) {
                // Converts dp to px by hand; for example, at density 2.0 this gives 104 by 64 px.
                // The outer layoutParams must already exist, so the view has to be attached to a
                // parent first.
                view.layoutParams.width = (52 * view.context.resources.displayMetrics.density).toInt()
                view.layoutParams.height = (32 * view.context.resources.displayMetrics.density).toInt()
                (view as MatchResultView).setResultTextSize(view.sp(15).toFloat())
                view.requestLayout()
            }
        }

        class MatchResultVideoSmall : ViewStyle() {
            override fun applyStyle(view: View) {
                view.layoutParams.width = (46 * view.context.resources.displayMetrics.density).toInt()
                // Height matches the small video play icon, so the result lines up with it in a
                // row.
                view.layoutParams.height = view.context.resources.getDimensionPixelSize(R.dimen.k_video_play_icon_size_small)

                // The inner score box takes the same icon height so its content is centred within
                // the outer height.
                view.findViewById<LinearLayout>(R.id.match_result_current_container).layoutParams.height = view.context.resources.getDimensionPixelSize(R.dimen.k_video_play_icon_size_small)

                (view as MatchResultView).setResultTextSize((13 * view.context.resources.displayMetrics.density).toInt().toFloat())
                // The text size is 13 dp truncated to whole px; at density 2.625 that is 34 px.
                view.requestLayout()
            }
        }

        /**
         * Same shape as MatchResultConference, but 60 by 30 dp wide and high.
         */
        class MatchResultVideoCenter : ViewStyle() {
            override fun applyStyle(view: View) {
                view.layoutParams.width = (60 * view.context.resources.displayMetrics.density).toInt()
                view.layoutParams.height = (30 * view.context.resources.displayMetrics.density).toInt()

                (view as MatchResultView).setResultTextSize(view.sp(15).toFloat())
                view.requestLayout()
            }
        }

        class MatchResultVideoBig : ViewStyle() {
            override fun applyStyle(view: View) {
                view.layoutParams.width = (56 * view.context.resources.displayMetrics.density).toInt()
                // Height follows the big play icon dimension. Text is 15 dp converted to px and
                // truncated.
                view.layoutParams.height = view.context.resources.getDimensionPixelSize(R.dimen.k_video_play_icon_size_big)
                (view as MatchResultView).setResultTextSize((15 * view.context.resources.displayMetrics.density).toInt().toFloat())
                view.requestLayout()
            }
        }

        /**
         * Differs from MatchResultVideoSmall only in its fixed 30 dp height and 15 dp text.
         */
        class MatchResultConferenceImage : ViewStyle() {
            override fun applyStyle(view: View) {
                view.layoutParams.width = (46 * view.context.resources.displayMetrics.density).toInt()
                view.layoutParams.height = (30 * view.context.resources.displayMetrics.density).toInt()
                (view as MatchResultView).setResultTextSize((15 * view.context.resources.displayMetrics.density).toInt().toFloat())
                view.requestLayout()
            }
        }

        class MatchResultBig : ViewStyle() {
            override fun applyStyle(view: View) {
                val dimenWidth = view.context.resources.getDimensionPixelSize(R.dimen.k_match_result_box_width_big)
                view.findViewById<LinearLayout>(R.id.match_result_current_container).layoutParams.width = dimenWidth
                view.findViewById<LinearLayout>(R.id.match_result_current_container).layoutParams.height = view.context.resources.getDimensionPixelSize(R.dimen.k_match_result_box_height_big)
                view.findViewById<TextView>(R.id.match_result_text).layoutParams.width = dimenWidth

                view.requestLayout()
            }

            /**
             * Returns the same value as the default, so this style never shows the halftime row.
             */
            override fun showHalftimeContainer(): Boolean {
                return false
            }
        }

        /**
         * The only style that enables the halftime row. It is also the style that setResult and
         * calcTextSize check to scale text by 1.3.
         */
        class MatchResultHeader : ViewStyle() {
            override fun showHalftimeContainer(): Boolean {
                return true
            }

            override fun applyStyle(view: View) {
                val dimenWidth = (90 * view.context.resources.displayMetrics.density).toInt()
                view.findViewById<LinearLayout>(R.id.match_result_current_container).layoutParams.width = dimenWidth
                view.findViewById<LinearLayout>(R.id.match_result_current_container).layoutParams.height = (41 * view.context.resources.displayMetrics.density).toInt()
                // The halftime box takes the same 90 dp width as the current-score box so the two
                // rows align.
                view.findViewById<LinearLayout>(R.id.match_result_halftime_container).layoutParams.width = dimenWidth

                // The halftime height set here overrides any halftimeContainerHeight attribute
                // applied during init.
                view.findViewById<LinearLayout>(R.id.match_result_halftime_container).layoutParams.height = view.context.resources.getDimensionPixelSize(R.dimen.k_height_match_result_box_halftime)
                view.findViewById<TextView>(R.id.match_result_text).layoutParams.width = dimenWidth

                (view.findViewById<LinearLayout>(R.id.match_result_halftime_container).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = (5 * view.context.resources.displayMetrics.density).toInt()

                // Halftime digits and separator share one 18sp dimension. The separator also gets
                // its own 2 dp bottom margin.
                view.findViewById<TextView>(R.id.match_result_halftime_home_team).textSizeDimen = R.dimen.k_textSize_18sp
                view.findViewById<TextView>(R.id.match_result_halftime_separator).textSizeDimen = R.dimen.k_textSize_18sp
                (view.findViewById<TextView>(R.id.match_result_halftime_separator).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = (2 * view.context.resources.displayMetrics.density).toInt()

                view.findViewById<TextView>(R.id.match_result_halftime_guest_team).textSizeDimen = R.dimen.k_textSize_18sp

                view.requestLayout()
            }
        }
    }

    /**
     * Assigned in init but not applied there. Only styleView calls applyStyle.
     */
    private var viewStyle: ViewStyle
    private var showHalftimeContainer: Boolean
    /**
     * Read from XML in init and kept, but only halftimeContainerHeight is used, and only in init.
     */
    private var resultContainerHeight: Int
    private var halftimeContainerHeight: Int

    init {
        // Inflating first guarantees that every later findViewById, including those in the styles,
        // finds its child.
        RelativeLayout.inflate(context, R.layout.match_result, this)
        showHalftimeContainer = false
        resultContainerHeight = 0
        halftimeContainerHeight = 0
        // In the layout editor the custom attributes are skipped and the fields keep their zero or
        // false defaults.
        if (!isInEditMode) {
            val attrArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.MatchResultView, 0, 0)
            showHalftimeContainer = attrArray.getBoolean(R.styleable.MatchResultView_showHalftimeContainer, false)
            resultContainerHeight = attrArray.getDimensionPixelSize(R.styleable.MatchResultView_resultContainerHeight, 0)
            halftimeContainerHeight = attrArray.getDimensionPixelSize(R.styleable.MatchResultView_halftimeContainerHeight, 0)
            // This sets only the initial state. bindView later shows or hides the container again
            // based on the style and the data.
            findViewById<LinearLayout>(R.id.match_result_halftime_container).visibility = if (!showHalftimeContainer) View.GONE else View.VISIBLE
            if (showHalftimeContainer) {
                // A height of 0 is applied as well if the attribute is missing, so layouts that
                // show the halftime row should set it.
                findViewById<LinearLayout>(R.id.match_result_halftime_container).layoutParams.height = halftimeContainerHeight
            }

            // The TypedArray is recycled only on the branch that obtained it.
            attrArray.recycle()
        }
        viewStyle = ViewStyle.MatchResultSmall()
    }

    /**
     * Stores the style before applying it, so later bindView calls use the same style for their
     * halftime and scaling decisions.
     */
    fun styleView(viewStyle: ViewStyle) {
        this.viewStyle = viewStyle
        viewStyle.applyStyle(this)
    }

    /**
     * Passing null hides the whole view and leaves its children as they were. Each non-null call
     * resets every child visibility it touches, so views can be rebound with new data.
     */
    fun bindView(uiMatchResult: KUiMatchResults?) {
        visibility = if (uiMatchResult != null) View.VISIBLE else View.GONE
        uiMatchResult?.let {
            // Scores are shown when there is no result text, or when the match is displayed in a
            // halftime state, and only if displayResult is set. For example, a null resultText
            // with displayResult true shows the scores; a resultText of "x" with
            // displayStateAsHalftime false does not.
            val showCurrentScore = (it.resultText.isNullOrBlank() || it.displayStateAsHalftime) && it.displayResult

            findViewById<TextView>(R.id.match_result_current_home_team).visibility = if (showCurrentScore) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.match_result_current_guest_team).visibility = if (showCurrentScore) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.match_result_current_separator).visibility = if (showCurrentScore) View.VISIBLE else View.GONE
            // The date is shown exactly when the score digits are not.
            findViewById<TextView>(R.id.match_result_date).visibility = if (showCurrentScore) View.GONE else View.VISIBLE

            // The score box also stays visible for confirmed times, because in that case it holds
            // the date line instead of the digits.
            findViewById<LinearLayout>(R.id.match_result_current_container).visibility = if (showCurrentScore || it.timeConfirmed) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.match_result_text).visibility = if (showCurrentScore || it.timeConfirmed) View.GONE else View.VISIBLE

            // There are three cases: show the scores; for an unconfirmed time, show resultText
            // parsed as HTML in black; for a confirmed time, show the plain resultText as the date
            // in resultTextColor.
            if (showCurrentScore) {
                setResults(findViewById(R.id.match_result_current_home_team), findViewById(R.id.match_result_current_guest_team), findViewById(R.id.match_result_current_separator), uiMatchResult, uiMatchResult)
            } else if (!it.timeConfirmed) {
                val resultText = it.resultText
                val spanned: Spanned? = if (resultText != null) {
                    // FROM_HTML_MODE_LEGACY is available from API 24. Older devices use the
                    // single-argument overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(resultText, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(resultText)
                } else {
                    null
                }
                // A null resultText clears the text view.
                findViewById<TextView>(R.id.match_result_text).text = spanned
                findViewById<TextView>(R.id.match_result_text).setTextColor(ContextCompat.getColor(context, R.color.text_black))
            } else {
                findViewById<TextView>(R.id.match_result_date).text = uiMatchResult.resultText
                findViewById<TextView>(R.id.match_result_date).setTextColor(uiMatchResult.resultTextColor)
            }

            // This override runs after the three cases above. Without a result, only a lone ":"
            // remains in the result text view.
            if (!uiMatchResult.displayResult) {
                findViewById<TextView>(R.id.match_result_date).visibility = View.GONE
                findViewById<LinearLayout>(R.id.match_result_current_container).visibility = View.GONE
                findViewById<TextView>(R.id.match_result_text).text = ":"
                findViewById<TextView>(R.id.match_result_text).visibility = View.VISIBLE
            }

            // The halftime row appears only if the style allows it and there is either a shown
            // score or a result displayed as halftime.
            if (viewStyle.showHalftimeContainer() && (showCurrentScore || it.displayResultAsHalftime)) {
                // A blank halftimeResultText selects the numeric halftime row. Otherwise that text
                // replaces the digits.
                val showHalftimeRow = it.halftimeResultText.isNullOrBlank()
                findViewById<TextView>(R.id.match_result_halftime_home_team).visibility = if (showHalftimeRow) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.match_result_halftime_guest_team).visibility = if (showHalftimeRow) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.match_result_halftime_separator).visibility = if (showHalftimeRow) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.match_result_halftime_text).visibility = if (showHalftimeRow) View.GONE else View.VISIBLE

                if (showHalftimeRow) {
                    // The && binds tighter than ||: the row needs either displayResultAsHalftime
                    // or both halftime scores non-null.
                    val showHalftimeScore = uiMatchResult.displayResultAsHalftime || uiMatchResult.halfTimeHomeScore != null && uiMatchResult.halfTimeGuestScore != null
                    findViewById<LinearLayout>(R.id.match_result_halftime_container).visibility = if (showHalftimeScore) View.VISIBLE else View.GONE

                    if (showHalftimeScore) {
                        // For a result displayed as halftime, the current score is moved into the
                        // halftime row.
                        if (uiMatchResult.displayResultAsHalftime) {
                            findViewById<TextView>(R.id.match_result_halftime_home_team).text = uiMatchResult.currentHomeScore.toString()
                            findViewById<TextView>(R.id.match_result_halftime_guest_team).text = uiMatchResult.currentGuestScore.toString()
                        } else {
                            findViewById<TextView>(R.id.match_result_halftime_home_team).text = uiMatchResult.halfTimeHomeScore.toString()
                            findViewById<TextView>(R.id.match_result_halftime_guest_team).text = uiMatchResult.halfTimeGuestScore.toString()
                        }
                    }
                } else {
                    // The text variant is always made visible, even when the scores would have
                    // hidden it.
                    findViewById<LinearLayout>(R.id.match_result_halftime_container).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.match_result_halftime_text).text = uiMatchResult.halftimeResultText
                }
            } else {
                // Explicitly hiding the container here undoes a visible state left by init or by
                // an earlier bind.
                findViewById<LinearLayout>(R.id.match_result_halftime_container).visibility = View.GONE
            }
        }
    }

    /**
     * Looks up the three current-score views itself and fills them from uiMatchResult.
     */
    private fun setResults(homeText: TextView, guestText: TextView, seperatorText: TextView, uiMatchResult: KUiMatchResults, uiMatchResults: KUiMatchResults) {
        setResult(findViewById(R.id.match_result_current_home_team), uiMatchResult.currentHomeScore.toString(), uiMatchResult)
        setResult(findViewById(R.id.match_result_current_guest_team), uiMatchResult.currentGuestScore.toString(), uiMatchResult)
        // The separator text comes from the string resource R.string.k_match_result_separator.
        setResult(findViewById(R.id.match_result_current_separator), ContextExt.getStringFancy(context, R.string.k_match_result_separator), uiMatchResult)
    }

    /**
     * Sets the text and colour, then returns a size at which the text fits. The returned size is
     * not applied to the view.
     */
    private fun calcTextSize(textView: TextView, text: String, uiMatchResults: KUiMatchResults): Float {
        textView.text = text
        textView.setTextColor(uiMatchResults.resultTextColor)
        // For the header style, the size is scaled by 1.3 and fitted to the full view width.
        return if (viewStyle is ViewStyle.MatchResultHeader) {
            val textSize = textView.textSize * 1.3F
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            correctWidth(textView, textView.width)
        } else {
            // Other styles leave 20 px of slack. For example, a width of 100 fits to 80, while a
            // width of 15 falls back to 15 because 15 - 20 is not positive.
            val desiredWidth = textView.width - 20
            if (desiredWidth > 0) correctWidth(textView, desiredWidth)
            else correctWidth(textView, textView.width)
        }
    }

    /**
     * Applies text, size and colour for one score view.
     */
    private fun setResult(textView: TextView, text: String, uiMatchResults: KUiMatchResults) {
        textView.text = text
        // The size is reset from the dimension first, so the header's 1.3 scaling does not
        // compound across repeated binds.
        textView.textSizeDimen = uiMatchResults.resultTextDimen
        textView.setTextColor(uiMatchResults.resultTextColor)
        if (viewStyle is ViewStyle.MatchResultHeader) {
            // For example, a 20 px size becomes 26 px under MatchResultHeader.
            val textSize = textView.textSize * 1.3F
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    /**
     * Returns a text size at which the text of the TextView fits into the desired width
     */
    private fun correctWidth(textView: TextView, desiredWidth: Int): Float {
        // A separate Paint measures the text so the view's own paint is not changed.
        val textPaint = Paint()
        val bounds = Rect()
        // Measurement uses the view's typeface and its current size in px, so the result matches
        // what the view would draw.
        textPaint.typeface = textView.typeface
        //Use pixels instead of sp

        var textSize = textView.textSize

        Log.d("TAG", "textSize " + textSize + ", " + desiredWidth)
        textPaint.textSize = textSize
        var text = textView.text.toString()
        textPaint.getTextBounds(text, 0, text.length, bounds)
        //Text is too long to be shown?
        while (bounds.width() > desiredWidth) {
            // The size shrinks by 1 px per step until the measured width is no longer greater than
            // desiredWidth. For example, text that is 120 px wide at 40 px size, with a desired
            // width of 100, shrinks step by step until it fits.
            textSize--
            textPaint.textSize = textSize
            textPaint.getTextBounds(text, 0, text.length, bounds)
        }

        Log.d("TAG", "textSize returned with: " + textSize)
        // The result is in px, for use with TypedValue.COMPLEX_UNIT_PX.
        return textSize
    }

    /**
     * Called from the styles through their cast. All sizes are raw px, not sp.
     */
    private fun setResultTextSize(textSize: Float) {
        findViewById<TextView>(R.id.match_result_current_home_team).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        findViewById<TextView>(R.id.match_result_current_guest_team).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        findViewById<TextView>(R.id.match_result_current_separator).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // The date uses two-thirds of the score size; for example, 30 px becomes 20 px.
        findViewById<TextView>(R.id.match_result_date).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / 1.5F)
    }
}
