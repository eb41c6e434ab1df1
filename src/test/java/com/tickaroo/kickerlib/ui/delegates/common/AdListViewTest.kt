/*
 * Builds one manager holding a text-with-icon delegate and three container delegates, and the
 * containers are given that same manager, so their inner rows are bound by the delegates in it.
 * The test sets a list row, a grid row and a ressort row, then reads the row texts in the inner
 * RecyclerViews. Finally it clicks inner rows to see their refs reach the handler from the shared
 * config.
 */
package com.tickaroo.kickerlib.ui.delegates.common

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.ui.model.common.UiGridRessort
import com.tickaroo.kickerlib.ui.model.common.UiListView
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.common.KUiGridView
import com.tickaroo.kickerlib.uiv6.model.common.KUiTextWithIcon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Nested lists: a list row, a grid row and a ressort grid show their inner rows through the same delegates; a click on an inner row hands its ref on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdListViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun innerRowsShownAndClicked() {
        ViewStyleHelper.init(context)
        val refHandler = RecordingRefHandler()
        // One config carries the handler to every delegate, so clicks in inner rows land in the
        // same recorded list.
        val config = AdConfig(refHandler = refHandler)
        val delegates = ScreenItemDelegatesManager()
        // This is the only delegate for the inner rows, and the containers bind every inner row
        // through it.
        delegates.addDelegate(KAdTextWithIcon(config))
        delegates.addDelegate(AdListView(delegates, config))
        delegates.addDelegate(KAdGridView(delegates, config))
        // The ressort delegate is also given its own RecycledViewPool.
        delegates.addDelegate(AdGridRessort(delegates, RecyclerView.RecycledViewPool(), config))
        val (list, adapter) = delegationList(context, delegates)
        // Each inner row's ref is a MatchRef named like its text, so a recorded ref names the row
        // that was clicked.
        fun row(name: String) = KUiTextWithIcon(name, ref = MatchRef(name))
        adapter.setItems(listOf(
            UiListView(listOf(row("a"), row("b"))),
            KUiGridView(listOf(row("c"), row("d"), row("e"))),
            UiGridRessort(listOf(row("f")), listOf(row("g"), row("h")), moduleId = 1)
        ))
        list.layoutAt(400, 2000)

        fun RecyclerView.texts() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.row_text_with_icon_text).text.toString() }
        // The list row's view is itself a RecyclerView holding the inner rows.
        val inner = list.getChildAt(0) as RecyclerView
        assertEquals(listOf("a", "b"), inner.texts())
        assertEquals(listOf("c", "d", "e"), (list.getChildAt(1) as RecyclerView).texts())
        val ressort = list.getChildAt(2)
        assertEquals(listOf("f"), ressort.findViewById<RecyclerView>(R.id.gridRessortHighlights).texts())
        assertEquals(listOf("g", "h"), ressort.findViewById<RecyclerView>(R.id.gridRessortList).texts())

        inner.getChildAt(1).performClick()
        ressort.findViewById<RecyclerView>(R.id.gridRessortList).getChildAt(0).performClick()
        // Clicking the second inner row and then the first ressort list row records b and then g,
        // in click order.
        assertEquals(listOf(MatchRef("b"), MatchRef("g")), refHandler.handled)
    }
}
