/*
 * Toast, dp and dimension helpers for AndroidX fragments that read the fragment's activity or
 * resources.
 */
package com.tickaroo.kickerlib.kotlin.v4

import android.widget.Toast

fun androidx.fragment.app.Fragment.showToastLong(message: String) = Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

fun androidx.fragment.app.Fragment.showToastShort(message: String) = Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

fun androidx.fragment.app.Fragment.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
fun androidx.fragment.app.Fragment.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

/**
 * Returns null when the fragment has no context, such as when it is not attached.
 */
fun androidx.fragment.app.Fragment.dimen(resource: Int): Int? = context?.resources?.getDimensionPixelSize(resource)
