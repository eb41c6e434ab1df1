/*
 * Makes lazy delegates with no locking, for values read from one thread.
 */
package com.tickaroo.kickerlib.kotlin

fun <T> lazyAndroid(initializer: () -> T): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE, initializer)
}
