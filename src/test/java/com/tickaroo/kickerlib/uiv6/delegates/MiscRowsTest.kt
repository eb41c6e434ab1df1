/*
 * Robolectric tests that build a RecyclerView through delegationList, hand it screen items and lay
 * it out, then read the child views to check text, colours, visibility and the view type each row
 * got. Every test shares one RecordingRefHandler through AdConfig, so clicks on rows end up in its
 * handled list, which the tests compare with the expected actions and refs in click order.
 * ViewStyleHelper.init runs before each test, ahead of any row being bound.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.tickaroo.kicker.navigation.actions.TrackUrlAction
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.imageloader.picasso.PicassoImageLoader
import com.tickaroo.kickerlib.navigation.core.IActionPush
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.ui.delegates.layoutAt
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerItemCallback
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdSectionHeader
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdSectionHeaderBold
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdSectionHeaderBoldCondensed
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdSectionHeaderDate
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdSectionHeaderTimeline
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdSwitchPrefs
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdTitleTextVertical
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdVerticalItems
import com.tickaroo.kickerlib.uiv6.delegates.conference.KAdConferenceImage
import com.tickaroo.kickerlib.uiv6.delegates.meinkicker.KAdMeinKickerMatchBig
import com.tickaroo.kickerlib.uiv6.delegates.meinkicker.KAdMeinKickerNews
import com.tickaroo.kickerlib.uiv6.delegates.settings.KAdPushInfoIcon
import com.tickaroo.kickerlib.uiv6.delegates.socialmedia.KAdSocialMedia
import com.tickaroo.kickerlib.uiv6.model.KUiSectionHeader
import com.tickaroo.kickerlib.uiv6.model.KUiText
import com.tickaroo.kickerlib.uiv6.model.common.KUiSwitchPrefs
import com.tickaroo.kickerlib.uiv6.model.common.KUiTitleTextVertical
import com.tickaroo.kickerlib.uiv6.model.common.KUiVerticalItems
import com.tickaroo.kickerlib.uiv6.model.conference.KUiConferenceImage
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.kickerlib.uiv6.model.match.KUiTeam
import com.tickaroo.kickerlib.uiv6.model.meinkicker.KUiMeinKickerMatchBig
import com.tickaroo.kickerlib.uiv6.model.meinkicker.KUiMeinKickerNews
import com.tickaroo.kickerlib.uiv6.model.settings.KUiPushInfoIcon
import com.tickaroo.kickerlib.uiv6.model.socialmedia.KUiSocialMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Settings, text, section-header, nested-list, social-media and MeinKicker match rows, bound through a KickerDelegationAdapter as a host app joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiscRowsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val refHandler = RecordingRefHandler()
    /**
     * Alias of the handler's list; tests read it after clicks to see what the handler received, in
     * click order.
     */
    private val handled = refHandler.handled
    /**
     * Carries only the ref handler; the social media test builds its own AdConfig that also has an
     * image loader.
     */
    private val config = AdConfig(refHandler = refHandler)

    /** A push action as a host app hands one in: enablePush is the state the user chose. */
    private class PushAction(var on: Boolean) : IActionPush {
        override fun getEnablePush() = on
        // Stores the new state so a test can read on after the push switch flips it.
        override fun setEnablePush(enablePush: Boolean) { on = enablePush }
    }

    /**
     * Runs before each test, so the style helper is set up before show binds any row.
     */
    @Before
    fun setUp() = ViewStyleHelper.init(context)

    /**
     * Sets the items before the first layout, then lays out 400 wide and 4000 high; the tests then
     * treat child index i as item i, so every row they add must fit in that height.
     */
    private fun show(manager: ScreenItemDelegatesManager, items: List<IUiScreenItem>): Pair<RecyclerView, KickerDelegationAdapter> {
        val (list, adapter) = delegationList(context, manager)
        adapter.setItems(items)
        list.layoutAt(400, 4000)
        return list to adapter
    }

    @Test
    fun switchToggleSendsActionAndRebindKeepsChoice() {
        var pref = false
        val prefAction = TrackUrlAction("pref")
        val push = PushAction(false)
        // The pref switch reads and writes the local pref through getter and setter, while the
        // push switch is backed by the PushAction instance.
        val (list, adapter) = show(delegatesManager(KAdSwitchPrefs(config), KAdPushInfoIcon(config)), listOf(
            KUiSwitchPrefs("Benachrichtigungen", getter = { pref }, setter = { pref = it }, action = prefAction),
            KUiPushInfoIcon("Nordstadt", iconId = "1", iconType = KUiPushInfoIcon.IconType.TEAM, pushAction = push, ref = null)
        ))
        val prefSwitch = list.getChildAt(0).findViewById<CompoundButton>(R.id.k_switch)
        val pushSwitch = list.getChildAt(1).findViewById<CompoundButton>(R.id.k_push_info_switch)
        // Both switches start unchecked, matching pref = false and push.on = false.
        assertEquals(listOf(false, false), listOf(prefSwitch.isChecked, pushSwitch.isChecked))

        // Each click must hand its own action to the handler, pref first and push second, and set
        // the backing state to true.
        prefSwitch.performClick()
        pushSwitch.performClick()
        assertEquals(listOf<Any>(prefAction, push), handled)
        assertEquals(listOf(true, true), listOf(pref, push.on))

        // Rebinding both rows reads the state back through getter and pushAction, so both switches
        // must come back checked.
        adapter.notifyItemRangeChanged(0, 2)
        list.layoutAt(400, 4000)
        assertEquals(listOf(true, true), listOf(
            list.getChildAt(0).findViewById<CompoundButton>(R.id.k_switch).isChecked,
            list.getChildAt(1).findViewById<CompoundButton>(R.id.k_push_info_switch).isChecked))
        // Still two entries, so setting the checked state while rebinding fired neither action
        // again.
        assertEquals(2, handled.size)
    }

    /** A new item callback takes over the rows already shown instead of leaving an empty list behind. */
    @Test
    fun aNewItemCallbackKeepsTheRowsShown() {
        // Two plain text rows, both bound by KAdText.
        val (list, adapter) = show(delegatesManager(KAdText(config)), listOf(KUiText("Eins"), KUiText("Zwei")))
        // The callback is swapped after the items are already set and shown.
        adapter.screenItemCallback = KickerItemCallback()
        // Forces a fresh layout pass; both rows must still be there, in order.
        list.requestLayout()  // any later layout pass, such as a scroll or a resize
        list.layoutAt(400, 4000)
        assertEquals(listOf("Eins", "Zwei"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun textAndSectionHeaderFontsPickTheirRowAndStyle() {
        // The order is the lookup table for expected: a text type whose font has ordinal 2 is
        // expected in KAdTextBoldCond's view type, so this list must follow the order of the font
        // constants.
        val textDelegates = listOf<AdListItemAdapterDelegate<*, *>>(KAdText(config), KAdTextBold(config), KAdTextBoldCond(config), KAdTextCond(config), KAdTextEditorial(config), KAdTickerText(config))
        // Paired by position with headers: GREY_14 goes with KAdSectionHeader, DEFAULT with the
        // bold one, PODCAST with the bold condensed one, GREY_DATE with the date one and TIMELINE
        // with the timeline one.
        val headerDelegates = listOf<AdListItemAdapterDelegate<*, *>>(KAdSectionHeader(config), KAdSectionHeaderBold(config), KAdSectionHeaderBoldCondensed(config), KAdSectionHeaderDate(config), KAdSectionHeaderTimeline(config))
        // One text item per TextType constant.
        val texts = KUiText.TextType.values().map { KUiText("Text ${it.name}", it) }
        val headers = listOf(KUiSectionHeader.SectionHeaderType.GREY_14, KUiSectionHeader.SectionHeaderType.DEFAULT, KUiSectionHeader.SectionHeaderType.PODCAST,
            KUiSectionHeader.SectionHeaderType.GREY_DATE, KUiSectionHeader.SectionHeaderType.TIMELINE).map { KUiSectionHeader("Header ${it.name}", type = it) }
        // Added after texts and headers, so the loop below skips it and it is checked on its own
        // at the end.
        val clickable = KUiText("Zwei Zeilen", maxLines = 2, ref = MatchRef("7"), action = TrackUrlAction("t"))
        val (list, adapter) = show(delegatesManager(*(textDelegates + headerDelegates).toTypedArray()), texts + headers + clickable)

        // Each entry holds the delegate that must bind the row, the text size dimension and the
        // text colour resource.
        val expected = texts.map { Triple(textDelegates[it.type.font.ordinal], it.type.textSizeDimen, it.type.textColorRes) } +
                headers.mapIndexed { i, h -> Triple(headerDelegates[i], h.type.textSizeDimen, h.type.textColorRes) }
        (texts + headers).forEachIndexed { i, item ->
            val view = list.getChildAt(i).let { it as? TextView ?: it.findViewById(R.id.k_section_header) }
            val (delegate, size, color) = expected[i]
            // The view type must be the one the adapter assigned to that delegate's class.
            assertEquals(adapter.getItemViewTypeForClass(delegate::class), adapter.getItemViewType(i))
            assertEquals(if (item is KUiText) item.text else (item as KUiSectionHeader).text, view.text.toString())
            assertEquals(context.resources.getDimension(size), view.textSize, 0.01f)
            assertEquals(ContextCompat.getColor(context, color), view.currentTextColor)
            // Only the horizontal bits and the relative-direction flag are compared, so the
            // vertical gravity of the row does not matter; texts must be START, headers their
            // type's gravity.
            assertEquals(if (item is KUiSectionHeader) item.type.gravity else Gravity.START, view.gravity and (Gravity.HORIZONTAL_GRAVITY_MASK or Gravity.RELATIVE_LAYOUT_DIRECTION))
        }

        // Index texts.size + headers.size is the clickable two-line item.
        val last = list.getChildAt(texts.size + headers.size) as TextView
        assertEquals(2, last.maxLines)
        last.performClick()
        // One click hands over the action first and then the ref.
        assertEquals(listOf<Any>(TrackUrlAction("t"), MatchRef("7")), handled)
    }

    @Test
    fun verticalItemsShowTheirRowsInANestedList() {
        val manager = delegatesManager(KAdTitleTextVertical(config))
        // The nested delegate gets the same manager that holds KAdTitleTextVertical, and the
        // nested rows are expected to use its views.
        manager.addDelegate(KAdVerticalItems(manager, RecyclerView.RecycledViewPool(), config))
        val (list, _) = show(manager, listOf(KUiVerticalItems(listOf(
            KUiTitleTextVertical("Tore", "12"),
            KUiTitleTextVertical("Spiele", "30", ref = MatchRef("3"))
        ))))

        val nested = list.getChildAt(0).findViewById<RecyclerView>(R.id.k_vertical_items_recyclerview)
        // A second layout pass so the nested RecyclerView lays out its own children before they
        // are counted.
        list.layoutAt(400, 4000)
        assertEquals(2, nested.childCount)
        assertEquals(listOf("Tore", "Spiele"), (0..1).map { nested.getChildAt(it).findViewById<TextView>(R.id.k_title_text_vertical_title).text.toString() })
        // Only the second nested row has a ref, so exactly that one ref is expected.
        nested.getChildAt(1).performClick()
        assertEquals(listOf<Any>(MatchRef("3")), handled)
    }

    @Test
    fun socialMediaPostShowsItsLoadedImage() {
        // A 4 by 3 bitmap, matching the 4.0 / 3 ratio given to the item.
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        // Delegates every call to a Picasso loader except loadImage, which hands the bitmap to the
        // target at once, so binding completes without any network request.
        val loader = object : IImageLoader by PicassoImageLoader(context, picasso = Picasso.Builder(context).build()) {
            override fun loadImage(url: String?, imageView: ImageView, target: IImageLoader.ITarget) = target.onBitmapLoaded(bitmap)
        }
        val (list, _) = show(delegatesManager(KAdSocialMedia(AdConfig(loader, refHandler))), listOf(
            KUiSocialMedia("p1", "Was für ein Spiel!", "http://localhost/post.jpg", 4.0 / 3, MatchRef("9"), showVidIcon = true)
        ))

        val row = list.getChildAt(0)
        val image = row.findViewById<ImageView>(R.id.k_row_social_media_image)
        assertEquals(View.VISIBLE, image.visibility)
        // assertSame: the drawable must wrap this exact bitmap instance.
        assertSame(bitmap, (image.drawable as BitmapDrawable).bitmap)
        // showVidIcon = true in the item makes the video icon visible.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.k_row_social_media_vid_icon).visibility)
        row.performClick()
        assertEquals(listOf<Any>(MatchRef("9")), handled)
    }

    /** A match of Nordstadt and Westhafen that carries no results. */
    private fun match(state: KUiMatch.MatchState, knockedOut: Pair<Boolean, Boolean>): KUiMatch {
        // The short name is the first three letters, so "Nordstadt" gives "Nor".
        fun team(id: String, name: String) = KUiTeam(id, name, name, name.take(3), null, null, "1")
        return KUiMatch(id = "m1", homeTeam = team("1", "Nordstadt"), guestTeam = team("2", "Westhafen"), results = null, approvalId = 0,
            completed = true, currentPeriod = 0, state = null, date = null, timeConfirmed = true, currentMinute = null, leagueId = "1", sportId = 1,
            matchState = state, matchStateText = null, isLive = false, showAnalyse = false, showReport = false,
            isOrWasInShootout = false, isOrWasInOvertime = false, isSoccer = true, stats = null, alarmClockData = null, matchRef = MatchRef("m1"),
            pushAction = null, roundId = 1, seasonId = "2024-25", markTeamAsKnockedOut = knockedOut)
    }

    @Test
    fun meinKickerMatchGreysTheKnockedOutTeamName() {
        // Home team knocked out, guest team not.
        val match = match(KUiMatch.MatchState.FINISHED, knockedOut = Pair(true, false))
        val (list, _) = show(delegatesManager(KAdMeinKickerMatchBig(config)), listOf(KUiMeinKickerMatchBig(match)))

        val row = list.getChildAt(0)
        // The knocked-out home name is gray_light, while the guest keeps text_black.
        assertEquals(ContextCompat.getColor(context, R.color.gray_light), row.findViewById<TextView>(R.id.match_home_team_name).currentTextColor)
        assertEquals(ContextCompat.getColor(context, R.color.text_black), row.findViewById<TextView>(R.id.match_guest_team_name).currentTextColor)
        row.performClick()
        assertEquals(listOf<Any>(MatchRef("m1")), handled)
    }

    @Test
    fun conferenceImageOfAMatchWithoutResultsShowsItsText() {
        // A PRE_GAME match with results = null; the title must come from the item's own text.
        val image = KUiConferenceImage(1, null, null, "Vor dem Anpfiff", null, null, null, "m1", match = match(KUiMatch.MatchState.PRE_GAME, Pair(false, false)))
        val (list, _) = show(delegatesManager(KAdConferenceImage(config)), listOf(image))
        assertEquals("Vor dem Anpfiff", list.getChildAt(0).findViewById<TextView>(R.id.k_row_conference_image_title).text.toString())
    }

    /**
     * The sw600dp-port qualifier loads the tablet portrait resources for this test only.
     */
    @Test
    @Config(qualifiers = "sw600dp-port")
    fun meinKickerNewsWithoutDocumentsBindsOnTabletPortrait() {
        val (list, _) = show(delegatesManager(KAdMeinKickerNews(config)), listOf(KUiMeinKickerNews(documents = emptyList(), shortDocuments = emptyList())))

        val row = list.getChildAt(0)
        // With empty document lists, the portrait container stays visible and the short news
        // container is gone.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.k_row_mein_kicker_news_portrait_container).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.k_row_mein_kicker_news_short_news_container).visibility)
    }
}
