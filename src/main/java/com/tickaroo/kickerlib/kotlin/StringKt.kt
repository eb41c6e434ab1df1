/*
 * String helpers for parsing link parameters, measuring text, decoding HTML, bolding link text and
 * reformatting season ids.
 */
package com.tickaroo.kickerlib.kotlin

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spanned
import kotlin.text.Regex

fun String.getLinkUrlParams(linkTypePrefix: String): List<String> {
    var endIndex = lastIndexOf("@@")
    endIndex = if (endIndex > 0) endIndex else length
    val params = substring(0, endIndex)
            .replace(linkTypePrefix, "")
            .replace("@@", "")
            .split(";")
            .map { it.trim() }
    return params
}

fun String.stripFromParamTitle(paramTitle: String): String =
        replace(paramTitle, "").trim()

/**
 * Overwrites size and typeface on the shared StringObjects.textPaint. The returned width comes
 * from measureText.
 */
fun String.getTextWidth(textSizeInSp: Float, typeface: Typeface = Typeface.DEFAULT_BOLD): Float {
    StringObjects.textPaint.textSize = textSizeInSp
    StringObjects.textPaint.typeface = typeface
    StringObjects.textPaint.getTextBounds(this, 0, length, StringObjects.textRect)
    return StringObjects.textPaint.measureText(this)
}

val String.decodedHtml: Spanned
    get() {
        // Uses the older single-argument overload below API N.
        val decodedTitle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(this)
        return decodedTitle
    }

inline val CharSequence.decodedHtml: Spanned
    get() {
        val decodedTitle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this.toString(), Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(this.toString())
        return decodedTitle
    }

/**
 * Replaces each non-digit character separately, so "1a2" becomes "1-2".
 */
inline val String.seasonIdForPushChannel: String
    get() {
        return replace("\\D".toRegex(), "-")
    }

inline val String.seasonIdForRequest: String
    get() {
        return replace("\\D".toRegex(), "_")
    }

inline val String.seasonIdForText: String
    get() {
        return replace("\\D".toRegex(), "/")
    }

/**
 * Matches from a closing quote, optional space and ">" lazily up to the first "</a>", including
 * newlines. Example: <a href="u">Go</a> becomes <a href="u"><b>Go</b></a>.
 */
val CharSequence.boldLinks: String
    get() = replace(Regex("""" ?>((?:.|\n)+?)</a>"""),
            """"><b>$1</b></a>""")
