/*
 * Robolectric tests that start KikWebViewActivity through its lifecycle and then read back what
 * the shadow WebView and the toolbar hold. open() and webView() give both tests one route to the
 * activity and its WebView; the tests differ in how the intent names the page and the title.
 */
package com.tickaroo.kickerlib.web

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toolbar
import com.tickaroo.kickerlib.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The web screen loads the intent's page under its title; BACK steps back through the page history before it closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KikWebViewActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * setup() runs create through resume, so the fragment is attached and its page requested
     * before any assertion.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(KikWebViewActivity::class.java, intent).setup().get()

    private fun webView(activity: KikWebViewActivity) =
        (activity.supportFragmentManager.fragments.single() as KikWebViewFragment).webView!!

    @Test
    fun loadsThePageAndGoesBackThroughItsHistory() {
        val url = "http://localhost/web/index.html"
        val activity = open(KikWebViewActivity.getWebViewIntent(context, url, "Impressum"))
        val webView: WebView = webView(activity)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals("Impressum", activity.findViewById<Toolbar>(R.id.toolbar).title)

        // a mail link that no app on the device opens is taken and leaves the page as it is
        shadowOf(context).checkActivities(true)
        // With checkActivities(true), starting an activity that nothing resolves throws
        // ActivityNotFoundException. The proxy answers every WebResourceRequest method with the
        // mailto Uri, which serves getUrl(); a method with another return type would throw
        // ClassCastException.
        val mailLink = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, _, _ -> Uri.parse("mailto:redaktion@localhost") }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, mailLink as WebResourceRequest))
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // a link to a second page was followed: the device's WebView keeps both pages in its history
        shadowOf(webView).pushEntryToHistory(url)
        shadowOf(webView).pushEntryToHistory("http://localhost/web/2.html")
        activity.onBackPressed()
        // The first BACK steps the WebView back one page and leaves the screen open.
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        // With the history back at its first page, BACK closes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun viewIntentCarriesTitleAndUrl() {
        // After the scheme, the URI holds the title, a semicolon, then the page URL.
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("app://Datenschutz;http://localhost/web/datenschutz.html"), context, KikWebViewActivity::class.java))
        assertEquals("http://localhost/web/datenschutz.html", shadowOf(webView(activity)).lastLoadedUrl)
        assertEquals("Datenschutz", activity.findViewById<Toolbar>(R.id.toolbar).title)
    }
}
