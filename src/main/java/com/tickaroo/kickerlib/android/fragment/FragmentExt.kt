/*
 * Fragment extensions that pass a string or plural resource id and spread format arguments to the
 * standard resource formatters.
 */
package com.tickaroo.kickerlib.android.fragment

import androidx.fragment.app.Fragment

fun Fragment.getStringFancy(id: Int, vararg objects: Any?): String {
    return getString(id, *objects)
}

fun Fragment.getQuantityStringFancy(id: Int, quantity: Int, vararg objects: Any): String {
    return resources.getQuantityString(id, quantity, *objects)
}
