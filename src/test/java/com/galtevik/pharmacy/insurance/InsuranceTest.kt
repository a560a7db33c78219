/*
 * Drives the insurance screens and prescription orders under Robolectric against the shared test
 * server. Every signed-in test opens a server session, stores the user and token as the app does,
 * runs the start and grants the camera and media permissions. The token kept in the token field is
 * what the api helper uses to read the server's state back for assertions. Screens are started
 * from the intents their callers produce: a helper reads the next started activity from the
 * shadow, skipping intents without a component. Photos are real small PNG files answered through
 * receiveResult, so uploads go through the app's own upload path.
 */
package com.galtevik.pharmacy.insurance

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.StartTest
import com.galtevik.pharmacy.TestServer
import com.galtevik.pharmacy.api
import com.galtevik.pharmacy.base.BaseApplication
import com.galtevik.pharmacy.common.custom_view.InsuranceSectionView
import com.galtevik.pharmacy.common.custom_view.SelectInsuranceView
import com.galtevik.pharmacy.domain.model.InsuranceCard
import com.galtevik.pharmacy.domain.model.InsuranceFileType
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.auth.AuthActivity
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectBrunchesFragment
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectTimesFragment
import com.galtevik.pharmacy.presenter.insurance.activity.InsuranceActivity
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany
import com.galtevik.pharmacy.presenter.insurance.fragment.companies.InsuranceCompaniesFragment
import com.galtevik.pharmacy.presenter.insurance.fragment.create.CreateInsuranceFragment
import com.galtevik.pharmacy.presenter.insurance.fragment.instructions.InstructionsFragment
import com.galtevik.pharmacy.presenter.insurance_card.InsuranceCardActivity
import com.galtevik.pharmacy.presenter.insurance_card.list.InsurancePagerAdapter
import com.galtevik.pharmacy.presenter.prescription.PrescriptionActivity
import com.galtevik.pharmacy.presenter.prescription.dialog.DialogMyInsuranceFragment
import com.galtevik.pharmacy.products.current
import com.galtevik.pharmacy.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.State

/** Insurance cards, the older documents screen and prescription orders. */
@RunWith(RobolectricTestRunner::class)
class InsuranceTest {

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
     * These are getters, so each test reads the application and server state in force when it
     * runs.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private val state get() = TestServer.server.state
    /**
     * Company 1, whose types screen lists two types; pickType counts on that.
     */
    private val nile = InsuranceCompany(id = 1, name = "Nile Health Insurance")
    /**
     * Set by signIn and used by the api calls that check the server; it stays empty for guest
     * tests.
     */
    private var token = ""

