/*
 * A NumberPicker that hides its selection divider and gives its EditText child the tip typeface, a
 * 26sp size and black text. The divider is changed once in init through a private field reached by
 * reflection. Every addView overload passes the added child to updateView, so the styling applies
 * whichever overload adds the input field.
 */
package com.tickaroo.kickerlib.ui.common.views.numberpicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.ui.common.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import java.lang.reflect.Field

class TipNumberPicker @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : NumberPicker(context, attrs) {

  // NumberPicker's private divider drawable, looked up via reflection
  private val dividerField: Field? by lazy {
    // Scans only the fields declared on NumberPicker itself. If none is named mSelectionDivider,
    // the result stays null and init leaves the divider as it is.
    var field: Field? = null
    val declaredFields = NumberPicker::class.java.declaredFields
    for (declaredField in declaredFields) {
      if (declaredField.name == "mSelectionDivider") {
        declaredField.isAccessible = true
        field = declaredField
        break
      }
    }
    field
  }

  init {
    // An alpha of 00 makes the colour fully transparent, which hides the divider lines.
    dividerField?.set(this, ColorDrawable(Color.parseColor("#00FFFFFF")))
  }

  override fun addView(child: View) {
    super.addView(child)
    // addView can run from the NumberPicker constructor, before this class's properties are set
    // up; updateView reads none of them, so it works at that point.
    updateView(child)
  }

  override fun addView(child: View, index: Int) {
    super.addView(child, index)
    updateView(child)
  }

  override fun addView(child: View, params: ViewGroup.LayoutParams) {
    super.addView(child, params)
    updateView(child)
  }

  override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
    super.addView(child, index, params)
    updateView(child)
  }

  override fun addView(child: View?, width: Int, height: Int) {
    super.addView(child, width, height)
    updateView(child)
  }

  /**
   * Children that are not EditText are ignored. The current typeface is kept when the helper
   * returns null.
   */
  private fun updateView(view: View?) {
    if (view is EditText) {
      val viewStyleHelper = ViewStyleHelper.getInstance()
      viewStyleHelper.getTypefaceTipp()?.let {
        view.typeface = it
      }
      view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
      view.setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    }
  }
}
