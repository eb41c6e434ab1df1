package com.tickaroo.kickerlib.ui.model.ext

import android.content.Context
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.util.TypedValue
import android.view.WindowManager
import com.tickaroo.kickerlib.ui.model.R
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * @return A pair Pair<Array<String>, Boolean>
 * The first pair element corresponds to an array containing splitted titles
 * The second pair element is currently always false
 * */
fun String.splitRessortTitle(): Pair<Array<String>, Boolean> {
    // Box labels are removed before any pattern runs, so they never shift a split position.
    val title = removeMediaBoxStrings().trim()
    val resultArray = arrayOfNulls<String>(3)

    // Checks run in this order and the first match wins. The match starts at the comma, so
    // "Bundesliga, 5. Spieltag, Bayern" gives ["Bundesliga", ",", " 5. Spieltag, Bayern"].
    val prioMatcher = Pattern.compile("\\,.*. Spieltag,").matcher(title)
    if(prioMatcher.find()) {
        resultArray[0] = title.substring(0, prioMatcher.start())
        resultArray[1] = title.substring(prioMatcher.start(), prioMatcher.start() + 1)
        resultArray[2] = title.substring(prioMatcher.start() + 1)
        // Unused slots are dropped, so the array holds one to three entries.
        return Pair(resultArray.filterNotNull().toTypedArray(), false)
    }
    val prioMatcher2 = Pattern.compile("\\,.*. Spieltag").matcher(title)
    if(prioMatcher2.find()) {
        resultArray[0] = title.substring(0, prioMatcher2.start())
        resultArray[1] = title.substring(prioMatcher2.start(), prioMatcher2.start() + 1)
        resultArray[2] = title.substring(prioMatcher2.start() + 1)
        return Pair(resultArray.filterNotNull().toTypedArray(), false)
    }

    val amMatcher = Pattern.compile("\\s{1}am\\s{1}").matcher(title)
    if (amMatcher.find()) {
        resultArray[0] = title.substring(0, amMatcher.start())
        // The second part keeps its leading space, e.g. " am Sonntag".
        resultArray[1] = title.substring(amMatcher.start())
        return Pair(resultArray.filterNotNull().toTypedArray(), false)
    }

    // The middle entry is the space plus the dash, so "A - B" gives ["A", " -", " B"].
    val dashMatcher = Pattern.compile("\\s{1}-\\s{1}").matcher(title)
    if (dashMatcher.find()) {
        resultArray[0] = title.substring(0, dashMatcher.start())
        resultArray[1] = title.substring(dashMatcher.start(), dashMatcher.start() + 2)
        resultArray[2] = title.substring(dashMatcher.start() + 2)
        return Pair(resultArray.filterNotNull().toTypedArray(), false)
    }

    val dashEnDashMatcher = Pattern.compile("\\s{1}–\\s{1}").matcher(title)
    if (dashEnDashMatcher.find()) {
        resultArray[0] = title.substring(0, dashEnDashMatcher.start())
        resultArray[1] = title.substring(dashEnDashMatcher.start(), dashEnDashMatcher.start() + 2)
        resultArray[2] = title.substring(dashEnDashMatcher.start() + 2)
        return Pair(resultArray.filterNotNull().toTypedArray(), false)
    }

    // Anchored at the start. If the title is only this phrase, the second entry is an empty
    // string, so two entries remain.
    val devManagerTitlematcher = Pattern.compile("^Das kicker-Managerspiel").matcher(title)
    if (devManagerTitlematcher.find()) {
        resultArray[0] = title.substring(0, devManagerTitlematcher.end())
        resultArray[1] = title.substring(devManagerTitlematcher.end()).trim()
        return Pair(resultArray.filterNotNull().toTypedArray(), false)
    }

    val aktuellMatcher = Pattern.compile("\\s{1}aktuell").matcher(title)
    if(aktuellMatcher.find()) {
        resultArray[0] = title.substring(0, aktuellMatcher.start())
        resultArray[1] = title.substring(aktuellMatcher.start())
        return Pair(resultArray.filterNotNull().toTypedArray(), false)
    }

    val topspielMatcher = Pattern.compile("^Topspiel:\\s{1}").matcher(title)
    if(topspielMatcher.find()) {
        // The "Topspiel: " prefix is dropped and a single entry is returned.
        resultArray[0] = title.substring(topspielMatcher.end())
        return Pair(resultArray.filterNotNull().toTypedArray(), false)
    }

    val rückspielMatcher = Pattern.compile(",\\s{1}Rückspiele").matcher(title)
    if(rückspielMatcher.find()) {
        resultArray[0] = title.substring(0, rückspielMatcher.start())
        resultArray[1] = title.substring(rückspielMatcher.start(), rückspielMatcher.start() + 1)
        resultArray[2] = title.substring(rückspielMatcher.start() + 1)
        return Pair(resultArray.filterNotNull().toTypedArray(), false)
    }


    // With no pattern matched, the whole cleaned title is the only entry.
    return Pair(arrayOf(title), false)
}