    /** Signs a user in as the app stores a sign-in (the seeded customer, who holds a Delta Care card), then runs the start. */
    private fun signIn(user: State.User = state.users[1]!!.apply { verified = 1 }) {
        // Opening the session locks the state object, which the server also reads while requests
        // are served.
        token = synchronized(state) { state.openSession(user).accessToken() }
        app.localStore.setUser("""{"id":${user.id},"name":"${user.name}","phone":"${user.phone}","verified":1}""")
        app.localStore.setAccessToken(token)
        app.localStore.setUserAccessMode(true)
        StartTest.runSplash()
        // The permissions are granted after the start, so picking from the camera or gallery does
        // not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * A new user with a fresh id, so that user has no cards or files yet; the phone is built from
     * the id, keeping it unique.
     */
    private fun newCustomer() = synchronized(state) {
        State.User().apply { id = state.newId(); name = "Card Holder"; phone = "0100000${id}"; verified = 1 }.also { state.users[it.id] = it }
    }

    /** The next screen the activity started (permission requests skipped). */
    private fun next(a: Activity): Intent {
        var i: Intent? = null
        // Permission requests also arrive as started intents but carry no component, so the wait
        // keeps taking intents until it gets one that names an activity.
        waitUntil { i = shadowOf(a).nextStartedActivity; i != null && i!!.component != null }
        return i!!
    }

    /** InsuranceActivity as goToInsurance starts it (from a home insurance company, or with none from More). */
    private fun openInsurance(company: InsuranceCompany? = null): InsuranceActivity {
        // goToInsurance needs a host activity to start from; its started intent is then used to
        // build the real InsuranceActivity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        InsuranceActivity.goToInsurance(host, company)
        return Robolectric.buildActivity(InsuranceActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun openPrescription(intent: Intent = Intent()) =
        Robolectric.buildActivity(PrescriptionActivity::class.java, intent).setup().get()

    /** The list once it holds [count] rows. */
    private fun rec(a: Activity, id: Int, count: Int) = a.findViewById<RecyclerView>(id).also { r -> waitUntil { r.adapter?.itemCount == count } }

    /** Row [i] of a list, scrolled into view (rows grow as their pictures load). */
    private fun row(r: RecyclerView, i: Int): View {
        // Scrolling first makes the holder exist even for rows below the visible area.
        r.scrollToPosition(i)
        waitUntil { r.findViewHolderForAdapterPosition(i) != null }
        return r.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Reads every row in adapter order, scrolling each into view.
     */
    private fun rowTexts(r: RecyclerView, id: Int) = (0 until r.adapter!!.itemCount).map { row(r, it).findViewById<TextView>(id).text.toString() }

    /** Picks a type of [company] on its types screen and waits for the screen it opens. */
    private fun pickType(company: InsuranceCompany, row: Int, expect: Class<*>): InsuranceActivity {
        val a = openInsurance(company)
        // Company 1 lists two types and any other company one; the wait depends on that count.
        val types = rec(a, R.id.rec_types, if (company.id == 1) 2 else 1)
        row(types, row).performClick()
        // The wait needs the fragment's view as well, since the test goes on to find views inside
        // it.
        waitUntil { expect.isInstance(a.current()) && a.current()!!.view != null }
        return a
    }

    /**
     * A 40 by 30 RGB image written as PNG into the cache; the nanoTime in the name keeps each
     * call's file separate.
     */
    private fun png(): File = File(app.cacheDir, "photo${System.nanoTime()}.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }

    /** Taps an add slot of a photo section, then adds a photo from the gallery or the camera. */
    private fun addPhoto(a: Activity, section: InsuranceSectionView, camera: Boolean = false) {
        // The section's pager is the first child of its slider; the add slot is found by holder
        // type, not by position.
        val pager = section.insuranceView.sliderDoc.getChildAt(0) as RecyclerView
        waitUntil { pager.childCount > 0 }
        (0 until pager.childCount).map { pager.getChildViewHolder(pager.getChildAt(it)) }
            .first { it is InsurancePagerAdapter.AddViewHolder }.itemView.performClick()
        // The add slot opens a chooser dialog, and the camera or file button starts an activity
        // for a result.
        ShadowDialog.getLatestDialog().findViewById<View>(if (camera) R.id.camera_btn else R.id.file_btn).performClick()
        val request = shadowOf(a).nextStartedActivityForResult
        if (camera) {
            // For the camera the app passes an output URI; the test writes the PNG there itself
            // and returns an empty result intent.
            val out = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            app.contentResolver.openOutputStream(out)!!.use { it.write(png().readBytes()) }
            shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        } else shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png())))
    }

    // More -> my insurance lists the cards the user holds.
    @Test
    fun myInsuranceListsTheUsersCards() {
        signIn()
        // The signed-in state set by signIn is all MainActivity needs here, so it starts from an
        // empty intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more_dest
        waitUntil { main.findViewById<View>(R.id.my_insurance) != null }
        main.findViewById<View>(R.id.my_insurance).performClick()
        val cards = Robolectric.buildActivity(InsuranceActivity::class.java, next(main)).setup().get()
        // The seeded customer holds one card, so the list settles at one row.
        assertEquals(listOf("Delta Care"), rowTexts(rec(cards, R.id.rec_insurance, 1), R.id.tv_name))
    }

    // Adding a card starts with the insurance companies.
    @Test
    fun addingACardListsTheCompanies() {
        signIn()
        val a = openInsurance()
        a.findViewById<View>(R.id.btn_create_card).performClick()
        waitUntil { a.current() is InsuranceCompaniesFragment }
        rec(a, R.id.rec_companies, 2)
    }

    @Test
    fun guestPickingACompanyIsAskedToSignIn() {
        // Runs the start without signing in, so the create button meets a guest.
        StartTest.runSplash()
        val a = openInsurance()
        a.findViewById<View>(R.id.btn_create_card).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_error_retry)?.isShown == true }
        // Retry on the sign-in prompt is the action that starts AuthActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_error_retry).performClick()
        assertEquals(AuthActivity::class.java.name, next(a).component?.className)
    }

