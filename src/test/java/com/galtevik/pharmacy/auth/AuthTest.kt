/*
 * Tests the sign-in module end to end under Robolectric, against a stub server whose shared state
 * each test seeds or reads. Helpers locate the current navigation screen inside an activity's nav
 * host and act on its views by id. Setup helpers either run the splash and open AuthActivity, or
 * write an unverified user into both the server state and the local store. Tests then click
 * through screens, wait on destinations, toasts, field errors or started activities, and check the
 * stored user or the codes the server recorded.
 */
package com.galtevik.pharmacy.auth

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.StartTest
import com.galtevik.pharmacy.TestServer
import com.galtevik.pharmacy.base.BaseApplication
import com.galtevik.pharmacy.common.custom_view.InputView
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.auth.AuthActivity
import com.galtevik.pharmacy.presenter.auth.AuthViewModel
import com.galtevik.pharmacy.presenter.splash.SplashActivity
import com.galtevik.pharmacy.presenter.verification.VerificationActivity
import com.galtevik.pharmacy.waitUntil
import com.facebook.FacebookActivity
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import androidx.lifecycle.ViewModelProvider
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Locale
import stubs.server.AccountRoutes

/** Sign in, sign up, phone codes, forgotten password, waiting for verification, guest and social sign-in. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Reading the server property once before any test of the class runs its getter, so
            // the stub server is in place before an activity sends a request.
            TestServer.server
        }
    }

    /**
     * A getter rather than a stored value, so every access reads the store of the application
     * current at that moment.
     */
    private val store get() = (RuntimeEnvironment.getApplication() as BaseApplication).localStore

    /** The app's start (guest session, company), then the sign-in screen as More or the splash open it. */
    private fun openAuth(): AuthActivity {
        // The splash runs first so the app's start-up work is done before the sign-in screen is
        // built.
        StartTest.runSplash()
        return Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    }

    /**
     * Pending transactions are run first so a navigation just triggered is applied before the
     * primary fragment is read; the !! fails the test when no screen is shown.
     */
    private fun FragmentActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
            .also { it.executePendingTransactions() }.primaryNavigationFragment!!

    /**
     * Null when the controller has no current destination, which never equals an R.id value in the
     * waits below.
     */
    private fun FragmentActivity.dest() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * Views are looked up in the current screen's view, not the activity, so an id only resolves
     * on the fragment now shown.
     */
    private fun FragmentActivity.view(id: Int): View = screen().requireView().findViewById(id)
    private fun FragmentActivity.type(id: Int, text: String) = (view(id) as InputView).getInputFiled().setText(text)
    private fun FragmentActivity.error(id: Int) = (view(id) as InputView).getErrorView().text.toString()
    private fun FragmentActivity.click(id: Int) = view(id).performClick()

    /**
     * Polls the shadow until an activity start is recorded and returns its class name; reading
     * nextStartedActivity takes the intent off the shadow's queue, so a later call sees only newer
     * starts.
     */
    private fun Activity.waitStarted(): String {
        var next: String? = null
        waitUntil { next = shadowOf(this).nextStartedActivity?.component?.className; next != null }
        return next!!
    }

    /**
     * Only fills and clicks; callers wait for the outcome themselves.
     */
    private fun signIn(auth: AuthActivity, phone: String, password: String) {
        auth.type(R.id.phone_input, phone)
        auth.type(R.id.password_input, password)
        auth.click(R.id.signin_btn)
    }

    /** An unverified account signed in, as sign in or sign up leaves it. */
    private fun signedInUnverified(name: String, phone: String): Int {
        val s = TestServer.server.state
        val u = stubs.server.State.User().apply { id = s.newId(); this.name = name; this.phone = phone; verified = 0 }
        s.users[u.id] = u
        StartTest.runSplash()
        store.setAccessToken(s.openSession(u).accessToken())
        store.setUser("""{"id":${u.id},"name":"$name","phone":"$phone","code":"+20","verified":0}""")
        store.setUserAccessMode(true)
        return u.id
    }

    @Test
    fun anExpiredSessionIsRefreshedAndTheRequestRetried() {
        val s = TestServer.server.state
        val id = signedInUnverified("Expiring Customer", "01000000077")
        // Changed on the server only, so the stored name can become the new one only through a
        // request that succeeds.
        s.users[id]!!.apply { verified = 1; name = "Renamed Customer" }
        val old = s.session(store.getAccessToken())!!
        // Same tokens as the live session, rebuilt with 0 as its last value, which makes it the
        // expired session the test name refers to.
        s.sessions[old.accessToken()] = stubs.server.State.Session(id, old.accessToken(), old.refreshToken(), 0)
        StartTest.runSplash() // the splash syncs the stored user: 401, refresh, then the retry
        assertEquals("Renamed Customer", store.getUser()?.name)
    }

    @Test
    fun signInWithPhoneOpensHome() {
        val auth = openAuth()
        // Credentials the stub server accepts for the account named Sample Customer, as the last
        // assertion checks.
        signIn(auth, "01000000000", "secret123")
        assertEquals(MainActivity::class.java.name, auth.waitStarted())
        assertEquals("Sample Customer", store.getUser()?.name)
    }

    @Test
    fun unverifiedSignInByEmailContinuesSignup() {
        val auth = openAuth()
        (auth.view(R.id.login_tab) as TabLayout).let { it.selectTab(it.getTabAt(1)) }
        auth.type(R.id.email_input, "new@pharmacy.example")
        auth.type(R.id.password_input, "secret123")
        auth.click(R.id.signin_btn)
        waitUntil { auth.dest() == R.id.continueSignupFragment }
        // The phone field is prefilled with the account's number, so the continue-signup screen
        // got it from the sign-in reply.
        assertEquals("01000000002", (auth.view(R.id.phone_input) as InputView).getInputFiled().text.toString())
    }

    @Test
    fun wrongPasswordShowsTheServerError() {
        val auth = openAuth()
        signIn(auth, "01000000000", "wrong-pass")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The toast text comes from the server reply, and the destination stays on sign in.
        assertEquals("These credentials do not match our records.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.singInFragment, auth.dest())
    }

    @Test
    fun shortPasswordAndBadPhoneAreCheckedBeforeSending() {
        val auth = openAuth()
        // No wait follows either click: both errors are expected to be set before anything is
        // sent; the second attempt reuses the same screen.
        signIn(auth, "123", "secret123")
        assertEquals(auth.getString(R.string.phone_not_valid), auth.error(R.id.phone_input))
        signIn(auth, "01000000000", "abc")
        assertEquals(auth.getString(R.string.password_invaild), auth.error(R.id.password_input))
    }

    /**
     * Leaves the signup form submitted without waiting; callers wait for the destination or an
     * email error.
     */
    private fun fillSignup(auth: AuthActivity, email: String, phone: String) {
        auth.click(R.id.signup_btn)
        waitUntil { auth.dest() == R.id.signupFragment }
        auth.type(R.id.name_input, "Mona Adel")
        auth.type(R.id.phone_input, phone)
        auth.type(R.id.email_input, email)
        auth.type(R.id.password_input, "secret123")
        (auth.view(R.id.female) as Chip).isChecked = true
        auth.click(R.id.birth_date_input)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2000, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A non-null tag on the date input shows the picked date has been recorded before sending.
        waitUntil { auth.view(R.id.birth_date_input).tag != null }
        auth.click(R.id.sign_up_btn)
    }

    @Test
    fun signUpContinuesToPhoneVerification() {
        val auth = openAuth()
        fillSignup(auth, "mona@pharmacy.example", "01011112222")
        waitUntil { auth.dest() == R.id.continueSignupFragment }
        assertEquals("Mona Adel", store.getUser()?.name)
        assertEquals(0, store.getUser()?.verified)
        assertEquals("2000-01-15", SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(store.getUser()?.birthdate!!))
    }

    @Test
    fun signUpWithATakenEmailMarksTheEmailField() {
        val auth = openAuth()
        // An email already held by an account in the stub server, so the server rejects the
        // signup.
        fillSignup(auth, "customer@pharmacy.example", "01011113333")
        waitUntil { auth.error(R.id.email_input).isNotEmpty() }
        assertEquals("The email has already been taken.", auth.error(R.id.email_input))
        assertEquals(R.id.signupFragment, auth.dest())
    }

    @Test
    fun sendCodeOpensTheCodeScreen() {
        signedInUnverified("Hany", "01022223333")
        val verify = Robolectric.buildActivity(VerificationActivity::class.java).setup().get()
        verify.click(R.id.send_code_btn)
        waitUntil { verify.dest() == R.id.verifySignupFragment }
        // The phone argument packs country, dial code and local number; the server keys the sent
        // code by the number without its leading zero, 01022223333 becoming 1022223333.
        assertEquals("EG,+20,01022223333", verify.screen().requireArguments().getString("phone"))
        assertTrue(AccountRoutes.sentCodes.containsKey("1022223333"))
    }

    /**
     * Requires a signed-in unverified user, as signedInUnverified leaves it, before it is called.
     */
    private fun codeScreen(): VerificationActivity {
        val verify = Robolectric.buildActivity(VerificationActivity::class.java).setup().get()
        verify.click(R.id.send_code_btn)
        waitUntil { verify.dest() == R.id.verifySignupFragment }
        return verify
    }

    @Test
    fun rightCodeVerifiesAndOpensHome() {
        signedInUnverified("Rana", "01033334444")
        val verify = codeScreen()
        (verify.view(R.id.sms_code_view) as TextView).text = AccountRoutes.sentCodes["1033334444"]
        waitUntil { verify.isFinishing }
        assertEquals(1, store.getUser()?.verified)
    }

    @Test
    fun wrongCodeShowsTheErrorAndResendRestartsTheTimer() {
        signedInUnverified("Sara", "01044445555")
        val verify = codeScreen()
        val sent = AccountRoutes.sentCodes["1044445555"]
        (verify.view(R.id.sms_code_view) as TextView).text = if (sent == "1111") "2222" else "1111"
        waitUntil { verify.view(R.id.error_view).visibility == View.VISIBLE }
        assertEquals("The verification code is not correct.", (verify.view(R.id.error_view) as TextView).text.toString())
        (verify.view(R.id.sms_code_view) as TextView).text = "11"
        // A larger wait limit so the resend countdown can run out and show the button.
        waitUntil(70_000) { verify.view(R.id.send_code_btn).visibility == View.VISIBLE }
        assertTrue(verify.view(R.id.send_code_btn).isEnabled)
        // Cleared so the next wait passes only once a new code has been sent.
        AccountRoutes.sentCodes.remove("1044445555")
        verify.click(R.id.send_code_btn)
        waitUntil { AccountRoutes.sentCodes["1044445555"] != null }
        assertEquals(View.VISIBLE, verify.view(R.id.timer_tv).visibility)
        assertEquals(View.GONE, verify.view(R.id.send_code_btn).visibility)
    }

    @Test
    fun forgotPasswordVerifiesThePhoneAndSetsANewPassword() {
        val auth = openAuth()
        auth.click(R.id.forget_password_btn)
        waitUntil { auth.dest() == R.id.forgetPasswordFragment }
        auth.type(R.id.phone_input, "01000000003")
        // Reset-password codes use the same code screen and the same sent-codes record as phone
        // verification.
        auth.click(R.id.send_code_btn)
        waitUntil { auth.dest() == R.id.verifySignupFragment }
        (auth.view(R.id.sms_code_view) as TextView).text = AccountRoutes.sentCodes["1000000003"]
        waitUntil { auth.dest() == R.id.changePasswordFragment }
        auth.type(R.id.password_input, "newpass1")
        auth.type(R.id.confirm_password_input, "newpass1")
        auth.click(R.id.confirm_btn)
        waitUntil { auth.dest() == R.id.singInFragment }
        signIn(auth, "01000000003", "newpass1")
        assertEquals(MainActivity::class.java.name, auth.waitStarted())
    }

    @Test
    fun forgotPasswordForAnUnknownPhoneMarksThePhone() {
        val auth = openAuth()
        auth.click(R.id.forget_password_btn)
        waitUntil { auth.dest() == R.id.forgetPasswordFragment }
        auth.type(R.id.phone_input, "01099998888")
        auth.click(R.id.send_code_btn)
        waitUntil { auth.error(R.id.phone_input).isNotEmpty() }
        assertEquals("No account uses this phone.", auth.error(R.id.phone_input))
    }

    @Test
    fun waitingUserRestartsOnceVerified() {
        val company = TestServer.server.state.company
        // The flag lives in state shared by every test, so the finally block turns it off again
        // even when an assertion fails.
        company.addProperty("manual_verification", true)
        try {
            val id = signedInUnverified("Omar", "01055556666")
            val splash = StartTest.launchSplash()
            waitUntil { splash.findViewById<View>(R.id.btn_done)?.visibility == View.VISIBLE }
            // Verified on the server while the waiting screen is open, so the done click finds the
            // account verified.
            TestServer.server.state.users[id]!!.verified = 1
            splash.findViewById<View>(R.id.btn_done).performClick()
            assertEquals(SplashActivity::class.java.name, splash.waitStarted())
        } finally {
            company.addProperty("manual_verification", false)
        }
    }

    @Test
    fun skipContinuesAsGuest() {
        val auth = openAuth()
        auth.click(R.id.skip_btn)
        assertEquals(MainActivity::class.java.name, auth.waitStarted())
        assertTrue(auth.isFinishing)
    }

    @Test
    fun facebookProfileSignsUpANewAccount() {
        val auth = openAuth()
        auth.click(R.id.facebook_btn)
        assertEquals(FacebookActivity::class.java.name, shadowOf(auth).nextStartedActivityForResult.intent.component?.className)
        // Called directly on the current screen's ViewModel instead of completing a real Facebook
        // login, feeding it a profile with a new id.
        val vm = ViewModelProvider(auth.screen())[AuthViewModel::class.java]
        vm.userDataRequestFacebook.onCompleted(JSONObject("""{"id":"fb-77","name":"Laila Fb"}"""), null)
        waitUntil { auth.dest() == R.id.continueSignupFragment }
        assertEquals("Laila Fb", store.getUser()?.name)
    }

    @Test
    fun cancelledGoogleSignInShowsTheFailure() {
        val auth = openAuth()
        auth.click(R.id.google_btn)
        val request = shadowOf(auth).nextStartedActivityForResult
        // A cancelled result for the Google request, with no data, should end in the failure
        // toast.
        shadowOf(auth).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(auth.getString(R.string.login_fail_google), ShadowToast.getTextOfLatestToast())
    }
}
