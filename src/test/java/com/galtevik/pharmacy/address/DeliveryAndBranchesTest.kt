/*
 * Delivery-area and branch screens, using signIn and deviceAt from AddressTest. The delivery
 * screen starts at the device's fix and shows the geocoder line; confirming either stores the area
 * and its branch or leaves the stored address alone when the server refuses the point. The branch
 * list is filtered by search, and its call and directions buttons are checked through the intents
 * they start.
 */
package com.galtevik.pharmacy.address

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.TestServer
import com.galtevik.pharmacy.presenter.brunch.AllBrunchesActivity
import com.galtevik.pharmacy.presenter.delivery_area.DeliveryAreaActivity
import com.galtevik.pharmacy.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * FixedGeocoder is needed here too, since both delivery tests wait for its line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FixedGeocoder::class])
class DeliveryAndBranchesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun pinChoosesTheDeliveryArea() {
        val app = signIn()
        deviceAt(29.9610, 31.2575, "Road 233, Degla")
        val activity = Robolectric.buildActivity(DeliveryAreaActivity::class.java).setup().get()
        // The shown text is the geocoder line plus a trailing hyphen.
        waitUntil { activity.findViewById<TextView>(R.id.location_details)?.text?.toString() == "Road 233, Degla-" }
        activity.findViewById<View>(R.id.confirm_btn).performClick()
        waitUntil { activity.isFinishing }
        // Confirming stores the shown text as the selected address name and switches to the branch
        // serving that point.
        assertEquals("Road 233, Degla-", app.localStore.getSelectedAddressName())
        assertEquals(2, app.localStore.getSelectedBrunch())
    }

    @Test
    fun pinOutsideEveryRegionShowsTheServersMessage() {
        val app = signIn()
        // A point the server places in no region.
        deviceAt(31.2, 29.9, "Alexandria")
        val activity = Robolectric.buildActivity(DeliveryAreaActivity::class.java).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.location_details)?.text?.toString() == "Alexandria-" }
        val confirm = activity.findViewById<View>(R.id.confirm_btn)
        confirm.performClick()
        // After the refusal the button comes back enabled and the activity stays open.
        waitUntil { confirm.isEnabled && !activity.isFinishing }
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.contains("don't deliver") == true }
        assertEquals(-1, app.localStore.getSelectedAddressId())
    }

    @Test
    fun branchesSearchCallAndDirections() {
        signIn()
        val activity = Robolectric.buildActivity(AllBrunchesActivity::class.java).setup().get()
        val rec = activity.findViewById<RecyclerView>(R.id.brunch_rec)
        // Waiting for row 1 makes sure more than one branch is loaded before filtering.
        rec.row(1)
        activity.findViewById<EditText>(R.id.search_view).setText("maadi")
        // Lower-case search text still finds the branch, leaving a single row.
        waitUntil { rec.adapter?.itemCount == 1 }
        val row = rec.row(0)
        assertEquals("Maadi branch", row.findViewById<TextView>(R.id.brunch_title).text.toString())
        // A branch with only a second number: the call button shows and the dialog offers it.
        row.findViewById<View>(R.id.call_btn).performClick()
        // phone_value2 is the dialog's entry for the second number.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.phone_value2).performClick()
        val call = shadowOf(activity).nextStartedActivity
        // ACTION_DIAL opens the dialer with the number rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+201000000002", call.dataString)
        row.findViewById<View>(R.id.dir_btn).performClick()
        // Directions open a maps URL with the branch's coordinates as the destination.
        assertEquals("http://maps.google.com/maps?daddr=29.9602,31.2569", shadowOf(activity).nextStartedActivity.dataString)
    }
}
