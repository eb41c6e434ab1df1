/*
 * Contract for handling URLs, text links, refs and actions, and for supplying a podcast
 * PendingIntent and a rich-media delegate; two of its methods return a Boolean.
 */
package com.tickaroo.kickerlib.navigation.core

import android.app.PendingIntent
import com.tickaroo.kickerlib.navigation.core.richmedia.IRichMediaDelegate

interface IRefHandler {
    val pendingIntentForPodcast: PendingIntent

    fun handleUrl(url: String)
    fun handleTextLinksUrl(url: String): Boolean
    fun handleRef(ref: IRef)
    fun handleAction(action: IAction)
    fun openUrlExternally(url: String): Boolean
    fun provideRichMediaDelegate(): IRichMediaDelegate
}
