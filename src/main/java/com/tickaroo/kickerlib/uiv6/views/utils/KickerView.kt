/*
 * A plain View whose background is set from the line colour value that ViewStyleHelper supplies.
 */
package com.tickaroo.kickerlib.uiv6.views.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

class KickerView : View {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // The layout editor preview skips the ViewStyleHelper lookup.
        if (!isInEditMode) {
            setBackgroundColor(ViewStyleHelper.getInstance().lineColorResId)
        }
    }
}
