/*
 * Dialog base that adds a view model and a shared loading dialog to BaseDialogFragment.
 * initViewModel's Lazy is stored in onCreate, so neither getInitViewModel nor initViewModel may be
 * read before then. onCreateInit runs on every resume, not once.
 */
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
 * Base dialog with viewModel
 *
 */
abstract class BaseDialogFragmentMVVM<VB : ViewBinding, VM : BaseViewModel> :
    BaseDialogFragment<VB>() {
    protected lateinit var viewModel: Lazy<VM>

    abstract fun initViewModel(): Lazy<VM>
    fun getInitViewModel(): VM = viewModel.value
    val initViewModel: VM @JvmName("initViewModelValue") get() = viewModel.value

    /**
     * Built on first use through requireContext, so loading must first be called while attached.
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

    override fun onResume() {
        super.onResume()
        // if you use this fragment ath same time with other fragment
        onCreateInit()
    }

    // call every check their service result state
    fun loading(status: CommonStates) {
        when (status) {
            // Only LOADING shows the dialog, and every other state dismisses it.
            CommonStatus.LOADING -> loadingDialog.show()
            else -> {
                loadingDialog.dismiss()
            }
        }
    }


    abstract fun onCreateInit()
}
