/*
 * Runs the sign-in screen: a tab chooses phone or email login, signIn checks the fields locally
 * and hands the credentials to AuthViewModel, and the Google, Facebook and Apple buttons start
 * third-party flows. Results come back as LoginAction values on loginActionObserver, and
 * authObserver ends the loading state and routes the user. Verified users go to the main activity
 * and this activity finishes; unverified users continue signup. setListener wires the click and
 * tab listeners and removeListener clears them. The selected tab position is read both by
 * onTabSelected, which swaps the visible inputs, and by signIn, which decides what to check and
 * send.
 */
package com.galtevik.pharmacy.presenter.auth.login

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.databinding.FragmentSinginBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.presenter.auth.AuthViewModel
import com.galtevik.pharmacy.presenter.auth.model.GoogleAuth
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SignInFragment :
    Hilt_SignInFragment<FragmentSinginBinding, AuthViewModel>(),
    View.OnClickListener,
    TabLayout.OnTabSelectedListener {

    @Inject
    lateinit var googleAuth: GoogleAuth

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. A missing account or an account with a null id shows the
     * Google error; a missing display name is sent as an empty string.
     */
    private val googleAuthLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.data)).run {
                if (this != null && this.id != null) {
                    initViewModel.loginWithGoogle(this.id!!, this.displayName ?: "")
                } else {
                    activity?.showErrorMessage(getString(R.string.login_fail_google))
                }
            }
        }

    /**
     * Built lazily and rebuilt with build() on each Apple attempt, asking the provider for the
     * email and name scopes.
     */
    private val provider by lazy {
        OAuthProvider.newBuilder("apple.com").apply {
            setScopes(listOf("email", "name"))
        }
    }

    private val auth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }

    /**
     * Subscribes to login actions first, then presets the country picker from the injected
     * company's phone code, but only when that code is not null.
     */
    override fun onCreateInit() {
        observer()
        // get default country code
        company.phoneCode?.let { binding.countryCode.setCountryForPhoneCode(it) }
        googleSignOut()
    }

    private fun signIn() {
        // Only the email field's error is cleared here before the checks run again.
        binding.emailInput.removeError()
        // Tab 0 means phone login and needs a number the country picker accepts; any other tab
        // only needs a non-blank email, with no format check.
        if (binding.loginTab.selectedTabPosition == 0) {
            if (!binding.countryCode.isValid()) {
                binding.phoneInput.showError(getString(R.string.phone_not_valid))
                return
            }
        } else if (binding.emailInput.inputFiled.text.isBlank()) {
            binding.emailInput.showError(getString(R.string.email_not_vailed))
            return
        }
        // Passwords shorter than six characters are rejected before any request, so "abc12"
        // (length 5) fails here.
        if (binding.passwordInput.inputFiled.text.length < 6) {
            binding.passwordInput.showError(getString(R.string.password_invaild))
            return
        }
        // On the phone tab, three values are packed into the email argument, separated by commas:
        // the country name code, the dial code with plus, and the typed number. For example,
        // country "EG", dial code "+20" and number "1001234567" give "EG,+20,1001234567".
        initViewModel.login(
            email = if (binding.loginTab.selectedTabPosition == 0) {
                binding.countryCode.let {
                    "${it.selectedCountryNameCode},${it.selectedCountryCodeWithPlus},${binding.phoneInput.inputFiled.text}"
                }
            } else binding.emailInput.inputFiled.text.toString(),
            password = binding.passwordInput.inputFiled.text.toString(),
        )
    }

    private fun observer() {
        observe(initViewModel.loginActionObserver, ::authObserver)
    }

    /**
     * Each branch except Loading turns loading off. A LoginSuccess with a null user only restores
     * the controls and does not navigate.
     */
    private fun authObserver(action: LoginAction) = when (action) {
        is LoginAction.Loading -> showLoading(true)
        is LoginAction.LoginSuccess -> {
            showLoading(false)
            action.user?.let { moveNext(it) }
        }
        is LoginAction.LoginFailByFaceBook -> {
            showLoading(false)
            activity?.showErrorMessage(getString(R.string.login_fail_facebook))
        }
        is LoginAction.LoginFailByGoogle -> {
            showLoading(false)
            activity?.showErrorMessage(getString(R.string.login_fail_google))
        }
        is LoginAction.LoginFailByUsername -> {
            showLoading(false)
            activity?.showErrorMessage(action.e?.message ?: getString(R.string.login_fail))
        }
    }

    /**
     * Disables the four sign-in buttons plus the email and password fields, and dims the buttons
     * to half opacity while a request runs. The skip, sign-up and forgot-password buttons stay
     * active.
     */
    private fun showLoading(show: Boolean) {
        binding.googleBtn.isEnabled = !show
        binding.appleBtn.isEnabled = !show
        binding.facebookBtn.isEnabled = !show
        binding.signinBtn.isEnabled = !show
        binding.emailInput.inputFiled.isEnabled = !show
        binding.passwordInput.inputFiled.isEnabled = !show
        if (show) {
            binding.loadingProgress.visibility = View.VISIBLE

            binding.signinBtn.alpha = 0.5f
            binding.facebookBtn.alpha = 0.5f
            binding.appleBtn.alpha = 0.5f
            binding.googleBtn.alpha = 0.5f
        } else {
            binding.loadingProgress.visibility = View.GONE
            binding.signinBtn.alpha = 1f
            binding.facebookBtn.alpha = 1f
            binding.appleBtn.alpha = 1f
            binding.googleBtn.alpha = 1f
        }
    }

    private fun backPress() {
        // When this activity is the task root, finishing alone would leave the app with no screen,
        // so it opens the main activity first. Otherwise, finishing returns to the screen
        // underneath.
        if (activity?.isTaskRoot == true) {
            navigateSafe(
                SignInFragmentDirections.actionSingInFragmentToMainActivity()
            )
            activity?.finish()
        } else {
            activity?.finish()
        }
    }

    private fun moveNext(user: User) {
        // An unverified user stays in this activity so the continue-signup fragment can finish the
        // profile.
        if (user.isVerified) {
            navigateSafe(
                SignInFragmentDirections.actionSingInFragmentToMainActivity()
            )
            activity?.finish()
        } else {
            navigateSafe(
                SignInFragmentDirections.actionSingInFragmentToContinueSignupFragment()
            )
        }
    }

    override fun onClick(p0: View?) {
        // Hides the keyboard for any clicked view before dispatching on its id. A null view does
        // nothing.
        p0?.let { v -> v.hideKeypad() }

        when (p0?.id) {
            binding.skipBtn.id -> backPress()

            binding.signupBtn.id -> {
                navigateSafe(SignInFragmentDirections.fromSiginToSignup())
            }

            binding.signinBtn.id -> signIn()
            binding.googleBtn.id -> {
                googleAuth.signIn(googleAuthLauncher)
            }

            binding.facebookBtn.id -> {
                loginByFacebook()
            }

            binding.appleBtn.id -> signInWithApple()

            binding.forgetPasswordBtn.id -> {
                navigateSafe(
                    SignInFragmentDirections.actionSingInFragmentToForgetPasswordFragment()
                )
            }
        }
    }

    override fun setListener() {
        binding.appleBtn.setOnClickListener(this)
        binding.facebookBtn.setOnClickListener(this)
        binding.googleBtn.setOnClickListener(this)
        binding.skipBtn.setOnClickListener(this)
        binding.signupBtn.setOnClickListener(this)
        binding.signinBtn.setOnClickListener(this)
        binding.forgetPasswordBtn.setOnClickListener(this)
        // Links the phone field to the country picker, so isValid in signIn checks the typed
        // number against the chosen country.
        binding.countryCode.registerPhoneNumberTextView(binding.phoneInput.inputFiled)
        binding.loginTab.addOnTabSelectedListener(this)
    }

    override fun removeListener() {
        binding.appleBtn.setOnClickListener(null)
        binding.facebookBtn.setOnClickListener(null)
        binding.googleBtn.setOnClickListener(null)
        binding.skipBtn.setOnClickListener(null)
        binding.signupBtn.setOnClickListener(null)
        binding.signinBtn.setOnClickListener(null)
        binding.forgetPasswordBtn.setOnClickListener(null)
        binding.loginTab.removeOnTabSelectedListener(this)
    }

    private fun loginByFacebook() {
        // Logging out first drops any earlier Facebook session, so each tap starts a fresh login.
        // The view model's call manager receives the login result, and its callback is set up
        // right after the request starts.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance()
            .logInWithReadPermissions(this, initViewModel.getCallManager(), listOf("email"))
        initViewModel.initFacebookCallBack()
    }

    private fun signInWithApple() {
        // A non-null pending result means an earlier provider flow is still in progress, so it is
        // resumed instead of starting a second one. Both branches only log the outcome.
        auth.pendingAuthResult.run {
            if (this != null) {
                addOnSuccessListener { authResult ->
                    Timber.v("checkPending:onSuccess:$authResult")
                }
                    .addOnFailureListener { e ->
                        Timber.e(e, "checkPending:onFailure")
                    }
            } else {
                Timber.v("pending: null")
                auth
                    .startActivityForSignInWithProvider(requireActivity(), provider.build())
                    .addOnSuccessListener { authResult ->
                        // Sign-in successful!
                        Timber.v("login success")
                        val firebaseUser = authResult.user
                        Timber.v("user name is %s", firebaseUser?.displayName)
                        Timber.v("user email is %s", firebaseUser?.email)
                    }
                    .addOnFailureListener { e ->
                        Timber.e(e)
                    }
            }
        }
    }

    override fun getViewBinding(): FragmentSinginBinding {
        return FragmentSinginBinding.inflate(layoutInflater)
    }

    /**
     * Returns the Lazy delegate, so the AuthViewModel is scoped to this fragment.
     */
    override fun initViewModel() = viewModels<AuthViewModel>()

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Uses the same mapping as signIn: position 0 shows the phone group, and any other
        // position, including a null tab, shows the email field.
        if (tab?.position == 0) {
            binding.emailInput.toGone()
            binding.phoneGroup.toVisible()
        } else {
            binding.emailInput.toVisible()
            binding.phoneGroup.toGone()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Read in onCreateInit for the default phone code, so it must already be injected before that
     * runs.
     */
    @Inject
    lateinit var company: Company
}
