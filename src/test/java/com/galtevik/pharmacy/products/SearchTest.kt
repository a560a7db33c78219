/*
 * Exercises SearchActivity against the shared TestServer. Typing in et_search drives suggestions
 * in rec_result, popular words in rec_popular and history in rec_last. An IME search action or a
 * section's More button shows the matching products in product_rec. Rows are read through the
 * texts of tv_name or product_name views, and every check polls with waitUntil because answers
 * arrive asynchronously. The tall screen qualifier lets the lists lay out more rows at once, since
 * only rows that are laid out can be read.
 */
package com.galtevik.pharmacy.products

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.StartTest
import com.galtevik.pharmacy.TestServer
import com.galtevik.pharmacy.presenter.search.SearchActivity
import com.galtevik.pharmacy.presenter.search.autocomplete.AutoCompleteSearchFragmentDirections
import com.galtevik.pharmacy.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search with suggestions, popular words and history; search by sections. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class SearchTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { TestServer.server }
        const val VITAMIN = "Vitamin C 1000 mg, 20 effervescent tablets"
    }

    private fun open(): SearchActivity {
        StartTest.runSplash() // the app's start stores the company the lists read
        return Robolectric.buildActivity(SearchActivity::class.java).setup().get()
    }

    /**
     * setText fires the field's text watchers just as typing would.
     */
    private fun type(s: SearchActivity, text: String) = s.findViewById<EditText>(R.id.et_search).setText(text)

    @Test
    fun suggestsFromThreeLettersAndSearchOpensTheProductsList() {
        val s = open()
        // Popular words showing means the screen has loaded before typing starts.
        waitUntil { "vitamin" in named(s.findViewById(R.id.rec_popular), R.id.tv_name) }
        type(s, "vit")
        // Three letters are enough to ask for suggestions, and the vitamin must be the only one.
        waitUntil { named(s.findViewById(R.id.rec_result), R.id.tv_name) == listOf(VITAMIN) }
        s.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search action puts the products list on screen, so product_rec can be missing until
        // then.
        waitUntil { s.findViewById<View?>(R.id.product_rec)?.let { named(it, R.id.product_name) } == listOf(VITAMIN) }
    }

    @Test
    fun fewerThanThreeLettersAsksForNothing() {
        val s = open()
        type(s, "vi")
        // The clear button showing confirms the typed text was handled before any time is
        // advanced.
        waitUntil { s.findViewById<View>(R.id.btn_clear).visibility == View.VISIBLE }
        // past the 500 ms pause, then time for an answer to arrive
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        // Idling again after the real sleep delivers anything posted back to the main thread
        // during it.
        looper.idleFor(java.time.Duration.ofSeconds(1)); Thread.sleep(500); looper.idle()
        // "vi" would find the vitamin
        assertEquals(emptyList<String>(), named(s.findViewById(R.id.rec_result), R.id.tv_name))
    }

    @Test
    fun searchedWordsComeBackAsHistory() {
        val s = open()
        type(s, "sunscreen")
        s.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A second activity reads the stored history, so the word searched in the first one must
        // be listed there.
        val again = open()
        waitUntil { "sunscreen" in named(again.findViewById(R.id.rec_last), R.id.tv_name) }
    }

    @Test
    fun searchBySectionsThenMoreListsTheSection() {
        val s = open()
        val nav = (s.supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment).navController
        // Navigates straight to the section results with the query, skipping the autocomplete
        // screen.
        nav.navigate(AutoCompleteSearchFragmentDirections.actionAutoCompleteSearchFragmentToSearchFragment("sun"))
        // "sun" names the sunscreen and the brand Sunleaf (vitamin C, sunscreen and zinc)
        waitUntil { s.findViewById<View?>(R.id.chipGroup)?.let { texts(it) } == listOf("Products", "Brands") }
        val sections = s.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.section_rec)
        // Both section rows must be laid out before one of them is clicked.
        waitUntil { sections.childCount == 2 }
        assertTrue(texts(sections).containsAll(listOf("Products", "Brands")))
        // The second row is taken to be the Brands section; its More button must list the brand's
        // products.
        sections.getChildAt(1).findViewById<View>(R.id.more_btn).performClick()
        waitFor(setOf(VITAMIN, "Sunscreen SPF 50, 100 ml", "Zinc tablets")) { s.findViewById<View?>(R.id.product_rec)?.let { named(it, R.id.product_name) }?.toSet() }
    }
}
