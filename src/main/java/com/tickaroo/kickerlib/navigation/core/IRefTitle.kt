/*
 * A reference that may also carry title information for its destination.
 */
package com.tickaroo.kickerlib.navigation.core

interface IRefTitle : IRef {
    val titleInfo: TitleInfo?
}
