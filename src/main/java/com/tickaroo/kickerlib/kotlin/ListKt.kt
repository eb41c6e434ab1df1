/*
 * Reorders by index modulo rows: with rows 2, [a,b,c,d] becomes [a,c,b,d].
 */
package com.tickaroo.kickerlib.kotlin

fun <E> List<E>.switchGridOrientation(rows: Int): List<E> {
    val result = mutableListOf<E>()
    for (row in 0 until rows) {
        result.addAll(filterIndexed { index, _ ->
            index % rows == row
        })
    }
    return result.toList()
}
