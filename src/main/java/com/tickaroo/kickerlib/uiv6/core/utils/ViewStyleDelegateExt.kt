/*
 * Exposes ColorPreference construction through a singleton object, passing context, name and value
 * straight through.
 */
package com.tickaroo.kickerlib.uiv6.core.utils

import android.content.Context

object ViewStyleDelegateExt {

    fun colorPreference(context: Context, name: String, value: Int): ColorPreference {
        return ColorPreference(context, name, value)
    }
}
