/*
 * Robolectric tests drive the More tab, the profile screen, the loyalty history and the messaging
 * service against the shared TestServer, then check both the app's local store and the server's
 * state. signIn writes a session token and the user's JSON into localStore the way login does, so
 * screens built afterwards act as the seeded customer. openMore builds MainActivity from the
 * intent the splash started and switches to the More tab. next drains started intents to reach the
 * screens the app actually opened. The server is one process-wide object whose state carries over
 * between tests, so session lookups are made under synchronized(state). The locale is put back to
 * English after every test because Lingver keeps it across tests.
 */
package com.galtevik.pharmacy.more

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.StartTest
import com.galtevik.pharmacy.TestServer
import com.galtevik.pharmacy.base.BaseApplication
import com.galtevik.pharmacy.common.custom_view.InputView
import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.fcm.MessagingService
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.auth.AuthActivity
import com.galtevik.pharmacy.presenter.more.MoreFragment
import com.galtevik.pharmacy.presenter.product.ProductActivity
import com.galtevik.pharmacy.presenter.profile.ProfileActivity
import com.galtevik.pharmacy.presenter.reward.RewardActivity
import com.galtevik.pharmacy.presenter.splash.SplashActivity
import com.galtevik.pharmacy.presenter.ticket.TicketActivity
import com.galtevik.pharmacy.presenter.verification.VerificationActivity
import com.galtevik.pharmacy.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.yariksoffice.lingver.Lingver
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The More tab, language, log out, profile, photo, loyalty points and push messages. */
@RunWith(RobolectricTestRunner::class)
class MoreTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Only reads the property, leaving the start to its initialisation, so the server is
            // up before any test of the class runs.
            TestServer.server
        }
    }

    /**
     * Getters, not stored values, so each use reads the current application and server state.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private val state get() = TestServer.server.state
    /**
     * The seeded customer with id 1; the !! fails the test at once if the seed lacks it.
     */
    private val customer get() = state.users[1]!!
    /**
     * Turns the stored user JSON back into a User, reading dates with the pattern yyyy-MM-dd
     * HH:mm:ss.
     */
    private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()

    /**
     * Without this, the Arabic locale set by the language tests would carry into the tests that
     * run after them.
     */
    @After
    fun resetLanguage() = Lingver.getInstance().setLocale(app, "en")

    /** Signs the seeded verified customer in, as the app's login stores it. */
    private fun signIn(): User {
        // The session is opened under the state's lock because the server's threads touch the same
        // maps.
        val token = synchronized(state) { state.openSession(customer).accessToken() }
        // Serialised with the server's own Gson, so localStore holds the same JSON the server
        // sends for this user.
        val json = stubs.server.Json.GSON.toJson(customer)
        app.localStore.setAccessToken(token)
        app.localStore.setUser(json)
        // Set to true for the signed-in user; the guest test expects false here.
        app.localStore.setUserAccessMode(true)
        // The returned User is what the profile tests pass to ProfileActivity as its extra.
        return gson.fromJson(json, User::class.java)
    }

    /** Starts the app from its splash and opens the More tab. */
    private fun openMore(): Pair<MainActivity, MoreFragment> {
        // runSplash yields the intent the splash started, so MainActivity opens the way it does
        // after a real launch.
        val main = Robolectric.buildActivity(MainActivity::class.java, StartTest.runSplash()).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more_dest
        var more: MoreFragment? = null
        // The tab's fragment is created asynchronously inside the nav host, so polling continues
        // until More is the primary fragment and has its view.
        waitUntil {
            more = main.supportFragmentManager.findFragmentById(R.id.fragment_host)
                ?.childFragmentManager?.primaryNavigationFragment as? MoreFragment
            more?.view != null
        }
        return main to more!!
    }

    /** The next screen the activity started (the permission requests it starts are skipped). */
    private fun next(a: Activity): Intent? {
        // Intents without a component, such as permission requests, are dropped one by one; null
        // means the queue ran empty without a real screen.
        while (true) {
            val i = shadowOf(a).nextStartedActivity ?: return null
            if (i.component != null) return i
        }
    }

    /**
     * Opens the profile with the user in the "user" extra, the same extra the More tab's edit
     * button passes.
     */
    private fun openProfile(user: User) =
        Robolectric.buildActivity(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java).putExtra("user", user)).setup().get()

    private fun field(a: Activity, id: Int) = a.findViewById<InputView>(id).inputFiled

    @Test
    fun moreShowsTheProfileCardAndOpensItsEntries() {
        signIn()
        val (main, more) = openMore()
        val v = more.requireView()
        // The profile card fills asynchronously, so the test waits for the customer's name before
        // checking the other entries.
        waitUntil { v.findViewById<TextView>(R.id.profile_name).text == "Sample Customer" }
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.btn_loyality).visibility)
        for ((id, screen) in listOf(R.id.edite_profile_btn to ProfileActivity::class.java,
                R.id.btn_loyality to RewardActivity::class.java, R.id.ticket_btn to TicketActivity::class.java)) {
            // Each click must start exactly one screen, because next consumes the queue in order
            // and an extra intent would shift the later checks.
            v.findViewById<View>(id).performClick()
            val started = next(main)!!
            assertEquals(screen.name, started.component?.className)
            // Checks that the customer with id 1 travels to the profile screen.
            if (screen == ProfileActivity::class.java) assertEquals(1, started.getParcelableExtra("user", User::class.java)!!.id)
        }
    }

    @Test
    fun guestStartingAgainSeesOnlySignIn() {
        // Runs the splash once on its own, so openMore's splash is the second start.
        StartTest.runSplash()
        val (main, more) = openMore()
        // The second start keeps the guest session: no user is stored and guest mode stays on.
        assertNull(app.localStore.getUser())
        assertFalse(app.localStore.getUserAccessMode())
        val v = more.requireView()
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.signin_view).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.user_info_view).visibility)
        // A guest of a single-store company sees no sign out, store switch, insurance or loyalty.
        waitUntil { listOf(R.id.sign_out_btn, R.id.change_store_btn, R.id.my_insurance, R.id.btn_loyality).none { v.findViewById<View>(it).isShown } }
        // A guest's only way forward is the sign-in button, which opens AuthActivity.
        v.findViewById<View>(R.id.sign_in_btn).performClick()
        assertEquals(AuthActivity::class.java.name, next(main)?.component?.className)
    }

    @Test
    fun languageSwitchRestartsOnMoreInArabic() {
        val (main, more) = openMore()
        // From English, one tap switches the locale to Arabic, finishes MainActivity and starts it
        // again.
        more.requireView().findViewById<View>(R.id.language_btn).performClick()
        assertEquals("ar", Lingver.getInstance().getLanguage())
        assertTrue(main.isFinishing)
        val restart = next(main)!!
        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // The restarted activity returns to the More tab rather than the home tab.
        assertEquals(R.id.more_dest, again.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.resources.configuration.layoutDirection)
    }

    @Test
    fun switchingToArabicAndBackRestartsInEnglish() {
        val (main, more) = openMore()
        more.requireView().findViewById<View>(R.id.language_btn).performClick()
        val arabic = Robolectric.buildActivity(MainActivity::class.java, next(main)!!).setup().get()
        // A lambda, so every call looks the button up again after the fragment is created.
        val button = { arabic.supportFragmentManager.findFragmentById(R.id.fragment_host)?.view?.findViewById<View>(R.id.language_btn) }
        waitUntil { button() != null }
        button()!!.performClick()
        // A second tap restarts in English, which the More tab's title and the left-to-right
        // layout then show.
        val english = Robolectric.buildActivity(MainActivity::class.java, next(arabic)!!).setup().get()
        val tabs = english.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        waitUntil { tabs.selectedItemId == R.id.more_dest }
        assertEquals("More", tabs.menu.findItem(R.id.more_dest).title)
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.resources.configuration.layoutDirection)
    }

    @Test
    fun logoutReturnsToSplashAsGuest() {
        signIn()
        val (main, more) = openMore()
        more.requireView().findViewById<View>(R.id.sign_out_btn).performClick()
        // Sign out first asks for confirmation in a dialog; the dialog's logout button completes
        // it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logout_btn).performClick()
        var started: Intent? = null
        waitUntil { started = next(main); started != null }
        assertEquals(SplashActivity::class.java.name, started!!.component?.className)
        // FLAG_ACTIVITY_NEW_TASK on the splash intent; together with the cleared user, the app
        // starts over as a guest.
        assertTrue(started!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertNull(app.localStore.getUser())
        // The stored token now maps, on the server, to a guest user.
        assertTrue(synchronized(state) { state.userForToken(app.localStore.getAccessToken()).guest })
        // The splash that follows keeps the guest session, so More offers sign in again.
        val v = openMore().second.requireView()
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.signin_view).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.user_info_view).visibility)
    }

    @Test
    fun editProfileSavesOnServer() {
        val profile = openProfile(signIn())
        field(profile, R.id.name).setText("Nour Customer")
        profile.findViewById<View>(R.id.female).performClick()
        profile.findViewById<View>(R.id.update_btn).performClick()
        // The activity finishes only after the update succeeds, so finishing marks the point where
        // the server's copy can be read.
        waitUntil { profile.isFinishing }
        assertEquals("Nour Customer", customer.name)
        // Tapping the female option stores gender 1.
        assertEquals(1, customer.gender)
        assertEquals("Nour Customer", app.localStore.getUser()?.name)
    }

    @Test
    fun emptyNameShowsItsErrorAndSendsNothing() {
        val profile = openProfile(signIn())
        field(profile, R.id.name).setText("")
        profile.findViewById<View>(R.id.update_btn).performClick()
        // Validation stops the update before any request, so the server's name stays as seeded and
        // the screen stays open.
        assertEquals(profile.getString(R.string.name_error), profile.findViewById<InputView>(R.id.name).getErrorView().text)
        assertEquals("Sample Customer", customer.name)
        assertTrue(!profile.isFinishing)
    }

    @Test
    fun changedPhoneNeedsVerification() {
        val profile = openProfile(signIn())
        // A phone different from the stored one leads to VerificationActivity, and the server
        // marks the customer unverified (0).
        field(profile, R.id.phone_input).setText("01012345678")
        profile.findViewById<View>(R.id.male).performClick()
        profile.findViewById<View>(R.id.update_btn).performClick()
        var started: Intent? = null
        waitUntil { started = next(profile); started != null }
        assertEquals(VerificationActivity::class.java.name, started!!.component?.className)
        assertEquals(0, customer.verified)
    }

    @Test
    fun changeProfilePhotoUploadsTheResizedImage() {
        val profile = openProfile(signIn())
        // Both read permissions are granted, so the picker opens whichever of them the device's
        // API level checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val picked = File(app.cacheDir, "me.png")
        // Writes a 40 by 30 PNG into the cache, so the picker's result points at a readable file.
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        profile.findViewById<View>(R.id.edit_image).performClick()
        val request = shadowOf(profile).nextStartedActivityForResult
        // Feeds the picked file's Uri back as the result of the image request the edit button
        // started.
        shadowOf(profile).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The server stores the upload under a name starting with profile-1- and serves it from
        // /files/.
        waitUntil { customer.image?.startsWith("/files/profile-1-") == true }
        assertTrue(state.files[customer.image!!.removePrefix("/files/")]!!.bytes().isNotEmpty())
    }

    @Test
    fun loyaltyPointsListTheHistory() {
        signIn()
        val reward = Robolectric.buildActivity(RewardActivity::class.java).setup().get()
        val rec = reward.findViewById<RecyclerView>(R.id.points_rec)
        // The seeded customer has two point entries, so the list is complete once it holds two
        // rows.
        waitUntil { rec.adapter?.itemCount == 2 }
    }

    @Test
    fun pushMessageOpensItsProduct() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // Delivers a message with type "0" and action_id 3 straight to the service, with no real
        // messaging connection.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("type", "0").addData("action_id", "3").build())
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val note = shadowOf(nm).allNotifications.single()
        // The notification's tap intent opens the splash and carries the action_id on to it.
        val tap = shadowOf(note.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        assertEquals(3, tap.getIntExtra("action_id", -1))

        // Gives the device a fixed ANDROID_ID before the splash runs.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        var main: Intent? = null
        waitUntil { main = next(splash); main != null }
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // MainActivity forwards the carried action_id to ProductActivity.
        val product = next(home)!!
        assertEquals(ProductActivity::class.java.name, product.component?.className)
    }

    @Test
    fun newFcmTokenIsUploaded() {
        signIn()
        Robolectric.buildService(MessagingService::class.java).create().get().onNewToken("fcm-token-1")
        // onNewToken sends the token to the server, where it is saved on the signed-in customer.
        waitUntil { customer.fcmToken == "fcm-token-1" }
    }
}
