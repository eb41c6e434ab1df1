/*
 * A VideoView that passes start, pause and seek calls on to an optional callback after the
 * platform player has handled each one.
 */
package com.tickaroo.kicker.tv.video

import android.content.Context
import android.util.AttributeSet

class VideoViewWithCallback @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet?=null, defStyleAttr: Int=0
) : android.widget.VideoView(context, attributeSet,defStyleAttr) {

    /**
     * When this is null, calls reach only the platform player.
     */
    var pauseCallback: VideoViewPauseCallback? = null

    override fun start() {
        super.start()
        pauseCallback?.start()
    }

    override fun pause() {
        super.pause()
        pauseCallback?.pause()
    }

    override fun seekTo(msec: Int) {
        super.seekTo(msec)
        pauseCallback?.seek(msec)
    }

    interface VideoViewPauseCallback{
        fun start()
        fun pause()
        fun seek(msec: Int)
    }
}
