/*
 * Hands out icon-font glyph strings and theme colors for the alarm clock views. Each color getter
 * resolves its color once, caches it in a shared field, and returns the cached value until a dark
 * mode switch is detected. All getters share one mode flag, so whichever getter first sees a
 * switch clears every cached color for the others. The icon getters cache nothing and convert
 * their glyph on every call.
 */
package com.tickaroo.kickerlib.uiv6.views.alarmclock

import android.content.Context
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.uiv6.common.views.R
import com.tickaroo.kickerlib.uiv6.core.utils.isDarkModeEnabled
import com.tickaroo.kickerlib.uiv6.resources.IconFontIcon
import com.tickaroo.kickerlib.uiv6.resources.toString

object AlarmClockHelper {

    /**
     * 360 degrees
     */
    const val DEGREES_360 = 360F

    /**
     * The offset between two circles in degree
     */
    const val degreesOffsetPerCircle = 14

    /**
     * This starts as false, so in dark mode the first getter that checks the mode reports a switch
     * once, even though nothing was cached under light mode.
     */
    private var wasDarkModeEnabled = false

    /**
     * A null value means the color has not been resolved since start-up or since the last mode
     * switch.
     */
    private var colorKickerGrayDark: Int? = null
    private var colorKickerBlack: Int? = null
    private var colorKickerRed: Int? = null
    private var colorWhite: Int? = null
    private var colorKickerBlueDark: Int? = null

    /**
     * Stores the current mode on every call. After a switch, only the first caller gets true, and
     * every cached color is dropped, so the other getters resolve theirs again too.
     */
    private fun hasDarkModeChanged(context: Context): Boolean {
        val darkModeEnabled = context.isDarkModeEnabled()
        val ret = darkModeEnabled != wasDarkModeEnabled
        wasDarkModeEnabled = darkModeEnabled
        if (ret) {
            colorKickerGrayDark = null
            colorKickerBlack = null
            colorKickerRed = null
            colorWhite = null
            colorKickerBlueDark = null
        }
        return ret
    }

    /**
     * The icon getters do not depend on the mode check and always convert their glyph again.
     */
    fun getCompleteIcon(context: Context): String {
        return IconFontIcon.Result.toString(context)
    }

    fun getCanceledIcon(context: Context): String {
        return IconFontIcon.Canceled.toString(context)
    }

    fun getAnalysisIcon(context: Context): String {
        return IconFontIcon.Analysis.toString(context)
    }

    fun getKickerIcon(context: Context): String {
        return IconFontIcon.KickerK.toString(context)
    }

    fun getHalftimeIcon(context: Context): String {
        return IconFontIcon.HalfTime.toString(context)
    }

    fun getVideoIcon(context: Context): String {
        return IconFontIcon.Video.toString(context)
    }

    fun getKickerGrayDark(context: Context): Int {
        val color = colorKickerGrayDark
        // Because of the short-circuit, the first fetch after a reset skips the mode check and
        // leaves the flag as it is. In dark mode, for example, the first call resolves the color,
        // the second sees true against false, clears the cache and resolves again, and later calls
        // return the cache.
        return if (color == null || hasDarkModeChanged(context)) {
            ContextCompat.getColor(context, R.color.k_text_headline).also { colorKickerGrayDark = it }
        } else {
            color
        }
    }

    fun getKickerBlack(context: Context): Int {
        val color = colorKickerBlack
        return if (color == null || hasDarkModeChanged(context)) {
            ContextCompat.getColor(context, R.color.k_text).also { colorKickerBlack = it }
        } else {
            color
        }
    }

    fun getKickerRed(context: Context): Int {
        val color = colorKickerRed
        return if (color == null || hasDarkModeChanged(context)) {
            ContextCompat.getColor(context, R.color.kicker_red).also { colorKickerRed = it }
        } else {
            color
        }
    }

    fun getWhite(context: Context): Int {
        val color = colorWhite
        return if (color == null || hasDarkModeChanged(context)) {
            ContextCompat.getColor(context, R.color.white).also { colorWhite = it }
        } else {
            color
        }
    }

    fun getKickerBlueDark(context: Context): Int {
        val color = colorKickerBlueDark
        return if (color == null || hasDarkModeChanged(context)) {
            ContextCompat.getColor(context, R.color.kicker_blue_dark).also { colorKickerBlueDark = it }
        } else {
            color
        }
    }
}
