/*
 * Hosts a payment web page in a WebView and reacts to payment and order actions that
 * PaymentViewModel posts. The payment URL and order id come in as intent extras. initOnCreate
 * loads the URL, and a swipe refresh reloads it. actionObserver turns each PaymentAction into a UI
 * step: toggling the progress view, showing the payment-choice or success dialog, switching the
 * payment method, or cancelling the order. Results of a cancel request come back through
 * cancelOrderStatusObserver, which either returns home or offers a retry.
 */
package com.galtevik.pharmacy.presenter.payment

import com.galtevik.pharmacy.BuildConfig
import android.os.Build
import androidx.appcompat.app.AlertDialog
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseActivity
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.extention.moveToHomeDestination
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.showSuccessMessage
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.ActivityPaymentBinding
import com.galtevik.pharmacy.databinding.DialogOrderPaymentActionBinding
import com.galtevik.pharmacy.databinding.DialogSuccessOrderCreationBinding
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.domain.model.PaymentType
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity<ActivityPaymentBinding, PaymentViewModel>() {
    /**
     * Keeps the current payment-choice dialog so that a new one replaces a visible one instead of
     * stacking on top of it.
     */
    private var alertDialog: AlertDialog? = null

    @Inject
    lateinit var logger: Logger

    override fun initObservables() {
        observe(viewModel.cancelOrderLiveData, ::cancelOrderStatusObserver)
    }

    override fun getViewModelClass(): Class<out BaseViewModel> {
        return PaymentViewModel::class.java
    }

    override fun getViewBinding(): ActivityPaymentBinding = ActivityPaymentBinding.inflate(layoutInflater)


    override fun initOnCreate() {
        callUrl()

        observe(viewModel.actionObserver, ::actionObserver)

        binding.swipeLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once, so reloading through callUrl never leaves it
            // spinning.
            binding.swipeLayout.isRefreshing = false
            callUrl()
        }

        logger.onlinePayment()
    }


    private fun callUrl() {
        // A missing or blank extra shows a generic error and leaves the WebView unloaded.
        val url = intent.getStringExtra(PaymentUrlArg)

        if (url.isNullOrBlank())
            showErrorMessage(getString(R.string.someting_wrong))
        else
            initWebView(url)
    }

    private fun initWebView(url: String) {
        binding.webView.settings.apply {
            allowContentAccess = true
            javaScriptEnabled = true
            domStorageEnabled = true
            displayZoomControls = true
            setSupportZoom(true)
            useWideViewPort = true
            loadsImagesAutomatically = true
            javaScriptCanOpenWindowsAutomatically = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                safeBrowsingEnabled = true
            }
            allowFileAccess = true
            loadWithOverviewMode = true
        }
        // Navigation callbacks go to the view model's client, not to this activity.
        binding.webView.webViewClient = viewModel.webClientBrowser

        // The payment page is loaded with the company id sent as a request header.
        binding.webView.loadUrl(url, hashMapOf("companyId" to BuildConfig.COMPANY_ID))
    }


    /**
     * super is not called, so back never closes the screen directly; it posts
     * ShowAlertChangePayment, which makes the user choose an action from the payment dialog.
     */
    override fun onBackPressed() {
        viewModel.setAction(PaymentAction.ShowAlertChangePayment)
    }

    private fun actionObserver(action: PaymentAction) {
        when (action) {
            is PaymentAction.Loading -> binding.progressLoading.toVisible()
            is PaymentAction.DismissLoading -> binding.progressLoading.toGone()
            is PaymentAction.ShowAlertChangePayment -> showAlertMessage()
            is PaymentAction.FilerPayment -> showAlertMessage()
            is PaymentAction.SuccessPayment -> showSuccessMessage()
            is PaymentAction.ChangePayment -> {
                // Choosing online payment again reloads the original URL. Any other type is sent
                // to the view model for the stored order; if the extra is absent, getIntExtra
                // returns 0 and only a log line is written.
                if (action.data == PaymentType.ONLINE_PAYMENT) {
                    val url = intent.getStringExtra(PaymentUrlArg)
                    if (url != null) {
                        initWebView(url)
                    }
                } else {
                    val id = intent.getIntExtra(PaymentOrderIdArg, 0)
                    if (id != 0) {
                        viewModel.updateOrderPaymentMethod(id, action.data)
                    } else {
                        Timber.v("id is null")
                    }
                }
            }
            is PaymentAction.CancelOrder -> cancelOrder()
            is PaymentAction.ErrorChangePayment -> {
                // The payment-choice dialog is reopened after the error so the user can choose
                // again.
                showErrorMessage(action.error?.message ?: getString(R.string.someting_wrong))
                showAlertMessage()
            }
        }
    }

    private fun showAlertMessage() {
        // A visible dialog is dismissed before its reference is overwritten, so it is not left on
        // screen untracked.
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }

        // If showPaymentFiler returns null, alertDialog becomes null and nothing is shown. Each
        // click passes a PaymentAction to setAction, which loops back into actionObserver.
        alertDialog = DialogUtils.showPaymentFiler(
            this,
            DialogOrderPaymentActionBinding.inflate(layoutInflater)
        ) {
            Timber.v("action clicked")
            viewModel.setAction(it)
        }?.apply {
            show()
        }
    }

    fun cancelOrder() {
        // An id of 0 means the extra is absent, so the cancel request is skipped silently.
        val id = intent.getIntExtra(PaymentOrderIdArg, 0)
        if (id != 0) {
            viewModel.cancelOrder(id)
        }
    }

    private fun showSuccessMessage() {
        // The body text embeds the order id, and shows "0" if the extra is missing. The first
        // callback opens the my-orders destination; the second returns home.
        DialogUtils.showSuccessOrderCreation(
            this,
            DialogSuccessOrderCreationBinding.inflate(layoutInflater),
            getString(R.string.order_success),
            getString(R.string.order_success_body, intent.getIntExtra(PaymentOrderIdArg, 0).toString()) ,
            {
                moveToHomeDestination(R.id.my_order_dest, true)
            },
            {
                moveToHomeDestination()
            }
        )
    }


    /**
     * Returns null for a null state, and statuses other than the three handled ones do nothing. On
     * error, the first callback retries cancelOrder and the second reopens the payment-choice
     * dialog.
     */
    fun cancelOrderStatusObserver(it: IViewState<ResponseWrapper<Order>>?): Unit? =
        it?.run {
            when (this.whichState()) {
                CommonStatus.LOADING -> showLoading()
                CommonStatus.SUCCESS -> {
                    dismissLoading()
                    showSuccessMessage(getString(R.string.cancel_order_success_message))
                    moveToHomeDestination()
                }
                CommonStatus.ERROR -> {
                    dismissLoading()
                    showCancelableDialogError(
                        this.fetchError(),
                        { cancelOrder() },
                        { showAlertMessage() })
                }
                else -> {

                }
            }
        }

    companion object {
        /**
         * Keys of the intent extras the launching screen must supply: the page URL and a non-zero
         * order id.
         */
        const val PaymentUrlArg = "payment_url"
        const val PaymentOrderIdArg = "payment_order_id"
        const val SUCCESS_URL = "/payment/success"
        const val FILER_URL = "/payment/failure"
    }
}
