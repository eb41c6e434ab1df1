// Stand-in for Anko (org.jetbrains.anko), which no registry serves: the setters the tree calls as functions.
@file:Suppress("unused")

package org.jetbrains.anko

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

fun TextView.setTextColorResource(colorRes: Int) {
    textColorResource = colorRes
}

fun TextView.setTextSizeDimen(dimenRes: Int) {
    textSizeDimen = dimenRes
}

fun View.setBackgroundColorResource(colorRes: Int) {
    backgroundColorResource = colorRes
}

fun ViewGroup.MarginLayoutParams.setVerticalMargin(value: Int) {
    topMargin = value
    bottomMargin = value
}
