package com.galtevik.pharmacy.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.network.CommonStates
import com.galtevik.pharmacy.network.CommonStatus

/**
 *
 * Base bottom sheet with viewModel
 *
 */
abstract class BaseBottomSheetFragmentMVVM<VB : ViewBinding, VM : BaseViewModel> :
    BaseBottomSheetFragment<VB>() {

    /**
     * Assigned in onCreate; reading it before then throws because the lateinit is still unset.
     */
    protected lateinit var viewModel: Lazy<VM>

    abstract fun initViewModel(): Lazy<VM>
    /**
     * Resolves the Lazy on first call, not when initViewModel runs.
     */
    fun getInitViewModel(): VM = viewModel.value
    val initViewModel: VM @JvmName("initViewModelValue") get() = viewModel.value

    /**
     * Built on first use, so requireContext() is only called once the fragment is attached.
     */
    private val loadingDialog by lazy {
        DialogUtils.setupLoadingDialog(
            requireContext(),
            LayoutInflater.from(requireContext()).inflate(R.layout.loading_layout, null, false)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Every fragment has viewModel
        viewModel = initViewModel()
    }

    /**
     * onCreateInit runs on every resume, not once, so it must cope with repeated calls.
     */
    override fun onResume() {
        super.onResume()
        // if you use this fragment ath same time with other fragment
        onCreateInit();
    }

    // call every check their service result state
    fun loading(status: CommonStates) {
        // Every status other than LOADING dismisses the dialog.
        when (status) {
            CommonStatus.LOADING -> loadingDialog.show()
            else -> {
                loadingDialog.dismiss()
            }
        }
    }

    // use this to make you init function
    abstract fun onCreateInit()

}
