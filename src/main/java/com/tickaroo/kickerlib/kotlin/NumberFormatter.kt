/*
 * Holds shared formats that use a comma decimal separator and dot grouping.
 */
package com.tickaroo.kickerlib.kotlin

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

object NumberFormatter {
    private val otherSymbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.GERMANY).apply {
        decimalSeparator = ','
        groupingSeparator = '.'
    }
    /**
     * Whole numbers only: 1234567 formats as 1.234.567.
     */
    val bwin = DecimalFormat("###,###,##0", otherSymbols)
    /**
     * Always two decimals: 1234.5 formats as 1.234,50.
     */
    val bwinTwoDigits = DecimalFormat("###,###,##0.00", otherSymbols)
    val germanFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.GERMANY)
}
