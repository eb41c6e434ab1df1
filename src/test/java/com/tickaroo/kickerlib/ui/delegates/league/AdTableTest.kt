/*
 * Binds league rows through their delegates in a 400 px wide list: table rows whose columns are
 * fitted to the width, a group heading, a section, a history row and an info row. The first test
 * checks which optional columns fit, the width and text of the expandable team column, and the
 * live pulse. It also checks the row texts and the refs that clicks hand on. The second test sets
 * a table three times and checks that the row view stays the same and that a changed column width
 * reaches the existing row.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import android.app.Application
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kicker.navigation.refs.TeamRef
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.ui.model.league.UiLeagueSection
import com.tickaroo.kickerlib.ui.model.league.history.UiHistory
import com.tickaroo.kickerlib.ui.model.league.standing.KUiInfo
import com.tickaroo.kickerlib.ui.model.league.standing.UiColumn
import com.tickaroo.kickerlib.ui.model.league.standing.UiTable
import com.tickaroo.kickerlib.ui.model.league.standing.UiTableGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** League rows: table columns fitted to the width, a live entry's pulse, a click to the table's ref (rebuilt only when the columns change); section, history and info rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdTableTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A new handler for each test instance, shared by all five delegates.
     */
    private val refHandler = RecordingRefHandler()

    /**
     * View ids 101 to 106 let the asserts find each column's view. The team column is the only one
     * not marked non-expandable, and columns 105 and 106 are optional.
     */
    private fun columns(live: Boolean, pointsWidth: Int = 40) = listOf(
        UiColumn("1", 40, viewId = 101, isExpandable = false),
        UiColumn("", 40, viewId = 102, isIcon = true, drawableRes = R.drawable.k_circle_live, isPulsating = live, isExpandable = false),
        UiColumn("Nordstadt", 150, viewId = 103, valueLong = "FC Nordstadt 09", widthLong = 200, gravity = Gravity.START),
        UiColumn("70", pointsWidth, viewId = 104, isExpandable = false),
        UiColumn("12", 40, viewId = 105, isRequired = false, isExpandable = false),
        UiColumn("Extra", 100, viewId = 106, isRequired = false, isExpandable = false)
    )

    /**
     * 230 is the width of the other required columns (40 + 40 + 150), so the required total
     * follows the points width: 270 for 40 and 290 for 60.
     */
    private fun table(live: Boolean, ref: TeamRef?, pointsWidth: Int = 40) =
        UiTable(columns(live, pointsWidth), widthOfAllRequiredColumns = 230 + pointsWidth, widthOfAllRequiredTruncatableColumns = 230 + pointsWidth, ref = ref, tableCreationId = 1)

    private fun list(): Pair<RecyclerView, KickerDelegationAdapter> {
        ViewStyleHelper.init(context)
        return delegationList(context, delegatesManager(
            AdTable(AdConfig(refHandler = refHandler)),
            AdTableGroup(AdConfig(refHandler = refHandler)),
            AdLeagueSection(AdConfig(refHandler = refHandler)),
            AdHistory(AdConfig(refHandler = refHandler)),
            KAdInfo(AdConfig(refHandler = refHandler)),
        ), useAutoDiffResult = false)
    }

    @Test
    fun columnsPulseAndClick() {
        val (list, adapter) = list()
        // The children are: 0 the group, 1 a live table with TeamRef 7, 2 a table without a ref, 3
        // the section, 4 the history row and 5 the info row.
        adapter.setItems(listOf(UiTableGroup("Gruppe A"), table(live = true, ref = TeamRef("7")), table(live = false, ref = null),
            UiLeagueSection(1, null, "Nordliga", "Deutschland", MatchRef("3")), UiHistory("3", "2023/24", "Nordstadt", null, TeamRef("8")), KUiInfo("<b>Quelle</b>: Verband")))
        list.layoutAt(400, 800)

        assertEquals("Gruppe A", list.getChildAt(0).findViewById<TextView>(R.id.table_group).text.toString())
        val live = list.getChildAt(1)
        // 400 px less 6 px at each end: the optional 40 px column fits beside the required 270 px, the 100 px one does not
        assertNotNull(live.findViewById(105))
        assertNull(live.findViewById(106))
        // the expandable team column takes what the others leave (388 - 160) and shows its long name there
        val team = live.findViewById<TextView>(103)
        assertEquals(228, team.width)
        assertEquals("FC Nordstadt 09", team.text.toString())
        // Only the live table sets isPulsating on its icon column, so only it gets a pulse view
        // with a drawable.
        assertNotNull(live.findViewById<ImageView>(R.id.table_pulse_anim).drawable)
        // In the non-live row the pulse view is absent altogether, not just empty.
        assertNull(list.getChildAt(2).findViewById(R.id.table_pulse_anim))

        assertEquals("Nordliga", list.getChildAt(3).findViewById<TextView>(R.id.league_section_league_name).text.toString())
        assertEquals("2023/24", list.getChildAt(4).findViewById<TextView>(R.id.historySeason).text.toString())
        // The info row's view is the TextView itself, and the HTML markup is stripped from its
        // text.
        assertEquals("Quelle: Verband", (list.getChildAt(5) as TextView).text.toString())

        (1..4).forEach { list.getChildAt(it).performClick() }
        // Rows 1 to 4 are clicked. The table with a null ref records nothing, so three refs arrive
        // in row order.
        assertEquals(listOf(TeamRef("7"), MatchRef("3"), TeamRef("8")), refHandler.handled)
    }

    @Test
    fun rebuiltOnlyWhenColumnWidthsChange() {
        val (list, adapter) = list()
        adapter.setItems(listOf(table(live = false, ref = null)))
        list.layoutAt(400, 800)
        // Kept to check that later binds reuse the same row and column views.
        val row = list.getChildAt(0)
        val points = row.findViewById<TextView>(104)

        // An equal table is set, so both the row and its points view must be the same instances
        // after rebinding.
        adapter.setItems(listOf(table(live = false, ref = null)))
        list.layoutAt(400, 800)
        assertSame(row, list.getChildAt(0))
        assertSame(points, row.findViewById<TextView>(104))

        // Only the points width changes, to 60. The row stays, but the column must take the new
        // width.
        adapter.setItems(listOf(table(live = false, ref = null, pointsWidth = 60)))
        list.layoutAt(400, 800)
        assertSame(row, list.getChildAt(0))
        assertEquals(60, row.findViewById<TextView>(104).width)
    }
}
