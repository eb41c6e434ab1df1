/*
 * Ref carrying one non-null HubType and one non-null IFrame.
 */
package com.tickaroo.kickerlib.navigation.core

interface IRefHub : IRef {
    val hubType: HubType
    val frame: IFrame
}
