package com.tickaroo.kickerlib.uiv6.delegates

import android.app.Application
import android.app.PendingIntent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kicker.navigation.actions.TrackUrlAction
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdButton
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A click on a button row hands its ref to the IRefHandler; its actions run only when it has no ref; a conference button sends its ref. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KAdButtonTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun clickHandsRefElseActions() {
        ViewStyleHelper.init(context)
        val handled = mutableListOf<Any>()
        val refHandler = object : IRefHandler {
            override val pendingIntentForPodcast: PendingIntent get() = throw UnsupportedOperationException()
            override fun handleUrl(url: String) {}
            override fun handleTextLinksUrl(url: String) = false
            override fun handleRef(ref: IRef) { handled += ref }
            override fun handleAction(action: IAction) { handled += action }
            override fun openUrlExternally(url: String) = false
            override fun provideRichMediaDelegate() = throw UnsupportedOperationException()
        }
        val adapter = KickerDelegationAdapter(delegatesManager = ScreenItemDelegatesManager().apply {
            addDelegate(KAdButton(AdConfig(refHandler = refHandler)))
        } as ScreenItemDelegatesManager)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setItems(listOf(
            KUiButton("ref and action", ref = MatchRef("1"), actions = listOf(TrackUrlAction("a"))),
            KUiButton("actions", actions = listOf(TrackUrlAction("b"), TrackUrlAction("c")), type = KUiButton.ButtonType.RED),
            KUiButton("live", ref = MatchRef("2"), actions = listOf(TrackUrlAction("d")), type = KUiButton.ButtonType.CONFERENCE)
        ))
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)

        list.getChildAt(0).findViewById<View>(R.id.k_button_text).performClick()
        list.getChildAt(1).findViewById<View>(R.id.k_button_text).performClick()
        list.getChildAt(2).findViewById<View>(R.id.k_button_conference).performClick()

        assertEquals(listOf(MatchRef("1"), TrackUrlAction("b"), TrackUrlAction("c"), MatchRef("2")), handled)
    }
}
