package com.tickaroo.kickerlib.navigation.core.richmedia

/**
 * Callbacks for starting, pausing, setting cursor and stopping a current video session.
 */
interface SessionCallbacks {

    /**
     * used to detect not plausible transitions, eg. STOPPED -> PAUSED.
     */
    var lastState : SessionState?

    /**
     * call to start the video session in the comscore SDK.
     */
    fun onPlay()

    /**
     * call to pause the video session.
     */
    fun onPause()

    /**
     * call it periodically to find out the current position of the play cursor.
     */
    fun onCursorMove()

    /**
     * stops the current video session.
     */
    fun onStop()

    /**
     * Enum with different playback states.
     */
    enum class SessionState {
        /**
         * plays the session further.
         */
        PLAYING,
        /**
         * pauses the session and tracks a pause in comscore.
         */
        PAUSED,
        /**
         * call in case the session ended. [onPause] calls wont track any pause in comscore. Additionally call will be ignored.
         */
        STOPPED
    }

    /**
     * Returns true only for a real transition, and only then updates lastState. Repeating the
     * current state returns false. PAUSED after STOPPED is rejected and lastState stays STOPPED,
     * but PLAYING after STOPPED is accepted.
     */
    fun isSessionUpdate(state: SessionState): Boolean {
        if (state != lastState){
            if (lastState == SessionState.STOPPED && state == SessionState.PAUSED){
                return false
            }
            lastState = state
            return true
        }
        return false
    }
}
