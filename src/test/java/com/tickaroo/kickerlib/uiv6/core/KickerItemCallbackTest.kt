/*
 * Checks how KickerDelegationAdapter applies a new list when the diff runs off the main thread. An
 * observer records every change event, and the submit helper waits until the adapter's items equal
 * the submitted list before laying out. The row view at position 0 is kept from the first list and
 * compared with the row at position 0 after the update.
 */
package com.tickaroo.kickerlib.uiv6.core

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import org.robolectric.RuntimeEnvironment
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.delegates.KAdSpace
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdLine
import com.tickaroo.kickerlib.uiv6.model.KUiSpace
import com.tickaroo.kickerlib.uiv6.model.common.KUiLine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The adapter diffs a new list off the main thread: a changed item keeps its row and is rebound, a new one is inserted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KickerItemCallbackTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun updateRebindsTheRowAndNewItemIsInserted() {
        ViewStyleHelper.init(context)
        // No useAutoDiffResult argument is passed, so setItems goes through the background diff
        // that submit waits for.
        val (list, adapter) = delegationList(context, delegatesManager(KAdSpace(), KAdLine()))
        // Without an item animator, a changed item is rebound in its existing ViewHolder instead
        // of being animated through a second holder, so the same view stays at position 0.
        list.itemAnimator = null
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // The three-argument form receives change notifications whether or not there is a
            // payload.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { events += "changed $positionStart+$itemCount" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart+$itemCount" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "removed $positionStart+$itemCount" }
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) { events += "moved $fromPosition>$toPosition" }
        })
        // Clears the events, submits the list, and then polls for up to 5 s. Each pass sleeps 5 ms
        // so the background diff can progress, then idles the main looper so a posted result is
        // applied. The loop ends once adapter.items equals the submitted list.
        fun submit(items: List<IUiScreenItem>) {
            events.clear()
            adapter.setItems(items)
            val end = System.currentTimeMillis() + 5000
            while (adapter.items != items && System.currentTimeMillis() < end) {
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idle()
            }
            list.layoutAt(400, 800)
        }

        submit(listOf(KUiLine(color = R.color.k_grey_5)))
        val lineView = list.getChildAt(0)
        // The line keeps its place with a new colour and a space is appended, so the diff should
        // report position 0 as changed and position 1 as inserted.
        submit(listOf(KUiLine(color = R.color.k_divider), KUiSpace()))

        // Sorting ignores the order in which the two events arrive.
        assertEquals(listOf("changed 0+1", "inserted 1+1"), events.sorted())
        assertEquals(2, list.childCount)
        val line = list.getChildAt(0).findViewById<View>(R.id.k_row_line_line)
        // The rebound row draws its line in the new colour through a ColorDrawable background.
        assertEquals(ContextCompat.getColor(context, R.color.k_divider), (line.background as ColorDrawable).color)
        assertEquals(lineView, list.getChildAt(0))
    }
}
