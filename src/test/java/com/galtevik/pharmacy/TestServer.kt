/*
 * Shared test plumbing: one lazily started server per JVM, a polling loop that drives
 * Robolectric's main looper, and a blocking JSON client for calling the API directly.
 */
package com.galtevik.pharmacy

import android.os.Looper
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The stand-in server, started once per test JVM before the app reads its addresses
 * (BuildConfig reads them from system properties).
 */
object TestServer {
    val server: StubServer by lazy {
        // Port 0 lets the system choose a free port; the chat socket has a port of its own.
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
        // Checked before each idle step: a condition already true returns at once, and one that
        // never holds throws after roughly timeoutMs.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each round moves the looper clock 100 ms so delayed posts fire, and the 20 ms sleep
        // gives OkHttp's threads real time to answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** The stand-in API's answer to [path] for the user of [token]: a GET, or a POST of the JSON [body]. */
fun api(token: String?, path: String, body: String? = null): JSONObject {
    // A null token is sent as the text "Bearer null".
    val request = Request.Builder().url(System.getProperty("pharmacy.base_url") + path).header("Authorization", "Bearer $token")
    if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
    // Blocks the calling thread; a reply that isn't a JSON object makes JSONObject throw.
    return JSONObject(OkHttpClient().newCall(request.build()).execute().body!!.string())
}
