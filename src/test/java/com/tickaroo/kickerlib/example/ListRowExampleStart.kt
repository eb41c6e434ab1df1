/*
 * Console runner that starts ListRowExampleActivity and walks the outer RecyclerView by scrolling
 * half a screen at a time. It prints each adapter position once, with its view-holder class, its
 * bounds in the whole list, its background colours and its visible texts. It then scrolls back and
 * writes a PNG of the screen when graphics are native. Last, it clicks the first clickable row and
 * opens the "Impressum" row's web screen through openWebPage. The scrolled counter, fed by a
 * scroll listener, turns on-screen row tops into positions in the whole list and undoes the
 * scroll.
 */
package com.tickaroo.kickerlib.example

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import android.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.ui.delegates.views
import com.tickaroo.kickerlib.web.KikWebViewActivity
import com.tickaroo.kickerlib.web.KikWebViewFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * Start command of the list-row example (README): starts ListRowExampleActivity, prints each item's row as it stands
 * on screen while the list scrolls through them, writes target/list-row-example.png of the first screen when graphics
 * are native, and clicks the first clickable row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h400dp-xhdpi")
class ListRowExampleStart {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(ListRowExampleActivity::class.java).setup().visible().get()
        // Runs the posted layout and binding work so rows exist before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.window.decorView.let(::views).filterIsInstance<RecyclerView>().first() // the outer list; nested lists follow it
        val items = activity.adapter.items

        println("List-row example: ${items.size} items, ${list.childCount} rows on screen (${list.width}x${list.height} px); each item's row as it stands " +
            "when the list is scrolled to it (place in the whole list)")
        // Sum of every dy reported by onScrolled. After scrolling 200 px, a row whose top is 50 on
        // screen sits at 250 in the whole list.
        var scrolled = 0
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) { scrolled += dy }
        })
        // A set, so a row seen on several screens is printed once; add returning false marks a
        // repeat.
        val printed = sortedSetOf<Int>()
        while (true) {
            for (i in 0 until list.childCount) {
                val row = list.getChildAt(i)
                val position = list.getChildAdapterPosition(row)
                // Skips rows with no adapter position and positions already printed.
                if (position == RecyclerView.NO_POSITION || !printed.add(position)) continue
                // A view holder declared inside another class is named by that enclosing class; a
                // top-level one is named by itself.
                val delegate = list.getChildViewHolder(row).javaClass.let { it.enclosingClass ?: it }.simpleName
                val texts = views(row).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.filter { it.isNotBlank() }
                // Only ColorDrawable backgrounds count, each printed as eight hex digits of ARGB,
                // so opaque white reads #FFFFFFFF.
                val colour = views(row).mapNotNull { (it.background as? ColorDrawable)?.color }.joinToString { "#%08X".format(it) }
                println("  row $position: ${items[position].javaClass.simpleName} via $delegate at (${row.left},${row.top + scrolled})-(${row.right},${row.bottom + scrolled}), " +
                    "colours [$colour], texts ${if (texts.isEmpty()) "none" else texts.joinToString(" | ")}")
            }
            // Stops once every item is printed or the list cannot scroll further down. Half-height
            // steps make each screen overlap the last, so no row is skipped between them.
            if (printed.size == items.size || !list.canScrollVertically(1)) break
            list.scrollBy(0, list.height / 2)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // items.indices minus printed gives the positions never laid out during the walk.
        if (printed.size < items.size) println("  not shown: items ${(items.indices - printed).joinToString()}")
        // Scrolls back by the total, so the screenshot and the clicks below see the first screen.
        list.scrollBy(0, -scrolled)
        shadowOf(Looper.getMainLooper()).idle()

        // Reads the graphics mode configured for this run; the PNG is written only when it is
        // NATIVE.
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val screen = activity.window.decorView
            // The bitmap has the decor view's size. The relative path is resolved against the
            // working directory.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            val png = File("target/list-row-example.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen written to ${png.absolutePath}")
        } else {
            println("No PNG: graphics are not native here (the start script asks for them on x86_64 only)")
        }

        // The first row on screen in which any view has a click listener.
        val clickable = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> views(row).any { it.hasOnClickListeners() } }
        if (clickable == null) {
            println("No row can be clicked: none of the items shown carries a ref")
        } else {
            println("Clicking row ${list.getChildAdapterPosition(clickable)}; the IRefHandler got:")
            views(clickable).first { it.hasOnClickListeners() }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        openWebPage(activity, list)
    }

    /** Clicks the "Impressum" row and shows the web screen it opens (the page comes from build/start-example.sh's server). */
    private fun openWebPage(activity: ListRowExampleActivity, list: RecyclerView) {
        // Looks only at rows on the first screen and returns silently if none shows "Impressum".
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> views(row).any { it is TextView && it.text.toString() == "Impressum" } } ?: return
        println("Clicking the \"Impressum\" row:")
        views(row).first { it.hasOnClickListeners() }.performClick()
        // The intent the click started; when the click started nothing, there is no web screen to
        // show.
        val intent = shadowOf(activity).nextStartedActivity ?: return
        val web = Robolectric.buildActivity(KikWebViewActivity::class.java, intent).setup().get()
        // single() requires exactly one fragment, and it must be a KikWebViewFragment. The URL is
        // read from its shadow WebView.
        val url = shadowOf((web.supportFragmentManager.fragments.single() as KikWebViewFragment).webView).lastLoadedUrl
        val page = try {
            // Fetches the page directly and prints the text of its first <h1>, or the whole body
            // if none matches. Without DOTALL, an <h1> spanning lines does not match.
            URL(url).readText().let { Regex("<h1>(.*)</h1>").find(it)?.groupValues?.get(1) ?: it }
        } catch (e: IOException) {
            "not served ($e)"
        }
        println("Web screen \"${web.findViewById<Toolbar>(com.tickaroo.kickerlib.core.R.id.toolbar).title}\" loads $url: $page")
    }
}