private fun String.removeMediaBoxStrings(): String {
    // The ", " variants are replaced first so the separator goes with the label. Reversed, a stray
    // ", " would remain.
    return replace("Mediabox, ", "")
        .replace("Doublebox, ", "")
        .replace("Medienbox, ", "")
        .replace("Newsblock, ", "")
        .replace("Mediabox", "")
        .replace("Doublebox", "")
        .replace("Medienbox", "")
        .replace("Newsblock", "")
}


/**
 * Splits the given [this@splitDocumentHighlightTitle] into two parts.
 * They are ideally split on ', ' (comma-blank).
 * If only a split on ' ' (blank) is possible it favors more words in the first part.
 * If neither a split on ', ' nor ' ' is possible, then the first part is filled with the given
 * String [this@splitDocumentHighlightTitle]
 *
 *
 * Only splits the title if it is too long.
 * Takes into consideration if an icon should be displayed ([hasIcon]) in the space of
 * the TextView ([viewWidth]).
 * The [viewWidth] can be zero. In that case it will determine the screen size.
 */
fun CharSequence.splitDocumentHighlightTitle(
    context: Context,
    viewWidth: Float = 0F,
    hasIcon: Boolean = false,
    typeface: Typeface? = null
): Pair<CharSequence, CharSequence?> {
    // bestimmt initial die Breite
    val width = if (viewWidth > 0) viewWidth else {
        // Without a view width, the full display width is used as the budget.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        size.x.toFloat()
    }

    // bestimmt die Breite unter Beachtung der Margins und evtl Icon
    var currWidth = width -
            context.resources.getDimension(R.dimen.ressort_document_highlight_text_padding_horizontal) * 2

    // Measured once for the whole text with the highlight text size, not the view's own paint.
    val textWidth = textSize(context, typeface).first


    if (hasIcon) {
        // Icon wird eingerechnet
        currWidth -= TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                context.resources.displayMetrics
            )
            .roundToInt()
    }


    var firstCharSequence: CharSequence = ""
    var secondCharSequence: CharSequence? = null
    // check if '- ' or ': ' exists in String. '-' or ':' will be kept
    val index = indexOf("- ")
        .takeIf { it > -1 } ?: indexOf(": ")
    // "- " is preferred over ": ". This split ignores width: the mark stays in the first part and
    // the following space is dropped, e.g. "A: B" gives ("A:", "B").
    if (index > -1) {
        // this is safe because text.length is guaranteed to be greater than index + 0
        firstCharSequence = subSequence(0, index + 1)
        secondCharSequence = subSequence(index + 2, length)

    } else if (textWidth < currWidth) {
        // nicht trennen, wenn die Headline reinpasst
        firstCharSequence = this
    } else {

        // check if ', ' exists in String. first part will end with and include ','
        val pairIndex = indexOf(", ").takeIf { it > -1 }

        // splits at ', '
        if (pairIndex != null) {
            // "A, B" gives ("A,", "B"). Only the first ", " is used.
            firstCharSequence = subSequence(0, pairIndex + 1)
            // this is safe because text.length is guaranteed to be greater than split + 1
            secondCharSequence = subSequence(pairIndex + 2, length)
        } else {

            // splits at ' '
            val split = split(" ")

            // the first part may take up to half of the text width
            var maxLines = textWidth / 2

            // Mögliche padding des raw Views mit berücksichtigen!
            val pauseRawWidth =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    context.resources.displayMetrics
                ).roundToInt() // padding

            // This is a pixel budget, not a line count. With textWidth 600 and 5dp = 10 px, it is
            // 290.
            maxLines -= pauseRawWidth

            if (split.isNotEmpty()) {

                // once a token no longer fits, all following tokens go to the second part
                var fillFirst = true
                split.forEach { token ->
                    if (fillFirst) {
                        // The first token always fills the first part, even if too wide. Once this
                        // turns false, it stays false.
                        fillFirst = firstCharSequence.isEmpty() || firstCharSequence.textSize(
                            context, typeface
                        ).first + token.textSize(context, typeface).first < maxLines
                    }
                    if (fillFirst) {
                        firstCharSequence = "$firstCharSequence${if (firstCharSequence.isNotEmpty()) " " else ""}$token"
                    } else {
                        secondCharSequence = if (secondCharSequence.isNullOrEmpty()) {
                            "$token"
                        } else {
                            "$secondCharSequence $token"
                        }

                    }
                }
            }
        }
    }
    // The second part is null whenever no split happened.
    return Pair(firstCharSequence, secondCharSequence)
}

fun String.textSize(context: Context, typeface: Typeface? = null): Pair<Int, Int> {

    val paint = Paint()
    val bounds = Rect()

    paint.getTextBounds(this, 0, length, bounds)
    paint.typeface = typeface
    paint.textSize = context.resources
        .getDimension(R.dimen.ressort_document_highlight_textsize)

    // Width comes from measureText after typeface and size are set.
    val width = paint.measureText(this).toInt()
    val heigth = bounds.height()

    return Pair(width, heigth)
}

fun CharSequence.textSize(context: Context, typeface: Typeface? = null): Pair<Int, Int> {
    // toString drops any spans, so styled text is measured as plain text.
    return toString().textSize(context, typeface)
}
