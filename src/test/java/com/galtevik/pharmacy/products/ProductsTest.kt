/*
 * Drives MainActivity through Robolectric against the shared TestServer, opening it on a category
 * or brand with mainFor and reading the product rows with names. Each test first waits for the
 * list to settle. It then narrows the list through the filter dialog or changes the server state,
 * and checks the names shown. Tests that change the server's settings or categories undo the
 * change in a finally block, because every test in the class uses the same server object.
 */
package com.galtevik.pharmacy.products

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.TestServer
import com.galtevik.pharmacy.presenter.products.filter.FilterProductsDialogFragment
import com.galtevik.pharmacy.waitUntil
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Product lists (category, brand), paging, the filter dialog and the empty state. */
@RunWith(RobolectricTestRunner::class)
class ProductsTest {
    companion object {
        /**
         * Reads TestServer.server once before any test, so whatever its first access sets up is
         * done before an activity starts.
         */
        @JvmStatic @BeforeClass fun server() { TestServer.server }
        /**
         * Passed to mainFor as the notification type; the id passed with it picks the category or
         * brand.
         */
        const val CATEGORY = "2"; const val BRAND = "1"
        const val SANITIZER = "Hand sanitizer gel 250 ml"; const val SUNSCREEN = "Sunscreen SPF 50, 100 ml"
        const val TOOTHPASTE = "Mint toothpaste 100 ml"; const val DIAPERS = "Baby diapers size 3, 40 pieces"
    }

    /**
     * Gives an empty list instead of failing while the product list is not on screen yet, so a
     * waitFor using it keeps polling.
     */
    private fun names(main: android.app.Activity) = main.findViewById<RecyclerView?>(R.id.product_rec)?.let { rows(it) } ?: emptyList()

    @Test
    fun categoryListsItsProductsAndSubCategories() {
        val main = mainFor(CATEGORY, 3) // Personal care, with Oral care under it
        waitFor(setOf(SANITIZER, SUNSCREEN, TOOTHPASTE)) { names(main).toSet() }
    }

    @Test
    fun brandListsItsProducts() {
        val main = mainFor(BRAND, 3) // Carebay
        waitFor(setOf(SANITIZER, DIAPERS, "Sunscreen SPF 50, 50 ml")) { names(main).toSet() }
    }

    @Test
    fun reachingTheEndLoadsTheNextPage() {
        val settings = TestServer.server.state.settings
        // With pages of two, the third product of the category falls on a second page.
        settings.addProperty("page_size", 2)
        try {
            val main = mainFor(CATEGORY, 3)
            waitFor(2) { names(main).size }
            // Scrolling far past the end brings the last row into view, which must request the
            // next page; only then can all three names appear.
            main.findViewById<RecyclerView>(R.id.product_rec).scrollBy(0, 100_000)
            waitFor(setOf(SANITIZER, SUNSCREEN, TOOTHPASTE)) { names(main).toSet() }
        } finally {
            // Set back even when the test fails, so the other tests in the class see pages of 20
            // again.
            settings.addProperty("page_size", 20)
        }
    }

    /** Opens the filter dialog from the header, sets it up and presses [button]. */
    private fun filterBy(main: FragmentActivity, button: Int = R.id.filter_btn, setUp: (View) -> Unit) {
        main.findViewById<View>(R.id.filter_btn).performClick()
        // The click only schedules the dialog; looking it up before it is resumed could make
        // requireView below throw.
        waitUntil { main.supportFragmentManager.fragments.any { it is FilterProductsDialogFragment && it.isResumed } }
        val dialog = main.supportFragmentManager.fragments.first { it is FilterProductsDialogFragment }.requireView()
        setUp(dialog)
        // The lookup is in the dialog's own view, so the default filter_btn here is the dialog's
        // button, not the header button that has the same id.
        dialog.findViewById<View>(button).performClick()
    }

    @Test
    fun filterByNameNarrowsTheListAndResetRestoresIt() {
        val main = mainFor(CATEGORY, 3)
        // Waiting for all three rows first makes sure the filter acts on a loaded list.
        waitFor(3) { names(main).size }
        filterBy(main) { it.findViewById<EditText>(R.id.search_input).setText("sun") }
        // The single sunscreen row shows the text filter narrowed the list; the reset below must
        // bring all three back.
        waitFor(listOf(SUNSCREEN)) { names(main) }
        filterBy(main, R.id.reset_btn) {}
        waitFor(3) { names(main).size }
    }

    @Test
    fun filterMatchingNothingShowsTheEmptyState() {
        val main = mainFor(CATEGORY, 3)
        waitFor(3) { names(main).size }
        filterBy(main) { it.findViewById<EditText>(R.id.search_input).setText("no such product") }
        waitUntil { main.findViewById<View>(R.id.not_products_group).visibility == View.VISIBLE }
        waitFor(emptyList<String>()) { names(main) }
    }

    @Test
    fun filterByABrandOfTheCategory() {
        val main = mainFor(CATEGORY, 3)
        waitFor(3) { names(main).size }
        filterBy(main) { dialog ->
            val brands = dialog.findViewById<ChipGroup>(R.id.brand_chip_group)
            // For this category the dialog must offer exactly these three brands.
            assertEquals(setOf("Carebay", "Sunleaf", "Medora"), texts(brands).toSet())
            (0 until brands.childCount).map { brands.getChildAt(it) as Chip }.first { it.text == "Carebay" }.isChecked = true
        }
        // Carebay's products are the sanitizer, the diapers and the 50 ml sunscreen, and the
        // category's are the sanitizer, the 100 ml sunscreen and the toothpaste, so only the
        // sanitizer is in both.
        waitFor(listOf(SANITIZER)) { names(main) }
    }

    @Test
    fun categoryWithoutProductsShowsTheEmptyState() {
        val categories = TestServer.server.state.categories
        // A top-level category with id 9 and no products is put straight into the server state.
        categories[9] = com.google.gson.JsonObject().apply { addProperty("id", 9); addProperty("parent_id", 0) }
        try {
            val main = mainFor(CATEGORY, 9)
            // The group may not exist yet while the screen loads, so the lookup is nullable.
            waitUntil { main.findViewById<View?>(R.id.not_products_group)?.visibility == View.VISIBLE }
            assertEquals(emptyList<String>(), names(main))
        } finally {
            // Removed even on failure, so later tests see the category list as it was.
            categories.remove(9)
        }
    }
}
