/*
 * Runs ArticleActivity against a FeedServer holding one DocumentInfo JSON. The success test reads
 * every text view in order and checks the link stripped from a paragraph, the single request and
 * the tracking hit; the failure test serves nothing and expects the error view.
 */
package com.tickaroo.kicker.tv.article

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.atinternet.tracker.ATInternet
import com.tickaroo.kicker.tv.FeedServer
import com.tickaroo.kicker.tv.R
import com.tickaroo.kicker.tv.waitFor
import com.tickaroo.kickerlib.model.document.KikDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ArticleActivityTest {

    /**
     * The html is pasted in unescaped, so it must already be valid inside a JSON string.
     */
    private fun text(html: String) = """{"text": {"html": "$html"}}"""
    private fun image(caption: String) = """{"typ": "artikelbild", "bild": {"bild1": {"bilddetail": {"bu": "$caption", "credit": "Foto"}}}}"""

    /**
     * Two images, a paragraph with a link, a subtitle, a quote, an unknown typ and a closing
     * paragraph, so order and skipping are both checked.
     */
    private val document = """{"document": {"id": "5", "title": "Titel", "header": "Kopf", "ressortTitle": "Liga", "ressortId": "30",
        "date": "2024-05-18T12:00:00+02:00", "teaser": "Anriss", "kickerdokument": {"flex": [
        ${image("Hauptbild")},
        {"typ": "absatz", "absatz": ${text("Der FC <a href=\\\"/tv/x\\\">Nordstadt</a> gewinnt.")}},
        {"typ": "zwischenueberschrift", "subtitle": {"ueberschrift": ${text("Zwischentitel")}}},
        {"typ": "zitat", "zitat": {"ueberschrift": ${text("Geschafft")}, "quelle": ${text("Trainer")}}},
        ${image("Zweites Bild")},
        {"typ": "unbekannt"},
        {"typ": "absatz", "absatz": ${text("Ende")}}]}}}"""

    /**
     * The intent's document carries only id 5; everything else must come from the server.
     */
    private fun start() = Robolectric.buildActivity(ArticleActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ArticleActivity::class.java)
            .putExtra("selectedArticle", KikDocument().apply { id = "5" })).setup().get()

    /**
     * Depth-first in child order, which matches the column's top-to-bottom order.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheDocumentInOrder() = FeedServer(mapOf("/tv/DocumentInfo/3/dokId/5.json" to document)).use { server ->
        val activity = start()
        // Right after setup the feed has not answered yet.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loadingView).visibility)
        val column = activity.findViewById<LinearLayout>(R.id.contentViewLinearLayout)
        waitFor("the article") { column.childCount > 0 }

        val views = textViews(column)
        // Header, title, ressort with the date as dd.MM.yyyy, first caption with its credit,
        // teaser, then the flex items; the unknown typ adds no view, and the list ends with an
        // empty text view.
        assertEquals(listOf("Kopf", "Titel", "Liga, 18.05.2024", "Hauptbild \u24b8 Foto", "Anriss", "Der FC Nordstadt gewinnt.",
            "Zwischentitel", "\"Geschafft\"", "Trainer", "Zweites Bild \u24b8 Foto", "Ende", ""), views.map { it.text.toString() })
        // Index 5 is the linked paragraph: its anchor text stays, but no URLSpan remains.
        assertEquals(0, (views[5].text as Spanned).getSpans(0, views[5].length(), URLSpan::class.java).size)
        assertEquals(listOf("/tv/DocumentInfo/3/dokId/5.json"), server.requested)
        // The hit name combines title and ressortTitle.
        assertTrue(ATInternet.getInstance().getTracker("kickerAndroidTracker").sentHits.any { it["name"] == "artikel: Titel - Liga" })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.contentView).visibility)
    }

    /**
     * An empty map answers the document request with 404.
     */
    @Test
    fun aFailedLoadShowsTheErrorView() = FeedServer(emptyMap()).use {
        val activity = start()
        waitFor("the error view") { activity.findViewById<View>(R.id.errorView).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.contentView).visibility)
    }
}
