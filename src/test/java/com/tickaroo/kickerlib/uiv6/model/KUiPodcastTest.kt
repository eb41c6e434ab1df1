/*
 * Builds one fully set KUiPodcast with a nested podcast that leaves most fields null. It checks
 * three things. Writing it to a Parcel and reading it back through CREATOR must give an equal
 * object. itemStyle must pick double margins from its flags. provideAudioSession must fill the
 * session from the podcast's id, duration, date and title.
 */
package com.tickaroo.kickerlib.uiv6.model

import android.app.Application
import android.os.Parcel
import com.tickaroo.kicker.navigation.actions.TrackIvwAction
import com.tickaroo.kickerlib.uiV6.common.model.R as StyleR
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/** A podcast survives a parcel round trip, gets its double margins, and reports its audio session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KUiPodcastTest {

    private val podcast = KUiPodcast(
        id = 42, url = "http://localhost/p.mp3", durationInMs = 90_000, title = "Talk", teaser = null, dateStr = "1.5.",
        dateTimeStr = null, imageUrl = null, date = LocalDate.of(2024, 5, 1),
        allPodcasts = listOf(KUiPodcast(43, "http://localhost/q.mp3", 1, null, null, null, null, null, LocalDate.of(2024, 4, 1))),
        actions = listOf(TrackIvwAction("ivw")), shouldPlay = false, useDoublePaddingHorizontal = true,
        expandAction = TrackIvwAction("expand"), trackingTitle = "Talk", type = KUiPodcast.PodcastType.DAZN
    )

    @Test
    fun parcelRoundTrip() {
        val parcel = Parcel.obtain()
        podcast.writeToParcel(parcel, 0)
        // Rewinds to the start before reading. Without it, createFromParcel would begin where
        // writing ended and read nothing that was written.
        parcel.setDataPosition(0)
        assertEquals(podcast, KUiPodcast.CREATOR.createFromParcel(parcel))
        // Returns the parcel to the platform's pool once the test is done with it.
        parcel.recycle()
    }

    @Test
    fun styleAndAudioSession() {
        val style = podcast.itemStyle
        assertEquals(R.dimen.k_margin_screen_item_horizontal_double, style.marginStart)
        assertEquals(R.dimen.k_margin_screen_item_horizontal_double, style.marginEnd)
        assertEquals(R.dimen.k_margin_screen_item_vertical_none, style.marginTop)
        assertEquals(IUiScreenItem.ScreenItemStyle.StyleDefault.paddingTop, style.paddingTop)
        // With only useDoublePaddingEnd set, the end margin stays double. The start margin falls
        // back to the none dimen from the common style module's R.
        val endOnly = podcast.copy(useDoublePaddingHorizontal = false, useDoublePaddingEnd = true).itemStyle
        assertEquals(R.dimen.k_margin_screen_item_horizontal_double, endOnly.marginEnd)
        assertEquals(StyleR.dimen.k_margin_screen_item_horizontal_none, endOnly.marginStart)

        val session = podcast.provideAudioSession(isHome = true)
        assertEquals(42, session.sessionId)
        assertEquals(90_000, session.duration)
        // pageName joins a fixed prefix, the date in ISO form and the title. category is the ISO
        // date alone.
        assertEquals("podcast_2024-05-01: Talk", session.pageName)
        assertEquals("Ressortplayer-AndroidApp", session.player)
        assertEquals("2024-05-01", session.category)
        assertEquals("KMD", session.partner)
    }
}
