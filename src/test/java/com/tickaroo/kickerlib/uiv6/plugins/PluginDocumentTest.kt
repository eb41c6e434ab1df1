/*
 * Binds document rows through the PluginDocument and PluginDocumentHighlight interfaces under
 * Robolectric, onto bare LinearLayouts that hold only the views the plugins look up by id. Each
 * plugin is an anonymous object that supplies its state and collaborators. A RecordingRefHandler
 * collects every ref and action that clicks hand over, in order, so the assertions check both what
 * was bound and what a click dispatches.
 */
package com.tickaroo.kickerlib.uiv6.plugins

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.tickaroo.kicker.navigation.actions.TrackUrlAction
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kicker.navigation.refs.TeamRef
import com.tickaroo.kickerlib.ui.delegates.RecordingRefHandler
import com.tickaroo.kickerlib.ui.delegates.recordingImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentHighlight
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PluginDocumentTest {

    /** Title, header and the 560x280 image of a document; the mein-kicker style allows three lines and hides the header; a click opens the ref. */
    @Test
    fun bindsDocumentRow() {
        val context = RuntimeEnvironment.getApplication()
        // Both tests initialise ViewStyleHelper with the application context before any bind call.
        ViewStyleHelper.init(context)
        val recorder = RecordingRefHandler()
        val loads = mutableListOf<String>()
        // rippleApplied starts false, and the image loader writes each request into loads as a
        // string, so the chosen URL and placeholder can be compared literally.
        val plugin = object : PluginDocument {
            override var rippleApplied = false
            override val imageLoader = recordingImageLoader(loads)
            override val refHandler = recorder
        }
        val row = LinearLayout(context).apply {
            addView(TextView(context).apply { id = R.id.k_row_document_header })
            addView(TextView(context).apply { id = R.id.k_row_document_title })
            addView(ImageView(context).apply { id = R.id.k_row_document_image })
        }
        // The document carries a fallback URL plus an 800x600 and a 560x280 variant. The bind
        // picks the 560x280 one ("560.jpg"), not the fallback and not the first list entry.
        val document = KUiDocument(1.5, "Nordstadt sichert sich den Titel", "Nordliga", null, "https://localhost/fallback.jpg", ref = MatchRef("1"),
            imageVariants = listOf(Triple(KUiImageDeviceType.TYPE_800_600, "https://localhost/800.jpg", 1.33), Triple(KUiImageDeviceType.TYPE_560_280, "https://localhost/560.jpg", 2.0)))

        plugin.bindDocument(row, document, context, PluginDocument.DocumentStyle.DocumentStyleDefault)
        assertEquals(listOf("Nordliga", "Nordstadt sichert sich den Titel"), listOf(R.id.k_row_document_header, R.id.k_row_document_title).map { row.findViewById<TextView>(it).text.toString() })
        // The default style limits the title to two lines.
        assertEquals(2, row.findViewById<TextView>(R.id.k_row_document_title).maxLines)
        // Exactly one image request is made, with the placeholder colour as its second value.
        assertEquals(listOf("loadImage(https://localhost/560.jpg,${R.color.k_placeholder_image})"), loads)

        // The same row is bound again with the other style, so the checks below also show that a
        // rebind overwrites max lines and header visibility.
        plugin.bindDocument(row, document, context, PluginDocument.DocumentStyle.DocumentStyleMeinKicker)
        assertEquals(3, row.findViewById<TextView>(R.id.k_row_document_title).maxLines)
        assertEquals(View.GONE, row.findViewById<View>(R.id.k_row_document_header).visibility)

        // The click listener sits on the row itself and hands the document's ref to refHandler.
        row.performClick()
        assertEquals(listOf<Any>(MatchRef("1")), recorder.handled)
    }

    /** A highlight row opens its topic rather than its ref, the title ripple the ref; both run the action. Image and text are 34dp apart. */
    @Test
    fun bindsDocumentHighlightRow() {
        val context = RuntimeEnvironment.getApplication()
        ViewStyleHelper.init(context)
        val recorder = RecordingRefHandler()
        // Only rippleApplied is needed here, since the loader and the ref handler are passed to
        // the bind call.
        val plugin = object : PluginDocumentHighlight { override var rippleApplied = false }
        val row = LinearLayout(context).apply {
            addView(ImageView(context).apply { id = R.id.k_row_document_highlight_image })
            addView(Space(context).apply { id = R.id.k_row_document_highlight_space })
            addView(TextView(context).apply { id = R.id.k_row_document_highlight_title })
            addView(View(context).apply { id = R.id.k_row_document_highlight_title_ripple })
        }
        // Carries a ref (match), a topicRef (team) and an action, so the recorded order tells
        // which click uses which.
        val item = KUiDocumentHighlight(1, "Die Bilder des Spieltags", null, null, emptyList(), ref = MatchRef("1"), topicRef = TeamRef("7"), action = TrackUrlAction("t"))

        // The highlight bind takes the loader and the handler as arguments; its last value is 1f.
        plugin.bindDocumentHighlight(item, row, recordingImageLoader(mutableListOf()), recorder, 1f)
        row.performClick()
        row.findViewById<View>(R.id.k_row_document_highlight_title_ripple).performClick()

        // A row click hands over the topic ref and then the action; a ripple click hands over the
        // ref and then the action, four entries in all.
        assertEquals(listOf(TeamRef("7"), TrackUrlAction("t"), MatchRef("1"), TrackUrlAction("t")), recorder.handled)
        // The space height is 34dp converted with the display density and truncated by toInt; for
        // example, 34 px at density 1.
        assertEquals((34 * context.resources.displayMetrics.density).toInt(), row.findViewById<View>(R.id.k_row_document_highlight_space).layoutParams.height)
    }
}
