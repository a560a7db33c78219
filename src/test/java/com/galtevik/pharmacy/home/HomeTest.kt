/*
 * Drives the main shell under Robolectric against the shared test server: home sections, the
 * bottom tabs, favourites, pages, the market place picker, the flash deal, cart buttons, the
 * header address sheet and notification extras. Screens are checked by collecting the visible
 * non-blank texts of a view tree and waiting until the expected strings appear, and they are
 * tapped by text through the nearest clickable ancestor. Some tests change the server's mutable
 * state, such as sliders, the company type, favourites or the cart, and put it back in a finally
 * block so later tests see the seeded data. Navigation is checked through the nav host fragment's
 * controller, its current destination and the back stack arguments.
 */
package com.galtevik.pharmacy.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.annotation.Config
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.StartTest
import com.galtevik.pharmacy.TestServer
import com.galtevik.pharmacy.base.BaseApplication
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.market_place.MarketPlaceActivity
import com.galtevik.pharmacy.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.galtevik.pharmacy.presenter.brunch.AllBrunchesActivity
import org.robolectric.shadows.ShadowDialog
import com.galtevik.pharmacy.presenter.product.ProductActivity
import com.galtevik.pharmacy.data.local.selectedAddressId
import com.galtevik.pharmacy.data.local.selectedAddressName
import com.galtevik.pharmacy.presenter.delivery_area.DeliveryAreaActivity
import com.galtevik.pharmacy.presenter.home.MainFragment
import com.galtevik.pharmacy.presenter.favourite.FavouriteFragment
import com.galtevik.pharmacy.presenter.page.PageFragment
import com.galtevik.pharmacy.presenter.home.fragment.ChangeAddressFragment

