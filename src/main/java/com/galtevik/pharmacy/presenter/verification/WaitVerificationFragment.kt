/*
 * Shows a waiting screen until the account is verified. When the screen is created, it subscribes
 * to AuthViewModel's verificationObserver and then starts a sync, and the Done button starts the
 * sync again. Each VerificationAction swaps the button for a progress indicator, or back again.
 * Verified ends the flow by finishing the host activity and opening SplashActivity.
 */
package com.galtevik.pharmacy.presenter.verification

import androidx.fragment.app.viewModels
import com.galtevik.pharmacy.common.extention.goTo
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.databinding.FragmentWaitVerficationBinding
import com.galtevik.pharmacy.presenter.auth.AuthViewModel
import com.galtevik.pharmacy.presenter.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WaitVerificationFragment :
    Hilt_WaitVerificationFragment<FragmentWaitVerficationBinding, AuthViewModel>() {

    override fun getViewBinding() = FragmentWaitVerficationBinding.inflate(layoutInflater)

    override fun initViewModel() = viewModels<AuthViewModel>()

    override fun onCreateInit() {

        // The subscription is registered before the first syncUserData2 call, so the states that
        // sync produces are handled by waitVerificationObserver.
        observe(initViewModel.verificationObserver, this@WaitVerificationFragment::waitVerificationObserver)

        initViewModel.syncUserData2()

        binding.btnDone.setOnClickListener {
            initViewModel.syncUserData2()
        }
    }

    fun waitVerificationObserver(it: VerificationAction) {
        when (it) {
            // While loading, the Done button is hidden so the user cannot start a second sync at
            // the same time.
            VerificationAction.Loading -> {
                binding.btnDone.toInVisible()
                binding.progress.toVisible()
            }
            VerificationAction.NotVerified -> {
                binding.btnDone.toVisible()
                binding.progress.toGone()
            }
            VerificationAction.Verified -> {
                binding.progress.toGone()
                // If the fragment is no longer attached, activity is null and a Verified result
                // does nothing.
                activity?.apply {
                    this.finish()
                    goTo(SplashActivity::class.java)
                }
            }
        }
    }
}
