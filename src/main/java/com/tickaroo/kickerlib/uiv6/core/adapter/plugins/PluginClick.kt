package com.tickaroo.kickerlib.uiv6.core.adapter.plugins

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.view.View
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.kickerlib.kotlin.setRippleDrawable
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

/**
 * PluginClick interface class
 */

interface PluginClick {


    var rippleApplied: Boolean

    /**
     * Debounce a click Listener to avoid double clicks
     * @param clickAction the action to be performed when the view is clicked
     * @return an debounced click listener
     * */
    fun getDebounceClickListener(clickAction: (View) -> Unit): View.OnClickListener = object : View.OnClickListener {
        private var lastTimeClicked: Long = 0
        private val debounceInterval = 500 * 3 // 1.5 seconds

        override fun onClick(v: View) {
            // elapsedRealtime is monotonic, so wall-clock changes do not affect the interval. With
            // lastTimeClicked at 0, the first click always passes.
            if (SystemClock.elapsedRealtime() - lastTimeClicked < debounceInterval) {
                return
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
            clickAction.invoke(v)
        }
    }

    /**
     * @param isClickable either set click listener or remove it
     * @param applyRippleColor if true, ripple color will be applied if it's not already applied, it's used after applying click listener to the view
     * @param forceApplyRippleColor if true, ripple color will be applied even if it's already applied
     * @param backgroundColor the background color of the view
     * @param applyDebounce if true, debounce will be applied to the click listener to avoid double clicks
     * */
    fun setClickActionOnView(
        views: Array<out View?>, isClickable: Boolean = true, applyRippleColor: Boolean = true, forceApplyRippleColor: Boolean = false,
        backgroundDrawable: Drawable? = null, backgroundColor: Int? = null, applyDebounce: Boolean = false, f: () -> Unit
    ) {
        for (v in views) {
            if (isClickable) {
                if (applyDebounce) {
                    // Each call creates a new listener with its own timestamp, so debouncing is
                    // per view and per call.
                    v?.setOnClickListener(getDebounceClickListener { f() })
                } else {
                    v?.setOnClickListener { f() }
                }
                // rippleApplied is shared by all views and all calls. Every view in the first
                // clickable call gets a ripple. Later calls skip it unless forceApplyRippleColor
                // is set.
                if (applyRippleColor && (!rippleApplied || forceApplyRippleColor) && v != null) {

                    v.setRippleDrawable(
                        getSelectableDrawable(
                            ViewStyleHelper.getInstance().rippleColorResId, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 0 else backgroundColor ?: 0,
                            backgroundDrawable = backgroundDrawable
                        )
                    )
                }
            } else {
                v?.setOnClickListener(null)
            }
            // Runs after setOnClickListener, because Android's setOnClickListener makes a view
            // clickable again.
            v?.isClickable = isClickable
        }

        // Set even when applyRippleColor was false, which suppresses ripples on later unforced
        // calls.
        if (isClickable) rippleApplied = true
    }

    fun setClickActionOnView(
        view: View?, isClickable: Boolean = true, applyRippleColor: Boolean = true, forceApplyRippleColor: Boolean = false,
        backgroundDrawable: Drawable? = null, backgroundColor: Int? = null, applyDebounce: Boolean = false, f: () -> Unit
    ) = setClickActionOnView(arrayOf(view), isClickable, applyRippleColor, forceApplyRippleColor, backgroundDrawable, backgroundColor, applyDebounce, f)

    fun Array<out View?>.setClickActionOnView(isClickable: Boolean = true, f: () -> Unit) =
        setClickActionOnView(this, isClickable, f = f)
}
