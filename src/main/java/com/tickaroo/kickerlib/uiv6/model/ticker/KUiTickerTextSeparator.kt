/*
 * Describes a ticker separator item with text. By default it uses the 18sp text size dimension,
 * shows the separator and leaves dontFilter false.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemDivider
import com.tickaroo.kickerlib.uiv6.model.R

data class KUiTickerTextSeparator(
        override val id: String,
        val text: String,
        val textSizeResId: Int = R.dimen.k_textSize_18sp,
        val showSeparator: Boolean = true,
        val dontFilter: Boolean = false): IUiTickerItem, IUiScreenItemDivider
