/*
 * String helpers for web views and titles. addWebViewHashTag strips every listed platform hash tag
 * from the string and appends one chosen from dark mode, tablet and ad settings.
 * buildTitleWithSmallerSubtitle joins a title and subtitle, drawing the subtitle part smaller and
 * in the subheadline color.
 */
package com.tickaroo.kickerlib.uiv6.core.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.uiv6.common.R

fun String.addWebViewHashTag(context: Context, showAds: Boolean): String {
    // longer tags first so their shorter prefixes don't leave remnants behind
    var adapted = replace("#androiddarkuniversaladfree", "")
            .replace("#androiddarkuniversal", "")
            .replace("#androiddarkadfree", "")
            .replace("#androiddark", "")
            .replace("#androiduniversaladfree", "")
            .replace("#androiduniversal", "")
            .replace("#androidadfree", "")
            .replace("#android", "")
            .replace("#iphoneadfree", "")
            .replace("#iphone", "")
    // Dark mode inserts "dark" into the tag, e.g. "#androiddarkadfree".
    val postFix = if (context.isDarkModeEnabled()) "dark" else ""
    // A tablet with ads gets "#android[dark]universal" and a phone with ads gets "#android[dark]";
    // without ads, the same tags get "adfree" appended.
    adapted += if (showAds) {
        if (ViewStyleHelper.instance.isTablet) {
            "#android" + postFix + "universal"
        } else {
            "#android$postFix"
        }
    } else {
        if (ViewStyleHelper.instance.isTablet) {
            "#android" + postFix + "universaladfree"
        } else {
            "#android" + postFix + "adfree"
        }
    }

    return adapted
}

/**
 * Returns the plain title or subtitle if only one is non-blank, null if both are blank, and
 * otherwise a styled text holding both.
 */
fun buildTitleWithSmallerSubtitle(
        context: Context,
        title: String?, subTitle: String?,
        split: String = ", "
): CharSequence? =
        if (title.isNullOrBlank() || subTitle.isNullOrBlank()) {
            if (!title.isNullOrBlank()) {
                title
            } else if (!subTitle.isNullOrBlank()) {
                subTitle
            } else {
                null
            }
        } else {
            SpannableStringBuilder("$title$split$subTitle")
                    .apply {
                        // The span starts one past the title, so with the default ", " split it
                        // covers the space and the subtitle: "Bayern, Munich" styles indices 7 to
                        // 14.
                        setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.k_text_subheadline)),
                                title.length + 1,
                                length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        setSpan(
                                RelativeSizeSpan(0.9F),
                                title.length + 1,
                                length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
        }
