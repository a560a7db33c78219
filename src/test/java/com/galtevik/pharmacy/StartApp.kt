/*
 * Builds the activity the splash launches, lets the main looper run for three seconds, then prints
 * the activity and screen class names and every visible text. The decor view is drawn into an ARGB
 * bitmap twice, half a second apart, before the PNG is saved. Native graphics mode and a fixed 360
 * by 800 dp size give the drawing real pixels and a known size.
 */
package com.galtevik.pharmacy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start: runs the app from its launcher activity against the stand-in server,
 * prints the screen it reaches and writes it to target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class StartApp {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Reading the lazy property starts the server and publishes its addresses before any
            // activity reads them.
            TestServer.server
        }
    }

    @Test
    fun start() {
        val next = StartTest.runSplash()
        // The class name comes from the splash's intent, so whichever screen the splash picks is
        // the one built, with that intent and its extras.
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<FragmentActivity>, next)
            .setup().get()
        // Lets the first screen load its data from the server.
        val settle = System.currentTimeMillis() + 3_000
        waitUntil { System.currentTimeMillis() > settle }
        // Nav hosts are swapped for their children, so the first name found is a destination
        // screen rather than the host.
        val fragment = activity.supportFragmentManager.fragments
            .flatMap { (it as? NavHostFragment)?.childFragmentManager?.fragments ?: listOf(it) }
            .firstOrNull()
        println("Activity: ${activity.javaClass.simpleName}")
        println("Fragment: ${fragment?.javaClass?.simpleName}")
        val root = activity.window.decorView
        texts(root).forEach { println("  text: $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Loaded images cross-fade in from their first draw, so draw once and let the fade run.
        root.draw(Canvas(bitmap))
        val fade = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > fade }
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to ${File("target/start.png").absolutePath}")
    }

    /**
     * Depth-first: a hidden view drops its whole subtree, and only non-blank TextView texts are
     * kept, in child order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
