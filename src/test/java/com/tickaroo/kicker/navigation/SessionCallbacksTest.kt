/*
 * Drives isSessionUpdate on an anonymous SessionCallbacks, checking which state changes it accepts
 * and what lastState holds afterwards.
 */
package com.tickaroo.kicker.navigation

import com.tickaroo.kickerlib.navigation.core.richmedia.SessionCallbacks
import com.tickaroo.kickerlib.navigation.core.richmedia.SessionCallbacks.SessionState.PAUSED
import com.tickaroo.kickerlib.navigation.core.richmedia.SessionCallbacks.SessionState.PLAYING
import com.tickaroo.kickerlib.navigation.core.richmedia.SessionCallbacks.SessionState.STOPPED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Only plausible playback transitions reach the tracker. */
class SessionCallbacksTest {

    /**
     * Only lastState carries state; the callbacks are no-ops, so the test sees isSessionUpdate
     * alone.
     */
    private val callbacks = object : SessionCallbacks {
        override var lastState: SessionCallbacks.SessionState? = null
        override fun onPlay() {}
        override fun onPause() {}
        override fun onCursorMove() {}
        override fun onStop() {}
    }

    @Test
    fun filtersRepeatedAndImplausibleStates() {
        assertTrue(callbacks.isSessionUpdate(PLAYING))
        // A repeated PLAYING is rejected.
        assertFalse(callbacks.isSessionUpdate(PLAYING))
        assertTrue(callbacks.isSessionUpdate(PAUSED))
        assertTrue(callbacks.isSessionUpdate(STOPPED))
        // PAUSED after STOPPED is rejected, and the next check shows that a rejected call leaves
        // lastState unchanged.
        assertFalse(callbacks.isSessionUpdate(PAUSED))
        assertEquals(STOPPED, callbacks.lastState)
        // After STOPPED, a new PLAYING counts as an update.
        assertTrue(callbacks.isSessionUpdate(PLAYING))
    }
}
