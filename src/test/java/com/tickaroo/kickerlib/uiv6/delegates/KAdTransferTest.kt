/*
 * Checks the liveblog and transfer rows in one list. The host's builder lambda captures the
 * AdConfig and the delegates it builds, so the test can check that each delegate exposes the same
 * imageLoader and refHandler. After that it checks which views the rows hide or fill. It waits
 * past the debounce and then clicks the entry row, the transfer row and both club cells. Only refs
 * that exist reach the recording handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kicker.navigation.refs.TeamRef
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.delegates.liveblog.KAdSectionLiveblog
import com.tickaroo.kickerlib.uiv6.model.KUiSectionLiveblog
import com.tickaroo.kickerlib.uiv6.model.transfer.KUiLiveblogElement
import com.tickaroo.kickerlib.uiv6.model.transfer.KUiLiveblogHeader
import com.tickaroo.kickerlib.uiv6.model.transfer.KUiTransfer
import com.tickaroo.kickerlib.uiv6.model.transfer.KUiTransferTeam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Liveblog and transfer rows get the host's AdConfig, show their texts and club chain; clicks hand the entry's, the transfer's and the club's ref on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KAdTransferTest {

    @Test
    fun liveblogAndTransferRows() {
        // The host runs the lambda during construction, so both lateinit values are set before the
        // first assertion.
        lateinit var config: AdConfig
        lateinit var ownConfig: List<AdListItemAdapterDelegate<*, *>>
        val host = LineupRowsHost {
            config = it
            ownConfig = listOf(KAdLiveblogHeader(it), KAdLiveblogElement(it), KAdTransfer(it))
            // The section delegate is registered but left out of ownConfig, so the config check
            // covers only the other three delegates.
            listOf(KAdSectionLiveblog(it)) + ownConfig
        }.show(
            KUiSectionLiveblog("Transferticker"),
            KUiLiveblogHeader("Der Transfertag", null),
            KUiLiveblogElement("Muster wechselt", "Eilmeldung", null, "14:05", null, null, MatchRef("entry")),
            KUiTransfer("Wechsel perfekt", null, null, ref = MatchRef("photo"), documentInfoRef = MatchRef("doc"), name = "Jan Muster",
                teams = listOf(KUiTransferTeam("Nordstadt", null, TeamRef("1"), isOld = true, showKlodeckel = false),
                    KUiTransferTeam("Westhafen", "2", null, isOld = false, showKlodeckel = true)))
        )
        // the delegates that keep their own adConfig hand it to the base class too
        assertEquals(listOf(config.imageLoader to config.refHandler).let { it + it + it }, ownConfig.map { it.imageLoader to it.refHandler })
        assertEquals("Transferticker", host.row(0).findViewById<TextView>(R.id.k_row_section_liveblog_title).text.toString())
        // A null date hides the header's date view.
        assertEquals(View.GONE, host.row(1).findViewById<View>(R.id.k_row_liveblog_header_date).visibility)
        // The element row fills its title through the header's title id, here with "Eilmeldung".
        assertEquals("Eilmeldung", host.row(2).findViewById<TextView>(R.id.k_row_liveblog_header_title).text.toString())
        // A null image hides the element's image view.
        assertEquals(View.GONE, host.row(2).findViewById<View>(R.id.k_row_liveblog_element_image).visibility)
        val clubs = host.row(3).findViewById<LinearLayout>(R.id.k_row_transfer_team_container)
        assertEquals(3, clubs.childCount) // club, arrow, club

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // past the transfer row's click debounce
        host.row(2).performClick()
        // The transfer row hands on documentInfoRef, not its ref.
        host.row(3).performClick()
        clubs.getChildAt(0).performClick()
        clubs.getChildAt(2).performClick()
        // The second club has no ref, so its click adds nothing after TeamRef("1").
        assertEquals(listOf(MatchRef("entry"), MatchRef("doc"), TeamRef("1")), host.handled)
    }
}
