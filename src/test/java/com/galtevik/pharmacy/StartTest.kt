/*
 * Covers the start flow end to end against the test server. launchSplash gives the device an id
 * and builds SplashActivity; runSplash then drives the looper until the splash has started its
 * next activity and returns that intent. StartApp, AddressTest and AuthTest reuse both helpers, so
 * any change to what the splash waits on affects them all.
 */
package com.galtevik.pharmacy

import android.content.Intent
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.galtevik.pharmacy.base.BaseApplication
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.market_place.MarketPlaceActivity
import com.galtevik.pharmacy.presenter.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start: splash, guest login, company settings, then the screen the company type names. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }

        fun launchSplash(): SplashActivity {
            // A device has an ANDROID_ID; Robolectric's settings start without one.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
            return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        }

        /** Launches the splash and returns the activity it starts. */
        fun runSplash(): Intent {
            val splash = launchSplash()
            var next: Intent? = null
            // The intent is read back through the captured var; waitUntil throws after its default
            // timeout if the splash never moves on.
            waitUntil { next = shadowOf(splash).nextStartedActivity; next != null }
            return next!!
        }
    }

    @Test
    fun splashLogsInAsGuestAndOpensHome() {
        val next = runSplash()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // A non-null token shows that the guest login's answer reached LocalStore.
        assertNotNull(app.localStore.getAccessToken())

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val bottom = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Home is the bottom bar's selected item once MainActivity is set up from the splash's
        // intent.
        assertEquals(R.id.home_dest, bottom.selectedItemId)
    }

    @Test
    fun marketPlaceCompanyOpensTheStorePicker() {
        val company = TestServer.server.state.company
        val type = company.get("type")
        // The company object is shared server state, so the type is changed in place and the old
        // value is put back in finally; other tests would otherwise see a market-place company.
        company.addProperty("type", "MARKET_PLACE")
        try {
            assertEquals(MarketPlaceActivity::class.java.name, runSplash().component?.className)
        } finally {
            company.add("type", type)
        }
    }

    @Test
    fun rejectedTokenClearsTheStoredUser() {
        val store = (RuntimeEnvironment.getApplication() as BaseApplication).localStore
        store.setUser("""{"id":7,"name":"Old","verified":1}""")
        store.setAccessToken("stale-token")
        // A signed-in state whose token, per the test's name, the server rejects.
        store.setUserAccessMode(true)
        launchSplash()
        // The authenticator clears the token, the user, then the access mode, on OkHttp's thread.
        waitUntil { !store.getUserAccessMode() }
        // The cleared token reads back as an empty string, not null.
        assertEquals("", store.getAccessToken())
        assertNull(store.getUser())
    }
}
