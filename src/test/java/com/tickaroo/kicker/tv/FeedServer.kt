/*
 * Serves a map of path to body on a JDK HttpServer, records each requested path and sets the
 * endpoint properties on construction; close stops it. waitFor pumps the Robolectric main looper
 * until a condition holds, and stubFeed turns a stub folder into the map FeedServer takes.
 */
package com.tickaroo.kicker.tv

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/**
 * A feed server on this machine for the TV and library-screen tests: answers each path it holds with its body, any
 * other path with 404, and points the app's and the library's endpoints at itself.
 */
class FeedServer(private val files: Map<String, String>) : Closeable {

    /**
     * Synchronized, because the handler appends from the pool threads while tests read the list.
     */
    val requested: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /**
     * Port 0 lets the OS choose a free port.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            requested += exchange.requestURI.path
            val body = files[exchange.requestURI.path]?.toByteArray()
            // A length of -1 sends no body, as for the 404; otherwise the exact byte count is
            // sent.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        executor = Executors.newFixedThreadPool(2)
        start()
    }

    val url = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.address.port}"

    init {
        // All three endpoints share this one server, told apart by the first path segment.
        System.setProperty("kicker.tv.endpoint", "$url/tv")
        System.setProperty("kicker.video.endpoint", "$url/video")
        System.setProperty("kicker.lib.endpoint", "$url/lib")
    }

    override fun close() = server.stop(0)
}

/** Runs the main looper until the condition holds (the feeds load on background threads), failing after 10 s. */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Runs what background threads posted to the main thread before each check.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** The files under stubs/feed/[folder], each by the path the feed server answers it on ("/[folder]/..."). */
fun stubFeed(folder: String): Map<String, String> = File("stubs/feed", folder).walk().filter { it.isFile }
    .associate { "/" + it.relativeTo(File("stubs/feed")).invariantSeparatorsPath to it.readText() }
