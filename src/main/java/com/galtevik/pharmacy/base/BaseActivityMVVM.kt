/*
 * Adds a lazily created ViewModel and shared max-stock and error dialogs to BaseActivity.
 * initObservables runs right after the base onCreate, so the layout, initOnCreate and the
 * listeners are in place before observers attach.
 */
package com.galtevik.pharmacy.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.databinding.DialogMaxStockBinding
import com.galtevik.pharmacy.databinding.DialogPopupErrorBinding
import com.galtevik.pharmacy.network.RetrofitException

abstract class BaseActivityMVVM<VB : ViewBinding, T : BaseViewModel> :
    BaseActivity<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservables()
    }

    private fun initializeViewModel() {
        checkNotNull(getViewModelClass()) { "view model class must be initialized" }
        // ViewModelProvider(this) scopes the instance to this activity, so after a configuration
        // change the same ViewModel comes back.
        _viewModel = ViewModelProvider(this)[getViewModelClass()!!] as T
    }

    private var _viewModel: T? = null
    /**
     * Built on first read. getViewModelClass must return non-null by then, or checkNotNull throws
     * IllegalStateException.
     */
    val viewModel: T
        get() {
            if (_viewModel == null)
                initializeViewModel()
            return _viewModel!!
        }

    protected abstract fun getViewModelClass(): Class<out BaseViewModel>?
    protected abstract fun initObservables()

    /**
     * Each call inflates a fresh binding, so every popup gets its own views.
     */
    fun showDialogMaxStock(stock: Float, retryListener: () -> Unit) {
        DialogUtils.showMaxStockPopup(
            this,
            stock,
            DialogMaxStockBinding.inflate(layoutInflater),
            retryListener
        )
    }

    fun showCancelableDialogError(
        error: RetrofitException?,
        retryListener: () -> Unit,
        cancelListener: () -> Unit,
    ) {
        // Unlike the max-stock popup, this passes both a retry and a cancel callback together with
        // the literal flag true.
        DialogUtils.showGenericErrorPopup(
            this,
            DialogPopupErrorBinding.inflate(layoutInflater),
            retryListener,
            cancelListener,
            true,
            error
        )
    }
}
