/*
 * Maps each icon-font glyph to a string resource. toString(context) resolves that resource to the
 * text drawn in the icon font.
 */
package com.tickaroo.kickerlib.uiv6.resources

import android.content.Context

/**
 * Glyphs of the icon font (R.font.icomoon); each names the string that holds its character.
 */
enum class IconFontIcon(val stringRes: Int) {
    Result(R.string.k_icon_font_icon_result),
    Canceled(R.string.k_icon_font_icon_canceled),
    Analysis(R.string.k_icon_font_icon_analysis),
    KickerK(R.string.k_icon_font_icon_kicker_k),
    HalfTime(R.string.k_icon_font_icon_half_time),
    Video(R.string.k_icon_font_icon_video)
}

/**
 * This is an extension, not an override, so it needs a Context. A plain toString() still returns
 * the enum name.
 */
fun IconFontIcon.toString(context: Context): String = context.getString(stringRes)
