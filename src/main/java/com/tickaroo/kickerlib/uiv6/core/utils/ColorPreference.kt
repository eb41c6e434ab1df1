/*
 * Property delegate that stores a color setting as an int in a private SharedPreferences file and
 * reads it back as a resolved color. The preferences are opened lazily on first access. setValue
 * writes the int exactly as given. getValue takes the stored int, or default when the key is
 * missing, and passes it to ContextCompat.getColor as a color resource id, so the stored and
 * default values are both treated as resource ids.
 */
package com.tickaroo.kickerlib.uiv6.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.ContextCompat

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ColorPreference(val context: Context, val name: String, val default: Int) : ReadWriteProperty<Any?, Int> {

    val prefs: SharedPreferences? by lazy {
        context.getSharedPreferences("com_tickaroo_kickerlib_style_sp", Context.MODE_PRIVATE)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int =
            findPreference(name, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) =
            putPreference(name, value)


    private fun findPreference(name: String, fallback: Int): Int {
        val prefs = prefs
        return if (prefs != null)
            ContextCompat.getColor(context, prefs.getInt(name, fallback)) else fallback
    }

    @SuppressLint("CommitPrefEdits")
    private fun putPreference(name: String, value: Int) {
        prefs?.edit()?.putInt(name, value)?.apply()
    }
}
