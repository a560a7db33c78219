/*
 * Drives the payment screen by funnelling UI events into one PaymentAction shared flow, exposing
 * order cancellation through a single-event LiveData, and supplying a WebViewClient for the
 * payment page. Payment-method changes collect the use case's Resource flow in viewModelScope and
 * turn each state into Loading, DismissLoading and a result action. The web client emits Loading
 * and DismissLoading as pages start and finish, and turns navigation to the success or failure
 * paths into result actions instead of loading them.
 */
package com.galtevik.pharmacy.presenter.payment

import com.galtevik.pharmacy.BuildConfig
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.viewModelScope

import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.OrderRepoImpl
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.domain.model.PaymentType
import com.galtevik.pharmacy.domain.usecase.order.ChangePaymentUseCase
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class PaymentViewModel @Inject constructor(
    private val orderRepoImpl: OrderRepoImpl,
    private val changePaymentUseCase: ChangePaymentUseCase
) : BaseViewModel() {

    /**
     * Built with no replay or buffer, so emit suspends until every active collector takes the
     * value, and an action emitted while nothing collects is dropped.
     */
    private val actionLiveData: MutableSharedFlow<PaymentAction> by lazy { MutableSharedFlow() }
    val actionObserver: SharedFlow<PaymentAction> get() = actionLiveData.asSharedFlow()

    private val orderLiveData: SingleLiveEvent<IViewState<ResponseWrapper<Order>>> by lazy { SingleLiveEvent() }
    /**
     * Returns the same object as orderLiveData, which cancelOrder hands to execute.
     */
    val cancelOrderLiveData: SingleLiveEvent<IViewState<ResponseWrapper<Order>>> get() = orderLiveData

    fun setAction(it: PaymentAction) {
        // Launches a coroutine so non-suspending callers can emit, since the emit may suspend
        // while collectors catch up.
        viewModelScope.launch { actionLiveData.emit(it) }
    }

    fun cancelOrder(id: Int) {
        execute(orderRepoImpl.cancelOrder(id), orderLiveData)
    }

    /**
     * Each call starts a separate collection and returns its Job. On Success the UI receives
     * DismissLoading and then SuccessPayment, in that order, because both emits run in the same
     * coroutine.
     */
    fun updateOrderPaymentMethod(id: Int, type: PaymentType): Job = changePaymentUseCase(
        id, type
    ).onEach {
        when (it) {
            is Resource.Loading -> {
                actionLiveData.emit(PaymentAction.Loading)
            }
            is Resource.Success -> {
                actionLiveData.emit(PaymentAction.DismissLoading)
                actionLiveData.emit(PaymentAction.SuccessPayment)
            }
            is Resource.Error -> {
                actionLiveData.emit(PaymentAction.DismissLoading)
                actionLiveData.emit(PaymentAction.ErrorChangePayment(it.exception))
            }
        }
    }.launchIn(viewModelScope)


    /**
     * Inner class so callbacks can reach viewModelScope and actionLiveData; the lazy delegate
     * keeps one instance per view model.
     */
    private val webClient: WebClient by lazy { WebClient() }
    inner class WebClient : WebViewClient() {

        override fun shouldInterceptRequest(
            view: WebView?,
            currentRequest: WebResourceRequest?
        ): WebResourceResponse? {
            // Requests without headers are replaced by a wrapper that supplies the company header
            val request = currentRequest!!.let {
                if (it.requestHeaders == null) getNewRequest(it)
                else it
            }
            request.requestHeaders["companyId"] = BuildConfig.COMPANY_ID
            // The base implementation returns null, so the WebView performs the load itself.
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            currentRequest: WebResourceRequest?
        ): Boolean {
            val request = currentRequest!!.let {
                if (it.requestHeaders == null) getNewRequest(it)
                else it
            }
            request.requestHeaders["companyId"] = BuildConfig.COMPANY_ID
            val path = request.url?.path?.also { Timber.v("payment path:%s", it) }
            return if (path == "/payment/success" || path == "/payment/failure") {
                super.shouldOverrideUrlLoading(view, request)
                viewModelScope.launch { actionLiveData.emit(if (path == "/payment/success") PaymentAction.SuccessPayment else PaymentAction.FilerPayment) }
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
                false
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // errorCode and description exist on WebResourceError only from API 23, so older
            // devices log nothing here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Timber.v("code: %s", error?.errorCode ?: 0)
                Timber.v("message: %s", error?.description.toString())
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Timber.v("code: %s", errorResponse?.data?.toString())
            }
        }

        /**
         * Fires once per page start, redirects included; each emit runs in its own coroutine.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            viewModelScope.launch { actionLiveData.emit(PaymentAction.Loading) }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            viewModelScope.launch { actionLiveData.emit(PaymentAction.DismissLoading) }
        }

        private fun getNewRequest(request: WebResourceRequest) = NewWebResourceRequest(request)

    }

    /**
     * Exposes the lazy instance so the screen can attach it to its WebView.
     */
    val webClientBrowser get() = webClient

}
