/*
 * Builds a PicassoImageLoader for "xhdpi" on its own Picasso, whose added RequestHandler records
 * every URI Picasso asks about. URL building can then be checked without loading any image. Most
 * methods return URLs directly. loadUserIcon goes through Picasso, so its URL is read from the
 * recorded list after waitFor.
 */
package com.tickaroo.kickerlib.imageloader.picasso

import android.app.Application
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import com.tickaroo.kicker.tv.waitFor
import com.tickaroo.kickerlib.imageloader.core.BandwidthIndicator.BandwidthClass
import com.tickaroo.kickerlib.imageloader.core.IImageLoader.Filter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** The image loader's URLs: through the proxy with size and resolution, logos by season, user icons, quality by bandwidth. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PicassoImageLoaderTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A thread-safe list, since the handler may be called off the test thread while the test reads
     * it.
     */
    private val requested = CopyOnWriteArrayList<String>()
    private val loader = PicassoImageLoader(context, "xhdpi", Picasso.Builder(context).addRequestHandler(object : RequestHandler() {
        // Returns add's result, which is always true for a list, so this handler claims every
        // request; load then yields no result.
        override fun canHandleRequest(data: Request) = requested.add(data.uri.toString())
        override fun load(request: Request, networkPolicy: Int): Result? = null
    }).build())

    @Test
    fun proxyUrls() {
        // A relative path goes through the proxy with the host, the filter name, then width and
        // height in dp, "normal" and the density. The space is encoded as %20 and the query is
        // kept.
        assertEquals("http://localhost:8080/images/mediadb.example/IdentityFilter/w100dp-h50dp-normal-xhdpi/img/a%20b.jpg?x=1",
            loader.getRequestUrl("/img/a b.jpg?x=1", Filter.IDENTITYFILTER, 100, 50))
        assertEquals("http://localhost:8080/images/cdn.example/IdentityFilter/h50dp-normal-xhdpi/p.png",
            loader.getRequestUrl("//www.cdn.example/p.png", Filter.IDENTITYFILTER, 0, 50))
        // A full https URL is returned unchanged even when sizes are given.
        assertEquals("https://cdn.example/p.png", loader.getRequestUrl("https://cdn.example/p.png", Filter.IDENTITYFILTER, 100, 50))
        // The LEAGUEICONREQUEST prefix turns the rest into a league-logo path.
        assertEquals("http://localhost:8080/leaguelogo/7.png", loader.getRequestUrl("LEAGUEICONREQUEST7.png", Filter.IDENTITYFILTER, null, null))
        // Blank input gives no URL.
        assertNull(loader.getRequestUrl(" ", Filter.IDENTITYFILTER, null, null))
    }

    @Test
    fun logoAndUserIconUrls() {
        // The season "2023/24" becomes 2023_24 in the path, and a null season becomes 0.
        assertEquals("http://localhost:8080/leaguelogo/xl_/2023_24/1", loader.getLeagueLogoRequestUrl("xl_", "2023/24", "1"))
        assertEquals("http://localhost:8080/teamlogo/xl_/0/7", loader.getTeamLogoRequestUrl("xl_", null, "7"))
        // The icon URL is not returned, so the test reads it from the request Picasso passed to
        // the recording handler.
        loader.loadUserIcon(ImageView(context), 42, android.R.color.transparent)
        waitFor("the user icon request") { requested.isNotEmpty() }
        assertEquals("http://localhost:8080/usericon/42.png", requested.first())
    }

    @Test
    fun qualityFollowsBandwidth() {
        val url = "https://derivates.example/image/upload/q_auto/x/q_auto/a.jpg"
        // GOOD keeps the URL. Lower classes rewrite only the q_auto nearest the file name, leaving
        // the first one as it is.
        assertEquals(url, loader.requestUrlForBandwidth(url, BandwidthClass.GOOD.order, context))
        assertEquals("https://derivates.example/image/upload/q_auto/x/q_auto:eco/a.jpg", loader.requestUrlForBandwidth(url, BandwidthClass.ECO_TIMEOUT.order, context))
        assertEquals("https://derivates.example/image/upload/q_auto/x/q_auto:low/a.jpg", loader.requestUrlForBandwidth(url, BandwidthClass.LOW.order, context))
        // A URL without the image/upload part keeps its q_auto even at LOW.
        assertEquals("https://cdn.example/q_auto/a.jpg", loader.requestUrlForBandwidth("https://cdn.example/q_auto/a.jpg", BandwidthClass.LOW.order, context))
    }
}
