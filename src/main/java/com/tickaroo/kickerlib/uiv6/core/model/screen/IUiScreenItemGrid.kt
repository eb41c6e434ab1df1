/*
 * Supplies grid span sizes for big and small layouts; the properties forward to the Internal
 * functions, which implementers override.
 */
package com.tickaroo.kickerlib.uiv6.core.model.screen

interface IUiScreenItemGrid {

    companion object {
        const val SPAN_SIZE_MAX = -1
    }

    val spanSizeInBigLayout: Int
        get() = spanSizeInBigLayoutInternal()

    val spanSizeInSmallLayout: Int
        get() = spanSizeInSmallLayoutInternal()

    fun spanSizeInBigLayoutInternal(): Int = 1
    fun spanSizeInSmallLayoutInternal(): Int = SPAN_SIZE_MAX
}
