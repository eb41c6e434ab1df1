/*
 * Tests for the document, article-detail and teaser delegates working together in one adapter.
 * show() puts a KickerDelegationAdapter list into a started Activity, idles the main looper so the
 * diff result and layout are applied, and returns the row view at each position. Image loads and
 * handed-on refs are collected in fields of the test class, so each test checks texts and
 * visibilities first. Then it taps and compares the handled list in tap order.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.tickaroo.kicker.navigation.actions.TrackUrlAction
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kicker.navigation.refs.TopicRef
import com.tickaroo.kicker.navigation.refs.VideoRef
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.imageloader.picasso.PicassoImageLoader
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.delegatesManager
import com.tickaroo.kickerlib.ui.delegates.delegationList
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.delegates.document.KAdDocumentInfoAbsatz
import com.tickaroo.kickerlib.uiv6.delegates.document.KAdDocumentInfoArtikelbild
import com.tickaroo.kickerlib.uiv6.delegates.document.KAdDocumentInfoArtikelbildWithoutParallax
import com.tickaroo.kickerlib.uiv6.delegates.document.KAdDocumentInfoZitat
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentHighlight
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentShort
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentWithoutImage
import com.tickaroo.kickerlib.uiv6.model.KUiDoubleMediabox
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import com.tickaroo.kickerlib.uiv6.model.KUiTopicModule
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoAbsatz
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoArtikelbild
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoZitat
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Document, highlight, teaser and article-detail rows bound through a KickerDelegationAdapter as a host app joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentRowsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every URL passed to either loadImage overload, including null, in call order.
     */
    private val images = mutableListOf<String?>()
    /**
     * Records every text-link URL it receives in the same handled list as the refs and returns
     * true.
     */
    private val refHandler = object : RecordingRefHandler() {
        override fun handleTextLinksUrl(url: String): Boolean { handled += url; return true }
    }
    private val handled = refHandler.handled
    /**
     * Delegates to a PicassoImageLoader built on its own Picasso instance, replacing only the two
     * loadImage overloads so no image is fetched. Every other IImageLoader method still goes to
     * that loader.
     */
    private val imageLoader = object : IImageLoader by PicassoImageLoader(context, picasso = Picasso.Builder(context).build()) {
        override fun loadImage(imageView: ImageView, url: String?) { images += url }
        override fun loadImage(imageView: ImageView, url: String?, placeholderRes: Int) { images += url }
    }
    private val config = AdConfig(imageLoader, refHandler)

    @Before
    fun setUp() = ViewStyleHelper.init(context)

    /** Shows the items in a list that is attached to a window, laid out and drawn; returns the row views by position. */
    private fun show(vararg delegates: AdListItemAdapterDelegate<*, *>, items: List<IUiScreenItem>): List<View> {
        val (list, adapter) = delegationList(context, delegatesManager(*delegates))
        // Attaching the list to a set-up Activity with 480 by 6000 layout params gives it a window
        // and room to lay out and draw every row.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(list, ViewGroup.LayoutParams(480, 6000))
        adapter.setItems(items)
        // Idling runs the posted diff result and the layout it triggers.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test at once if a position has no laid-out row.
        return items.indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the first link in the text view. */
    private fun tapLink(tv: TextView) {
        // Aims 2 px inside the top of the first text line. It needs tv.layout, which exists once
        // the row is laid out.
        val y = tv.totalPaddingTop + tv.layout.getLineTop(0) + 2f
        // Aims 2 px to the right of the first character of "Spielbericht". If the text does not
        // contain that word, indexOf returns −1.
        val x = tv.totalPaddingLeft + tv.layout.getPrimaryHorizontal(tv.text.indexOf("Spielbericht")) + 2f
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 10 ms apart and sent straight to the TextView, make
        // the tap.
        tv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        tv.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun documentHighlightParagraphAndImageShowAndHandClicksOn() {
        val rows = show(KAdDocument(config), KAdDocumentHighlight(config), KAdDocumentInfoAbsatz(config), KAdDocumentInfoArtikelbild(config), items = listOf(
            KUiDocument(1.5, "Nordstadt sichert sich den Titel", "Nordliga", null, "http://localhost/doc.jpg", ref = VideoRef(1)),
            KUiDocumentHighlight(2, "Die Bilder des Spieltags", null, null,
                listOf(Triple(KUiImageDeviceType.TYPE_800_600, "http://localhost/highlight.jpg", 1.5)), ref = MatchRef("7"), action = TrackUrlAction("hl")),
            KUiDocumentInfoAbsatz(Html.fromHtml("<a href=\"https://localhost/bericht\">Spielbericht</a> lesen", Html.FROM_HTML_MODE_LEGACY)),
            KUiDocumentInfoArtikelbild(null, "http://localhost/bild.jpg", "Foto Nord", 1.5, "Jubel", null, showInstallButton = false)
        ))

        assertEquals("Nordstadt sichert sich den Titel", rows[0].text(R.id.k_row_document_title))
        assertEquals("Nordliga", rows[0].text(R.id.k_row_document_header))
        assertEquals("Die Bilder des Spieltags", rows[1].text(R.id.k_row_document_highlight_title))
        assertEquals("Spielbericht lesen", rows[2].text(R.id.k_row_documentinfo_absatz))
        // The caption is the text and the credit joined by " © ".
        assertEquals("Jubel \u00a9 Foto Nord", rows[3].text(R.id.k_row_documentinfo_artikelbild_text))
        // A set is compared because only which URLs were loaded is checked, not how often or in
        // which order.
        assertEquals(setOf("http://localhost/doc.jpg", "http://localhost/highlight.jpg", "http://localhost/bild.jpg"), images.toSet())

        rows[0].performClick()
        rows[1].performClick()
        tapLink(rows[2].findViewById(R.id.k_row_documentinfo_absatz))
        // The highlight tap hands on its ref and then its action. The paragraph link reaches
        // handleTextLinksUrl as the href wrapped in "@@" on both sides.
        assertEquals(listOf(VideoRef(1), MatchRef("7"), TrackUrlAction("hl"), "@@https://localhost/bericht@@"), handled)
    }

    @Test
    fun articleImageRowsCaptionBubbleAndInstallButton() {
        val rows = show(KAdDocumentInfoArtikelbild(config), KAdDocumentInfoArtikelbildWithoutParallax(config), KAdDocumentInfoZitat(config), items = listOf(
            KUiDocumentInfoArtikelbild(null, "http://localhost/a.jpg", null, 2.0, null, null, showInstallButton = true, action = TrackUrlAction("install"),
                commentCount = "12", scrollToAction = TrackUrlAction("comments"), parallaxScrollingEnabled = false),
            KUiDocumentInfoArtikelbild(null, null, "Foto", 2.0, "Tor", null, showInstallButton = false),
            KUiDocumentInfoZitat("\"Wir sind Meister\"", "Trainer")
        ))

        // the first row (no parallax) has no caption, a bubble and an install button
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.k_row_documentinfo_artikelbild_text_container).visibility)
        // The bubble is tapped twice, yet "comments" appears only once in the expected list.
        rows[0].findViewById<View>(R.id.k_row_documentinfo_commentbubble).performClick()
        rows[0].findViewById<View>(R.id.k_row_documentinfo_commentbubble).performClick()
        rows[0].findViewById<View>(R.id.k_row_documentinfo_artikelbild_install).performClick()
        assertEquals(listOf(TrackUrlAction("comments"), TrackUrlAction("install")), handled)

        // the second has no bubble, no install button, and a caption the image tap opens and closes
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.k_row_documentinfo_commentbubble_container).visibility)
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.k_row_documentinfo_artikelbild_install).visibility)
        val caption = rows[1].findViewById<TextView>(R.id.k_row_documentinfo_artikelbild_text)
        assertEquals("Tor \u00a9 Foto", caption.text.toString())
        // A height of 0 keeps the caption closed. Each image tap toggles it between 0 and
        // WRAP_CONTENT.
        assertEquals(0, caption.layoutParams.height)
        rows[1].findViewById<View>(R.id.k_row_documentinfo_artikelbild_image).performClick()
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, caption.layoutParams.height)
        rows[1].findViewById<View>(R.id.k_row_documentinfo_artikelbild_image).performClick()
        assertEquals(0, caption.layoutParams.height)

        // The straight double quotes around the quote text are expected as » and «.
        assertEquals("»Wir sind Meister«", rows[2].text(R.id.k_row_documentinfo_zitat_text))
    }

    @Test
    fun teaserRowsPickTheirTypeAndHandEachTargetItsRef() {
        // These two documents appear again inside the double media box and the topic module, and
        // VideoRef(12) identifies the second slot's tap.
        val first = KUiDocument(1.5, "Erster", "Kopf 1", null, null, ref = VideoRef(11))
        val second = KUiDocument(1.5, "Zweiter", "Kopf 2", null, null, ref = VideoRef(12))
        // The type of each item picks its delegate: the timeline and video documents, the short
        // rows with and without a glyph, the double media box and the topic module.
        val rows = show(KAdDocumentTimeline(config), KAdDocumentVideo(config), KAdDocumentShortBold(config), KAdDocumentShort(config),
            KAdDoubleMedia(config), KAdTopicModule(config), items = listOf(
            KUiDocument(1.5, "Chronik", null, null, null, ref = VideoRef(1), type = KUiDocument.DocumentType.DocumentTypeTimeline(false, true, false)),
            KUiDocument(1.5, "Highlights", null, null, null, ref = VideoRef(2), type = KUiDocument.DocumentType.DocumentTypeVideo, videoDuration = "2:31"),
            KUiDocumentShort("K", "Fett", MatchRef("3")),
            KUiDocumentShort(null, "Normal", MatchRef("4"), KUiDocumentShort.DocumentShortType.DEFAULT),
            KUiDoubleMediabox(first, KUiDocumentWithoutImage("Rechts", null, null, ref = VideoRef(5))),
            KUiTopicModule("Meister", "Das Thema", emptyList(), listOf(first, second, KUiButton("Alles zum Thema", ref = MatchRef("6"))), TopicRef(hubs = null))
        ))

        // timeline: no line above, no image; video: duration shown; short rows: glyph only where there is one
        assertEquals(View.INVISIBLE, rows[0].findViewById<View>(R.id.k_row_document_bullet_point_top_line).visibility)
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.k_row_document_bullet_point_bottom_line).visibility)
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.k_row_document_image).visibility)
        assertEquals("2:31", rows[1].text(R.id.k_row_document_duration))
        assertEquals("Fett", rows[2].text(R.id.k_row_document_short_text))
        assertEquals(View.GONE, rows[3].findViewById<View>(R.id.k_row_document_short_icon).visibility)
        assertEquals("Rechts", rows[4].text(R.id.k_row_double_media_title_right))
        // topic module: two of three document slots, the button, and the row's topic ref
        assertEquals("Zweiter", rows[5].text(R.id.k_row_topic_module_items_second_title))
        // The topic module gets two documents and a button, so its third document slot group is
        // GONE.
        assertEquals(View.GONE, rows[5].findViewById<View>(R.id.k_row_topic_module_items_third_group).visibility)

        // The expected refs follow the tap order: the timeline row, the short row without a glyph,
        // and the right half of the double box. After them come the second topic slot, the topic
        // button, and last the topic row's own TopicRef.
        rows[0].performClick()
        rows[3].performClick()
        rows[4].findViewById<View>(R.id.k_row_double_media_container_right).performClick()
        rows[5].findViewById<View>(R.id.k_row_topic_module_items_second_click_listener).performClick()
        rows[5].findViewById<View>(R.id.k_row_topic_module_button).performClick()
        rows[5].performClick()
        assertEquals(listOf(VideoRef(1), MatchRef("4"), VideoRef(5), VideoRef(12), MatchRef("6"), TopicRef(hubs = null)), handled)
    }
}