/** Home, categories, offers, favourites, pages, market place and the main shell. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HomeTest {

    /**
     * The class-level hook only reads TestServer.server, so its initialisation happens once,
     * before any test here runs.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }
    }

    /**
     * Every launch goes through StartTest.runSplash(), whose intent MainActivity starts with.
     */
    private fun launchMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, StartTest.runSplash()).setup().get()

    /**
     * Walks the tree depth first and returns the non-blank texts of shown TextViews in layout
     * order; anything hidden, including a whole hidden group, adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun MainActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Passes when every given string is a substring of some visible text; a failed wait, which
     * surfaces as an IllegalStateException, is rethrown as an AssertionError listing what was
     * actually visible.
     */
    private fun android.app.Activity.shows(vararg text: String) = try {
        waitUntil { texts(window.decorView).let { all -> text.all { t -> all.any { it.contains(t) } } } }
    } catch (e: IllegalStateException) {
        throw AssertionError("${text.toList()} not in ${texts(window.decorView)}")
    }

    /** Selects a bottom tab and waits until its screen has replaced home. */
    private fun MainActivity.openTab(id: Int) {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        // The wait only checks that home's fragment is no longer the primary one, not which tab's
        // screen replaced it.
        waitUntil { screen() !is com.galtevik.pharmacy.presenter.home.MainFragment }
    }

    /**
     * Taps inside the currently shown navigation fragment, so it fails if no fragment is primary.
     */
    private fun MainActivity.tap(text: String) = screen()!!.requireView().clickText(text)

    /**
     * Matches by prefix, so "Vitamins" also matches a longer label that starts with it; the first
     * match in depth-first order wins.
     */
    private fun View.clickText(text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.startsWith(text) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(this) ?: throw AssertionError("$text not in ${texts(this)}")
        // The label itself often has no listener, so the search climbs to the nearest ancestor
        // that has one; if none is found it stops at the root and clicks that.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    @Test
    fun homeShowsTheServersSectionsBrandsAndCategories() {
        val main = launchMain()
        main.shows("Best sellers", "Summer care", "Medicines", "Paracetamol 500 mg, 20 tablets")
        // The brand row and the image slider fill from later responses, so their counts are
        // awaited separately from the section texts.
        waitUntil { main.findViewById<RecyclerView>(R.id.brand_rec).adapter?.itemCount == 4 }
        val slider = main.findViewById<com.smarteist.autoimageslider.SliderView>(R.id.SliderRec)
        waitUntil { slider.sliderAdapter?.count == 3 }
    }

    @Test
    fun categoriesTabOpensSubCategories() {
        val main = launchMain()
        main.openTab(R.id.category_dest)
        main.shows("Medicines", "Vitamins", "Baby care")
        main.tap("Medicines")
        main.shows("Pain relief")
    }

    @Test
    fun offersTabListsOfferedProductsByCategory() {
        val main = launchMain()
        main.openTab(R.id.offer_dest)
        main.shows("Vitamin C 1000 mg, 20 effervescent tablets", "Sunscreen SPF 50, 100 ml", "Vitamins")
        main.tap("Vitamins")
        // Choosing a category filters the list: the wait is for a product outside that category to
        // vanish, then the category's own product must still show.
        waitUntil { !texts(main.window.decorView).contains("Sunscreen SPF 50, 100 ml") }
        main.shows("Vitamin C 1000 mg, 20 effervescent tablets")
    }

    @Test
    fun favouritesListsAndRemovesAProduct() {
        val main = launchMain()
        val store = (RuntimeEnvironment.getApplication() as BaseApplication).localStore
        // The server user behind the stored access token gets a favourite added directly, so the
        // list shows it without any tap in the app.
        val user = TestServer.server.state.userForToken(store.getAccessToken())
        user.favourites.add(3)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more_dest
        waitUntil { main.findViewById<View>(R.id.favourite_btn)?.isShown == true }
        main.findViewById<View>(R.id.favourite_btn).performClick()
        main.shows("Hand sanitizer gel 250 ml")
        main.findViewById<View>(R.id.fav_btn).performClick()
        // The heart button removes the product on the server, seen as the user's favourites
        // becoming empty.
        waitUntil { user.favourites.isEmpty() }
    }

    @Test
    fun favouritesAndPagesStillGoBackAfterTheAppWasLeft() {
        val app = Robolectric.buildActivity(MainActivity::class.java, StartTest.runSplash()).setup()
        val main = app.get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more_dest
        // The same steps run for a favourites screen and a page screen: open it, pause and resume
        // the activity, then use its back button.
        for (entry in listOf(R.id.favourite_btn, R.id.About_us_btn)) {
            waitUntil { main.findViewById<View>(entry)?.isShown == true }
            main.findViewById<View>(entry).performClick()
            waitUntil { main.screen() is FavouriteFragment || main.screen() is PageFragment }
            app.pause().resume()
            main.screen()!!.requireView().findViewById<View>(R.id.back_btn).performClick()
        }
        // Reaching the More list again means the last back tap navigated out of the page after the
        // pause and resume.
        waitUntil { main.findViewById<View>(R.id.About_us_btn)?.isShown == true }
    }

    @Test
    fun aboutPageShowsTheServersText() {
        val main = launchMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more_dest
        waitUntil { main.findViewById<View>(R.id.About_us_btn)?.isShown == true }
        main.findViewById<View>(R.id.About_us_btn).performClick()
        main.shows("A neighbourhood pharmacy since 1990.")
    }

    @Test
    fun marketPlaceSearchesStoresAndOpensHome() {
        // Runs the start without a MainActivity, so the market place picker is built on its own.
        StartTest.launchSplash()
        val picker = Robolectric.buildActivity(MarketPlaceActivity::class.java).setup().get()
        picker.shows("Pharmacies")
        picker.window.decorView.clickText("Pharmacies")
        picker.findViewById<EditText>(R.id.search_et).setText("zam")
        // Typing narrows the store list; the wait requires the matching branch to be present and
        // the other one gone.
        waitUntil { texts(picker.window.decorView).let { "Zamalek branch" in it && "Main branch" !in it } }
        picker.window.decorView.clickText("Zamalek branch")
        assertEquals(MainActivity::class.java.name, shadowOf(picker).nextStartedActivity.component?.className)
        // Picking the store starts MainActivity and stores its id as the selected branch.
        assertEquals(2, (RuntimeEnvironment.getApplication() as BaseApplication).localStore.getSelectedBrunch())
    }

    @Test
    fun allBrandsOpensFromTheHomeBrandRow() {
        val main = launchMain()
        main.shows(main.getString(R.string.all_brands))
        main.tap(main.getString(R.string.all_brands))
        main.shows("Medora", "Sunleaf", "Carebay")
    }

    @Test
    fun flashDealPopsUpWithItsCountdownAndOpensItsProduct() {
        val main = launchMain()
        // The flash deal dialog pops up on its own after home loads.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The countdown values are awaited as separate texts in the dialog's view tree.
        waitUntil { texts(dialog.window!!.decorView).containsAll(listOf("2", "23")) }
        dialog.findViewById<View>(R.id.flash_image).performClick()
        assertEquals(ProductActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun shortcutsOpenBranchesAndTheCategoriesTab() {
        val main = launchMain()
        main.findViewById<View>(R.id.brunches_btn).performClick()
        assertEquals(AllBrunchesActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        main.findViewById<View>(R.id.products_btn).performClick()
        // The products shortcut switches the bottom tab instead of starting an activity.
        waitUntil { main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId == R.id.category_dest }
        main.shows("Baby care")
    }

    @Test
    fun aCategoryWithoutChildrenOpensItsProducts() {
        val main = launchMain()
        main.openTab(R.id.category_dest)
        main.shows("Vitamins")
        main.tap("Vitamins")
        val nav = (main.supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment).navController
        waitUntil { nav.currentDestination?.id == R.id.categoryProductFragment }
        // A category with no children navigates straight to its product list, with the Category
        // parcel under the "category" argument.
        assertEquals(2, (nav.currentBackStackEntry?.arguments?.getParcelable<com.galtevik.pharmacy.domain.model.Category>("category"))?.id)
    }

    @Test
    fun anOffersSliderOpensTheOffersTab() {
        val sliders = TestServer.server.state.sliders
        val all = LinkedHashMap(sliders)
        // retainAll removes every other slider from the live map, so home shows one slide; the
        // copy made above holds them all.
        sliders.keys.retainAll(setOf(1)) // the OFFERS slider alone
        try {
            val main = launchMain()
            val pager = main.findViewById<com.smarteist.autoimageslider.SliderView>(R.id.SliderRec).sliderPager
            waitUntil { pager.childCount == 1 }
            pager.getChildAt(0).findViewById<View>(R.id.slider_image).performClick()
            waitUntil { main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId == R.id.offer_dest }
        } finally {
            // putAll restores the removed entries even when the test fails.
            sliders.putAll(all)
        }
    }

    @Test
    fun destExtraSelectsATabAndReselectPopsBack() {
        // The DEST extra picks the tab MainActivity opens on.
        val intent = StartTest.runSplash().putExtra(MainActivity.DEST, R.id.category_dest)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val bottom = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        waitUntil { bottom.selectedItemId == R.id.category_dest }
        main.shows("Medicines")
        main.tap("Medicines")
        main.shows("Pain relief")
        // Selecting the tab already shown pops its stack back to the tab's start, so the
        // subcategory screen goes away.
        bottom.selectedItemId = R.id.category_dest
        waitUntil { !texts(main.window.decorView).contains("Pain relief") }
        assertEquals(R.id.category_dest, (main.supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment).navController.currentDestination?.id)
    }

    /**
     * The newest dialog that is still showing and holds the given view; several dialogs can be on
     * record at once.
     */
    private fun dialogWith(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun aSectionProductGoesIntoTheCartWithItsOfferDialogsAndOut() {
        val next = StartTest.runSplash()
        val store = (RuntimeEnvironment.getApplication() as BaseApplication).localStore
        // The server cart of the signed-in user is reset to one item, id 1 with quantity 1, so the
        // cart bar shows before any tap.
        val cart = TestServer.server.state.run { cartOf(userForToken(store.getAccessToken())) }.apply { items.clear(); items[1] = 1f }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.shows("Sunscreen SPF 50, 100 ml")
        val bar = main.findViewById<View>(R.id.cart_bar_view)
        waitUntil { bar.isShown } // the cart summary holds the paracetamol
        // Finds the product's title in the sections list, then climbs until an ancestor contains
        // the wanted button, which is that product's own row.
        fun button(id: Int): View {
            fun find(x: View): View? = if (x is TextView && x.isShown && x.text.startsWith("Sunscreen SPF 50, 100")) x
                else if (x is ViewGroup) (0 until x.childCount).firstNotNullOfOrNull { find(x.getChildAt(it)) } else null
            var v = find(main.findViewById(R.id.sectio_group_rec))!!
            while (v.findViewById<View>(id) == null) v = v.parent as View
            return v.findViewById(id)
        }
        button(R.id.add_to_cart_btn).performClick()
        // The add tap opens an offer dialog first; accepting it opens a second dialog that shows
        // the saving, 210 less 180 giving the 30 checked below.
        dialogWith(R.id.get_it_btn)!!.findViewById<View>(R.id.get_it_btn).performClick() // the special price, 180 for 210
        waitUntil { dialogWith(R.id.saved_amount) != null }
        assertTrue(dialogWith(R.id.saved_amount)!!.findViewById<TextView>(R.id.saved_amount).text.contains("30"))
        // Product 5 is the one added, at quantity 1, beside item 1.
        assertEquals(1f, cart.items[5])
        // The bar now counts two items.
        waitUntil { bar.findViewById<TextView>(R.id.tv_count).text.toString() == "2" && bar.findViewById<TextView>(R.id.tv_total).text.contains("205") }
        button(R.id.remove_cart_btn).performClick()
        // The remove button takes product 5 out again, leaving only item 1 and a count of 1.
        waitUntil { cart.items.keys == setOf(1) && bar.findViewById<TextView>(R.id.tv_count).text.toString() == "1" }
    }

    @Test
    fun headerAddressSheetSelectsAnAddressAndNewOpensDeliveryArea() {
        val state = TestServer.server.state
        // The company type is saved so the finally block can put it back; the MULTI_STORE type is
        // set before MainActivity is built.
        val type = state.company.get("type")
        state.company.addProperty("type", "MULTI_STORE")
        try {
            val store = (RuntimeEnvironment.getApplication() as BaseApplication).localStore
            // Signs the seeded customer in as the app stores a sign-in: user JSON, a fresh session
            // token and the signed-in access mode.
            val customer = state.users[1]!!.apply { verified = 1 }
            store.setUser("""{"id":1,"name":"${customer.name}","phone":"${customer.phone}","verified":1}""")
            store.setAccessToken(state.openSession(customer).accessToken())
            store.setUserAccessMode(true)
            // The stored address id and name make the header show "Office" before the sheet is
            // opened.
            store.selectedAddressId = 99 // an address chosen earlier
            store.selectedAddressName = "Office"
            val main = Robolectric.buildActivity(MainActivity::class.java, StartTest.runSplash()).setup().get()
            val deliverTo = main.findViewById<TextView>(R.id.deliver_to)
            waitUntil { deliverTo.isShown && deliverTo.text == "Office" }
            deliverTo.performClick()
            // The sheet is looked up each time among home's child fragments, because it is created
            // on tap and removed once an address is chosen.
            val sheet = { (main.screen() as MainFragment).childFragmentManager.fragments.filterIsInstance<ChangeAddressFragment>().firstOrNull()?.view }
            waitUntil { sheet()?.let { "Home" in texts(it) } == true }
            sheet()!!.clickText("Home")
            // Choosing an address closes the sheet, updates the header and stores that address's
            // id.
            waitUntil { sheet() == null && deliverTo.text == "Home" }
            assertEquals(1, store.selectedAddressId)
            deliverTo.performClick()
            waitUntil { sheet()?.isShown == true }
            // The change button on a reopened sheet starts DeliveryAreaActivity.
            sheet()!!.findViewById<View>(R.id.change_btn).performClick()
            waitUntil { shadowOf(main).peekNextStartedActivity() != null }
            assertEquals(DeliveryAreaActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        } finally {
            // JsonObject.add puts back the saved element under the same key.
            state.company.add("type", type)
        }
    }

    @Test
    fun aSectionsViewAllOpensItsProducts() {
        val main = launchMain()
        main.shows("Summer care")
        // Finds the section title; the view-all button sits in the title's parent.
        fun title(v: View): View? = if (v is TextView && v.text == "Summer care") v else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { title(v.getChildAt(it)) } else null
        (title(main.findViewById(R.id.sectio_group_rec))!!.parent as View).findViewById<View>(R.id.btn_view_all).performClick()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment).navController
        // View all reuses the category products destination for the section's products.
        waitUntil { nav.currentDestination?.id == R.id.categoryProductFragment }
        main.shows("Sunscreen SPF 50, 100 ml", "Hand sanitizer gel 250 ml")
    }

    @Test
    fun aBrandNotificationOpensTheBrandsProducts() {
        // A notification of type "1" with request id "2" opens that brand's products, with the id
        // passed under the "brand_id" argument.
        val intent = StartTest.runSplash().putExtra(MainActivity.NOTIFICATION_TYPE, "1").putExtra(MainActivity.REQUEST_ID, "2")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment).navController
        waitUntil { nav.currentDestination?.id == R.id.categoryProductFragment }
        assertEquals(2, nav.currentBackStackEntry?.arguments?.getInt("brand_id"))
        main.shows("Vitamin C 1000 mg, 20 effervescent tablets", "Sunscreen SPF 50, 100 ml")
    }

    @Test
    fun aNotificationForTheRunningHomeOpensItsScreenOnce() {
        val app = Robolectric.buildActivity(MainActivity::class.java, StartTest.runSplash()).setup()
        val nav = (app.get().supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment).navController
        // A device pauses the activity before onNewIntent and resumes it after.
        app.pause().newIntent(Intent().putExtra(MainActivity.NOTIFICATION_TYPE, "1").putExtra(MainActivity.REQUEST_ID, "2")).resume()
        waitUntil { nav.currentDestination?.id == R.id.categoryProductFragment }
        nav.popBackStack()
        // One pop returns to home, so only one product screen was pushed.
        assertEquals(R.id.home_dest, nav.currentDestination?.id)
    }
}
