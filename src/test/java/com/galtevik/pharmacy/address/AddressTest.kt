/*
 * Address screens against the test server. signIn runs the start flow, adds a verified user and
 * its session to the server state, posts a Home address over HTTP and stores the token and user in
 * LocalStore, recording the address id in homeId. deviceAt fakes the permission, a last GPS fix
 * and the FixedGeocoder line; shown, row and type let tests find the current destination, wait for
 * list rows and fill inputs. Each test then walks a screen flow, waiting on the looper until the
 * expected fragment or view appears.
 */
package com.galtevik.pharmacy.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.app.Application
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.StartTest
import com.galtevik.pharmacy.TestServer
import com.galtevik.pharmacy.base.BaseApplication
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.address.activity.AddressActivity
import com.galtevik.pharmacy.presenter.address.activity.CreateAddressActivity
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.address.fragment.create.CreateAddressFragment
import com.galtevik.pharmacy.presenter.address.fragment.details.ViewAddressFragment
import com.galtevik.pharmacy.presenter.address.fragment.list.AddressListFragment
import com.galtevik.pharmacy.presenter.address.fragment.map.MapViewFragment
import com.galtevik.pharmacy.presenter.address.fragment.region.RegionSelectionFragment
import com.galtevik.pharmacy.common.custom_view.AddressInputView
import com.galtevik.pharmacy.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import stubs.server.Json
import stubs.server.State

/** The device's geocoder (no geocoding backend here): every point resolves to [line] in Cairo. */
@Implements(Geocoder::class)
class FixedGeocoder {
    /**
     * Static so deviceAt can set it from outside; null makes every lookup return an empty list.
     */
    companion object { var line: String? = null }

    /**
     * Each call builds a fresh address at the asked coordinates, so the line is the same
     * everywhere but the point is the caller's.
     */
    private fun at(lat: Double, lng: Double) = listOfNotNull(line?.let {
        android.location.Address(Locale.US).apply { setAddressLine(0, it); adminArea = "Cairo"; latitude = lat; longitude = lng }
    })

    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<android.location.Address> = at(lat, lng)

    /**
     * The listener form answers synchronously, inside the call.
     */
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int, listener: Geocoder.GeocodeListener) = listener.onGeocode(at(lat, lng))
}

/** The id of the signed-in user's "Home" address. */
var homeId = 0

/**
 * Signs in a verified user of its own (like the seeded one) with a saved "Home" address: the app's
 * start, then the user's session token in LocalStore. Each test has its own user, so tests don't
 * see each other's addresses on the shared server.
 */
fun signIn(): BaseApplication {
    // Runs the splash first so the app has its company settings and guest session before this
    // user's token replaces the guest one.
    StartTest.runSplash()
    val app = RuntimeEnvironment.getApplication() as BaseApplication
    val state = TestServer.server.state
    val user = State.User().apply { name = "Sample Customer"; phone = "01000000000"; verified = 1 }
    // Locked on the state object so the id, the user entry and the session are made together while
    // the server may be serving other requests.
    val token = synchronized(state) {
        user.id = state.newId()
        state.users[user.id] = user
        state.openSession(user).accessToken()
    }
    // Posted straight to the server before any screen opens, so the list has one address to show.
    val home = URL("http://127.0.0.1:${TestServer.server.port()}/api/v1/users/addAddresses").openConnection() as HttpURLConnection
    home.requestMethod = "POST"
    home.doOutput = true
    home.setRequestProperty("Authorization", "Bearer $token")
    home.setRequestProperty("Content-Type", "application/json")
    home.outputStream.use { it.write("""{"name":"Home","phone":"EG,+20,01000000000","region_id":1,"street_name":"Nile Street",
        "building_number":"12","floor":"3","apartment_number":"7","latitude":30.0386,"longitude":31.212}""".toByteArray()) }
    // Reads data.id from the reply; tests use it as the id of the address to select or edit.
    homeId = com.google.gson.JsonParser.parseString(home.inputStream.reader().readText()).asJsonObject["data"].asJsonObject["id"].asInt
    // Writing the token, the user JSON and access mode makes the app treat this user as signed in
    // from the next screen on.
    app.localStore.setAccessToken(token)
    app.localStore.setUser(Json.GSON.toJson(user))
    app.localStore.setUserAccessMode(true)
    return app
}

/** Puts the device at a point: location permission, a last fix and the geocoder's answer for it. */
fun deviceAt(lat: Double, lng: Double, line: String) {
    val app = RuntimeEnvironment.getApplication() as Application
    // Grants fine location so the app may read the last fix set below.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() }
    // Registers the fix as the GPS provider's last known location, which the map and delivery
    // screens start from.
    shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    FixedGeocoder.line = line
}

