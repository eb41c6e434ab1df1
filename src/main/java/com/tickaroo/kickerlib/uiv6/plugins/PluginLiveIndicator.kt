/*
 * Runs an endless pulse animation on the live-indicator image and pauses and resumes it with the
 * lifecycle of the visible fragment. Implementers supply containerView and storage for animEnabled
 * and defaultAnim. pulseAnim builds the animator on first access and caches it in defaultAnim.
 * initLifecycle registers the implementer so that ON_PAUSE and ON_RESUME reach the two handlers.
 * Every control method does nothing while animEnabled is false.
 */
package com.tickaroo.kickerlib.uiv6.plugins

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.tickaroo.kickerlib.uiv6.R

import kotlinx.android.extensions.LayoutContainer

interface PluginLiveIndicator : LayoutContainer, LifecycleObserver {

    override val containerView: View

    /**
     * flag denotes whether to animate the indicator
     */
    var animEnabled: Boolean

    /**
     * caches default fade-out animator
     */
    var defaultAnim: ObjectAnimator?

    /**
     * getter for default animator construction
     */
    val pulseAnim: ObjectAnimator
        get() = defaultAnim ?: buildPulseAnim()


    /**
     * enables lifecycle awareness for containing View
     *
     * @param context enclosing activity
     */
    fun initLifecycle(context: Context) {
        // Other context types register nothing, so the animation then never pauses or resumes with
        // the screen.
        if (context is AppCompatActivity) {
            context.apply {
                // Only the first visible fragment is observed; if none is visible, no observer is
                // added.
                this.supportFragmentManager.fragments
                        // filter for _the_ current active fragment
                        .firstOrNull { it.isVisible }
                        ?.lifecycle?.addObserver(this@PluginLiveIndicator)
            }
        }
    }


    /**
     * pauses the running pulse animation
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onFragmentPause() {
        if (this.animEnabled) {
            // Reading pulseAnim builds and caches the animator if it does not exist yet, so this
            // check never sees a null.
            if (pulseAnim.isRunning) {
                pulseAnim.pause()
            }
        }
    }


    /**
     * resumes the paused pulse animation
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onFragmentResume() {
        if (this.animEnabled) {
            // isPaused is true only after pause, so an animation that was never started stays idle
            // here.
            if (pulseAnim.isPaused) {
                pulseAnim.resume()
            }
        }
    }

    fun startAnimation() {
        if (this.animEnabled) {
            // This check keeps a running pulse from restarting at its first frame.
            if (!pulseAnim.isRunning) {
                pulseAnim.start()
            }
        }
    }

    /**
     * builds the pulse animator
     */
    private fun buildPulseAnim(): ObjectAnimator =
            containerView.findViewById<ImageView>(R.id.k_view_live_indicator_animating).let {
                // Each 1500 ms cycle grows the image from 40% to full scale while fading it from
                // opaque to invisible.
                ObjectAnimator.ofPropertyValuesHolder(
                        it,
                        PropertyValuesHolder.ofFloat("scaleX", 0.4f, 1.0f),
                        PropertyValuesHolder.ofFloat("scaleY", 0.4f, 1.0f),
                        PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)
                ).apply {
                    duration = 1500
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = PathInterpolatorCompat.create(0.66f, 0f, 0f, 1f)
                }
            }.also { defaultAnim = it }
}
