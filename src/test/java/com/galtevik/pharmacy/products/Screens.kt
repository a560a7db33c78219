/*
 * Shared helpers for the product and search tests. They open MainActivity on a given target, find
 * the fragment on screen, and read texts from view trees or RecyclerView rows. waitFor turns a
 * waitUntil time-out into an assertion that shows the expected and actual values.
 */
package com.galtevik.pharmacy.products

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.StartTest
import com.galtevik.pharmacy.waitUntil
import com.galtevik.pharmacy.presenter.MainActivity
import org.robolectric.Robolectric

/** Waits until [actual] gives [expected]; on time-out fails showing what it gave. */
fun <T> waitFor(expected: T, actual: () -> T) {
    // waitUntil signals a time-out with IllegalStateException; actual is then called once more so
    // the failure message shows its current value.
    try { waitUntil { actual() == expected } } catch (e: IllegalStateException) { org.junit.Assert.assertEquals(expected, actual()) }
}

/** The visible texts under a view. */
fun texts(v: View): List<String> = when {
    // An invisible or gone view hides its whole subtree, so nothing under it is read.
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of the visible views with [id] under a view (one per list row). */
fun named(v: View, id: Int): List<String> = when {
    // Same visibility rule as texts, but only TextViews carrying the given id are collected, in
    // depth-first order.
    v.visibility != View.VISIBLE -> emptyList()
    v.id == id && v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { named(v.getChildAt(it), id) }
    else -> emptyList()
}

/** The product names the list shows, row by row (each row scrolled into view). */
fun rows(rec: androidx.recyclerview.widget.RecyclerView): List<String> = (0 until (rec.adapter?.itemCount ?: 0)).mapNotNull { i ->
    rec.scrollToPosition(i)
    // RecyclerView only binds rows near the screen; idling the main looper for 50 ms lets the
    // scroll lay out row i before its holder is looked up.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
    // A row with no holder or no product_name view is dropped by mapNotNull, so the result can be
    // shorter than the adapter's item count.
    rec.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.product_name)?.text?.toString()
}

fun shown(a: Activity, id: Int) = texts(a.findViewById(id))

/** The fragment on screen in the activity's fragment_host. */
fun FragmentActivity.current(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

/** MainActivity after the app's start, opened by a notification of [type] for [id]. */
fun mainFor(type: String, id: Int): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, StartTest.runSplash().putExtra("type", type).putExtra("action_id", id)).setup().get()
