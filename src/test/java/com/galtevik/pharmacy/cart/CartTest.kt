/*
 * Drives the cart, checkout, payment, order list and order detail screens under Robolectric
 * against the shared in-process test server, and checks what each screen shows and what the server
 * ends up storing. Most tests call signIn first, which writes a session into the app's local store
 * and then runs the start screen, so the screens built afterwards see a signed-in customer. The
 * test then seeds server state such as cart lines, flags or orders, builds an activity, and polls
 * with waitUntil because the screens load their data asynchronously. Tests that change shared
 * server flags put them back in a finally block.
 */
package com.galtevik.pharmacy.cart

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.StartTest
import com.galtevik.pharmacy.TestServer
import com.galtevik.pharmacy.address.row
import com.galtevik.pharmacy.api
import com.galtevik.pharmacy.base.BaseApplication
import com.galtevik.pharmacy.common.custom_view.PartnersView
import com.galtevik.pharmacy.common.custom_view.SelectInsuranceView
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.auth.AuthActivity
import com.galtevik.pharmacy.presenter.cart.CartActivity
import com.galtevik.pharmacy.presenter.checkout.CheckoutActivity
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectBrunchesFragment
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectTimesFragment
import com.galtevik.pharmacy.presenter.orders.MyOrdersFragment
import com.galtevik.pharmacy.presenter.payment.PaymentActivity
import com.galtevik.pharmacy.presenter.prescription.dialog.DialogMyInsuranceFragment
import com.galtevik.pharmacy.presenter.verification.VerificationActivity
import com.galtevik.pharmacy.products.current
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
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
import com.galtevik.pharmacy.waitUntil
import stubs.server.State

/** Cart, start of checkout, orders and order details, signed in as the seeded customer. */
@RunWith(RobolectricTestRunner::class)
class CartTest {

    /**
     * Forces the shared server to exist once, before any test in the class runs.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Reading the property is enough; the value itself is not used.
            TestServer.server
        }
    }

    /**
     * Read through TestServer on every access rather than cached, so it always refers to the
     * current server's state.
     */
    private val state get() = TestServer.server.state
    /**
     * The getter runs on every use, so verified is set back to 1 each time customer is read; the
     * !! fails the test at once if seeded user 1 is absent.
     */
    private val customer get() = state.users[1]!!.apply { verified = 1 } // other tests may have changed it

    /** Stores the user's session the way a sign-in does, then runs the start. */
    private fun signIn(user: State.User = customer): String {
        // The token comes from the server's own session, so API calls made with it in the test and
        // by the app are accepted by the same server.
        val token = state.openSession(user).accessToken()
        val store = (RuntimeEnvironment.getApplication() as BaseApplication).localStore
        // Stores the user as the JSON the app keeps after a sign-in; verified goes in as a number,
        // and an unverified user therefore reaches the screens with the value it has in server
        // state.
        store.setUser("""{"id":${user.id},"name":"${user.name}","phone":"${user.phone}","verified":${user.verified}}""")
        store.setAccessToken(token)
        store.setUserAccessMode(true)
        // The session must be stored before the start runs, because the start reads whatever the
        // local store holds at that moment.
        StartTest.runSplash()
        return token
    }

    /**
     * Replaces the customer's server cart with the given product id to quantity pairs, opens the
     * cart screen and waits for it to settle.
     */
    private fun openCart(vararg lines: Pair<Int, Float>): CartActivity {
        // The cart is cleared first, so lines left by an earlier test never change the expected
        // rows or totals.
        state.cartOf(customer).items.run { clear(); lines.forEach { put(it.first, it.second) } }
        val cart = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        // Product 6 is shown in the separate out-of-stock group rather than as a row, so it is not
        // counted: openCart(1 to 2f, 2 to 1f, 6 to 1f) waits for 2 rows, and openCart() waits for
        // 0.
        waitUntil { cart.findViewById<View>(R.id.loading_view).visibility != View.VISIBLE && cart.findViewById<RecyclerView>(R.id.cart_rec).adapter!!.itemCount == lines.count { it.first != 6 } }
        return cart
    }

