/*
 * Writes navigation frames, refs and actions into a real Parcel under Robolectric and reads each
 * back through its CREATOR, comparing by equals. The values mix set, null and defaulted
 * constructor arguments and nest frames inside refs, hubs and actions, so every field must be
 * written and read in the same order.
 */
package com.tickaroo.kicker.navigation

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.actions.FrameChangeAction
import com.tickaroo.kicker.navigation.actions.GamedayDay
import com.tickaroo.kicker.navigation.actions.ShowGamedayChangeAction
import com.tickaroo.kicker.navigation.frames.ConferenceFrame
import com.tickaroo.kicker.navigation.frames.RessortFrame
import com.tickaroo.kicker.navigation.frames.TickerFrame
import com.tickaroo.kicker.navigation.refs.HomeRef
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kickerlib.navigation.core.Hub
import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.Referer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A navigation target written to a Parcel comes back equal through its CREATOR. */
@RunWith(RobolectricTestRunner::class)
class NavigationParcelTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Writing leaves the position at the end; without rewinding, createFromParcel would read
        // past the data.
        parcel.setDataPosition(0)
        // also recycles the parcel only after the copy is made, and still returns the copy.
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun framesRefsAndActionsSurviveAParcel() {
        val ressort = RessortFrame(3, null, "1", deepLinkUrl = null, adKeywords = "a=1", expandedPodcastId = 7L)
        val ticker = TickerFrame("m1", null, 1, "2024-25", 12, "e9", Referer.values().first())
        val conference = ConferenceFrame("1", sportId = null, seasonId = "2024-25")

        assertEquals(ressort, roundTrip(ressort, RessortFrame.CREATOR))
        assertEquals(ticker, roundTrip(ticker, TickerFrame.CREATOR))
        assertEquals(conference, roundTrip(conference, ConferenceFrame.CREATOR))

        val home = HomeRef(ressort, HubType.HUBTYPE_HOME, withTransition = true)
        assertEquals(home, roundTrip(home, HomeRef.CREATOR))

        // Two hubs, one built from a frame alone with the rest defaulted, carry the ticker and
        // ressort frames inside the ref.
        val match = MatchRef("m1", Referer.values().last(), null,
            listOf(Hub("Ticker", HubType.HUBTYPE_MATCHDAY, true, ticker), Hub(frame = ressort)), HubType.HUBTYPE_MATCHDAY)
        assertEquals(match, roundTrip(match, MatchRef.CREATOR))
        // A ref built from its id alone covers the all-default case.
        assertEquals(MatchRef("m2"), roundTrip(MatchRef("m2"), MatchRef.CREATOR))

        val change = FrameChangeAction(ticker, forceSuppressTracking = true)
        assertEquals(change, roundTrip(change, FrameChangeAction.CREATOR))

        // The list holds a GamedayDay with a null third field and one with it set.
        val gamedays = ShowGamedayChangeAction(2, listOf(GamedayDay(1, "1. Spieltag", null), GamedayDay(2, "2. Spieltag", "01.09.")))
        assertEquals(gamedays, roundTrip(gamedays, ShowGamedayChangeAction.CREATOR))
    }
}