    // A company's document types; one without instructions opens its photos screen.
    @Test
    fun companyTypesListAndOpenThePhotos() {
        signIn()
        val a = openInsurance(nile)
        val types = rec(a, R.id.rec_types, 2)
        assertEquals(listOf("Chronic medication", "Pharmacy card"), rowTexts(types, R.id.tv_title))
        // Row 1 is the type without instructions, so it opens the photos screen directly.
        row(types, 1).performClick()
        waitUntil { a.current() is CreateInsuranceFragment }
    }

    // The instructions page; continue works once they are accepted.
    @Test
    fun instructionsMustBeAcceptedToContinue() {
        signIn()
        val a = pickType(nile, 0, InstructionsFragment::class.java)
        // The instructions page is loaded as Base64 data into the WebView, so its HTML is decoded
        // before the text is checked.
        val page = shadowOf(a.findViewById<android.webkit.WebView>(R.id.browser)).lastLoadData.data
        assertTrue(String(Base64.decode(page, Base64.DEFAULT)).contains("Before you start"))
        val go = a.findViewById<View>(R.id.btn_confirm_go)
        // Continue stays disabled until the confirm box is ticked.
        assertFalse(go.isEnabled)
        a.findViewById<CheckBox>(R.id.btn_confirm).performClick()
        assertTrue(go.isEnabled)
        go.performClick()
        waitUntil { a.current() is CreateInsuranceFragment }
    }

    // Photos from the camera and the gallery are saved; the prescription screen opens with that insurance.
    @Test
    fun savingACardOpensThePrescriptionWithIt() {
        // A new customer starts with no files, so the counts read back afterwards come from this
        // save.
        signIn(newCustomer())
        val a = pickType(nile, 1, CreateInsuranceFragment::class.java)
        // The national id photo comes from the camera and the company card from the gallery.
        addPhoto(a, a.findViewById(R.id.national_di), camera = true)
        addPhoto(a, a.findViewById(R.id.company_id))
        a.findViewById<View>(R.id.btn_save).performClick()
        val intent = next(a)
        assertEquals(PrescriptionActivity::class.java.name, intent.component?.className)
        // The saved record holds one national_id file and one company_id file, one for each photo
        // added above.
        val saved = api(token, "insurance/getInsuranceFile/12").getJSONObject("data")
        assertEquals(1, saved.getJSONArray("national_id").length())
        assertEquals(1, saved.getJSONArray("company_id").length())
        val p = openPrescription(intent)
        // The prescription screen takes the insurance from the intent the save produced, titled
        // company name then type.
        waitUntil { p.findViewById<SelectInsuranceView>(R.id.btn_insurance).customView.title.text == "Nile Health Insurance - Pharmacy card" }
        // This card needs no prescription photos.
        assertEquals(View.GONE, p.findViewById<View>(R.id.prescription_view).visibility)
    }

    @Test
    fun savingWithTooFewPhotosShowsTheLimits() {
        signIn(newCustomer())
        val a = pickType(nile, 1, CreateInsuranceFragment::class.java)
        // Saving with no photos shows the section's range error and stores nothing, so the
        // server's data is null.
        a.findViewById<View>(R.id.btn_save).performClick()
        val error = a.findViewById<InsuranceSectionView>(R.id.national_di).insuranceView.tvError
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Add from 1 to 2 files", error.text.toString())
        assertTrue(api(token, "insurance/getInsuranceFile/12").isNull("data"))
    }

    @Test
    fun deletingASavedPhotoRemovesItOnTheServer() {
        signIn()
        // The seeded customer's existing card for company 2 already has a saved national id photo,
        // shown as an attachment holder.
        val a = pickType(InsuranceCompany(id = 2, name = "Delta Care"), 0, CreateInsuranceFragment::class.java)
        val pager = a.findViewById<InsuranceSectionView>(R.id.national_di).insuranceView.sliderDoc.getChildAt(0) as RecyclerView
        waitUntil { (0 until pager.childCount).any { pager.getChildViewHolder(pager.getChildAt(it)) is InsurancePagerAdapter.AttachmentHolder } }
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { pager.getChildViewHolder(it) is InsurancePagerAdapter.AttachmentHolder }
            .findViewById<View>(R.id.delete_btn).performClick()
        // Deleting it removes the file on the server, so the list there goes to zero.
        waitUntil { api(token, "insurance/getInsuranceFile/21").getJSONObject("data").getJSONArray("national_id").length() == 0 }
    }

