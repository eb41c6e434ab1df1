/*
 * Keeps one app-wide styling object that gives views their color resource ids, lazily loaded fonts
 * and device-form flags. Each color id is read and written through a colorPreference delegate
 * keyed by one of the private SP_ constants. Callers must run init before touching instance or the
 * companion useBigLayout, because instance is a Delegates.notNull property that throws
 * IllegalStateException until it is assigned. Display flags are read from boolean resources on
 * every access, so they follow the current resource configuration instead of being cached.
 */
package com.tickaroo.kickerlib.uiv6.core.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.tickaroo.kickerlib.uiv6.common.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleDelegateExt.colorPreference
import kotlin.properties.Delegates

/**
 * Responsible to store and provide common helper methods for styling ui elements
 * Holds the current colors
 */
@Suppress("RemoveExplicitTypeArguments")
class ViewStyleHelper private constructor(val context: Context) {

    // ###### COLORS #######
    var textColorResId: Int by colorPreference(context, SP_VIEW_STYLING_TEXTCOLOR_RESID, R.color.kicker_red)
    /**
     * Each color property sends both get and set to colorPreference under its own key from the
     * companion object, along with a color resource. A property's key string must stay unique and
     * unchanged to keep its value separate from the others.
     */
    var textInBackgroundColorResId: Int by colorPreference(context, SP_VIEW_STYLING_TEXTINBACKGROUNDCOLOR_RESID, R.color.white)
    var backgroundColorResId: Int by colorPreference(context, SP_VIEW_STYLING_BACKGROUNDCOLOR_RESID, R.color.kicker_red)
    var iconFilterColorResId: Int by colorPreference(context, SP_VIEW_STYLING_ICONFILTERCOLOR_RESID, R.color.white)
    var iconBackgroundColorResId: Int by colorPreference(context, SP_VIEW_STYLING_ICONBACKGROUNDCOLOR_RESID, R.color.kicker_red)

    var backgroundWithTextColorResId: Int by colorPreference(context, SP_VIEW_STYLING_BACKGROUNDWITHTEXTCOLOR_RESID, R.color.black)

    var numberBoxBackgroundColorResId: Int by colorPreference(context, SP_VIEW_STYLING_NUMBERBOXBACKGROUNDCOLOR_RESID, R.color.kicker_red)
    var numberBoxTextInBackgroundColorResId: Int by colorPreference(context, SP_VIEW_STYLING_NUMBERBOXTEXTINBACKGROUNDCOLOR_RESID, R.color.white)

    var imageSubtitleBackgroundColorResId: Int by colorPreference(context, SP_VIEW_STYLING_IMAGESUBTITLEBACKGROUNDCOLOR_RESID, R.color.black)
    var imageSubtitleTextInBackgroundColorResId: Int by colorPreference(context, SP_VIEW_STYLING_IMAGESUBTITLETEXTINBACKGROUNDCOLOR_RESID, R.color.white)

    var rippleColorResId: Int by colorPreference(context, SP_VIEW_STYLING_RIPPLECOLOR_RESID, R.color.kicker_red)
    var lineColorResId: Int by colorPreference(context, SP_VIEW_STYLING_LINECOLOR_RESID, R.color.kicker_red)

