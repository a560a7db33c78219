package com.galtevik.pharmacy

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The stand-in server, started once per test JVM before the app reads its addresses
 * (BuildConfig reads them from system properties).
 */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also {
            val base = "http://127.0.0.1:${it.port()}"
            System.setProperty("pharmacy.base_url", "$base/api/v1/")
            System.setProperty("pharmacy.chat_url", "$base/chat/api/")
            System.setProperty("pharmacy.socket_url", "http://127.0.0.1:${it.chat.socketPort()}")
        }
    }
}

/** Runs the main looper (and its clock) until [done] holds; network answers arrive meanwhile. */
fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
