/*
 * Binds formula-one race info items through a full and a marginal delegate. The first test checks
 * the last-year labels, the track data heading and its absence from the marginal layout, then
 * clicks the website. The second test binds an item with no place and no fastest lap, then binds a
 * full item into the list and checks that every location and fastest-lap view is visible again.
 */
package com.tickaroo.kickerlib.ui.delegates.formulaone

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kicker.navigation.refs.WebViewRef
import com.tickaroo.kicker.navigation.frames.WebViewFrame
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.ui.model.formulaone.UiF1RaceInfo
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Formula-one race info: each last-year line has its own label, the marginal item gets the marginal layout, the website
 * hands its ref on, and a row reused for a fuller item shows the lines an earlier item hid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdF1RaceInfoTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for each test, so each test starts with an empty handled list.
     */
    private val refHandler = RecordingRefHandler()
    /**
     * One ref instance is passed in and then compared against what the handler records.
     */
    private val websiteRef = WebViewRef(WebViewFrame("http://localhost/strecke"))

    /**
     * Every field except the marginal flag, place and fastest lap is fixed, so a test varies only
     * what it checks. A null place or fastest lap makes the matching lines hide.
     */
    private fun info(marginale: Boolean = false, place: String? = "Nordstadt", fastest: String? = "1:31,4") = UiF1RaceInfo(marginale, null,
        "Fr 13:30", "Sa 16:00", "So 15:00", place, 58, "5,3 km", "307 km", "16", "strecke.example", websiteRef, "A. Fahrer", "B. Fahrer", fastest)

    /**
     * Both delegates get the same handler. Which delegate binds an item follows its marginal flag,
     * as the first test shows.
     */
    private fun list(): Pair<RecyclerView, KickerDelegationAdapter> {
        ViewStyleHelper.init(context)
        return delegationList(context, delegatesManager(
            AdF1RaceInfo(AdConfig(refHandler = refHandler)),
            AdF1RaceInfoMarginale(AdConfig(refHandler = refHandler)),
        ), useAutoDiffResult = false)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun labelsLayoutsAndWebsite() {
        val (list, adapter) = list()
        adapter.setItems(listOf(info(), info(marginale = true)))
        list.layoutAt(600, 4000)

        val row = list.getChildAt(0)
        assertEquals(context.getString(R.string.formulaone_race_info_pole), row.text(R.id.poleLastYearHeader))
        assertEquals(context.getString(R.string.formulaone_race_info_fastest_lap), row.text(R.id.fastestRoundLastYearHeader))
        assertEquals("1:31,4", row.text(R.id.fastestRoundLastYear))
        assertEquals(context.getString(R.string.formulaone_race_info_trackdata), row.text(R.id.circuitData))
        // The marginal row is bound from another layout with no circuitData view at all, so the
        // lookup returns null.
        assertNull(list.getChildAt(1).findViewById<View>(R.id.circuitData))

        row.findViewById<View>(R.id.website).performClick()
        assertEquals(listOf(websiteRef), refHandler.handled)
    }

    @Test
    fun reusedRowShowsLinesAnEarlierItemHid() {
        val (list, adapter) = list()
        // With place and fastest lap both null, location is expected to be GONE after the first
        // bind.
        adapter.setItems(listOf(info(place = null, fastest = null)))
        list.layoutAt(600, 2000)
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.location).visibility)

        // The second bind must make every hidden line visible again. A delegate that only hides on
        // null and never shows would leave them GONE.
        adapter.setItems(listOf(info()))
        list.layoutAt(600, 2000)
        val row = list.getChildAt(0)
        for (id in listOf(R.id.locationIcon, R.id.locationHeader, R.id.location, R.id.fastestRoundLastYearHeader, R.id.fastestRoundLastYear)) {
            assertEquals(View.VISIBLE, row.findViewById<View>(id).visibility)
        }
    }
}
