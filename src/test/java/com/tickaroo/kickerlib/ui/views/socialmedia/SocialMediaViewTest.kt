/*
 * Binds one SocialMediaView twice, first with a post that has no picture and then with one that
 * does. A proxy image loader records what it is asked to load, and a recording ref handler catches
 * the title tap. The test checks that visibility set by the first bind is undone by the second,
 * and which URLs reach the loader.
 */
package com.tickaroo.kickerlib.ui.views.socialmedia

import android.app.Application
import android.view.View
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.model.socialmedia.UiSocialMedia
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** A post's picture comes back on a view that showed a post without one; the player title hands on the player's ref. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialMediaViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pictureShownAgainAndPlayerRefHandedOn() {
        ViewStyleHelper.init(context)
        val loaded = mutableListOf<Any?>()
        // A dynamic proxy implements every IImageLoader method at once: each call records its
        // first argument, or null if there is none, and returns null.
        val loader = Proxy.newProxyInstance(IImageLoader::class.java.classLoader, arrayOf(IImageLoader::class.java)) { _, _, args ->
            loaded += args?.firstOrNull(); null
        } as IImageLoader
        val refHandler = RecordingRefHandler()
        // Only the image differs between posts. VIDEO is the media type used, the account type is
        // PLAYER, and MatchRef("9") is the ref the title hands on.
        fun post(image: String?) = UiSocialMedia(image, 1.5, UiSocialMedia.MediaType.VIDEO, "heute", "@nordstadt", null, null, null,
            UiSocialMedia.AccountType.PLAYER, null, "Sieg!", null, null, MatchRef("9"), "Kapitän", null)
        val view = SocialMediaView(context)

        // With a null image the picture view is set to GONE.
        view.bindView(post(null), loader, refHandler)
        assertEquals(View.GONE, view.findViewById<View>(R.id.socialmedia_image).visibility)
        // The second bind must make both the picture and the play button VISIBLE again. loaded
        // holds only the URL, so the null-image bind made no loader call at all.
        view.bindView(post("http://localhost/p.jpg"), loader, refHandler)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE),
            listOf(R.id.socialmedia_image, R.id.socialmedia_play_button).map { view.findViewById<View>(it).visibility })
        assertEquals(listOf<Any?>("http://localhost/p.jpg"), loaded)

        // The title tap hands on the post's MatchRef("9").
        view.findViewById<View>(R.id.socialmedia_title).performClick()
        assertEquals(listOf<Any>(MatchRef("9")), refHandler.handled)
    }
}
