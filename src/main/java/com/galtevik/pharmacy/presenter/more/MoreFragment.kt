/*
 * Builds the "more" settings screen: it shows the signed-in user's profile or a sign-in prompt,
 * and routes each menu tap to another screen, a permission settings page, logout or live chat.
 * ProfileViewModel holds the data and does the requests, and the fragment reacts to its
 * observables through user, logout and chat-start callbacks. The user data is fetched again on
 * every resume, but only when hasUserRegistered() is true. Chat and logout each run a request
 * first, and the result callback opens LiveChatActivity or restarts at SplashActivity; an error
 * dialog there can run the same flow again.
 */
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
        binding.languageBtn.text = getString(R.string.change_language_replace_value, if (Lingver.getInstance().getLanguage() == "en") "AR" else "EN")

        // The change-store button is only made visible here, for MARKET_PLACE companies; other
        // company types leave it as the layout defines it.
        if (company.companyType == CompanyType.MARKET_PLACE) {
            binding.changeStoreBtn.toVisible()
        }

        observe(this, initViewModel.openChatObserver, ::startChatObserver)

        binding.chatBtn.mangeVisibility(company.hasChatOption())

        // The startChat navigation argument starts the chat flow as soon as the screen is created,
        // without a tap on chatBtn.
        if (args.startChat)
            startLiveChat()

    }

    override fun onResume() {
        super.onResume()

        initViewModel.apply {
            // For an unregistered user, the profile groups are hidden and only the sign-in view
            // stays, so none of the user-dependent buttons can be reached.
            if (hasUserRegistered()) {

                getUserData()

                observe(
                    this@MoreFragment,
                    userObserver,
                    ::userDataObserver
                )
            } else {
                binding.signUserGroup.visibility = View.GONE
                binding.userInfoView.visibility = View.GONE
                binding.signinView.visibility = View.VISIBLE
            }
        }


    }

    /**
     * setListener and removeListener must cover the same views, and each view needs a matching
     * branch in onClick, or a tap on it does nothing.
     */
    override fun setListener() {
        binding.languageBtn.setOnClickListener(this)
        binding.retryUserInfoBtn.setOnClickListener(this)
        binding.myAddressBtn.setOnClickListener(this)
        binding.favouriteBtn.setOnClickListener(this)
        binding.AboutUsBtn.setOnClickListener(this)
        binding.termsBtn.setOnClickListener(this)
        binding.privacyBtn.setOnClickListener(this)
        binding.signOutBtn.setOnClickListener(this)
        binding.signInBtn.setOnClickListener(this)
        binding.editeProfileBtn.setOnClickListener(this)
        binding.myInsurance.setOnClickListener(this)
        binding.shareAppBtn.setOnClickListener(this)
        binding.loyaltyView.setOnClickListener(this)
        binding.btnLoyality.setOnClickListener(this)
        binding.ticketBtn.setOnClickListener(this)
        binding.changeStoreBtn.setOnClickListener(this)
        binding.chatBtn.setOnClickListener(this)
        binding.doesReminderBtn.setOnClickListener(this)

    }

    override fun removeListener() {
        binding.languageBtn.setOnClickListener(null)
        binding.retryUserInfoBtn.setOnClickListener(null)
        binding.myAddressBtn.setOnClickListener(null)
        binding.favouriteBtn.setOnClickListener(null)
        binding.AboutUsBtn.setOnClickListener(null)
        binding.termsBtn.setOnClickListener(null)
        binding.privacyBtn.setOnClickListener(null)
        binding.signOutBtn.setOnClickListener(null)
        binding.signInBtn.setOnClickListener(null)
        binding.editeProfileBtn.setOnClickListener(null)
        binding.myInsurance.setOnClickListener(null)
        binding.shareAppBtn.setOnClickListener(null)
        binding.loyaltyView.setOnClickListener(null)
        binding.btnLoyality.setOnClickListener(null)
        binding.ticketBtn.setOnClickListener(null)
        binding.changeStoreBtn.setOnClickListener(null)
        binding.chatBtn.setOnClickListener(null)
        binding.doesReminderBtn.setOnClickListener(null)
    }

    override fun onClick(v: View?) {
        // Hides the keyboard before any action, including opening other activities.
        v?.hideKeypad()
        when (v) {
            binding.languageBtn -> {
                activity?.changeLanguage()
            }
            binding.retryUserInfoBtn -> {
                // The retry button hides itself, and userDataObserver shows it again only if the
                // new request ends in ERROR.
                v.toGone()

                initViewModel.getUserData()

            }
            binding.myAddressBtn -> {
                activity?.goTo(AddressActivity::class.java)
            }
            binding.AboutUsBtn -> {
                navigateSafe(MoreFragmentDirections.actionMoreDestToPageFragment(PageType.ABOUT))
            }
            binding.termsBtn -> {
                navigateSafe(MoreFragmentDirections.actionMoreDestToPageFragment(PageType.TERMS))
            }
            binding.privacyBtn -> {
                navigateSafe(MoreFragmentDirections.actionMoreDestToPageFragment(PageType.PRIVACY))
            }
            binding.signOutBtn -> {
                logout()
            }
            binding.favouriteBtn -> {
                navigateSafe(MoreFragmentDirections.moreToFavouite())
            }
            binding.signInBtn -> {
                activity?.goTo(AuthActivity::class.java)
            }
            binding.editeProfileBtn -> {
                activity?.goTo(
                    ProfileActivity::class.java, Bundle().apply {
                        // Passes the user from the last value of userObserver. This is null when
                        // no successful load has arrived yet, and ProfileActivity then receives a
                        // null "user".
                        putParcelable("user", initViewModel.userObserver.value?.fetchData()?.data)
                    }
                )
            }
            binding.myInsurance -> {
                activity?.goTo(InsuranceActivity::class.java)
            }
            binding.shareAppBtn -> {
                activity?.shareApp(company)
            }
            // Both the points label and the loyalty button open the same rewards screen.
            binding.loyaltyView,
            binding.btnLoyality -> {

                activity?.goTo(RewardActivity::class.java)

            }
            binding.ticketBtn -> {
                activity?.goTo(TicketActivity::class.java)
            }
            // The current activity is finished after MarketPlaceActivity starts, so Back does not
            // return to this store.
            binding.changeStoreBtn -> {
                startActivity(Intent(requireActivity(), MarketPlaceActivity::class.java))
                activity?.finish()
            }
            binding.chatBtn -> {
                startLiveChat()
            }
            binding.doesReminderBtn -> {
                val autoStartPermissionHelper = AutoStartPermissionHelper.getInstance()
                // Leads the user through up to three taps. The first, when the device offers an
                // auto-start setting and the view model's flag is not yet set, sets the flag and
                // opens that setting. A later tap opens the overlay-permission page while drawing
                // over other apps is not allowed. Once both are settled, the tap opens
                // ReminderActivity.
                if (autoStartPermissionHelper.isAutoStartPermissionAvailable(requireActivity()) && !initViewModel.isAutoStartEnable()) {
                    initViewModel.enableAutoStart()
                    AutoStartPermissionHelper.getInstance().getAutoStartPermission(requireActivity(), open = true)
                } else {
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
     * Runs on the IO dispatcher so the local user can be read off the main thread. When the stored
     * user has both a non-blank name and a phone, it asks for a chat token at once and shows no
     * dialog. The phone is sent as the country code without '+', a comma, then the number: code
     * "+20" and phone "1001234567" give "20,1001234567". A null code appears as the text "null".
     */
    private fun startLiveChat() {
        lifecycleScope.launch(Dispatchers.IO) {
            initViewModel.userDataLocal.apply {
                if (!this?.name.isNullOrBlank() && !this?.phone.isNullOrBlank()) {
                    initViewModel.getChatToken(this?.name!!, "${this.code?.replace("+", "")},${this.phone!!}")
                    return@launch
                }
            }

            // The dialog must be built on the main thread, so the flow switches back there when
            // the user has to enter a name and phone. company.phoneCode is passed to prefill the
            // code.
            withContext(Dispatchers.Main) {
                DialogUtils.showStartChatDialog(requireActivity(), DialogStartChatBinding.inflate(layoutInflater), company.phoneCode) { name, phone ->
                    initViewModel.getChatToken(name, phone)
                }
            }
        }
    }

    private fun logout() {
        DialogFactory.createDialog(DialogType.LOGOUT).showDialog(requireContext(), ::performLogout, {})
    }

    /**
     * performLogout is also the retry action of the logout error dialog. The hasActiveObservers
     * check keeps repeated attempts from attaching a second observer, which would run
     * logoutObserver twice per result.
     */
    private fun performLogout() {
        initViewModel.apply {
            if (!logoutObserver.hasActiveObservers())
                observe(this@MoreFragment, logoutObserver, ::logoutObserver)
            // The device's ANDROID_ID is sent with the logout request.
            logoutUser(Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID))
        }
    }

    /**
     * Passes the current state to loading() first, so the progress indicator follows every state,
     * including success and error.
     */
    private fun logoutObserver(it: IViewState<ResponseAuth>?) {
        it?.whichState()?.let { it1 -> loading(it1) }

        when (it?.whichState()) {
            CommonStatus.SUCCESS -> {
                // NEW_TASK with CLEAR_TOP plus finish() restarts the app from SplashActivity after
                // logout, so this screen is closed.
                startActivity(
                    Intent(requireActivity(), SplashActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                )

                activity?.finish()
            }
            CommonStatus.ERROR -> {
                // The retry callback calls performLogout again, which reuses the observer it
                // already registered.
                showCancelableDialogError(it.fetchError(), ::performLogout, {})
            }
        }
    }

    private fun userDataObserver(it: IViewState<ResponseWrapper<User>>?) {
        // States other than LOADING, SUCCESS and ERROR, and a null state, change nothing.
        when (it?.whichState()) {
            CommonStatus.LOADING -> {
                binding.userLoadingProgress.visibility = View.VISIBLE
            }
            CommonStatus.SUCCESS -> {

                //draw view
                it.fetchData()?.data?.let {
                    updateUserViewData(it)
                }

                binding.userLoadingProgress.visibility = View.GONE

            }
            CommonStatus.ERROR -> {
                binding.retryUserInfoBtn.visibility = View.VISIBLE
                binding.userLoadingProgress.visibility = View.GONE
            }
        }
    }

    private fun updateUserViewData(it: User) {
        binding.profileName.text = it.name

        // With no image URL, the profile image is not reloaded and keeps what it showed before.
        it.image?.let {
            binding.profileImage.loadFromUrlWithTransformation(it, R.drawable.ic_profile, R.drawable.ic_profile)
        }

        binding.signUserGroup.visibility = View.VISIBLE

        // The insurance entry appears only when the has_insurance resource is true for this build.
        if (resources.getBoolean(R.bool.has_insurance)) {
            binding.myInsurance.toVisible()
        }

        binding.userView.visibility = View.VISIBLE

        binding.userInfoView.visibility = View.VISIBLE

        binding.signinView.visibility = View.GONE

        // Points are shown only when hasLoyalty is exactly 1; any other value leaves the loyalty
        // views as the layout defines them.
        when (company.hasLoyalty) {
            1 -> {
                binding.loyaltyView.text = initViewModel.userPoints.toString()
                binding.loyaltyView.toVisible()
                binding.btnLoyality.toVisible()
            }
        }
    }

    /**
     * Registered once in onCreateInit. Loading is shown only while the resource is
     * Resource.Loading, and any other state clears it.
     */
    private fun startChatObserver(it: Resource<ResponseAuth>) {
        loading(it is Resource.Loading)

        when (it) {
            is Resource.Error -> {
                // Retrying runs the whole startLiveChat flow again, so a user without a stored
                // name or phone is asked again through the dialog.
                showCancelableDialogError(it.exception, {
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
