/*
 * Startup screen that decides where the app goes after launch. On each resume it waits one second,
 * then either logs in as a guest with the device's secure ID or syncs the stored user. The view
 * model answers through an action stream, and this fragment turns each action into a navigation,
 * an error popup or a company-settings request. In the multi-store case it uses the saved address,
 * or with location permission the last known location, which is resolved to an address and saved;
 * the address stream then sends the user home or into the delivery flow. Deep-link arguments are
 * copied onto the activity intent first, so they travel as extras to the next activity.
 */
package com.galtevik.pharmacy.presenter.splash

import android.content.Intent
import android.location.Location
import android.provider.Settings
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.checkLocationPermission
import com.galtevik.pharmacy.common.extention.goTo
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.utils.MapUtils
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.response_models.AddressMapResponse
import com.galtevik.pharmacy.databinding.DialogPopupErrorBinding
import com.galtevik.pharmacy.databinding.FragmentSplashBinding
import com.galtevik.pharmacy.domain.model.NotificationType
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.auth.AuthActivity
import com.galtevik.pharmacy.presenter.market_place.MarketPlaceActivity
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding, SplashViewModel>(), OnSuccessListener<Location> {

    override fun initViewModel(): Lazy<SplashViewModel> = viewModels()
    override fun getViewBinding(): FragmentSplashBinding = FragmentSplashBinding.inflate(layoutInflater)

    /**
     * Created lazily on first use, so requireActivity() is only called once the fragment is
     * attached.
     */
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    private val args: SplashFragmentArgs by navArgs()

    override fun onCreateInit() {
        observe(initViewModel.getActionObserver, ::actionObserver)
        // Skipped when the address stream already has an active observer, so a repeated
        // onCreateInit does not attach a second handler that would act on the same result twice.
        if (!initViewModel.addressObserver.hasActiveObservers()){
            observe(initViewModel.addressObserver, ::addressObserver)
        }

        // The extras must be on the intent before moveToHome or moveToMarketPlace copies them,
        // which can only happen after login starts a second after resume.
        setArgumentsToCurrentIntent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen restarts the login flow; the
        // coroutine belongs to the fragment's lifecycle scope and is cancelled if the fragment is
        // destroyed during the delay.
        lifecycleScope.launch {
            delay(1.seconds)
            login()
        }
    }

    private fun actionObserver(action: SplashAction) {
        when (action) {
            is SplashAction.WaitVerificationAction -> navigateSafe(SplashFragmentDirections.actionSplashFragmentToWaitVerificationFragment())
            is SplashAction.AuthAction -> activity?.goTo(AuthActivity::class.java)
            is SplashAction.MultiStoreAction -> moveToMultiStore()
            is SplashAction.HomeAction -> moveToHome()
            is SplashAction.MarketPlaceAction -> moveToMarketPlace()
            is SplashAction.CompanyDetailsAction -> {
                // The settings result comes back through this same observer, either as a further
                // action or as ErrorCompanySetting.
                initViewModel.getCompanySetting()
            }
            is SplashAction.ErrorCompanySetting -> {
                // Unauthorized: drop the stored user and log in again
                if (action.exception?.errorCode == 401){
                    initViewModel.clearUserData()
                    // login() checks hasUser() again, so once the stored user is cleared this
                    // becomes a fresh guest login.
                    login()
                }else{
                    DialogUtils.showGenericErrorPopup(
                        requireActivity(),
                        DialogPopupErrorBinding.inflate(LayoutInflater.from(requireActivity())),
                        {
                            // The retry callback refetches settings, and the second callback does
                            // nothing.
                            getCompanySetting()
                        },
                        {

                        },
                        false,
                        action.exception
                    )
                }
            }
            is SplashAction.ErrorGuestAuthSetting -> {
                DialogUtils.showGenericErrorPopup(
                    requireActivity(),
                    DialogPopupErrorBinding.inflate(layoutInflater),
                    {
                        // Retry repeats the whole login decision, not only the guest call.
                        login()
                    },
                    {
                    },
                    false,
                    action.exception
                )
            }
            else -> {}
        }
    }

    /**
     * Both branches report their result through getActionObserver, not through a return value.
     */
    private fun login() {
        if (!initViewModel.hasUser()){
            initViewModel.loginAsGuest(
                Settings.Secure.getString(
                    activity?.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
        }else{
            initViewModel.syncUserData()
        }
    }

    private fun getCompanySetting() {
        initViewModel.getCompanySetting()
    }

    private fun moveToMultiStore() {
        // A saved address skips the location lookup. Otherwise, if permission is granted, the last
        // location is delivered to onSuccess; if it is refused, the user goes to the delivery
        // flow.
        if (initViewModel.checkIfUserHasAddress()) moveToHome()
        else activity?.checkLocationPermission(
            onSuccess = { fusedLocationClient.lastLocation.addOnSuccessListener(this) },
            onError = {
                if (findNavController().currentDestination?.id == R.id.splashFragment) {
                    navigateSafe(SplashFragmentDirections.actionSplashFragmentToDeliveryNav())
                }
            }
        )
    }

    private fun addressObserver(it: IViewState<AddressMapResponse>?) {
        // A null state makes whichState() null, which falls to the else branch and does nothing.
        when (it?.whichState()) {
            CommonStatus.SUCCESS -> moveToHome()
            CommonStatus.ERROR -> {
                if (findNavController().currentDestination?.id == R.id.splashFragment) {
                    navigateSafe(SplashFragmentDirections.actionSplashFragmentToDeliveryNav())
                }
            }
            else -> {}
        }
    }

    override fun onSuccess(location: Location?) {
        // lastLocation can deliver null when no location is known; that case falls through to the
        // run block.
        location?.let {
            // Resolve the address text off the main thread, then save it on the main thread
            lifecycleScope.launch(Dispatchers.IO) {
                val address =
                    MapUtils.locationData(it.latitude, it.longitude, requireActivity())

                launch(Dispatchers.Main) {
                    // If the lookup returns null, an empty address string is saved with the
                    // coordinates; the outcome arrives in addressObserver.
                    initViewModel.addAddress(it.latitude, it.longitude, address ?: "")
                }
            }
        } ?: run {
            if (findNavController().currentDestination?.id == R.id.splashFragment) {
                navigateSafe(SplashFragmentDirections.actionSplashFragmentToDeliveryNav())
            }
        }
    }

    private fun setArgumentsToCurrentIntent() {
        activity?.intent?.apply {
            // The first id that is not -1 wins. For example, brandId 5 with productId 9 gives type
            // BRAND and action_id 5, and the product id is ignored.
            when {
                args.brandId != -1 -> {
                    putExtra("type", NotificationType.BRAND.value)
                    putExtra("action_id", args.brandId)
                }
                args.categoryId != -1 -> {
                    putExtra("type", NotificationType.CATEGORY.value)
                    putExtra("action_id", args.categoryId)
                }
                args.productId != -1 -> {
                    putExtra("type", NotificationType.PRODUCT.value)
                    putExtra("action_id", args.productId)
                }
            }
        }
    }

    private fun moveToHome() {
        // All extras of the current intent, including those added in setArgumentsToCurrentIntent,
        // are forwarded. The hosting activity is then finished, so Back does not return to the
        // splash screen.
        val myIntent = Intent(requireActivity(), MainActivity::class.java)

        activity?.intent?.extras?.let {
            myIntent.putExtras(it)
        }

        startActivity(myIntent)
        activity?.finish()
    }

    private fun moveToMarketPlace() {
        Timber.v("move to market place")
        // Same hand-off as moveToHome, but the target is MarketPlaceActivity.
        val myIntent = Intent(requireActivity(), MarketPlaceActivity::class.java)

        activity?.intent?.extras?.let {
            myIntent.putExtras(it)
        }

        startActivity(myIntent)
        activity?.finish()
    }
}
