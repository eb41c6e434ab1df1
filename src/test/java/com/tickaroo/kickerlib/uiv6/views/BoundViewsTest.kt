/*
 * Robolectric tests that bind custom views directly, without an adapter, and then inspect their
 * children. A RecordingRefHandler collects the refs that clicks hand over, and
 * recordingImageLoader appends one text line per load call to the loads list, so a test can
 * compare the exact calls in order. ViewStyleHelper.init runs before each test.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tickaroo.kicker.navigation.refs.TeamRef
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiLineupPlayer
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOverviewItem
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.recordingImageLoader
import com.tickaroo.kickerlib.uiv6.views.player.ElevenOfDayView
import com.tickaroo.kickerlib.uiv6.views.player.LineupPlayerView
import com.tickaroo.kickerlib.uiv6.views.redBeamImage.RedBeamImageView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoundViewsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val refHandler = RecordingRefHandler()
    /**
     * JUnit creates a new instance for each test, so this list starts empty in every test.
     */
    private val loads = mutableListOf<String>()

    @Before
    fun init() = ViewStyleHelper.init(context)

    /** An enabled tile shows glyph, one-word title on one line and the active mark and opens its ref; a disabled one is grey and not clickable. */
    @Test
    fun rankingOverviewTile() {
        val tile = RankingOverviewItemView(context)
        tile.bind(KUiRankingOverviewItem("★", "Torjäger", true, TeamRef("7")), refHandler)
        val title = tile.findViewById<TextView>(R.id.k_item_ranking_overview_title)
        assertEquals(listOf("★", "Torjäger"), listOf(tile.findViewById<TextView>(R.id.k_item_ranking_overview_icon).text.toString(), title.text.toString()))
        // A one-word title gets one line; the two-word title bound below gets two.
        assertEquals(1, title.maxLines)
        assertEquals(View.VISIBLE, tile.findViewById<View>(R.id.k_item_ranking_overview_active).visibility)
        // The enabled tile hands TeamRef("7") to the handler.
        tile.performClick()

        // Rebinds the same view, so icon, active mark, colour and clickability must all be reset
        // from the new item.
        tile.bind(KUiRankingOverviewItem(null, "Beste Vorlagengeber", false, TeamRef("8")), refHandler)
        assertEquals(2, title.maxLines)
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.k_item_ranking_overview_icon, R.id.k_item_ranking_overview_active).map { tile.findViewById<View>(it).visibility })
        assertEquals(ContextCompat.getColor(context, R.color.k_text_subheadline), title.currentTextColor)
        // The disabled tile adds nothing, so handled holds only the first tile's ref.
        tile.performClick()
        assertEquals(listOf<Any>(TeamRef("7")), refHandler.handled)
    }

    /** The player card shows name, decimal grade, number, captain mark and one icon per event, and opens the player. */
    @Test
    fun lineupPlayerCard() {
        val card = LineupPlayerView(context)
        card.bind(null, recordingImageLoader(loads), refHandler)
        // A null player hides the card as INVISIBLE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, card.visibility)

        card.bind(KUiLineupPlayer("Berg", "https://localhost/berg.jpg", TeamRef("p1"), number = "13", grade = "2", floatGrade = "2,5",
            useDecimalGrade = true, teamId = "7", captain = true, goals = 1, yellowCards = 1, substitutedOut = true), recordingImageLoader(loads), refHandler)
        assertEquals(listOf("Berg", "2,5", "13"), listOf(R.id.k_view_lineup_player_name, R.id.k_view_lineup_player_grade, R.id.k_view_lineup_player_number)
            .map { card.findViewById<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.k_view_lineup_player_captain).visibility)
        // One icon for each event: the goal, the yellow card and being substituted out.
        assertEquals(3, card.findViewById<LinearLayout>(R.id.k_view_lineup_player_actions).childCount)
        // The photo load passes the default player drawable as placeholder, and the logo is
        // requested for team 7.
        assertEquals(listOf("loadImage(https://localhost/berg.jpg,${R.drawable.k_player_default})", "loadTeamLogo(0,7,false)"), loads)
        card.findViewById<View>(R.id.k_view_lineup_player_image).performClick()
        // Clicking the image hands over the player's ref.
        assertEquals(listOf<Any>(TeamRef("p1")), refHandler.handled)
    }

    /** Code 0 gets the red circle, -1 the white placeholder circle, a team id its logo; entries without a grid position are skipped. */
    @Test
    fun elevenOfDayField() {
        val field = ElevenOfDayView(context)
        // Comma-separated code-position entries; "x" has no position and is skipped, leaving three
        // children, and only code 7 loads a logo, with season "2024".
        field.bind("0-34,7-50,-1-23,x", "2024", 900, 600, 40, recordingImageLoader(loads))
        assertEquals(3, field.findViewById<FrameLayout>(R.id.k_row_eleven_of_day_field_players).childCount)
        assertEquals(listOf("loadTeamLogo(2024,7,false)"), loads)
    }

    /** Without url and with the default placeholder the image is hidden; the beam shows while a title or subline is given. */
    @Test
    fun redBeamImage() {
        val view = RedBeamImageView(context)
        view.bind(null, "Titel", null, recordingImageLoader(loads))
        // No url hides the image, and the title alone is enough to show the beam.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.k_view_redbeamimage_image, R.id.k_view_redbeamimage_group_beam).map { view.findViewById<View>(it).visibility })

        view.bind("https://localhost/a.jpg", null, null, recordingImageLoader(loads), viewRatio = 1.5)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.k_view_redbeamimage_image, R.id.k_view_redbeamimage_group_beam).map { view.findViewById<View>(it).visibility })
        // The load passes the transparent colour as its placeholder.
        assertEquals(listOf("loadImage(https://localhost/a.jpg,${R.color.transparent})"), loads)
    }
}
