/*
 * Ref with a nullable hub list and a nullable jumpToHubWithType.
 */
package com.tickaroo.kickerlib.navigation.core

interface IRefHubs : IRef {
    val hubs: List<Hub>?
    val jumpToHubWithType: HubType?
}
