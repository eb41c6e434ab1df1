/*
 * Wraps a path interpolator so it can be used wherever a plain Interpolator is expected.
 */
package com.tickaroo.kickerlib.uiv6.core.anim

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * The Material standard curve: fast out, slow in (cubic bezier 0.4, 0, 0.2, 1).
 */
class MaterialInterpolator : Interpolator {

    private val curve = PathInterpolatorCompat.create(0.4f, 0f, 0.2f, 1f)

    /**
     * Hands each input fraction, from 0 to 1, to the curve.
     */
    override fun getInterpolation(input: Float): Float = curve.getInterpolation(input)
}
