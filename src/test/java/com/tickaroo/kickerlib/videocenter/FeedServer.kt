package com.tickaroo.kickerlib.videocenter

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

/**
 * Serves stubs/feed (or, for the paths in [answers], their text) on a free localhost port for the library screens'
 * tests and points KikRequests at it.
 */
class FeedServer(private val answers: Map<String, String> = emptyMap()) : AutoCloseable {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            val file = File("stubs/feed", exchange.requestURI.path)
            val answer = answers[exchange.requestURI.path]?.toByteArray()
            if (answer != null) {
                exchange.sendResponseHeaders(200, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            } else if (file.isFile) {
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.use { file.inputStream().copyTo(it) }
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        start()
    }

    init {
        System.setProperty("kicker.lib.endpoint", "http://localhost:${server.address.port}/lib")
    }

    override fun close() {
        System.clearProperty("kicker.lib.endpoint")
        server.stop(0)
    }

    companion object {
        /** Runs the main looper until [done] holds (the feed answers on other threads). */
        fun idleUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done() || System.currentTimeMillis() > end) return
                Thread.sleep(20)
            }
        }
    }
}
