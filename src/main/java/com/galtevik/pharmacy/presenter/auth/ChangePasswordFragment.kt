/*
 * Checks the new password locally, then sends it with the phone number to
 * AuthViewModel.changePassword. It reacts to forgetPasswordLiveData: every state drives the
 * loading indicator, success returns to sign in, and an error is shown on the password field. The
 * screen also lets the user skip straight to the main activity or open the privacy page.
 */
package com.galtevik.pharmacy.presenter.auth

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showSuccessMessage
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentChangePasswordBinding
import com.galtevik.pharmacy.domain.model.PageType
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Last step of forget password: the verified phone (argument "phone") gets a new password, then
 * the user signs in again.
 */
@AndroidEntryPoint
class ChangePasswordFragment :
    Hilt_ChangePasswordFragment<FragmentChangePasswordBinding, AuthViewModel>(),
    View.OnClickListener {

    /**
     * Lazy, so the arguments are read on first use rather than at construction. A missing "phone"
     * argument becomes an empty string.
     */
    private val phone by lazy { requireArguments().getString("phone") ?: "" }

    override fun getViewBinding() = FragmentChangePasswordBinding.inflate(layoutInflater)

    override fun initViewModel() = viewModels<AuthViewModel>()

    override fun onCreateInit() {
        observe(initViewModel.forgetPasswordLiveData, ::changePasswordObserver)
    }

    override fun setListener() {
        binding.confirmBtn.setOnClickListener(this)
        binding.skipBtn.setOnClickListener(this)
        binding.readPolicyBtn.setOnClickListener(this)
    }

    override fun removeListener() {
        binding.confirmBtn.setOnClickListener(null)
        binding.skipBtn.setOnClickListener(null)
        binding.readPolicyBtn.setOnClickListener(null)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.confirmBtn.id -> changePassword()
            binding.skipBtn.id -> {
                val i = Intent(requireActivity(), MainActivity::class.java)
                // Together these flags clear the existing task so that MainActivity becomes its
                // new root, and finish then closes this activity as well.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
                activity?.finish()
            }
            binding.readPolicyBtn.id -> findNavController().navigate(
                R.id.pageFragment, bundleOf("type" to PageType.PRIVACY)
            )
        }
    }

    private fun changePassword() {
        // Old errors are cleared first, so only the failure from this attempt is shown.
        binding.passwordInput.removeError()
        binding.confirmPasswordInput.removeError()
        val password = binding.passwordInput.inputFiled.text.toString()
        // Six characters is the minimum: "abc12" has length 5 and is rejected, while "abc123" goes
        // on to the match check.
        if (password.length < 6) {
            binding.passwordInput.showError(getString(R.string.password_invaild))
            return
        }
        if (password != binding.confirmPasswordInput.inputFiled.text.toString()) {
            binding.confirmPasswordInput.showError(getString(R.string.input_not_valied))
            return
        }
        // The request is sent only after both checks pass; its result arrives through
        // forgetPasswordLiveData.
        initViewModel.changePassword(phone, password)
    }

    private fun changePasswordObserver(state: IViewState<ResponseWrapper<String>>?) {
        // Every non-null state is passed to loading before the branch below runs.
        state?.whichState()?.let { loading(it) }
        when (state?.whichState()) {
            CommonStatus.SUCCESS -> {
                state.fetchData()?.message?.let { showSuccessMessage(it) }
                // Back to sign in, so the user logs in with the new password
                findNavController().popBackStack(R.id.singInFragment, false)
            }
            // The server message inside baseResponse is preferred; the exception's own message is
            // used only when that message is null.
            CommonStatus.ERROR -> binding.passwordInput.showError(
                state.fetchError()?.baseResponse?.message ?: state.fetchError()?.message
            )
            else -> {}
        }
    }
}
