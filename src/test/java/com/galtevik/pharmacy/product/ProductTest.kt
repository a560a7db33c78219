/*
 * Robolectric tests open ProductActivity with the extras other screens pass (product_id, slider_id
 * or barcode), then check the fragment shown, its dialogs, and the guest's cart and favourites on
 * the shared server. open runs the splash to get a guest session and empties that guest's cart, so
 * every test starts with no cart lines. current() returns the fragment on top of the product nav
 * host, and text and click act inside it. Loading and cart updates happen asynchronously, so
 * checks poll with waitUntil. The last test does no UI work and checks Offer totals directly.
 */
package com.galtevik.pharmacy.product

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.StartTest
import com.galtevik.pharmacy.TestServer
import com.galtevik.pharmacy.domain.model.Offer
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.presenter.browser.BrowserActivity
import com.galtevik.pharmacy.presenter.product.ProductActivity
import com.galtevik.pharmacy.presenter.product.ProductDetailsFragment
import com.galtevik.pharmacy.presenter.product.ProductViewFragmentDirections
import com.galtevik.pharmacy.presenter.product.product_related_offer.ProductRelatedOfferFragment
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductOfferGroupFragment
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductRelatedOfferGroupFragment
import com.galtevik.pharmacy.presenter.product.product_with_options.ProductWithOptionViewFragment
import com.galtevik.pharmacy.presenter.zoom.ImageZoomActivity
import com.galtevik.pharmacy.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Product screens: ProductActivity opened with the extras the app passes, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProductTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Only reads the property, leaving the start to its initialisation, so the server is
            // up before the first test.
            TestServer.server
        }
    }

    private val state get() = TestServer.server.state
    /**
     * Takes the last guest in the users map's iteration order; every cart and favourite check goes
     * through it.
     */
    private fun guest() = state.users.values.last { it.guest }
    /**
     * Null when the guest has no cart yet, which is why the checks use ?. before reading items.
     */
    private fun cart() = state.carts[guest().id]

    /** Signs in as a guest through the splash, then opens ProductActivity with one extra. */
    private fun open(key: String, value: Any): ProductActivity {
        StartTest.runSplash()
        synchronized(state) { state.carts.remove(guest().id) } // each test starts with an empty cart
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductActivity::class.java)
        // Int values go in as Int extras and anything else is cast to String, so any other type
        // fails the cast.
        if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value as String)
        return Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
    }

    /**
     * The nav host's primaryNavigationFragment is the screen on top of its back stack.
     */
    private fun ProductActivity.current(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.product_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun ProductActivity.text(id: Int): String? = current()?.view?.findViewById<TextView>(id)?.text?.toString()
    private fun ProductActivity.click(id: Int) = current()!!.requireView().findViewById<View>(id).performClick()

    /** Opens the product and waits for its title. */
    private fun product(id: Int) = open("product_id", id).also { a -> waitUntil { !a.text(R.id.product_title).isNullOrEmpty() } }

    private fun RecyclerView.row(i: Int): View {
        // Rows are bound lazily after layout, so the test waits for a view holder at the position
        // before it clicks.
        waitUntil { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Walks the latest dialog's view tree depth first and collects every TextView's text, so
     * checks can match messages without knowing ids.
     */
    private fun dialogTexts(): List<String> {
        val out = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(ShadowDialog.getLatestDialog().window!!.decorView)
        return out
    }

    private fun clickDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun productIdOpensTheProductView() {
        val activity = open("product_id", 1)
        waitUntil { activity.text(R.id.product_title) == "Paracetamol 500 mg, 20 tablets" }
    }

    @Test
    fun sliderAndBarcodeOpenTheirProduct() {
        val slider = open("slider_id", 2)
        waitUntil { slider.text(R.id.product_title) == "Vitamin C 1000 mg, 20 effervescent tablets" }
        // A barcode scan reaches the same product view as an id.
        val scanned = open("barcode", "6220000000035")
        waitUntil { scanned.text(R.id.product_title) == "Hand sanitizer gel 250 ml" }
    }

    @Test
    fun unknownBarcodeShowsNotFound() {
        open("barcode", "0000000000000")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A barcode the server doesn't know shows the app's own not-found message.
        assertTrue(dialogTexts().contains(RuntimeEnvironment.getApplication().getString(R.string.product_not_found)))
    }

    @Test
    fun unknownIdShowsTheServerError() {
        open("product_id", 999)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // An unknown id shows the server's error text instead; the list of texts is the failure
        // message when it is missing.
        assertTrue(dialogTexts().toString(), dialogTexts().any { "Product not found" in it })
    }

    @Test
    fun addToCartThenRemove() {
        val activity = product(3)
        activity.click(R.id.add_to_cart)
        // Cart quantities are floats, so one unit reads as 1f.
        waitUntil { cart()?.items?.get(3) == 1f }
        // The quantity controls, including remove, appear only once the item is in the cart.
        waitUntil { activity.current()!!.requireView().findViewById<View>(R.id.add_cart_view).visibility == View.VISIBLE }
        activity.click(R.id.remove_cart_btn)
        // Removal deletes the product's key instead of leaving it at zero.
        waitUntil { cart()?.items?.containsKey(3) == false }
    }

    @Test
    fun plusAboveStockShowsTheMaxStockDialog() {
        val activity = product(4) // stock 12
        activity.click(R.id.add_to_cart)
        waitUntil { cart()?.items?.get(4) == 1f }
        // Eleven taps take the count from 1 to the stock of 12; the twelfth tap would pass it.
        repeat(11) { activity.click(R.id.plus_btn) }
        activity.click(R.id.plus_btn)
        // The dialog names the stock limit, 12.
        assertTrue(dialogTexts().toString(), dialogTexts().any { "12" in it })
        // The count stays at the limit.
        waitUntil { cart()?.items?.get(4) == 12f }
    }

    @Test
    fun unitAndExtrasGoToTheCart() {
        val activity = open("product_id", 8)
        // Product 8 has options, so the product view is the option fragment, not the plain one.
        waitUntil { activity.current() is ProductWithOptionViewFragment && !activity.text(R.id.product_title).isNullOrEmpty() }
        val root = activity.current()!!.requireView()
        root.findViewById<RecyclerView>(R.id.unit_extra).row(1).performClick() // Box of 3: price 30
        root.findViewById<RecyclerView>(R.id.extra_rec).row(0).performClick() // gift wrap: 5
        // 30 for the chosen unit plus 5 for the extra gives 35.
        assertTrue(activity.text(R.id.total_tv)!!.contains("35"))
        assertTrue(activity.text(R.id.product_brand)!!.contains("Sunleaf"))
        activity.click(R.id.add_to_cart_btn)
        // The server's cart total matches the 35 shown.
        waitUntil { cart()?.items?.get(8) == 1f && state.cartTotal(cart()!!) == 35f }
    }

    @Test
    fun extrasWithoutUnitsTakeTheProductsPriceAndStock() {
        // Product 10 has an extra but no units, so price 20 and stock 30 come from the product
        // itself.
        state.products[10] = com.google.gson.JsonParser.parseString("""{"id":10,"price":20,"stock":30,"steps":1,
            "name":{"en":"Vitamin gummies","ar":"حلوى فيتامين"},"extra":[{"id":2,"name":"Gift box","amount":3}]}""").asJsonObject
        try {
            val activity = open("product_id", 10)
            waitUntil { activity.current() is ProductWithOptionViewFragment && !activity.text(R.id.product_title).isNullOrEmpty() }
            activity.current()!!.requireView().findViewById<RecyclerView>(R.id.extra_rec).row(0).performClick()
            // One unit: 20 plus the extra's 3 gives 23.
            waitUntil { activity.text(R.id.total_tv)!!.contains("23") }
            activity.click(R.id.plus_btn) // 2 of a stock of 30
            // Two units: 2 times 23 gives 46.
            waitUntil { activity.text(R.id.total_tv)!!.contains("46") }
            activity.click(R.id.add_to_cart_btn)
            waitUntil { cart()?.items?.get(10) == 2f }
            assertEquals(46f, state.cartTotal(cart()!!), 0.01f)
        } finally {
            // Removed in finally, so the added product can't reach other tests even when an
            // assertion fails.
            state.products.remove(10)
        }
    }

    @Test
    fun relatedOfferAddsAFreeItem() {
        val activity = product(9)
        activity.click(R.id.add_to_cart)
        // Adding product 9 shows an offer dialog; its get-it button opens the related-offer
        // screen.
        clickDialog(R.id.get_it_btn)
        waitUntil { activity.current() is ProductRelatedOfferFragment }
        assertEquals(1f, cart()!!.items[9])
        val screen = activity.current()!!
        // The fragment's private product field is read by reflection to learn when the main item's
        // cart line has arrived.
        val main = screen.javaClass.getDeclaredField("product").apply { isAccessible = true }
        waitUntil { (main.get(screen) as com.galtevik.pharmacy.domain.model.Product).productCart != null } // the main item's cart line
        val related = screen.requireView().findViewById<RecyclerView>(R.id.related_product_offer_rec)
        // The related item is added only after that line exists.
        related.row(0).findViewById<View>(R.id.update_cart_btn).performClick()
        waitUntil { cart()!!.items[3] == 1f && state.cartTotal(cart()!!) == 120f } // the gel comes free
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogTexts().any { "45" in it } }
    }

    @Test
    fun offerGroupAddsTheMainProducts() {
        val activity = product(7)
        // Adding product 7 opens its offer-group screen instead of adding it directly.
        activity.click(R.id.add_to_cart)
        waitUntil { activity.current() is ProductOfferGroupFragment }
        val list = activity.current()!!.requireView().findViewById<RecyclerView>(R.id.rec_product)
        list.row(0).findViewById<View>(R.id.btn_add_to_cart).performClick()
        activity.click(R.id.btn_move_to_next)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The cancel button adds only the main product and closes the activity.
        clickDialog(R.id.btn_error_cancel) // "add to cart" rather than taking the offer
        waitUntil { activity.isFinishing }
        assertEquals(1f, cart()!!.items[7])
    }

    @Test
    fun favouriteThenUnfavourite() {
        val activity = product(1)
        activity.click(R.id.fav_btn)
        // Favourites are kept on the server's guest user, so the toggle is checked there.
        waitUntil { guest().favourites.contains(1) }
        activity.click(R.id.fav_btn)
        waitUntil { !guest().favourites.contains(1) }
    }

    @Test
    fun imageTapOpensTheZoom() {
        val activity = product(1)
        activity.click(R.id.product_image)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ImageZoomActivity::class.java.name, next.component?.className)
        Robolectric.buildActivity(ImageZoomActivity::class.java, next).setup()
    }

    @Test
    fun shareAndBrand() {
        val activity = product(1)
        activity.click(R.id.other_btn)
        // The share action starts a chooser, and the shared intent travels inside it under
        // EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Paracetamol 500 mg"))
        val nav = NavHostFragment.findNavController(activity.current()!!)
        activity.click(R.id.product_brand)
        // Tapping the brand navigates within the product nav graph to the brand's category list.
        assertEquals(R.id.categoryProductFragment, nav.currentDestination?.id)
    }

    @Test
    fun detailsTextShowsInTheDetailsScreen() {
        val activity = product(1)
        NavHostFragment.findNavController(activity.current()!!)
            .navigate(ProductViewFragmentDirections.productViewToProductDetails("For pain and fever."))
        waitUntil { activity.current() is ProductDetailsFragment && activity.text(R.id.details) != null }
        assertEquals("For pain and fever.", activity.text(R.id.details))
    }

    @Test
    fun browserLoadsTheLink() {
        // A bare Activity is enough as the caller of the static openLink.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BrowserActivity.openLink(host, "https://pharmacy.example/magazine")
        // Builds the browser from the intent openLink started.
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val web = browser.findViewById<WebView>(R.id.web_view)
        waitUntil { shadowOf(web).lastLoadedUrl == "https://pharmacy.example/magazine" }
    }

    @Test
    fun takingTheOfferAddsTheRelatedItemAtItsDiscount() {
        val activity = product(7)
        activity.click(R.id.add_to_cart)
        waitUntil { activity.current() is ProductOfferGroupFragment }
        activity.current()!!.requireView().findViewById<RecyclerView>(R.id.rec_product).row(0)
            .findViewById<View>(R.id.btn_add_to_cart).performClick()
        activity.click(R.id.btn_move_to_next)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The retry button takes the offer and opens the related item's screen.
        clickDialog(R.id.btn_error_retry) // take the offer: pick the related item
        waitUntil { activity.current() is ProductRelatedOfferGroupFragment }
        val root = activity.current()!!.requireView() as ViewGroup
        val related = root.findViewById<RecyclerView>(R.id.rec_product)
        // Selects the first related item before confirming.
        related.row(0).findViewById<View>(R.id.btn_add_to_cart).performClick()
        // The screen's own add button (the rows reuse its id)
        fun find(v: View): View? = if (v.id == R.id.btn_add_to_cart) v else if (v is ViewGroup && v !is RecyclerView)
            (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        // The search skips RecyclerViews, so it reaches the screen's button and not a row's button
        // that shares the id.
        find(root)!!.performClick()
        waitUntil { activity.isFinishing }
        // Product 7 at 80 plus 22.5, half of 45.
        assertEquals(80f + 22.5f, state.cartTotal(cart()!!), 0.01f) // the gel at 50% off
    }

    @Test
    fun offerTotalsChargeTheMainProductsAndDiscountOnlyTheCoveredUnits() {
        // A cart line where only price, stock 9 and count matter.
        fun line(price: Float, count: Float) = Product("", "", id = 1, name = "", price = price, stock = 9f, count = count)
        // A low-price offer with no related product picked still charges its main products.
        val lowPrice = Offer(type = OfferType.BUY_ONE_GET_PERCENTAGE_ON_RELATED, featureLowPrice = true,
            mainRelatedProduct = listOf(line(10f, 2f)), relatedProduct = listOf())
        // Two main units at 10 make 20, with no related items.
        assertEquals(20.0, lowPrice.total, 0.01)
        // Buy 1, take 1 at 50%: of 3 related units at 10 one is covered, so 25 plus the main 8, and 5 off.
        val crossing = Offer(type = OfferType.BUY_ONE_GET_PERCENTAGE_ON_RELATED, percentage = 50f, buyQuantity = 1.0, takeQuantity = 1.0,
            mainRelatedProduct = listOf(line(8f, 1f)), relatedProduct = listOf(line(10f, 3f)))
        assertEquals(33.0, crossing.total, 0.01)
        // With false, the call yields 5, the amount taken off the one covered unit.
        assertEquals(5.0, crossing.totalRelatedAfterDiscount(false), 0.01)
    }
}
