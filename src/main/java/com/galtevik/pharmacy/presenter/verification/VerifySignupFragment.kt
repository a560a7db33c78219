/*
 * Drives the screen where a user types an SMS code, either after signup or when recovering a
 * forgotten password, as chosen by the isForgetPassword navigation argument. A 60-second countdown
 * runs first, and the resend button appears only when it ends. A complete code is sent straight to
 * AuthViewModel. The guest or the signed-up verify call is picked by the flow, and its LiveData
 * observer is registered on first use. That observer shows loading, then navigates or finishes the
 * activity on success, or shows a message on error. setListener and removeListener are a pair, and
 * removeListener also stops the countdown.
 */
package com.galtevik.pharmacy.presenter.verification

import android.content.Intent
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentVerifySignupBinding
import com.galtevik.pharmacy.domain.model.PageType
import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.auth.AuthViewModel
import com.bellato.smsconfirmationview.SmsConfirmationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifySignupFragment : Hilt_VerifySignupFragment<FragmentVerifySignupBinding, AuthViewModel>(),
    SmsConfirmationView.OnChangeListener, View.OnClickListener {

    override fun getViewBinding(): FragmentVerifySignupBinding =
        FragmentVerifySignupBinding.inflate(layoutInflater)

    override fun initViewModel(): Lazy<AuthViewModel> = viewModels()

    /**
     * Carries the phone number used by every call and the isForgetPassword flag that splits the
     * screen into two flows.
     */
    private val arg by navArgs<VerifySignupFragmentArgs>()

    /**
     * Counts 60000 ms in 1000 ms ticks, and the same instance is restarted both at creation and on
     * every resend.
     */
    val counter: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Splits the remaining time into padded minutes and seconds: for 59000 ms left, sec is
            // 59 and minu is 0, so the string gets "00" and "59".
            val sec = millisUntilFinished / 1000 % 60
            val minu = millisUntilFinished / (60 * 1000) % 60
            binding.timerTv.text =
                getString(
                    R.string.counter_down_timer,
                    if (minu > 9) minu.toString() else "0$minu",
                    if (sec > 9) sec.toString() else "0$sec"
                )
        }

        // When the countdown ends, the timer text is hidden and the resend button is shown in its
        // place.
        override fun onFinish() {
            binding.sendCodeBtn.toVisible()
            binding.timerTv.toGone()
        }
    }

    override fun onCreateInit() {
        // Cancelling before starting means the timer begins a fresh 60-second count from this
        // point.
        counter.cancel()
        counter.start()
    }


    override fun setListener() {
        binding.smsCodeView.setOnChangeListener(this)
        binding.sendCodeBtn.setOnClickListener(this)
        binding.confirmBtn.setOnClickListener(this)
        binding.skipBtn.setOnClickListener(this)
        binding.readPolicyBtn.setOnClickListener(this)
    }

    /**
     * Detaches every listener that setListener attached, and cancels the countdown so it stops
     * changing the timer and button views.
     */
    override fun removeListener() {
        binding.smsCodeView.setOnChangeListener(null)
        binding.sendCodeBtn.setOnClickListener(null)
        binding.confirmBtn.setOnClickListener(null)
        binding.skipBtn.setOnClickListener(null)
        binding.readPolicyBtn.setOnClickListener(null)
        counter.cancel()
    }


    private fun checkVerifyCode() {

        // A code shorter than 4 characters shows the length error and sends nothing to the view
        // model.
        if (binding.smsCodeView.enteredCode.length < 4) {
            binding.errorView.text = getString(R.string.verify_code_lenght_error)
            binding.errorView.isVisible = true
            return
        } else sendVerifyCode()
    }


    /**
     * Any edit hides an old error. A complete code enables the confirm button, tints it blue_chill
     * and submits at once, so the button works mainly as a manual retry. An incomplete code greys
     * the button out and disables it.
     */
    override fun onCodeChange(code: String, isComplete: Boolean) {
        if (binding.errorView.isVisible) binding.errorView.isVisible = false
        if (isComplete) {
            binding.confirmBtn.isEnabled = true
            binding.confirmBtn.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.blue_chill
                    )
                )
            sendVerifyCode()
        } else {
            binding.confirmBtn.isEnabled = false
            binding.confirmBtn.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.gray))
        }
    }


    private fun sendVerifyCode() {
        // The hasActiveObservers checks keep repeat submissions from attaching a second observer,
        // which would otherwise run the result handler more than once for each response.
        if (arg.isForgetPassword) {
            initViewModel.run {
                if (!verifyCodeGuestLiveData.hasActiveObservers())
                    this@VerifySignupFragment.observe(
                        verifyCodeGuestLiveData,
                        this@VerifySignupFragment::verifyCodeGuestObserver
                    )

                verifyCodeGuest(arg.phone, binding.smsCodeView.enteredCode)
            }
        } else {
            initViewModel.run {
                if (!verifyCodeLiveData.hasActiveObservers())
                    this@VerifySignupFragment.observe(
                        verifyCodeLiveData,
                        this@VerifySignupFragment::verifyCodeObserver
                    )

                verifyCode(arg.phone, binding.smsCodeView.enteredCode)
            }
        }
    }

    private fun verifyCodeObserver(it: IViewState<ResponseWrapper<User>>?) {
        // Every non-null state is passed to loading first, before the SUCCESS and ERROR handling
        // below.
        it?.whichState()?.let { state -> loading(state) }
        when (it?.whichState()) {
            CommonStatus.SUCCESS -> {
                if (arg.isForgetPassword) {
                    navigateSafe(
                        VerifySignupFragmentDirections.actionVerifySignupFragmentToChangePasswordFragment(
                            arg.phone
                        )
                    )
                } else {
                    // MainActivity is started only when this activity is the task root, so the
                    // user is not left with an empty task. In both cases the current activity is
                    // finished.
                    if (activity?.isTaskRoot == true) {
                        navigateSafe(VerifySignupFragmentDirections.actionVerifySignupFragmentToMainActivity())
                    }
                    activity?.finish()
                }
            }

            CommonStatus.ERROR -> {
                // The message falls back in order: the server's baseResponse message, then the
                // error's own message, then the generic verify_code_error string.
                binding.errorView.text =
                    it.fetchError()?.baseResponse?.message
                        ?: it.fetchError()?.message ?: getString(R.string.verify_code_error)

                binding.errorView.isVisible = true
            }
            else -> {}
        }
    }
    private fun verifyCodeGuestObserver(it: IViewState<ResponseWrapper<Any>>?) {
        it?.whichState()?.let { state -> loading(state) }
        when (it?.whichState()) {
            CommonStatus.SUCCESS -> {
                if (arg.isForgetPassword) {
                    navigateSafe(
                        VerifySignupFragmentDirections.actionVerifySignupFragmentToChangePasswordFragment(
                            arg.phone
                        )
                    )
                } else {
                    if (activity?.isTaskRoot == true) {
                        navigateSafe(VerifySignupFragmentDirections.actionVerifySignupFragmentToMainActivity())
                    }
                    activity?.finish()
                }
            }

            CommonStatus.ERROR -> {
                // Unlike the signup handler, the guest path skips the error's own message and goes
                // straight to the generic string.
                binding.errorView.text =
                    it.fetchError()?.baseResponse?.message
                        ?: getString(R.string.verify_code_error)
                binding.errorView.isVisible = true
            }
            else -> {}
        }
    }

    /**
     * The fragment is the single click listener for all four buttons and tells them apart by view
     * id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.confirmBtn.id -> {
                checkVerifyCode()
            }
            binding.sendCodeBtn.id -> {
                // The resend button asks for a new code the way the screen before this one did,
                // and stays hidden until onFinish shows it again at the end of the countdown.
                v?.toGone()
                binding.timerTv.toVisible()
                counter.start()
                // The resend request matches the flow: verifyForgetPassword for recovery, and
                // sendCode for signup.
                if (arg.isForgetPassword) initViewModel.verifyForgetPassword(arg.phone)
                else initViewModel.sendCode(arg.phone)
            }
            binding.skipBtn.id -> {
                // Skipping verification opens MainActivity directly and finishes this activity,
                // without checking the task root first.
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                activity?.finish()
            }

            // Opens the page screen with PageType.PRIVACY to show the privacy policy.
            binding.readPolicyBtn.id -> {
                navigateSafe(
                    VerifySignupFragmentDirections.actionVerifySignupFragmentToPageFragment(
                        PageType.PRIVACY
                    )
                )
            }
        }
    }
}