    // ###### Fonts ########
    val typefaceIcon: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.icomoon) }
    /**
     * Each typeface is fetched by ResourcesCompat.getFont on first access and then reused. The
     * type is nullable because getFont may return null, and lazy caches that null as well, so a
     * failed load is not retried on this instance.
     */
    val typefaceTipp: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.tippspiel_comic) }
    val typefaceNormal: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.ringside_narrow_book) }
    val typefaceNormalItalic: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.ringside_narrow_book_italic) }
    val typefaceNormalCond: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.ringside_condensed_book) }
    val typefaceNormalBold: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.ringside_narrow_semibold) }
    val typefaceNormalBoldCond: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.ringside_condensed_semibold) }
    val typefaceNormalExtraBoldCond: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.ringside_condensed_bold) }
    val typefaceNormalExtraBold: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.ringside_narrow_bold) }
    val typefaceHeadlineNormal: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.knockout_htf29_junior_liteweight) }
    val typefaceHeadlineBold: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.knockout_htf50_welterweight) }

    /**
     * This is a resolved ARGB color int, not a resource id like the properties above. It is
     * resolved once and is kicker_red whatever the stored color ids hold.
     */
    val iconFontColor: Int by lazy { ContextCompat.getColor(context, R.color.kicker_red) }

    // ###### Display props ####
    val isPhone: Boolean
        get() = context.resources.getBoolean(R.bool.isPhone)

    /**
     * This is defined only as the negation of the isPhone resource, so any configuration whose
     * isPhone is false counts as a tablet.
     */
    val isTablet: Boolean
        get() = !context.resources.getBoolean(R.bool.isPhone)

    val useMarginal: Boolean
        get() = context.resources.getBoolean(R.bool.useMarginal)

    val showMatchdayAd: Boolean
        get() = context.resources.getBoolean(R.bool.showMatchdayAd)

    /**
     * These four flags cross isPhone with isPortrait, so for any one configuration exactly one of
     * them is true.
     */
    val isPhonePortrait: Boolean
        get() = context.resources.getBoolean(R.bool.isPhone) && context.resources.getBoolean(R.bool.isPortrait)

    val isPhoneLandscape: Boolean
        get() = context.resources.getBoolean(R.bool.isPhone) && !context.resources.getBoolean(R.bool.isPortrait)

    val isTabletPortrait: Boolean
        get() = !context.resources.getBoolean(R.bool.isPhone) && context.resources.getBoolean(R.bool.isPortrait)

    val isTabletLandscape: Boolean
        get() = !context.resources.getBoolean(R.bool.isPhone) && !context.resources.getBoolean(R.bool.isPortrait)

    fun useBigLayout(viewWidth: Int): Boolean {
        // getDimension returns pixels as a Float, so viewWidth must be in pixels and is widened to
        // Float for the comparison. The test is strict: if the threshold resolves to 600.0, a
        // width of 600 gets the small layout and 601 gets the big one.
        return viewWidth > context.resources.getDimension(R.dimen.k_width_min_for_big_layout)
    }

    // The same values in the call forms isTablet(), getTypefaceNormal() and the like
    @JvmName("textColorResIdOf") fun getTextColorResId() = textColorResId
    /**
     * Each property already compiles to a JVM method with this name, such as getTypefaceIcon or
     * isTablet. The JvmName avoids that clash, so Java sees these functions as typefaceIconOf and
     * the like, while Kotlin can use either form.
     */
    @JvmName("typefaceIconOf") fun getTypefaceIcon() = typefaceIcon
    @JvmName("typefaceTippOf") fun getTypefaceTipp() = typefaceTipp
    @JvmName("typefaceNormalOf") fun getTypefaceNormal() = typefaceNormal
    @JvmName("typefaceNormalItalicOf") fun getTypefaceNormalItalic() = typefaceNormalItalic
    @JvmName("typefaceNormalCondOf") fun getTypefaceNormalCond() = typefaceNormalCond
    @JvmName("typefaceNormalBoldOf") fun getTypefaceNormalBold() = typefaceNormalBold
    @JvmName("typefaceNormalBoldCondOf") fun getTypefaceNormalBoldCond() = typefaceNormalBoldCond
    @JvmName("typefaceNormalExtraBoldOf") fun getTypefaceNormalExtraBold() = typefaceNormalExtraBold
    @JvmName("typefaceNormalExtraBoldCondOf") fun getTypefaceNormalExtraBoldCond() = typefaceNormalExtraBoldCond
    @JvmName("isTabletOf") fun isTablet() = isTablet
    @JvmName("isPhonePortraitOf") fun isPhonePortrait() = isPhonePortrait
    @JvmName("isPhoneLandscapeOf") fun isPhoneLandscape() = isPhoneLandscape
    @JvmName("isTabletPortraitOf") fun isTabletPortrait() = isTabletPortrait
    @JvmName("isTabletLandscapeOf") fun isTabletLandscape() = isTabletLandscape

    companion object {

        /**
         * These strings are the keys handed to colorPreference, and each color property has its
         * own.
         */
        private const val SP_VIEW_STYLING_RIPPLECOLOR_RESID = "sp_style_ripplecolor_resid"
        private const val SP_VIEW_STYLING_LINECOLOR_RESID = "sp_style_linecolor_resid"

        private const val SP_VIEW_STYLING_TEXTCOLOR_RESID = "sp_style_textcolor_resid"
        private const val SP_VIEW_STYLING_ICONFILTERCOLOR_RESID = "sp_style_iconfiltercolor_resid"

        private const val SP_VIEW_STYLING_BACKGROUNDCOLOR_RESID = "sp_style_backgroundcolor_resid"
        private const val SP_VIEW_STYLING_ICONBACKGROUNDCOLOR_RESID = "sp_style_iconbackgroundcolor_resid"
        private const val SP_VIEW_STYLING_TEXTINBACKGROUNDCOLOR_RESID = "sp_style_textinbackgroundcolor_resid"

        private const val SP_VIEW_STYLING_BACKGROUNDWITHTEXTCOLOR_RESID = "sp_style_backgroundwithtextcolor_resid"

        private const val SP_VIEW_STYLING_NUMBERBOXBACKGROUNDCOLOR_RESID = "sp_style_numberboxbackgroundcolor_resid"
        private const val SP_VIEW_STYLING_NUMBERBOXTEXTINBACKGROUNDCOLOR_RESID = "sp_style_numberboxtextinbackground_resid"

        private const val SP_VIEW_STYLING_IMAGESUBTITLEBACKGROUNDCOLOR_RESID = "sp_style_imagesubtitlebackgroundcolor_resid"
        private const val SP_VIEW_STYLING_IMAGESUBTITLETEXTINBACKGROUNDCOLOR_RESID = "sp_style_imagesubtitletextinbackgroundcolor_resid"

        /**
         * The setter is public and JvmStatic, so the singleton can be replaced from anywhere.
         * Reading it before the first assignment throws.
         */
        @JvmStatic
        var instance: ViewStyleHelper by Delegates.notNull<ViewStyleHelper>()

        /**
         * This is renamed for the JVM because the instance property already produces a getInstance
         * accessor.
         */
        @JvmName("instanceOf")
        fun getInstance() = instance

        @JvmStatic
        fun init(context: Context) {
            // The application context is stored so the singleton does not hold on to an Activity.
            // Calling init again builds a fresh helper, so its fonts are loaded again on first
            // use.
            instance = ViewStyleHelper(context.applicationContext)
        }

        fun useBigLayout(viewWidth: Int): Boolean {
            // This is a static shortcut that still depends on init having run, otherwise reading
            // instance throws.
            return instance.useBigLayout(viewWidth)
        }
    }
}