    // The older documents screen loads the list, uploads a photo and deletes it after confirming.
    @Test
    fun olderDocumentsScreenUploadsAndDeletes() {
        signIn(newCustomer())
        val a = Robolectric.buildActivity(InsuranceCardActivity::class.java).setup().get()
        // Actions wait until the first load has hidden the progress view.
        waitUntil { a.findViewById<View>(R.id.loading_progress).visibility == View.GONE }
        // A file type opens the add chooser; a card with a server id opens a delete confirmation.
        a.onClick(InsuranceFileType.NATIONAL_ID)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.file_btn).performClick()
        val request = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png())))
        // A lambda so each call reads the server's current list.
        val docs = { api(token, "users/userInsurance").getJSONObject("data").getJSONArray("national_id") }
        waitUntil { docs().length() == 1 }
        a.onClick(InsuranceCard(docs().getJSONObject(0).getInt("id"), "", InsuranceFileType.NATIONAL_ID))
        // Retry on the confirmation dialog is the delete action.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_error_retry).performClick()
        waitUntil { docs().length() == 0 }
    }

    /** The prescription screen from home, filled as a user does: delivery to the default address, the first time, cash. */
    private fun fillPrescription(): FragmentActivity {
        // MainActivity's prescription button gives the intent the prescription screen starts with.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        waitUntil { main.findViewById<View>(R.id.prescription_btn) != null }
        main.findViewById<View>(R.id.prescription_btn).performClick()
        val p = openPrescription(next(main))
        // Both the times and the address loads must finish before delivery and a time can be
        // chosen.
        waitUntil { p.findViewById<View>(R.id.times_progress).visibility != View.VISIBLE && p.findViewById<View>(R.id.address_progress).visibility != View.VISIBLE }
        p.findViewById<View>(R.id.delivery_btn).performClick()
        p.findViewById<View>(R.id.time_selection_btn).performClick()
        val sheet = { p.supportFragmentManager.fragments.filterIsInstance<SelectTimesFragment>().firstOrNull() }
        waitUntil { (sheet()?.view?.findViewById<RecyclerView>(R.id.times_rec)?.childCount ?: 0) > 0 }
        // Choosing a time closes the sheet, which the following wait checks.
        sheet()!!.requireView().findViewById<RecyclerView>(R.id.times_rec).getChildAt(0).findViewById<View>(R.id.times).performClick()
        waitUntil { sheet() == null }
        p.findViewById<View>(R.id.cash_on_delivery_btn).performClick()
        return p
    }

    // Ordering by prescription: photo, call me, note -> success -> my orders.
    @Test
    fun prescriptionOrderIsSentAndJoinsMyOrders() {
        signIn()
        val p = fillPrescription()
        val photos = p.findViewById<InsuranceSectionView>(R.id.prescription_view)
        addPhoto(p, photos)
        // The upload is awaited through the section's file count before the order is confirmed.
        waitUntil { photos.files.size == 1 }
        p.findViewById<View>(R.id.call_check_item).performClick()
        p.findViewById<TextView>(R.id.note_input).text = "Ring twice"
        p.findViewById<View>(R.id.confirm_btn).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.track_order_btn) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.track_order_btn).performClick()
        // Track order starts a screen with the "dest" extra set to the my orders tab.
        assertEquals(R.id.my_order_dest, next(p).getIntExtra("dest", 0))
        // The newest order comes first in the server's list; its prescription part holds the note,
        // the image and the call flag.
        val order = api(token, "order/myOrder", "{}").getJSONArray("data").getJSONObject(0).getJSONObject("prescription")
        assertEquals("Ring twice", order.getString("comment"))
        assertEquals(1, order.getJSONArray("images").length())
        assertTrue(order.getBoolean("required_calling"))
    }

    @Test
    fun pickupOrderGoesToTheChosenBranchOnTheChosenDay() {
        signIn()
        val p = openPrescription()
        waitUntil { p.findViewById<View>(R.id.address_progress).visibility != View.VISIBLE }
        p.findViewById<View>(R.id.date_selection_btn).performClick()
        // DatePicker months are zero-based, hence the minus one; the chosen day is three days
        // ahead.
        val day = java.time.LocalDate.now().plusDays(3)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
            .getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        p.findViewById<View>(R.id.pickup_btn).performClick()
        // Pickup shows the branch button, which opens the branch sheet.
        p.findViewById<View>(R.id.change_btn).performClick()
        val sheet = { p.supportFragmentManager.fragments.filterIsInstance<SelectBrunchesFragment>().firstOrNull() }
        waitUntil { (sheet()?.view?.findViewById<RecyclerView>(R.id.times_rec)?.adapter?.itemCount ?: 0) > 0 }
        row(sheet()!!.requireView().findViewById(R.id.times_rec), 0).performClick()
        waitUntil { sheet() == null }
        // Picking a branch reloads times, so the times button waits for that load to finish.
        waitUntil { p.findViewById<View>(R.id.times_progress).visibility != View.VISIBLE }
        p.findViewById<View>(R.id.time_selection_btn).performClick()
        val times = { p.supportFragmentManager.fragments.filterIsInstance<SelectTimesFragment>().firstOrNull() }
        waitUntil { (times()?.view?.findViewById<RecyclerView>(R.id.times_rec)?.childCount ?: 0) > 0 }
        times()!!.requireView().findViewById<RecyclerView>(R.id.times_rec).getChildAt(0).findViewById<View>(R.id.times).performClick()
        p.findViewById<View>(R.id.cash_on_delivery_btn).performClick()
        addPhoto(p, p.findViewById(R.id.prescription_view))
        waitUntil { p.findViewById<InsuranceSectionView>(R.id.prescription_view).files.size == 1 }
        p.findViewById<View>(R.id.confirm_btn).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.track_order_btn) != null }
        val order = api(token, "order/myOrder", "{}").getJSONArray("data").getJSONObject(0)
        assertEquals("Main branch", order.getString("store_name"))
        // A pickup order carries no shipping fee, and the chosen date is stored in ISO form.
        assertEquals(0.0, order.getDouble("shipping_fee"), 0.0)
        assertEquals(day.toString(), order.getString("delivery_date"))
    }

    @Test
    fun prescriptionWithoutAPhotoIsRefused() {
        signIn()
        val p = fillPrescription()
        // The count is taken before confirming, so the test can show that no order was added.
        val before = api(token, "order/myOrder", "{}").getJSONArray("data").length()
        p.findViewById<View>(R.id.confirm_btn).performClick()
        // Confirming without a prescription photo only shows a toast.
        assertEquals("Please add a prescription image", ShadowToast.getTextOfLatestToast())
        assertEquals(before, api(token, "order/myOrder", "{}").getJSONArray("data").length())
    }

    // Choosing one of my insurances and its document for the prescription, then clearing it.
    @Test
    fun choosingAnInsuranceForThePrescription() {
        signIn()
        val p = openPrescription()
        val button = p.findViewById<SelectInsuranceView>(R.id.btn_insurance)
        button.performClick()
        // The insurance dialog is a child of the current fragment and is looked up afresh on every
        // call.
        val dialog = { p.current()!!.childFragmentManager.fragments.filterIsInstance<DialogMyInsuranceFragment>().firstOrNull() }
        val list = { dialog()?.view?.findViewById<RecyclerView>(R.id.rec_companies) }
        waitUntil { list()?.childCount == 1 }
        assertEquals(listOf("Delta Care"), rowTexts(list()!!, R.id.tv_name))
        // The first tap picks the company; the list then shows that company's documents and the
        // button takes the company name.
        list()!!.getChildAt(0).performClick()
        waitUntil { list()?.getChildAt(0)?.findViewById<TextView>(R.id.tv_name)?.text == "Medication approval" }
        assertEquals("Delta Care", button.customView.title.text)
        // Picking a document closes the dialog and keeps the prescription photo section visible.
        list()!!.getChildAt(0).performClick()
        waitUntil { dialog()?.isVisible != true }
        assertEquals(View.VISIBLE, p.findViewById<View>(R.id.prescription_view).visibility)
        // Clearing resets the button's title to its default.
        button.customView.btnClear.performClick()
        waitUntil { button.customView.title.text == "Insurance" }
    }
}
