/*
 * Frame with an optional expanded podcast id, and a copy that takes a non-null id.
 */
package com.tickaroo.kickerlib.navigation.core

interface IFramePodcasts : IFrame {
    val expandedPodcastId: Long?

    fun copy(expandedPodcastId: Long): IFramePodcasts
}
