/*
 * Binds media rows into one delegation adapter. The video, image and event teaser rows report
 * clicks to test listeners that write into clicks, while the category and social media rows use
 * the AdConfig ref handler. The two recorded lists are checked separately, so only the order
 * within each list matters. The event teaser comes from a hand-written Parcel and is turned into a
 * UI item before binding.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.app.Application
import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.tickaroo.kicker.navigation.actions.CategorieClickedAction
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kicker.navigation.refs.VideoRef
import com.tickaroo.kickerlib.model.event.KikEventTeaser
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.socialmedia.AdSocialMedia
import com.tickaroo.kickerlib.ui.delegates.video.AdVideoCategorie
import com.tickaroo.kickerlib.ui.model.UiDoubleImage
import com.tickaroo.kickerlib.ui.model.UiRessortVideo
import com.tickaroo.kickerlib.ui.model.UiSingleImage
import com.tickaroo.kickerlib.ui.model.UiVideoCategory
import com.tickaroo.kickerlib.ui.model.socialmedia.UiSocialMedia
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

/**
 * Media rows: texts shown; a click hands the video, the ref, the action, the image's match id and position, or the event
 * teaser's league id (from the feed model) on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaRowsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val refHandler = RecordingRefHandler()
    /**
     * Holds mixed entries: strings from the video and image listeners, and a nullable Int from the
     * event teaser listener.
     */
    private val clicks = mutableListOf<Any?>()

    /**
     * Only the title and the ref differ between calls; the other positional fields are fixed
     * filler.
     */
    private fun video(title: String, ref: VideoRef) = UiRessortVideo(1, title, LocalDateTime.of(2024, 5, 3, 15, 30), "03.05.2024", null, null,
        "Video", null, null, null, null, false, 1.78, null, ref, null, null, null, null)

    private fun eventTeaser(title: String, leagueId: Int): KikEventTeaser {
        // The writes follow the order in which the teaser's CREATOR reads its fields.
        // setDataPosition(0) rewinds the parcel so that reading starts at the title.
        val parcel = Parcel.obtain().apply { writeString(title); writeInt(leagueId); writeLong(0); setDataPosition(0) }
        // The parcel goes back to the pool once the teaser has been built from it.
        return KikEventTeaser.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun textsAndClicks() {
        ViewStyleHelper.init(context)
        val config = AdConfig(refHandler = refHandler)
        val (list, adapter) = delegationList(context, delegatesManager(
            AdVideo(null, object : AdVideo.VideoListener { override fun onVideoClicked(video: UiRessortVideo) { clicks += video.title } }),
            AdVideoCategorie(config),
            AdSingleImage(null, object : AdSingleImage.IADSingleImageListener {
                override fun onSingleImageClicked(matchId: Long, position: Int) { clicks += "single $matchId $position" }
            }),
            AdDoubleImage(null, object : AdDoubleImage.IADDoubleImageListener {
                override fun onDoubleImageClicked(matchId: Int, position: Int) { clicks += "double $matchId $position" }
            }),
            AdEventTeaser(object : AdEventTeaser.EventTeaserListener { override fun onEventTeaserClicked(leagueId: Int?) { clicks += leagueId } }),
            AdSocialMedia(config),
        ), useAutoDiffResult = false)
        adapter.setItems(listOf(
            video("Highlights", VideoRef(1)),
            UiVideoCategory("Bundesliga", CategorieClickedAction("bl")),
            UiSingleImage("Tor", "1:0", "a.png", 77L, 0, 1.5),
            UiDoubleImage("Jubel", "b.png", "Ecke", "c.png", 88, 3, 4),
            eventTeaser("Alle Spiele der Nordliga", 12).toUiEventTeaser(),
            UiSocialMedia(null, 1.0, UiSocialMedia.MediaType.IMAGE, "03.05.", "@nordstadt", null, null, MatchRef("9"), UiSocialMedia.AccountType.MATCH,
                null, "Was für ein Spiel!", null, null, null, null, null),
        ))
        // Tall enough for all six rows to be laid out, so child i is item i.
        list.layoutAt(600, 4000)

        // The category name "Bundesliga" is shown upper-cased.
        assertEquals("BUNDESLIGA", list.getChildAt(1).findViewById<TextView>(R.id.video_list_title).text.toString())
        assertEquals("Was für ein Spiel!", list.getChildAt(5).findViewById<TextView>(R.id.socialmedia_text).text.toString())

        list.getChildAt(0).performClick()
        list.getChildAt(1).performClick()
        // The expected "single 77 2" pairs the match id with 2, the row's position in the list,
        // not the 0 given in the item.
        list.getChildAt(2).performClick()
        list.getChildAt(3).findViewById<View>(R.id.double_image_one_click_container).performClick()
        // Each half of the double image row has its own click container, which hands on the item's
        // position 3 or 4.
        list.getChildAt(3).findViewById<View>(R.id.double_image_two_click_container).performClick()
        // The listener gets 12, the league id written into the parcel.
        list.getChildAt(4).performClick()
        list.getChildAt(5).findViewById<View>(R.id.socialmedia_view).performClick()
        assertEquals(listOf("Highlights", "single 77 2", "double 88 3", "double 88 4", 12), clicks)
        // The category click and the social media click are the only entries that go through the
        // ref handler.
        assertEquals(listOf(CategorieClickedAction("bl"), MatchRef("9")), refHandler.handled)
    }
}
