package com.galtevik.pharmacy.presenter.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.dialog.DialogFactory
import com.galtevik.pharmacy.common.dialog.DialogType
import com.galtevik.pharmacy.common.extention.changeLanguage
import com.galtevik.pharmacy.common.extention.goTo
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.shareApp
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.common.utils.image_loading.loadFromUrlWithTransformation
import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.DialogStartChatBinding
import com.galtevik.pharmacy.databinding.FragmentMoreBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.CompanyType
import com.galtevik.pharmacy.domain.model.PageType
import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.activity.AddressActivity
import com.galtevik.pharmacy.presenter.auth.AuthActivity
import com.galtevik.pharmacy.presenter.chat.LiveChatActivity
import com.galtevik.pharmacy.presenter.insurance.activity.InsuranceActivity
import com.galtevik.pharmacy.presenter.market_place.MarketPlaceActivity
import com.galtevik.pharmacy.presenter.profile.ProfileActivity
import com.galtevik.pharmacy.presenter.reminder.ReminderActivity
import com.galtevik.pharmacy.presenter.reward.RewardActivity
import com.galtevik.pharmacy.presenter.splash.SplashActivity
import com.galtevik.pharmacy.presenter.ticket.TicketActivity
import com.judemanutd.autostarter.AutoStartPermissionHelper
import com.yariksoffice.lingver.Lingver

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment<FragmentMoreBinding, ProfileViewModel>(), View.OnClickListener {
    @Inject
    lateinit var company: Company

    private val args: MoreFragmentArgs by navArgs()

    override fun initViewModel(): Lazy<ProfileViewModel> = viewModels()
    override fun getViewBinding(): FragmentMoreBinding = FragmentMoreBinding.inflate(layoutInflater)

    override fun onCreateInit() {
        //language
        getBinding().languageBtn.text = getString(R.string.change_language_replace_value, if (Lingver.getInstance().getLanguage() == "en") "AR" else "EN")

        // The store switcher is shown only for marketplace companies; it is never hidden again
        // here.
        if (company.companyType == CompanyType.MARKET_PLACE) {
            getBinding().changeStoreBtn.toVisible()
        }

        observe(this, getInitViewModel().openChatObserver, ::startChatObserver)

        getBinding().chatBtn.mangeVisibility(company.hasChatOption())

        // When this screen is opened with the startChat argument, the chat flow starts at once
        // without a tap.
        if (args.startChat)
            startLiveChat()

    }

    override fun onResume() {
        super.onResume()

        getInitViewModel().apply {
            // User data is requested again on every resume, so edits made in other screens appear
            // on return.
            if (hasUserRegistered()) {

                getUserData()

                observe(
                    this@MoreFragment,
                    userObserver,
                    ::userDataObserver
                )
            } else {
                // Guests see only the sign-in view; the user views stay hidden until a user loads
                // successfully.
                getBinding().signUserGroup.visibility = View.GONE
                getBinding().userInfoView.visibility = View.GONE
                getBinding().signinView.visibility = View.VISIBLE
            }
        }


    }

    override fun setListener() {
        getBinding().languageBtn.setOnClickListener(this)
        getBinding().retryUserInfoBtn.setOnClickListener(this)
        getBinding().myAddressBtn.setOnClickListener(this)
        getBinding().favouriteBtn.setOnClickListener(this)
        getBinding().AboutUsBtn.setOnClickListener(this)
        getBinding().termsBtn.setOnClickListener(this)
        getBinding().privacyBtn.setOnClickListener(this)
        getBinding().signOutBtn.setOnClickListener(this)
        getBinding().signInBtn.setOnClickListener(this)
        getBinding().editeProfileBtn.setOnClickListener(this)
        getBinding().myInsurance.setOnClickListener(this)
        getBinding().shareAppBtn.setOnClickListener(this)
        getBinding().loyaltyView.setOnClickListener(this)
        getBinding().btnLoyality.setOnClickListener(this)
        getBinding().ticketBtn.setOnClickListener(this)
        getBinding().changeStoreBtn.setOnClickListener(this)
        getBinding().chatBtn.setOnClickListener(this)
        getBinding().doesReminderBtn.setOnClickListener(this)

    }

    /**
     * Must clear exactly the views registered in setListener; keep both lists in sync when adding
     * a button.
     */
    override fun removeListener() {
        getBinding().languageBtn.setOnClickListener(null)
        getBinding().retryUserInfoBtn.setOnClickListener(null)
        getBinding().myAddressBtn.setOnClickListener(null)
        getBinding().favouriteBtn.setOnClickListener(null)
        getBinding().AboutUsBtn.setOnClickListener(null)
        getBinding().termsBtn.setOnClickListener(null)
        getBinding().privacyBtn.setOnClickListener(null)
        getBinding().signOutBtn.setOnClickListener(null)
        getBinding().signInBtn.setOnClickListener(null)
        getBinding().editeProfileBtn.setOnClickListener(null)
        getBinding().myInsurance.setOnClickListener(null)
        getBinding().shareAppBtn.setOnClickListener(null)
        getBinding().loyaltyView.setOnClickListener(null)
        getBinding().btnLoyality.setOnClickListener(null)
        getBinding().ticketBtn.setOnClickListener(null)
        getBinding().changeStoreBtn.setOnClickListener(null)
        getBinding().chatBtn.setOnClickListener(null)
        getBinding().doesReminderBtn.setOnClickListener(null)
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden before any action, including the ones that leave the screen.
        v?.hideKeypad()
        when (v) {
            getBinding().languageBtn -> {
                activity?.changeLanguage()
            }
            getBinding().retryUserInfoBtn -> {
                // The retry button hides itself here; the ERROR state of the user observer shows
                // it again.
                v.toGone()

                getInitViewModel().getUserData()

            }
            getBinding().myAddressBtn -> {
                activity?.goTo(AddressActivity::class.java)
            }
            getBinding().AboutUsBtn -> {
                navigateSafe(MoreFragmentDirections.actionMoreDestToPageFragment(PageType.ABOUT))
            }
            getBinding().termsBtn -> {
                navigateSafe(MoreFragmentDirections.actionMoreDestToPageFragment(PageType.TERMS))
            }
            getBinding().privacyBtn -> {
                navigateSafe(MoreFragmentDirections.actionMoreDestToPageFragment(PageType.PRIVACY))
            }
            getBinding().signOutBtn -> {
                logout()
            }
            getBinding().favouriteBtn -> {
                navigateSafe(MoreFragmentDirections.moreToFavouite())
            }
            getBinding().signInBtn -> {
                activity?.goTo(AuthActivity::class.java)
            }
            getBinding().editeProfileBtn -> {
                activity?.goTo(
                    ProfileActivity::class.java, Bundle().apply {
                        // The user comes from the last observed state and is null if no user has
                        // loaded yet.
                        putParcelable("user", getInitViewModel().userObserver.value?.fetchData()?.data)
                    }
                )
            }
            getBinding().myInsurance -> {
                activity?.goTo(InsuranceActivity::class.java)
            }
            getBinding().shareAppBtn -> {
                activity?.shareApp(company)
            }
            getBinding().loyaltyView,
            getBinding().btnLoyality -> {

                activity?.goTo(RewardActivity::class.java)

            }
            getBinding().ticketBtn -> {
                activity?.goTo(TicketActivity::class.java)
            }
            getBinding().changeStoreBtn -> {
                // The current activity is finished, so Back does not return from the marketplace
                // to this store.
                startActivity(Intent(requireActivity(), MarketPlaceActivity::class.java))
                activity?.finish()
            }
            getBinding().chatBtn -> {
                startLiveChat()
            }
            getBinding().doesReminderBtn -> {
                val autoStartPermissionHelper = AutoStartPermissionHelper.getInstance()
                // Auto-start comes first, only once: the flag is set before the settings screen
                // opens, so the next tap moves on to the overlay check.
                if (autoStartPermissionHelper.isAutoStartPermissionAvailable(requireActivity()) && !getInitViewModel().isAutoStartEnable()) {
                    getInitViewModel().enableAutoStart()
                    AutoStartPermissionHelper.getInstance().getAutoStartPermission(requireActivity(), open = true)
                } else {
                    // Reminders open only once the app may draw over other apps; otherwise the
                    // system overlay settings for this package are opened instead.
                    if (!Settings.canDrawOverlays(requireContext())) {
                        startActivity(
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + requireContext().packageName)
                            )
                        );
                    } else {
                        activity?.goTo(ReminderActivity::class.java)
                    }
                }

            }
        }
    }

    /**
     * Local user data is read on the IO dispatcher; the dialog must be shown back on Main.
     */
    private fun startLiveChat() {
        lifecycleScope.launch(Dispatchers.IO) {
            getInitViewModel().getUserDataLocal().apply {
                // With a stored name and phone the dialog is skipped. The phone is sent as code
                // without "+", a comma, then the number, e.g. code "+20" and phone "1001234567"
                // give "20,1001234567".
                if (!this?.name.isNullOrBlank() && !this?.phone.isNullOrBlank()) {
                    getInitViewModel().getChatToken(this?.name!!, "${this.code?.replace("+", "")},${this.phone!!}")
                    return@launch
                }
            }

            // Reached only when the stored name or phone is missing or blank.
            withContext(Dispatchers.Main) {
                DialogUtils.showStartChatDialog(requireActivity(), DialogStartChatBinding.inflate(layoutInflater), company.phoneCode) { name, phone ->
                    getInitViewModel().getChatToken(name, phone)
                }
            }
        }
    }

    private fun logout() {
        DialogFactory.createDialog(DialogType.LOGOUT).showDialog(requireContext(), ::performLogout, {})
    }

    /**
     * Also used as the retry action of the logout error dialog.
     */
    private fun performLogout() {
        getInitViewModel().apply {
            // The observer is added only when none is active, so retries do not attach it twice.
            if (!logoutObserver.hasActiveObservers())
                observe(this@MoreFragment, logoutObserver, ::logoutObserver)
            // The device's ANDROID_ID is sent with the logout request.
            logoutUser(Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID))
        }
    }

    private fun logoutObserver(it: IViewState<ResponseAuth>?) {
        it?.whichState()?.let { it1 -> loading(it1) }

        when (it?.whichState()) {
            CommonStatus.SUCCESS -> {
                // On success the app restarts from the splash screen in a new, cleared task, and
                // this activity is finished.
                startActivity(
                    Intent(requireActivity(), SplashActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                )

                activity?.finish()
            }
            CommonStatus.ERROR -> {
                // Retrying repeats the whole logout, using the same observer.
                showCancelableDialogError(it.fetchError(), ::performLogout, {})
            }
        }
    }

    private fun userDataObserver(it: IViewState<ResponseWrapper<User>>?) {
        when (it?.whichState()) {
            CommonStatus.LOADING -> {
                getBinding().userLoadingProgress.visibility = View.VISIBLE
            }
            CommonStatus.SUCCESS -> {

                //draw view
                it.fetchData()?.data?.let {
                    updateUserViewData(it)
                }

                getBinding().userLoadingProgress.visibility = View.GONE

            }
            CommonStatus.ERROR -> {
                getBinding().retryUserInfoBtn.visibility = View.VISIBLE
                getBinding().userLoadingProgress.visibility = View.GONE
            }
        }
    }

    private fun updateUserViewData(it: User) {
        getBinding().profileName.text = it.name

        it.image?.let {
            getBinding().profileImage.loadFromUrlWithTransformation(it, R.drawable.ic_profile, R.drawable.ic_profile)
        }

        getBinding().signUserGroup.visibility = View.VISIBLE

        // The insurance entry depends on a build resource flag as well as on a signed-in user.
        if (resources.getBoolean(R.bool.has_insurance)) {
            getBinding().myInsurance.toVisible()
        }

        getBinding().userView.visibility = View.VISIBLE

        getBinding().userInfoView.visibility = View.VISIBLE

        getBinding().signinView.visibility = View.GONE

        // Loyalty views are shown only when hasLoyalty is exactly 1; the points come from the view
        // model, not from the loaded user.
        when (company.hasLoyalty) {
            1 -> {
                getBinding().loyaltyView.text = getInitViewModel().getUserPoints().toString()
                getBinding().loyaltyView.toVisible()
                getBinding().btnLoyality.toVisible()
            }
        }
    }

    private fun startChatObserver(it: Resource<ResponseAuth>) {
        // The loading indicator is on only while the token request is in the Loading state.
        loading(it is Resource.Loading)

        when (it) {
            is Resource.Error -> {
                showCancelableDialogError(it.exception, {
                    // Retry restarts the full chat flow, so the stored user is checked again
                    // before the dialog.
                    startLiveChat()
                }, {})
            }
            is Resource.Success -> {
                activity?.goTo(LiveChatActivity::class.java)
            }
            else -> {

            }
        }
    }

}
