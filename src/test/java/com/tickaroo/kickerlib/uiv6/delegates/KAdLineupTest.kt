/*
 * Renders lineup, schema, trainer and related rows in a Robolectric RecyclerView, then checks
 * their views and the refs that clicks pass on. LineupRowsHost builds one AdConfig with a Picasso
 * image loader and a RecordingRefHandler, and gives it to the delegates the caller chooses. It
 * then binds items and lays the list out tall enough to show every row. The tests read rows by
 * adapter position, click child views, and compare the handler's recorded refs. The trainer test
 * binds one view holder twice to check that a recycled row clears the views of its previous item.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.app.Application
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.tickaroo.kicker.navigation.refs.CoachRef
import com.tickaroo.kicker.navigation.refs.TeamRef
import com.tickaroo.kickerlib.imageloader.picasso.PicassoImageLoader
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.delegates.match.KAdLineupTeam
import com.tickaroo.kickerlib.uiv6.delegates.match.KAdTrainer
import com.tickaroo.kickerlib.uiv6.model.KUiLineupSchema
import com.tickaroo.kickerlib.uiv6.model.KUiSchemaPlayer
import com.tickaroo.kickerlib.uiv6.model.match.KUiLineupPlayer
import com.tickaroo.kickerlib.uiv6.model.match.KUiLineupTeam
import com.tickaroo.kickerlib.uiv6.model.match.KUiTrainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Hosts rows of the lineup, ticker, liveblog and transfer delegates as an app would, and records what clicks hand on. */
class LineupRowsHost(delegates: (AdConfig) -> List<AdListItemAdapterDelegate<*, *>>) {
    val context = RuntimeEnvironment.getApplication()
    /**
     * Kept private, so callers read the recorded clicks only through handled.
     */
    private val refHandler = RecordingRefHandler()
    /**
     * Tests compare this list after their clicks, so the order of the clicks matters.
     */
    val handled = refHandler.handled
    val list: RecyclerView
    val adapter: KickerDelegationAdapter

    init {
        ViewStyleHelper.init(context)
        // A real image loader is needed because the player, trainer and transfer rows may load
        // images while binding.
        val config = AdConfig(imageLoader = PicassoImageLoader(context, picasso = Picasso.with(context)), refHandler = refHandler)
        // The caller's lambda runs once, here, and every delegate it returns receives this same
        // config.
        val (list, adapter) = delegationList(context, delegatesManager(*delegates(config).toTypedArray()))
        this.list = list
        this.adapter = adapter
    }

    /**
     * Replaces all items and measures the list again, then returns the host so that construction
     * and show can be chained.
     */
    fun show(vararg items: IUiScreenItem): LineupRowsHost {
        adapter.setItems(items.toList())
        // 2400 px of height lets every row in these tests be laid out at once.
        list.layoutAt(480, 2400)
        return this
    }

