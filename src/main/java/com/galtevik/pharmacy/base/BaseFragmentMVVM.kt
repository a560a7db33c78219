/*
 * Base for fragments that pair a view binding with a lazily created view model, adding a header
 * cart badge, error and loading dialogs, and an authorization gate. onViewCreated sets up the view
 * model holder, runs the subclass setup hook, paints the cart count, then starts listening to the
 * store's shared preferences; onDestroyView stops listening. Any preference change, whatever its
 * key, repaints the header counter from the stored cart count.
 */
package com.galtevik.pharmacy.base

import com.galtevik.pharmacy.data.local.cartCount
import com.galtevik.pharmacy.data.local.sharedPreferences
import com.galtevik.pharmacy.data.local.user
import com.galtevik.pharmacy.data.local.userAccessMode
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.custom_view.MainHeader
import com.galtevik.pharmacy.common.extention.goTo
import com.galtevik.pharmacy.common.extention.showAuthRequired
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.databinding.DialogMaxStockBinding
import com.galtevik.pharmacy.databinding.DialogPopupErrorBinding
import com.galtevik.pharmacy.network.CommonStates
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.verification.VerificationActivity
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

abstract class BaseFragmentMVVM<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>(), SharedPreferences.OnSharedPreferenceChangeListener {


    @Inject
    lateinit var localStoreImpl: LocalStore
    /**
     * Holds the Lazy returned by initViewModel; the view model itself is only created on the first
     * read of value.
     */
    protected lateinit var viewModel: Lazy<VM>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is lateinit, so any read before this line throws; onCreateInit runs after it
        // so it can use the view model.
        viewModel = initViewModel()
        onCreateInit()
        // The stored cart count is rounded to the nearest whole number, with ties going up, so 2.5
        // shows as 3.
        updateCartCounter(localStoreImpl.getCartCount().roundToInt())
        // Registered once per view and removed in onDestroyView, so a recreated view does not add
        // a second listener.
        localStoreImpl.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }


    // Screens use either "header" or "main_header" as the id of their header view
    private fun updateCartCounter(count: Int) {
        (binding.root.findViewById<MainHeader>(R.id.header) ?: binding.root.findViewById<MainHeader>(R.id.main_header))?.updateCounter(
            count
        )
    }

    abstract fun initViewModel(): Lazy<VM>
    abstract fun onCreateInit()

    /**
     * This and initViewModel both read the same lazy value and throw if called before
     * onViewCreated.
     */
    fun getInitViewModel() = viewModel.value

    /**
     * JvmName keeps this getter from clashing on the JVM with getInitViewModel above.
     */
    val initViewModel: VM @JvmName("initViewModelValue") get() = viewModel.value

    /**
     * Same as showDialogError except that it passes true instead of false to showGenericErrorPopup
     * and returns the dialog to the caller.
     */
    fun showCancelableDialogError(
        error: RetrofitException?,
        retryListener: () -> Unit,
        cancelListener: () -> Unit
    ): AlertDialog {
        return DialogUtils.showGenericErrorPopup(requireContext(),DialogPopupErrorBinding.inflate(
            LayoutInflater.from(requireContext()), null, false),retryListener,cancelListener,true,error)
    }

    fun showDialogError(
        error: RetrofitException?,
        retryListener: () -> Unit,
        cancelListener: () -> Unit
    ) {

         DialogUtils.showGenericErrorPopup(requireContext(),DialogPopupErrorBinding.inflate(
            LayoutInflater.from(requireContext()), null, false),retryListener,cancelListener,false,error)
    }

    fun showDialogMaxStock(
        stock: Float,
        retryListener: () -> Unit
    )  {
         DialogUtils.showMaxStockPopup(requireContext(),stock,DialogMaxStockBinding.inflate(layoutInflater),retryListener)

    }

    /**
     * Built once per fragment on the first loading call, so the fragment must have a context by
     * then.
     */
    private val loadingDialog: AlertDialog by lazy {
        DialogUtils.setupLoadingDialog(requireContext(),LayoutInflater.from(requireContext()).inflate(R.layout.loading_layout, null, false))

    }

    /**
     * Every status other than LOADING dismisses the dialog, error states included.
     */
    fun loading(status: CommonStates) {
        if (status == CommonStatus.LOADING)
            loadingDialog.show()
        else
            loadingDialog.dismiss()
    }

    fun loading(status: Boolean) {
        if (status)
            loadingDialog.show()
        else
            loadingDialog.dismiss()
    }

    /**
     * Runs unit only for a user in access mode whose user record is verified; a null user counts
     * as unverified and gets the verification popup.
     */
    fun checkAuthorization(unit: () -> Unit) {
        if (!localStoreImpl.userAccessMode) {
            activity?.showAuthRequired()
        } else {
            if (localStoreImpl.user?.isVerified != true) {
                DialogUtils.showGenericActionPopup(
                    requireActivity(),
                    getString(R.string.sign_in),
                    retryListener = {
                        activity?.goTo(VerificationActivity::class.java)
                    },
                    title = getString(R.string.verify_title),
                    message = getString(R.string.account_verfication_message),
                    icon = R.drawable.ic_auth_error
                )
            } else unit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        localStoreImpl.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)

    }

    /**
     * The key is only logged; the counter is refreshed for every change.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        Timber.v("shared text value : %s", key)
        updateCartCounter(localStoreImpl.getCartCount().roundToInt())
    }
}