/**
 * Returns the first nav host's primary destination, or null while no nav host has one yet, which
 * waitUntil loops on.
 */
fun shown(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.fragments
    .firstNotNullOfOrNull { (it as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment }

fun RecyclerView.row(i: Int): View {
    // Waits for the adapter to have row i, scrolls to it, then waits again until a holder is
    // bound, since the scroll is laid out on a later looper pass.
    waitUntil { (adapter?.itemCount ?: 0) > i }
    scrollToPosition(i)
    waitUntil { findViewHolderForAdapterPosition(i) != null }
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/**
 * Sets the inner field's text directly, which fires its text watchers as typing would.
 */
fun AddressInputView.type(text: String) = getInputLayoutBinding().inputFiled.setText(text)

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FixedGeocoder::class])
class AddressTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }
    }

    private fun openList(): AddressActivity {
        signIn()
        val activity = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        waitUntil { shown(activity) is AddressListFragment }
        return activity
    }

    // address_rec belongs to the list fragment, so callers wait for that screen first.
    private fun rec(activity: FragmentActivity) = activity.findViewById<RecyclerView>(R.id.address_rec)

    @Test
    fun listsTheUsersAddresses() {
        val activity = openList()
        val row = rec(activity).row(0)
        assertEquals("Home", row.findViewById<TextView>(R.id.address_title).text.toString())
        // The Home address carries the default marker.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.address_default).visibility)
    }

    @Test
    fun viewsAnAddressAndDeletesIt() {
        val activity = openList()
        // Clicking a row opens that address's detail screen.
        rec(activity).row(0).performClick()
        waitUntil { shown(activity) is ViewAddressFragment && activity.findViewById<View>(R.id.street_value) != null }
        assertEquals("Nile Street", activity.findViewById<TextView>(R.id.street_value).text.toString())
        activity.findViewById<View>(R.id.delete_btn).performClick()
        // btn_error_retry is the dialog's confirm button here; pressing it deletes the address.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_error_retry).performClick()
        // Deleting the only address returns to the list and shows its empty state.
        waitUntil { shown(activity) is AddressListFragment && activity.findViewById<View>(R.id.address_not_found_group)?.visibility == View.VISIBLE }
    }

    @Test
    fun addsAnAddressWithRegionAndMapPoint() {
        // The map point later comes from this fix and geocoder line.
        deviceAt(29.9602, 31.2569, "9 Road 233, Maadi")
        val activity = openList()
        // Either add button may be the visible one depending on the list's state, so the shown one
        // is clicked.
        activity.findViewById<View>(R.id.add_address_btn2).let { if (it.isShown) it else activity.findViewById(R.id.add_address_btn) }.performClick()
        waitUntil { shown(activity) is CreateAddressFragment }
        activity.findViewById<AddressInputView>(R.id.address_name).type("Work")
        activity.findViewById<AddressInputView>(R.id.phone).type("01000000009")
        // Governorate -> area -> region.
        activity.findViewById<View>(R.id.city_selection_btn).performClick()
        waitUntil { shown(activity) is RegionSelectionFragment }
        val regions = activity.findViewById<RecyclerView>(R.id.regions_rec)
        regions.row(0).performClick() // Cairo
        // The first row reading Dokki means the list now holds Cairo's areas.
        waitUntil { (regions.findViewHolderForAdapterPosition(0)?.itemView as? TextView)?.text == "Dokki" }
        regions.row(1).performClick() // Maadi, whose one region is chosen at once
        waitUntil { shown(activity) is CreateAddressFragment }
        // The button shows the three chosen levels joined by hyphens.
        assertEquals("Cairo-Maadi-Degla", activity.findViewById<TextView>(R.id.city_selection_btn).text.toString())
        activity.findViewById<AddressInputView>(R.id.street).type("Road 233")
        activity.findViewById<AddressInputView>(R.id.building).type("9")
        activity.findViewById<AddressInputView>(R.id.floor).type("2")
        activity.findViewById<AddressInputView>(R.id.apartment).type("4")
        // The map point: the map opens at the device's last location.
        activity.findViewById<View>(R.id.map_location_bg).performClick()
        // Waits for the geocoder's line to be shown before saving, so the saved point carries it.
        waitUntil { shown(activity) is MapViewFragment && activity.findViewById<TextView>(R.id.address_details)?.isShown == true }
        activity.findViewById<View>(R.id.save_location_btn).performClick()
        // address_value turns visible once the form has a map point.
        waitUntil { shown(activity) is CreateAddressFragment && activity.findViewById<View>(R.id.address_value)?.visibility == View.VISIBLE }
        // The value is the geocoder line followed by a hyphen with nothing after it.
        assertEquals("9 Road 233, Maadi-", activity.findViewById<TextView>(R.id.address_value).text.toString())
        activity.findViewById<View>(R.id.create_btn).performClick()
        // Two rows: Home plus the new address, listed second.
        waitUntil { shown(activity) is AddressListFragment && (rec(activity).adapter?.itemCount ?: 0) == 2 }
        assertEquals("Work", rec(activity).row(1).findViewById<TextView>(R.id.address_title).text.toString())
    }

    @Test
    fun requiredFieldsShowTheirErrors() {
        val activity = openList()
        activity.findViewById<View>(R.id.add_address_btn).performClick()
        waitUntil { shown(activity) is CreateAddressFragment }
        activity.findViewById<AddressInputView>(R.id.address_name).type("Work")
        activity.findViewById<AddressInputView>(R.id.phone).type("01000000009")
        // Pressed with name and phone filled but no region, street or map point.
        activity.findViewById<View>(R.id.create_btn).performClick()
        // No region chosen: its error shows and nothing is sent.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.city_selection_error).visibility)
        // Still on the form, so no request sent it back to the list.
        assertTrue(shown(activity) is CreateAddressFragment)
    }

    @Test
    fun editingTheSelectedAddressToAnotherBranchRestartsHome() {
        val app = openList().application as BaseApplication
        // A second AddressActivity is built after openList, and the selection below is stored
        // before its row is clicked.
        val activity = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        // Marks Home as the selected address, served by branch 1.
        app.localStore.setSelectedAddressId(homeId)
        app.localStore.setSelectedBrunch(1)
        rec(activity).row(0).performClick()
        waitUntil { shown(activity) is ViewAddressFragment && activity.findViewById<View>(R.id.edit_btn) != null }
        // The selected address can't be deleted.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.delete_btn).visibility)
        activity.findViewById<View>(R.id.edit_btn).performClick()
        waitUntil { shown(activity) is CreateAddressFragment }
        activity.findViewById<View>(R.id.city_selection_btn).performClick()
        waitUntil { shown(activity) is RegionSelectionFragment }
        // The chosen region is shown as chips; clearing the governorate lists the governorates again.
        activity.findViewById<com.google.android.material.chip.Chip>(R.id.governate_chip).performCloseIconClick()
        val regions = activity.findViewById<RecyclerView>(R.id.regions_rec)
        waitUntil { (regions.findViewHolderForAdapterPosition(0)?.itemView as? TextView)?.text == "Cairo" }
        // Row 0 of the governorates list.
        regions.row(0).performClick()
        waitUntil { (regions.findViewHolderForAdapterPosition(0)?.itemView as? TextView)?.text == "Dokki" }
        regions.row(1).performClick() // Maadi -> Degla, served by the Maadi branch
        waitUntil { shown(activity) is CreateAddressFragment }
        // The form keeps the other fields of the loaded address, so only the region has changed.
        activity.findViewById<View>(R.id.create_btn).performClick()
        // The server moves the address to the Maadi branch; the app takes that branch and asks to restart.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_error_retry)?.isShown == true }
        // The new branch is stored before the restart dialog is confirmed.
        assertEquals(2, app.localStore.getSelectedBrunch())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_error_retry).performClick()
        // Confirming starts MainActivity, which is the restart.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun editingFromCheckoutReportsSuccessToTheCaller() {
        signIn()
        // Checkout and prescription open the form with the address under "ADDRESS" and reload on RESULT_OK.
        val address = Address(id = homeId, name = "Home", phone = "01000000000", cityId = 1, cityName = "Cairo", areaId = 1,
            areaName = "Dokki", regionId = 1, regionName = "Dokki Square", streetName = "Nile Street", buildingNumber = "12",
            floor = "3", apartmentNumber = "7", latitude = 30.0386, longitude = 31.212)
        // Passes the address under the ADDRESS key that the form reads for editing.
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateAddressActivity::class.java).putExtra("ADDRESS", address)
        val activity = Robolectric.buildActivity(CreateAddressActivity::class.java, intent).setup().get()
        waitUntil { shown(activity) is CreateAddressFragment }
        // Changes one field so the request carries an edit.
        activity.findViewById<AddressInputView>(R.id.floor).type("4")
        activity.findViewById<View>(R.id.create_btn).performClick()
        // The form finishes itself after the server accepts the edit, with RESULT_OK for the
        // caller.
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
