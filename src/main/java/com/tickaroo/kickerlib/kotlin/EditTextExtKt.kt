/*
 * Lets a caller attach a lambda that receives only onTextChanged events. The before- and
 * after-change callbacks do nothing.
 */
package com.tickaroo.kickerlib.kotlin

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.onTextChanged(onTextChanged: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
    // Each call registers one more watcher, and earlier watchers keep firing.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s, start, before, count)
        }
    })
}