    /**
     * Opens the main screen and navigates its host's controller straight to dest, passing args as
     * the destination's arguments.
     */
    private fun mainAt(dest: Int, args: android.os.Bundle? = null): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        (main.supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment).navController.navigate(dest, args)
        return main
    }

    @Test
    fun cartShowsLinesOutOfStockLinesAndTotals() {
        // Worked total, with product 1 at 25 as the offer-group test's remaining total shows: 2 ×
        // 25 + 54 = 104 after the discount, and 2 × 25 + 60 = 110 before it; the out-of-stock line
        // adds to neither.
        signIn()
        // Vitamin C is 10% off (60 -> 54); the toothpaste is out of stock.
        val cart = openCart(1 to 2f, 2 to 1f, 6 to 1f)
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.checkout_view).visibility)
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.deleted_cart_product_group).visibility)
        assertTrue(cart.findViewById<TextView>(R.id.total).text.contains("104"))
        // The pre-discount total becomes visible after the rest of the screen, so it is awaited
        // before its text is checked.
        waitUntil { cart.findViewById<View>(R.id.tv_total_before).visibility == View.VISIBLE }
        assertTrue(cart.findViewById<TextView>(R.id.tv_total_before).text.contains("110"))
    }

    @Test
    fun removingALineDropsItsRowAndServerLine() {
        signIn()
        val cart = openCart(1 to 2f, 3 to 1f, 6 to 1f) // the toothpaste is out of stock: not charged
        // A RecyclerView creates child views only after measure and layout, so without these calls
        // getChildAt(0) would have nothing to return.
        val rows = cart.findViewById<RecyclerView>(R.id.cart_rec).apply {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 800)
        }
        // Row 0 is the product 1 line, so removing it leaves products 3 and 6 on the server and a
        // total of 45, the price of product 3 alone.
        rows.getChildAt(0).findViewById<View>(R.id.remove_cart_btn).performClick()
        waitUntil { rows.adapter!!.itemCount == 1 }
        assertEquals(setOf(3, 6), state.cartOf(customer).items.keys)
        assertTrue(cart.findViewById<TextView>(R.id.total).text.contains("45"))
    }

    @Test
    fun emptyCartShowsTheEmptyState() {
        signIn()
        // With no lines, openCart waits for zero rows, so the asserts run once loading has
        // finished.
        val cart = openCart()
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.cart_empty).visibility)
        assertEquals(View.GONE, cart.findViewById<View>(R.id.checkout_view).visibility)
    }

    @Test
    fun verifiedUserStartsCheckout() {
        signIn()
        val cart = openCart(1 to 1f)
        cart.findViewById<View>(R.id.checkout_view).performClick()
        // nextStartedActivity returns the intent the click started, which shows where the checkout
        // button leads.
        assertEquals(CheckoutActivity::class.java.name, shadowOf(cart).nextStartedActivity.component?.className)
    }

    @Test
    fun unverifiedUserIsSentToVerification() {
        // A fresh user under a new id, added to server state so a session can be opened for it;
        // its verified value is whatever State.User starts with.
        val unverified = State.User().apply { id = state.newId(); name = "New"; phone = "01000000009" }
        state.users[unverified.id] = unverified
        signIn(unverified)
        state.cartOf(unverified).items[1] = 1f
        // openCart is not used because it fills the seeded customer's cart, while this cart
        // belongs to the new user.
        val cart = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        waitUntil { cart.findViewById<RecyclerView>(R.id.cart_rec).adapter!!.itemCount == 1 }
        cart.findViewById<View>(R.id.checkout_view).performClick()
        // The checkout click shows a dialog first, and its confirm button is what starts the
        // verification screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_error_retry).performClick()
        assertEquals(VerificationActivity::class.java.name, shadowOf(cart).nextStartedActivity.component?.className)
    }

    @Test
    fun guestIsAskedToSignIn() {
        // No session is stored, so the cart opens for a guest and has no rows to wait for, only
        // the end of loading.
        StartTest.runSplash()
        val cart = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        waitUntil { cart.findViewById<View>(R.id.loading_view).visibility != View.VISIBLE }
        cart.findViewById<View>(R.id.checkout_view).performClick()
        // As with the unverified user, the dialog's confirm button starts the next screen, here
        // sign-in.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_error_retry).performClick()
        assertEquals(AuthActivity::class.java.name, shadowOf(cart).nextStartedActivity.component?.className)
    }

    @Test
    fun myOrdersListsTheCustomersOrders() {
        // Payment type 1 is the type the online-payment back test ends with after cash on delivery
        // is chosen.
        placeOrder(signIn(), 1)
        val main = mainAt(R.id.my_order_dest)
        // The list fills asynchronously, so the test waits for at least one child before checking
        // the empty-state group.
        waitUntil { (main.findViewById<RecyclerView>(R.id.order_rec)?.childCount ?: 0) > 0 }
        assertEquals(View.GONE, main.findViewById<View>(R.id.empty_order_list_group).visibility)
        // The newest order, a delivery to the saved "Home" address, names the customer and the address.
        assertEquals("Deliver to: ${customer.name}(Home)", main.findViewById<RecyclerView>(R.id.order_rec).row(0).findViewById<TextView>(R.id.order_address).text.toString())
    }

    /** Checkout as a user fills it: delivery to the default address (or pickup at branch row [pickupAt]), the first time slot. */
    private fun fillCheckout(pickupAt: Int? = null): CheckoutActivity {
        // Always signs in as the seeded customer and fills the cart with two of product 1, so
        // every checkout test starts from the same cart.
        signIn()
        state.cartOf(customer).items.run { clear(); put(1, 2f) }
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        // Both the time slots and the addresses load on their own, and the buttons below are
        // pressed only after both have arrived.
        waitUntil { checkout.findViewById<View>(R.id.times_progress).visibility != View.VISIBLE && checkout.findViewById<View>(R.id.address_progress).visibility != View.VISIBLE }
        checkout.findViewById<View>(if (pickupAt == null) R.id.delivery_btn else R.id.pickup_btn).performClick()
        if (pickupAt != null) {
            checkout.findViewById<View>(R.id.change_btn).performClick()
            // A lambda rather than a value, because the branch sheet is looked up again on each
            // poll: it is absent before it opens and after it closes.
            val branches = { checkout.supportFragmentManager.fragments.filterIsInstance<SelectBrunchesFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.times_rec) }
            waitUntil { branches() != null }
            // Choosing a branch row is what closes the sheet, which the next wait relies on.
            branches()!!.row(pickupAt).performClick()
            waitUntil { branches() == null }
        }
        checkout.findViewById<View>(R.id.time_selection_btn).performClick()
        // Looked up again on each use for the same reason as the branch sheet.
        val sheet = { checkout.supportFragmentManager.fragments.filterIsInstance<SelectTimesFragment>().firstOrNull() }
        waitUntil { (sheet()?.view?.findViewById<RecyclerView>(R.id.times_rec)?.childCount ?: 0) > 0 }
        // The first row's inner times view is the one that takes the click, not the row itself.
        sheet()!!.view!!.findViewById<RecyclerView>(R.id.times_rec).getChildAt(0).findViewById<View>(R.id.times).performClick()
        // Waiting for the sheet to close means the slot has been taken before the caller
        // continues.
        waitUntil { sheet() == null }
        return checkout
    }

    @Test
    fun checkoutWithPromoCodeGoesOnToPayment() {
        val checkout = fillCheckout()
        // The code is entered in lower case; the test expects the server to accept it.
        checkout.findViewById<TextView>(R.id.promo_code_tv).text = "save10"
        checkout.findViewById<View>(R.id.promo_code_check_btn).performClick()
        waitUntil { checkout.findViewById<View>(R.id.voucher_status_message).visibility == View.VISIBLE }
        checkout.findViewById<View>(R.id.payment_btn).performClick()
        // The confirm button gains a click listener only once the payment screen is ready, which
        // is why every checkout test waits for it.
        waitUntil { checkout.findViewById<View>(R.id.confirm_btn)?.hasOnClickListeners() == true }
    }

    @Test
    fun onlinePaymentBackSwitchesToCashOnDelivery() {
        val token = signIn()
        // The order is placed with payment type 3, the online type that gives it a payment page.
        val id = placeOrder(token, 3)
        // The invoice address is the API base URL with its path swapped for the order's payment
        // path; the order id travels with it so the screen can update that order.
        val pay = Robolectric.buildActivity(PaymentActivity::class.java, Intent().putExtra("payment_url", System.getProperty("pharmacy.base_url")!!.replace("/api/v1/", "/payment/$id")).putExtra("payment_order_id", id)).setup().get()
        // Leaving the page without paying brings up the dialog offering other payment types.
        pay.onBackPressed()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_cash_on_delivery) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cash_on_delivery).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.track_order_btn) != null }
        // The order was placed with type 3, so reading "1" back shows that choosing cash on
        // delivery changed it on the server.
        assertEquals("1", api(token, "order/orderDetails", """{"order_id":$id}""").getJSONObject("data").getString("payment_type"))
    }

    @Test
    fun placingAnOrderEmptiesTheCartAndShowsSuccess() {
        val checkout = fillCheckout()
        checkout.findViewById<View>(R.id.payment_btn).performClick()
        waitUntil { checkout.findViewById<View>(R.id.confirm_btn)?.hasOnClickListeners() == true }
        checkout.findViewById<View>(R.id.cash_on_delivery_btn).performClick()
        checkout.findViewById<TextView>(R.id.note_input).text = "Ring twice"
        checkout.findViewById<View>(R.id.confirm_btn).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.track_order_btn) != null }
        assertTrue(state.cartOf(customer).items.isEmpty())
    }

    @Test
    fun aPickupOrderGoesToTheChosenBranch() {
        // Marks the second store as a pickup branch on the shared server, so it appears as a
        // choice in the branch sheet.
        val maadi = state.company.getAsJsonArray("stores")[1].asJsonObject.apply { addProperty("pickup", 1) }
        try {
            // Branch row 1 is the store marked above.
            val checkout = fillCheckout(pickupAt = 1)
            assertEquals("Maadi branch", checkout.findViewById<TextView>(R.id.brunch_name).text)
            checkout.findViewById<View>(R.id.payment_btn).performClick()
            waitUntil { checkout.findViewById<View>(R.id.confirm_btn)?.hasOnClickListeners() == true }
            checkout.findViewById<View>(R.id.cash_on_delivery_btn).performClick()
            checkout.findViewById<View>(R.id.confirm_btn).performClick()
            waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.track_order_btn) != null }
            val token = (RuntimeEnvironment.getApplication() as BaseApplication).localStore.getAccessToken()!!
            // The newest order is first in the list, so data[0] is the one just placed.
            assertEquals("Maadi branch", api(token, "order/myOrder", "{}").getJSONArray("data").getJSONObject(0).getString("store_name"))
        } finally {
            // Puts the flag back even if the test fails, so other tests see the store as it was
            // seeded.
            maadi.addProperty("pickup", 0)
        }
    }

    @Test
    fun anInsuranceFileChangesThePaymentTypesAndGoesWithTheOrder() {
        val checkout = fillCheckout()
        checkout.findViewById<View>(R.id.payment_btn).performClick()
        waitUntil { checkout.findViewById<View>(R.id.confirm_btn)?.hasOnClickListeners() == true }
        val visaOnDelivery = checkout.findViewById<View>(R.id.visa_on_delivery_btn)
        // Visa on delivery is offered before an insurance file is chosen; its disappearance later
        // shows the switch to the company's payment types.
        assertEquals(View.VISIBLE, visaOnDelivery.visibility)
        val button = checkout.findViewById<SelectInsuranceView>(R.id.btn_insurance)
        button.performClick()
        // The insurance dialog belongs to the fragment currently shown in the checkout's payment
        // host, so that fragment's child manager is where it is found.
        val payment = (checkout.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        val list = { payment.childFragmentManager.fragments.filterIsInstance<DialogMyInsuranceFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rec_companies) }
        // A single company row is expected before the first click.
        waitUntil { list()?.childCount == 1 }
        list()!!.getChildAt(0).performClick() // Delta Care, then its file
        // The same list is reused for the company's files, so the wait is for its first row to
        // change to the file's name.
        waitUntil { list()?.getChildAt(0)?.findViewById<TextView>(R.id.tv_name)?.text == "Medication approval" }
        list()!!.getChildAt(0).performClick()
        // The company's insurance payment types: cash on delivery only
        waitUntil { visaOnDelivery.visibility == View.GONE }
        // After the file is chosen, the insurance button shows the company's name.
        assertEquals("Delta Care", button.customView.title.text)
        checkout.findViewById<View>(R.id.cash_on_delivery_btn).performClick()
        checkout.findViewById<View>(R.id.confirm_btn).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.track_order_btn) != null }
        val token = (RuntimeEnvironment.getApplication() as BaseApplication).localStore.getAccessToken()!!
        val order = api(token, "order/myOrder", "{}").getJSONArray("data").getJSONObject(0)
        // The newest order carries the id of the file chosen above.
        assertEquals(21, order.getInt("insurance_company_file_id"))
    }

    @Test
    fun unknownPromoCodeShowsTheServerMessage() {
        val checkout = fillCheckout()
        checkout.findViewById<TextView>(R.id.promo_code_tv).text = "NOPE"
        checkout.findViewById<View>(R.id.promo_code_check_btn).performClick()
        // The message is the server's own text, so the test checks only for the words it contains.
        waitUntil { checkout.findViewById<TextView>(R.id.voucher_status_message).text.contains("not valid") }
    }

    /**
     * Opens the invoice of a new online order in PaymentActivity and follows the page's [link] as
     * the web view would (Robolectric's web view loads no pages): it loads each address the
     * screen's web client lets through, and follows the redirects it gets. Returns the order id.
     */
    private fun followInvoiceLink(token: String, link: String): Int {
        // The order uses payment type 3, the online type with an invoice page.
        val id = placeOrder(token, 3)
        val url = System.getProperty("pharmacy.base_url")!!.replace("/api/v1/", "/payment/$id")
        val pay = Robolectric.buildActivity(PaymentActivity::class.java, Intent().putExtra("payment_url", url).putExtra("payment_order_id", id)).setup().get()
        val web = pay.findViewById<WebView>(R.id.web_view)
        // Confirms the screen asked the web view to load the invoice address before the page is
        // followed by hand.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // The page is fetched over HTTP here, because the Robolectric web view loads nothing.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        // Takes the href of the element whose id is link; if that element is missing, the !! fails
        // the test.
        val href = Regex("id=\"$link\" href=\"([^\"]+)").find(page)!!.groupValues[1]
        // Redirects are not followed automatically, so that every hop can first be offered to the
        // screen's web client.
        val http = OkHttpClient.Builder().followRedirects(false).build()
        // The href may be relative, so it is resolved against the invoice address; an address that
        // cannot be resolved gives null, and the loop does not run.
        var next = url.toHttpUrl().resolve(href)
        var redirected = false
        while (next != null) {
            // Copied into a val so the request object below keeps this hop's address while next
            // moves on.
            val at = next
            val request = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(at.toString())
                override fun isForMainFrame() = true
                override fun isRedirect() = redirected
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = mutableMapOf<String, String>()
            }
            // When the client takes over an address, the screen handles it and the page would not
            // load there, so following stops.
            if (shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)) break
            // Otherwise the address is fetched and its Location header, resolved against it,
            // becomes the next hop; a response without one ends the loop.
            next = http.newCall(Request.Builder().url(at).build()).execute().header("Location")?.let { at.resolve(it) }
            // Every hop after the first is reported to the client as a redirect.
            redirected = true
        }
        return id
    }

    @Test
    fun paymentPagePayLinkPaysTheOrderAndShowsSuccess() {
        val token = signIn()
        val id = followInvoiceLink(token, "pay")
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.track_order_btn) != null }
        val order = api(token, "order/orderDetails", """{"order_id":$id}""").getJSONObject("data")
        // Status 1 and can_repay false show that following the pay link marked the order as paid.
        assertEquals(1, order.getInt("payment_status"))
        assertEquals(false, order.getBoolean("can_repay"))
    }

    @Test
    fun paymentPageDeclineLinkOffersTheOtherPaymentTypes() {
        val token = signIn()
        val id = followInvoiceLink(token, "decline")
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_cash_on_delivery) != null }
        // The declined order keeps status 0, and the dialog offers the other payment types.
        assertEquals(0, api(token, "order/orderDetails", """{"order_id":$id}""").getJSONObject("data").getInt("payment_status"))
    }

    @Test
    fun emptyCartsOrderHistoryOpensMyOrders() {
        signIn()
        val cart = openCart()
        cart.findViewById<View>(R.id.go_order_history_btn).performClick()
        // The intent the cart started is replayed into a new main screen, as the system would do.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(cart).nextStartedActivity).setup().get()
        waitUntil { main.current() is MyOrdersFragment }
        // The bottom navigation must also show the orders tab, not only the orders fragment.
        assertEquals(R.id.my_order_dest, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
    }

    @Test
    fun orderDetailsPayAgainOpensANewInvoice() {
        // Type 3 leaves the order unpaid online, which is when the pay button appears.
        val id = placeOrder(signIn(), 3)
        val main = mainAt(R.id.orderDetailsFragment, bundleOf("orderId" to id))
        waitUntil { main.findViewById<View>(R.id.pay_btn)?.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.pay_btn).performClick()
        var next: Intent? = null
        // nextStartedActivity hands each intent out once, so a PaymentActivity intent found on one
        // poll is kept in next rather than lost on the following one.
        waitUntil { next = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == PaymentActivity::class.java.name } ?: next; next != null }
        assertTrue(next!!.getStringExtra("payment_url")!!.endsWith("/payment/$id"))
    }

    @Test
    fun deliveredOrderAsksForASurvey() {
        val token = signIn()
        // Order 500 comes from the seeded server state; opening its details is what brings up the
        // survey dialog.
        mainAt(R.id.orderDetailsFragment, bundleOf("orderId" to 500))
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rate_btn) != null }
        val survey = ShadowDialog.getLatestDialog()
        survey.findViewById<RatingBar>(R.id.rate_1).rating = 4f
        survey.findViewById<View>(R.id.rate_btn).performClick()
        // The dialog closes first; the following wait covers the answers arriving afterwards.
        waitUntil { !survey.isShowing }
        // The answers reach the server after the dialog closes.
        waitUntil { api(token, "order/orderDetails", """{"order_id":500}""").getJSONObject("data").getInt("make_survey") == 0 }
    }

    /** Places an order from the cart with the server's checkout call (what PaymentFragment sends). */
    private fun placeOrder(token: String, paymentType: Int): Int {
        // The cart is reset to two of product 3, so the order always has the same lines and total.
        state.cartOf(customer).items.run { clear(); put(3, 2f) }
        // Address 1, time slot 2 and pickup 0 make a delivery order, and the caller picks the
        // payment type; 1 and 3 are the values the tests use.
        val body = """{"address_id":1,"delivery_date":"2030-01-01","delivery_time_id":2,"payment_type":$paymentType,"pickup":0}"""
        // The new order's id is read from the checkout response's data object.
        return api(token, "order/checkOut", body).getJSONObject("data").getInt("id")
    }

    @Test
    fun orderDetailsCancelsAReceivedOrder() {
        val id = placeOrder(signIn(), 1)
        // Checking out empties the server cart, as it does through the screens.
        assertTrue(state.cartOf(customer).items.isEmpty())
        val main = mainAt(R.id.orderDetailsFragment, bundleOf("orderId" to id))
        // Waiting for the total, two of product 3, shows that the details have loaded before the
        // cancel button is checked.
        waitUntil { main.findViewById<TextView>(R.id.total)?.text?.contains("105") == true }
        val cancel = main.findViewById<View>(R.id.cancel_order_btn)
        assertEquals(View.VISIBLE, cancel.visibility)
        cancel.performClick()
        // Cancelling asks for confirmation, and the dialog's confirm button sends the cancel.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_error_retry).performClick()
        waitUntil { main.findViewById<TextView>(R.id.order_status_value).text == "Cancelled" }
        assertEquals(View.GONE, cancel.visibility)
    }

    @Test
    fun deletingAnOfferGroupDropsItsLines() {
        val token = signIn()
        // A single line of product 1, whose row stays after the offer group is removed.
        state.cartOf(customer).items.run { clear(); put(1, 1f) }
        // What the offer screen sends on taking the offer: the gel at 50% off, then the sunscreen
        api(token, "cart/addOfferProducts", """{"products":[{"product_id":3,"product_count":1,"offer_id":3,"product_total":22.5},
            {"product_id":7,"product_count":1,"offer_id":3,"product_total":80}]}""")
        // Built directly, because openCart would clear the offer lines just added.
        val cart = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        val rows = cart.findViewById<RecyclerView>(R.id.cart_rec)
        waitUntil { rows.adapter!!.itemCount == 2 } // the paracetamol line and the offer group
        // The offer group row is taller, so a taller layout is used to get both rows laid out as
        // children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 1600)
        assertEquals("Buy one, half price on a gel", rows.getChildAt(1).findViewById<TextView>(R.id.tv_offer_title).text)
        // Removing the group removes all of its products, 3 and 7, leaving only product 1 on the
        // server and a total of 25.
        rows.getChildAt(1).findViewById<View>(R.id.remove_cart_btn).performClick()
        waitUntil { rows.adapter!!.itemCount == 1 }
        assertEquals(setOf(1), state.cartOf(customer).items.keys)
        assertTrue(cart.findViewById<TextView>(R.id.total).text.contains("25"))
    }

    @Test
    fun aPartnersOrderNeedsAndCarriesThePartnersFile() {
        // Turns on the partner option for the shared company, and the finally block turns it off
        // again.
        state.company.addProperty("use_organization", 1)
        try {
            val checkout = fillCheckout()
            checkout.findViewById<View>(R.id.payment_btn).performClick()
            waitUntil { checkout.findViewById<View>(R.id.confirm_btn)?.hasOnClickListeners() == true }
            val partners = checkout.findViewById<PartnersView>(R.id.view_partners).layout
            // The spinner's two entries are awaited before choosing; entry 1 is the partner that
            // needs a file.
            waitUntil { partners.spnCompanies.count == 2 }
            partners.spnCompanies.setSelection(1) // "Nile Bank staff"
            // Choosing that partner shows the attach button, which means a file is now required.
            waitUntil { partners.imgAttach.visibility == View.VISIBLE }
            checkout.findViewById<View>(R.id.cash_on_delivery_btn).performClick()
            checkout.findViewById<View>(R.id.confirm_btn).performClick()
            // Confirming without a file shows the error and places no order.
            assertEquals(View.VISIBLE, partners.tvError.visibility) // no file yet
            partners.imgAttach.performClick()
            // The permissions are granted before the picker is used, so the file choice is not
            // held up by a permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.file_btn).performClick()
            val card = Uri.parse("content://files.example/staff-card.png")
            val bytes = byteArrayOf(1, 2, 3, 4)
            // The content address is given bytes to return, so the screen can read the chosen
            // file's contents.
            shadowOf(checkout.contentResolver).registerInputStream(card, bytes.inputStream())
            // Sends the picker's result back to the intent the screen started for a result, as
            // choosing a file would.
            shadowOf(checkout).receiveResult(shadowOf(checkout).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(card))
            assertEquals(View.GONE, partners.tvError.visibility)
            checkout.findViewById<View>(R.id.confirm_btn).performClick()
            waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.track_order_btn) != null }
            // The server stores uploaded partner files under keys starting with "organization-";
            // matching bytes show that the file chosen went with the order.
            assertTrue(state.files.any { it.key.startsWith("organization-") && it.value.bytes().contentEquals(bytes) })
        } finally {
            // Puts the flag back even if the test fails, so tests that run later see the option
            // off.
            state.company.addProperty("use_organization", 0)
        }
    }
}