    /**
     * Looks up a row by adapter position rather than by child index; the !! throws if that
     * position is not laid out.
     */
    fun row(position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KAdLineupTest {

    @Test
    fun lineupPlacesPlayersWithCaptainAndCards() {
        // A single home team with two players: only the keeper is captain and has a playerRef, and
        // only the striker has a goal and a yellow card.
        val host = LineupRowsHost { listOf(KAdLineupTeam(it)) }.show(
            KUiLineupTeam(true, "Nordstadt", players = listOf(
                KUiLineupPlayer("Keeper", position = 11, captain = true, playerRef = TeamRef("keeper")),
                KUiLineupPlayer("Stürmer", position = 93, goals = 1, yellowCards = 1)
            ))
        )
        val row = host.row(0)
        val field = row.findViewById<FrameLayout>(R.id.k_row_lineup_field_players)
        // Each player becomes one child of the field FrameLayout, in list order.
        assertEquals(2, field.childCount)
        val keeper = field.getChildAt(0)
        val striker = field.getChildAt(1)
        // the home team stands at the top: the keeper (row 1) above the striker (row 9), in other columns
        assertEquals(true, (keeper.layoutParams as FrameLayout.LayoutParams).topMargin < (striker.layoutParams as FrameLayout.LayoutParams).topMargin)
        assertNotEquals((keeper.layoutParams as FrameLayout.LayoutParams).leftMargin, (striker.layoutParams as FrameLayout.LayoutParams).leftMargin)
        assertEquals("Nordstadt", row.findViewById<TextView>(R.id.k_row_lineup_field_home_team_name).text.toString())
        // Only a home team is given, so the guest name is hidden.
        assertEquals(View.GONE, row.findViewById<View>(R.id.k_row_lineup_field_guest_team_name).visibility)

        assertEquals("Keeper", keeper.findViewById<TextView>(R.id.k_view_lineup_player_name).text.toString())
        assertEquals(View.VISIBLE, keeper.findViewById<View>(R.id.k_view_lineup_player_captain).visibility)
        assertEquals(View.GONE, striker.findViewById<View>(R.id.k_view_lineup_player_captain).visibility)
        // The keeper has no goals or cards, so its action strip stays empty.
        assertEquals(0, keeper.findViewById<LinearLayout>(R.id.k_view_lineup_player_actions).childCount)
        // The striker's one goal and one yellow card give two children.
        assertEquals(2, striker.findViewById<LinearLayout>(R.id.k_view_lineup_player_actions).childCount)

        keeper.findViewById<View>(R.id.k_view_lineup_player_name).performClick()
        // The striker has no playerRef, so this click records nothing and the list holds only the
        // keeper's ref.
        striker.findViewById<View>(R.id.k_view_lineup_player_name).performClick()
        assertEquals(listOf(TeamRef("keeper")), host.handled)
    }

    @Test
    fun lineupSchemaShowsEventIconsFromActions() {
        // Starters carry event strings such as "goals=2,out", the bank is null, one player is
        // missing, and the teamRef is the target of a click on the row.
        val host = LineupRowsHost { listOf(KAdLineupSchema(it)) }.show(
            KUiLineupSchema("Nordstadt", "12", listOf(KUiSchemaPlayer("Jan Muster", "goals=2,out"), KUiSchemaPlayer("Tom Beispiel", "yellow-red")),
                null, listOf(KUiSchemaPlayer("Ole Verletzt", null)), "Karl Coach", teamRef = TeamRef("12"),
                dividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone)
        )
        val row = host.row(0)
        // The schema text is a Spanned in which events appear as ImageSpans placed inline after
        // each player.
        val lineup = row.findViewById<TextView>(R.id.k_row_lineup_schema_lineup).text as Spanned
        // getSpans gives no order, so the spans are sorted by position in the text.
        val icons = lineup.getSpans(0, lineup.length, ImageSpan::class.java).sortedBy { lineup.getSpanStart(it) }
        val density = host.context.resources.displayMetrics.density
        // two balls and the "out" arrow after the first player, the yellow-red card after the second
        assertEquals(listOf(14, 14, 8, 14).map { (it * density).toInt() }, icons.map { it.drawable.bounds.width() })
        // Name parts and the space after the name are no-break spaces, so a name never wraps
        // across lines.
        assertEquals(true, lineup.toString().startsWith("Jan\u00A0Muster\u00A0"))
        // The fourth icon, the yellow-red card, must come after the second player's name.
        assertEquals(true, lineup.getSpanStart(icons[3]) > lineup.toString().indexOf("Tom"))
        // A null bank list hides the bank headline.
        assertEquals(View.GONE, row.findViewById<View>(R.id.k_row_lineup_schema_bank_headline).visibility)
        assertEquals("Es fehlt", row.findViewById<TextView>(R.id.k_row_lineup_schema_misses_headline).text.toString())
        assertEquals("Karl Coach", row.findViewById<TextView>(R.id.k_row_lineup_schema_trainer).text.toString())

        // A click anywhere on the row hands on the teamRef.
        row.performClick()
        assertEquals(listOf(TeamRef("12")), host.handled)
    }

    @Test
    fun recycledTrainerRowDropsThePreviousGuest() {
        // The first item has a guest trainer and the second has none, which is the case a recycled
        // holder must clear.
        val host = LineupRowsHost { listOf(KAdTrainer(it)) }.show(
            KUiTrainer("Karl", "Heim", null, null, "Gustav", "Gast", null, null, CoachRef("h"), CoachRef("g")),
            KUiTrainer("Karl", "Heim", null, null, null, null, null, null, CoachRef("h"), null)
        )
        // one holder bound to the row with a guest trainer, then recycled for the row without one
        val holder = host.adapter.createViewHolder(host.list, host.adapter.getItemViewType(0))
        host.adapter.bindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.k_row_trainer_guest_surname).visibility)

        host.adapter.bindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.k_row_trainer_home_surname).visibility)
        // assertNotEquals accepts both GONE and INVISIBLE; the only requirement is that the
        // guest's name and image from the first binding do not stay visible.
        assertNotEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.k_row_trainer_guest_surname).visibility)
        assertNotEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.k_row_trainer_guest_image).visibility)
    }
}
