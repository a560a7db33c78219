/*
 * Runs the order screens' requests: it hands each repository request to the base class's execute
 * along with the single-event live data that should receive it. getOrderPageRequest loads order
 * statuses first, keeps a non-empty result in a local list, then loads the order list. Invoice
 * creation works differently: it collects a use-case flow and turns each resource into an
 * OrderDetailsAction on a shared flow. At most one invoice job is kept, and it is cancelled when
 * the view model is cleared.
 */
package com.galtevik.pharmacy.presenter.orders

import com.galtevik.pharmacy.data.local.userAccessMode
import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.OrderRepoImpl
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.domain.model.OrderStatus
import com.galtevik.pharmacy.domain.usecase.order.CreateInvoiceUseCase
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrderViewModel @Inject constructor(
    private val createInvoiceUseCase: CreateInvoiceUseCase,
    private val orderRepoImpl: OrderRepoImpl,
    private val localStoreImpl: LocalStore
) : BaseViewModel() {

    private val orderListLiveData by lazy { SingleLiveEvent<IViewState<ResponseWrapper<List<Order>>>>() }
    private val orderStatusListLiveData by lazy { SingleLiveEvent<IViewState<ResponseWrapper<List<OrderStatus>>>>() }
    private val orderStatuses by lazy { arrayListOf<OrderStatus>() }
    private val orderLiveData by lazy { SingleLiveEvent<IViewState<ResponseWrapper<Order>>>() }
    /**
     * Kept as a Lazy object, so isInitCancelOrderObserver can tell whether the cancel live data
     * was ever created without creating it.
     */
    private val cancelOrderLiveDataDelegation = lazy { SingleLiveEvent<IViewState<ResponseWrapper<Order>>>() }
    val surveyLiveDataDelegation = lazy { SingleLiveEvent<IViewState<Any>>() }
    val rateLiveDataDelegation = lazy { SingleLiveEvent<IViewState<Any>>() }
    private val cancelOrderLiveData: SingleLiveEvent<IViewState<ResponseWrapper<Order>>> by cancelOrderLiveDataDelegation
    /**
     * Uses the default settings of no replay and no extra buffer, so an action emitted while
     * nothing collects orderDetailsObserver is lost.
     */
    private val orderDetailsLiveData by lazy { MutableSharedFlow<OrderDetailsAction>() }
    val orderDetailsObserver: SharedFlow<OrderDetailsAction> get() = orderDetailsLiveData.asSharedFlow()
    var invoiceJob: Job? = null

    val surveyLiveData: SingleLiveEvent<IViewState<Any>> by surveyLiveDataDelegation
    val rateLiveData: SingleLiveEvent<IViewState<Any>> by rateLiveDataDelegation

    val orderListObserver: SingleLiveEvent<IViewState<ResponseWrapper<List<Order>>>>
        get() = orderListLiveData
    val orderObserver: SingleLiveEvent<IViewState<ResponseWrapper<Order>>>
        get() = orderLiveData

    val cancelOrderObserver: SingleLiveEvent<IViewState<ResponseWrapper<Order>>>
        get() = cancelOrderLiveData

    fun isInitCancelOrderObserver() = cancelOrderLiveDataDelegation.isInitialized()
    fun getOrderList() = execute(orderRepoImpl.getOrderList(), orderListLiveData)
    fun getOrderStatusList() {
        val observable = orderRepoImpl.getOrderStatuses()
        execute(observable, orderStatusListLiveData)
    }

    /**
     * Returns the same mutable list that getOrderPageRequest refills, so callers see later
     * refreshes through a reference they already hold.
     */
    val orderStatues get() = orderStatuses
    fun getOrderDetails(id: Int) {
        execute(orderRepoImpl.getOrderDetails(id), orderLiveData)
    }

    fun cancelOrder(id: Int) = execute(orderRepoImpl.cancelOrder(id), cancelOrderLiveData)
    /**
     * If the status request fails, flatMap never requests the order list, and the error goes to
     * orderListLiveData through this same execute call.
     */
    fun getOrderPageRequest() {
        execute(
            observable = orderRepoImpl.getOrderStatuses()
                .doAfterSuccess {
                    // The cache is replaced only by a non-empty result, so a null or empty status
                    // list keeps the statuses from the previous load.
                    if (!it.data.isNullOrEmpty()) {
                        orderStatuses.run {
                            clear()
                            addAll(it.data)
                        }
                    }
                }
                .flatMap { orderRepoImpl.getOrderList() },
            liveData = orderListLiveData
        )
    }

    /**
     * Rates left out stay null and are passed to the repository unchanged.
     */
    fun submitSurvey(orderId: Int, comment: String, rate1: Float? = null, rate2: Float? = null, rate3: Float? = null, rate4: Float? = null, rate5: Float? = null) {
        execute(
            observable = orderRepoImpl.submitSurvey(orderId, comment, rate1, rate2, rate3, rate4, rate5),
            liveData = surveyLiveData
        )
    }

    fun createInvoice(id: Int) {
        // Cancels the previous invoice flow so that an earlier request cannot emit actions after a
        // newer one starts.
        invoiceJob?.cancel()
        invoiceJob = createInvoiceUseCase(id)
            .onEach {
                when (it) {
                    is Resource.Loading -> {
                        orderDetailsLiveData.emit(OrderDetailsAction.Loading)
                    }
                    is Resource.Success -> {
                        // HideLoading comes first so that both the empty-URL and the payment
                        // outcomes end the loading state that the Loading resource began.
                        orderDetailsLiveData.emit(OrderDetailsAction.HideLoading)
                        val invoice = it.data
                        // A null or empty invoice URL gives EmptyInvoiceUrl instead of opening
                        // payment with a blank address.
                        if (invoice.isNullOrEmpty())
                            orderDetailsLiveData.emit(OrderDetailsAction.EmptyInvoiceUrl)
                        else
                            orderDetailsLiveData.emit(OrderDetailsAction.MoveToPayment(invoice))
                    }
                    is Resource.Error -> {
                        // Errors also hide loading before they report the exception, which matches
                        // the success branch.
                        orderDetailsLiveData.emit(OrderDetailsAction.HideLoading)
                        orderDetailsLiveData.emit(OrderDetailsAction.CreateInvoiceError(it.exception))
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun hasAccess(): Boolean {
        // Reads the local store's userAccessMode on every call, so a changed value is seen without
        // recreating the view model.
        return localStoreImpl.userAccessMode
    }

    override fun onCleared() {
        super.onCleared()
        invoiceJob?.cancel()
    }

}
