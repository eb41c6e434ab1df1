package com.tickaroo.kicker.tracking

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.ITrackInfo
import com.tickaroo.kickerlib.navigation.core.richmedia.ISession
import com.tickaroo.kickerlib.navigation.core.richmedia.SessionCallbacks

import io.reactivex.subjects.BehaviorSubject

/**
 * The debug subjects are BehaviorSubjects, so a late subscriber immediately gets the last value
 * pushed.
 */
interface ITrackManager {

    /**
     * Turns AtInternet debug mode on.
     *   ITrackManager.trackingAtInternetDebugSubject.onNext(true);
     */
    val trackingAtInternetDebugSubject: BehaviorSubject<Boolean>

    /**
     * Turns IVW debug mode on.
     * ITrackManager.trackingIvwDebugSubject.onNext(true)
     */
    val trackingIvwDebugSubject: BehaviorSubject<Boolean>

    /**
     * Handles the tracking information of the current frame.
     */
    fun handleTrackInfo(trackInfo: ITrackInfo)

    /**
     * Implementations inherit the default of false for pullToRefresh, because Kotlin forbids
     * overrides from redeclaring default values.
     */
    fun trackIvwForFrame(frame: IFrame, pullToRefresh: Boolean = false)

    /**
     * Starts the tracking of a rich media session.
     *
     * @return callbacks to notify about the lifecycle of the session
     */
    fun startRichMediaSessionTracking(session: ISession): SessionCallbacks?
}
