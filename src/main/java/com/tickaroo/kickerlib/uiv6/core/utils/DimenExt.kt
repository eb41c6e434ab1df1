/*
 * Maps the pair to a result text size dimen: (1, 1) is the largest, both at most 2 is small, and
 * e.g. (3, 0) is extra small; isBig picks the header variants.
 */
package com.tickaroo.kickerlib.uiv6.core.utils

import androidx.annotation.DimenRes

import com.tickaroo.kickerlib.uiv6.common.R

@DimenRes
fun Pair<Int, Int>.getResultTextSizeDimen(
        isBig: Boolean = false
): Int = when {
    first == 1 && second == 1 -> if (isBig) R.dimen.k_textSize_match_result_header else R.dimen.k_textSize_match_result
    first <= 2 && second <= 2 -> if (isBig) R.dimen.k_textSize_match_result_header_small else R.dimen.k_textSize_match_result_small
    else -> if (isBig) R.dimen.k_textSize_match_result_header_extra_small else R.dimen.k_textSize_match_result_extra_small
}
