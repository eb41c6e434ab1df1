/*
 * Binds a match's score, time or text, plus an optional halftime line, into views found by fixed
 * ids, then chooses the container background. bindResultsView first decides whether scores are
 * shown and sets the main views' visibility and text through setText. When the result must not be
 * displayed, it replaces all of that with a lone "-". It then works out whether the halftime row
 * has anything to show. That answer both toggles the row and selects the halftime variant of the
 * background drawable. The background is always applied to the view found by containerId, even
 * when the text views are looked up in root.
 */
package com.tickaroo.kickerlib.uiv6.views.plugins

import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.tickaroo.kickerlib.kotlin.setVisible
import com.tickaroo.kickerlib.uiv6.common.views.R
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchResults

interface PluginMatchResults {

    fun bindResultsView(
        root: View,
        results: KUiMatchResults,
        showMoreInfo: Boolean,
        containerId: Int = R.id.match_result_current_container,
        useContainer: Boolean = false,
        textSizeDimen: Int? = null,
        textTextSizeDimen: Int? = null,
        overrideBackgroundDrawable: Int? = null
    ) {
        // containerId must resolve under root in every case, because the background is set on it.
        // Assigning the lookup to a non-null View makes a missing view fail here.
        val containerView: View = root.findViewById(containerId)
        val neededContainer: View = if (useContainer) containerView else root
        val context = neededContainer.context
        val homeResultText: TextView = neededContainer.findViewById(R.id.match_result_home)
        val separatorText: TextView = neededContainer.findViewById(R.id.match_result_separator)
        val guestResultText: TextView = neededContainer.findViewById(R.id.match_result_guest)
        val timeText: TextView = neededContainer.findViewById(R.id.match_result_date)
        val extraText: TextView = neededContainer.findViewById(R.id.match_result_text)
        // Only the halftime container is nullable. The four halftime text views below are read
        // only when this container exists.
        val halftimeContainer: View? = neededContainer.findViewById(R.id.match_result_halftime_container)
        val htHomeResultText = neededContainer.findViewById<TextView>(R.id.match_result_halftime_home_team)
        val htSeparatorText = neededContainer.findViewById<TextView>(R.id.match_result_halftime_separator)
        val htGuestResultText = neededContainer.findViewById<TextView>(R.id.match_result_halftime_guest_team)
        val htExtraText = neededContainer.findViewById<TextView>(R.id.match_result_halftime_text)

        // Scores show only when displayResult is set and there is no result text or the state is
        // shown as halftime. Example: a resultText of "20:30" with displayStateAsHalftime false
        // yields false, so the time or text view is used instead.
        val isMatchRunningOrCompletlyFinished = (results.resultText.isNullOrBlank() || results.displayStateAsHalftime) && results.displayResult
        homeResultText.isVisible = isMatchRunningOrCompletlyFinished
        separatorText.isVisible = isMatchRunningOrCompletlyFinished
        guestResultText.isVisible = isMatchRunningOrCompletlyFinished
        // When scores are hidden, timeConfirmed picks between the plain time view and the HTML
        // text view, so exactly one of them is visible.
        timeText.isVisible = !isMatchRunningOrCompletlyFinished && results.timeConfirmed
        extraText.isVisible = !isMatchRunningOrCompletlyFinished && !results.timeConfirmed

        // main results
        if (isMatchRunningOrCompletlyFinished) {
            setText(homeResultText, results.currentHomeScore.toString(), results.resultTextColor, textSizeDimen ?: results.resultTextDimen)
            setText(guestResultText, results.currentGuestScore.toString(), results.resultTextColor,
                textSizeDimen ?: results.resultTextDimen)
            setText(separatorText, context.getString(R.string.k_match_result_separator), results.resultTextColor, textSizeDimen ?: results.resultTextDimen)
        } else {
            if (!results.timeConfirmed) {
                // The result text is parsed as HTML. API 24 and up uses the legacy flag mode, and
                // older versions use the single-argument overload. A null resultText clears the
                // view.
                setText(extraText, results.resultText?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(it)
                    }
                }, results.textTextColor, textTextSizeDimen ?: results.textTextSizeDimen)
            } else {
                setText(timeText, results.resultText, results.textTextColor, textTextSizeDimen ?: results.textTextSizeDimen)
            }
        }
        // This runs after the branch above, so a hidden result overrides every visibility set
        // there. The text written into the time or text view is replaced by "-" in the extra view.
        if (!results.displayResult) {
            timeText.isVisible = false
            homeResultText.isVisible = false
            separatorText.isVisible = false
            guestResultText.isVisible = false
            extraText.text = "-"
            extraText.isVisible = true
        }

        // halftime results
        val hasHalfTimeResults = halftimeContainer != null && (results.forceHalftimeText || isMatchRunningOrCompletlyFinished || results.displayResultAsHalftime)

        // A non-blank halftimeResultText takes priority over scores. Halftime scores need both
        // values unless displayResultAsHalftime is set, which shows the current score in the
        // halftime slot. A missing score yields false, which keeps the halftime background variant
        // off.
        val backgroundNeedsHalfTime: Boolean = if (hasHalfTimeResults) {
            val isOnlyShowingText = !results.halftimeResultText.isNullOrBlank()
            htHomeResultText.isVisible = !isOnlyShowingText
            htGuestResultText.isVisible = !isOnlyShowingText
            htSeparatorText.isVisible = !isOnlyShowingText
            htExtraText.isVisible = isOnlyShowingText

            if (isOnlyShowingText) {
                htExtraText.text = results.halftimeResultText
                true
            } else { // show results
                if (results.displayResultAsHalftime || (results.halfTimeHomeScore != null && results.halfTimeGuestScore != null)) {
                    if (results.displayResultAsHalftime) {
                        htHomeResultText.text = results.currentHomeScore.toString()
                        htGuestResultText.text = results.currentGuestScore.toString()
                    } else {
                        htHomeResultText.text = results.halfTimeHomeScore.toString()
                        htGuestResultText.text = results.halfTimeGuestScore.toString()
                    }
                    true
                } else {
                    false
                }
            }
        } else {
            false
        }
        halftimeContainer?.setVisible(backgroundNeedsHalfTime)

        // background
        val backgroundDrawable =
            when {
                overrideBackgroundDrawable != null -> {
                    ContextCompat.getDrawable(context, overrideBackgroundDrawable)
                }
                results.forceBlackResultContainer || (isMatchRunningOrCompletlyFinished && !results.forceGreyResultContainer) -> {
                    if (backgroundNeedsHalfTime) {
                        ContextCompat.getDrawable(context, R.drawable.k_background_match_result_with_halftime)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.k_background_match_result)
                    }
                }
                results.timeConfirmed || results.forceGreyResultContainer -> {
                    if (backgroundNeedsHalfTime) {
                        ContextCompat.getDrawable(context, R.drawable.k_background_match_result_grey_with_halftime)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.k_background_match_result_grey)
                    }
                }
                else -> {
                    null
                }
            }
        containerView.background = backgroundDrawable
    }

    /**
     * A null colour or size leaves the view's current value untouched, so only the text is always
     * replaced.
     */
    fun setText(textView: TextView, text: CharSequence?, textColor: Int?, textSizeDimen: Int?) {
        textView.text = text

        // textColor is a resolved colour (KUiMatchResults), not a resource id
        textColor?.let {
            textView.setTextColor(it)
        }

        textSizeDimen?.let {
            // getDimension already returns pixels, so the size is applied in px to avoid scaling
            // it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(it))
        }
    }
}
