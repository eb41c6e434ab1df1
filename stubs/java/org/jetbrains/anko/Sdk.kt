// Stand-in for Anko (org.jetbrains.anko), which no registry serves: only the members the tree calls.
// Each works on the real Android view; where com.tickaroo.kickerlib.kotlin has the helper, the call goes to it.
@file:Suppress("unused")

package org.jetbrains.anko

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.kotlin.dimen as kickerDimen
import com.tickaroo.kickerlib.kotlin.dip as kickerDip
import com.tickaroo.kickerlib.kotlin.sp as kickerSp

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

// ---- sizes (px) ----
fun Context.dip(value: Int): Int = kickerDip(value)
fun Context.dip(value: Float): Int = kickerDip(value)
fun View.dip(value: Int): Int = kickerDip(value)
fun View.dip(value: Float): Int = kickerDip(value)
fun Context.sp(value: Int): Int = kickerSp(value)
fun View.sp(value: Int): Int = context.kickerSp(value)
fun Context.dimen(resource: Int): Int = kickerDimen(resource)

inline fun <reified T : View> View.find(id: Int): T = findViewById(id)

/**
 * A getter on a write-only property throws UnsupportedOperationException in this stub, where Anko
 * throws its own AnkoException.
 */
private fun writeOnly(): Nothing = throw UnsupportedOperationException("Property has no getter")

// ---- View ----
var View.backgroundColor: Int
    get() = writeOnly()
    set(value) = setBackgroundColor(value)

var View.backgroundColorResource: Int
    get() = writeOnly()
    set(value) = setBackgroundColor(ContextCompat.getColor(context, value))

var View.backgroundResource: Int
    get() = writeOnly()
    set(value) = setBackgroundResource(value)

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) {
        background = value
    }

var View.leftPadding: Int
    get() = paddingLeft
    set(value) = setPadding(value, paddingTop, paddingRight, paddingBottom)

var View.topPadding: Int
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

var View.rightPadding: Int
    get() = paddingRight
    set(value) = setPadding(paddingLeft, paddingTop, value, paddingBottom)

var View.bottomPadding: Int
    get() = paddingBottom
    set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)

var View.horizontalPadding: Int
    get() = writeOnly()
    set(value) = setPadding(value, paddingTop, value, paddingBottom)

var View.verticalPadding: Int
    get() = writeOnly()
    set(value) = setPadding(paddingLeft, value, paddingRight, value)

// ---- TextView ----
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var TextView.textColorResource: Int
    get() = writeOnly()
    set(value) = setTextColor(ContextCompat.getColor(context, value))

/** The dimension resource is applied in pixels. */
var TextView.textSizeDimen: Int
    get() = writeOnly()
    set(value) = setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(value))

var TextView.textResource: Int
    get() = writeOnly()
    set(value) = setText(value)

var TextView.lines: Int
    get() = writeOnly()
    set(value) = setLines(value)

// ---- ImageView ----
var ImageView.imageResource: Int
    get() = writeOnly()
    set(value) = setImageResource(value)

var ImageView.imageBitmap: Bitmap?
    get() = (drawable as? BitmapDrawable)?.bitmap
    set(value) = setImageBitmap(value)

// ---- LinearLayout ----
var LinearLayout.verticalGravity: Int
    get() = writeOnly()
    set(value) = setVerticalGravity(value)

// ---- margins ----
var ViewGroup.MarginLayoutParams.margin: Int
    get() = writeOnly()
    set(value) = setMargins(value, value, value, value)

var ViewGroup.MarginLayoutParams.horizontalMargin: Int
    get() = writeOnly()
    set(value) {
        leftMargin = value
        rightMargin = value
    }
