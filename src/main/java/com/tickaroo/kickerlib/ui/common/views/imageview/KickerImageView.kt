package com.tickaroo.kickerlib.ui.common.views.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The library's image view, built in code (styledImageView) or from layouts.
 */
class KickerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
