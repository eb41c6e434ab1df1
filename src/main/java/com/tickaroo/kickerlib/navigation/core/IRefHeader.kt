/*
 * Ref that may carry a HeaderInfo; a null value is allowed.
 */
package com.tickaroo.kickerlib.navigation.core

interface IRefHeader : IRef {
    val headerInfo: HeaderInfo?
}
