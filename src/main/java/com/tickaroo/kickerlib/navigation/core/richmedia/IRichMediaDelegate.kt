package com.tickaroo.kickerlib.navigation.core.richmedia

/**
 * All rich media session controlling will go through the instance of this interface.
 */
interface IRichMediaDelegate {
    /**
     * Starts a rich media session and delivers the proper runner for this session.
     * Keep in mind that only one session of each type is allowed to run at a single time.
     * Also the delivered [SessionCallbacks] are valid only until the media stops.
     * @return a reference to the [SessionCallbacks] that manages the started session.
     */
    fun startRichMediaSession(session: ISession): SessionCallbacks
}
