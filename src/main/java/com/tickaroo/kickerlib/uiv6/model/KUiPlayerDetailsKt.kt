/*
 * Gives readable names to the first and second values of string pairs.
 */
@file:JvmName("KUiPlayerDetailsKt")

package com.tickaroo.kickerlib.uiv6.model

import kotlin.Pair

fun Pair<String, String>.icon(): String = first

fun Pair<String, String>.name(): String = second
