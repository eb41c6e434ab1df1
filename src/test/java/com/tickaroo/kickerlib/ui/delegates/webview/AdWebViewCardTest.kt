/*
 * Binds a plain web row and a web card, then reads the loaded URLs and the card's WebViewClient
 * through Robolectric shadows to check what each row loads. The test calls the client's
 * shouldOverrideUrlLoading directly and checks which links are taken over and handed to the ref
 * handler. Both rows share one AdConfig, so all handed-on refs end up in one recording list.
 */
package com.tickaroo.kickerlib.ui.delegates.webview

import android.app.Application
import android.webkit.WebView
import com.tickaroo.kicker.navigation.refs.TeamRef
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.ui.model.webview.UiWebView
import com.tickaroo.kickerlib.ui.model.webview.UiWebViewCard
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Web rows: a page loads with the app's hash tag; a card's link whose key is known hands its ref on, others load as usual. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdWebViewCardTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pageAndCardLinks() {
        ViewStyleHelper.init(context)
        val refHandler = RecordingRefHandler()
        val config = AdConfig(refHandler = refHandler)
        // showAds = false on the plain web delegate decides the URL expected for the first row
        // below.
        val (list, adapter) = delegationList(context, delegatesManager(AdWebView(config, showAds = false), AdWebViewCard(config)))
        adapter.setItems(listOf(
            UiWebView("http://localhost:8080/web/stats.html", aspectRatio = 2.0),
            UiWebViewCard("http://localhost:8080/web/map.html", clickableKeys = mapOf("team/7" to TeamRef("7")))
        ))
        // The 3000 px height lets both WebView rows be laid out as children 0 and 1.
        list.layoutAt(400, 3000)

        // The plain row's page is expected with "#androidadfree" appended, while the card's URL is
        // expected unchanged.
        assertEquals("http://localhost:8080/web/stats.html#androidadfree", shadowOf(list.getChildAt(0).findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        val card = list.getChildAt(1).findViewById<WebView>(R.id.webView)
        assertEquals("http://localhost:8080/web/map.html", shadowOf(card).lastLoadedUrl)
        val client = shadowOf(card).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(card, "maphttp://team/7"))
        assertFalse(client.shouldOverrideUrlLoading(card, "maphttp://team/8"))
        assertEquals(listOf(TeamRef("7")), refHandler.handled)
    }
}
