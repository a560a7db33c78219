/*
 * Backs the payment screen by creating orders and loading partners through use cases, each
 * returning a flow that is collected in viewModelScope. Order results go to a single-event
 * LiveData exposed as orderObserver. Partner results are mapped to PaymentState and emitted on a
 * shared flow. getPromoValue is a pure helper that computes the discount for an order-level promo
 * code.
 */
package com.galtevik.pharmacy.presenter.checkout.payment

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.remote.request_models.CheckoutRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.domain.model.PromoCode
import com.galtevik.pharmacy.domain.model.PromoDiscountType
import com.galtevik.pharmacy.domain.model.PromoType
import com.galtevik.pharmacy.domain.usecase.company.PartnersUseCase
import com.galtevik.pharmacy.domain.usecase.order.CreateOrderUserUseCase
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PaymentViewModel @Inject constructor(
    private val createOrderUserUseCase: CreateOrderUserUseCase,
    private val partnersUseCase: PartnersUseCase
) : BaseViewModel() {
    var lastImageUri: Uri? = null
    private val orderLiveData by lazy { SingleLiveEvent<Resource<ResponseWrapper<Order>>>() }
    /**
     * With no replay or buffer, emit suspends until collectors take the value, and states emitted
     * while nobody collects are lost.
     */
    private val _stateLiveData: MutableSharedFlow<PaymentState> by lazy { MutableSharedFlow() }
    val stateLiveData: SharedFlow<PaymentState> get() = _stateLiveData.asSharedFlow()
    val orderObserver: SingleLiveEvent<Resource<ResponseWrapper<Order>>> get() = orderLiveData

    fun createOrder(request: CheckoutRequest): Job {
        return createOrderUserUseCase.invoke(request).onEach {
            orderLiveData.value = it
        }.launchIn(viewModelScope)
    }

    // Only order-level promo codes give a discount here
    fun getPromoValue(promoCode: PromoCode, subtotal: Float): Float? {
        return if (promoCode.type == PromoType.ON_ORDER) {
            when (promoCode.discountType) {
                PromoDiscountType.PERCENTAGE -> {
                    // Example: amount 10 and subtotal 200 give 20, which is returned because 200
                    // meets the minimum and exceeds 20; a discount not below the subtotal yields
                    // 0.
                    val temp = (promoCode.amount ?: 0f) * subtotal / 100
                    if (subtotal >= (promoCode.minimum ?: 0f) && subtotal > temp) temp else 0f
                }
                PromoDiscountType.AMOUNT -> {
                    // The fixed amount is returned as is, possibly null, and the subtotal must
                    // strictly exceed the minimum, unlike the percentage branch.
                    if (subtotal > (promoCode.minimum ?: 0f)) promoCode.amount else 0f
                }
                else -> 0f
            }
        } else 0f
    }

    fun getPartners() {
        partnersUseCase.invoke().onEach {
            when (it) {
                is Resource.Success -> {
                    // A missing payload becomes an empty list, so the view sees ShowPartners
                    // rather than a failure.
                    _stateLiveData.emit(PaymentState.ShowPartners(it.data?.data ?: arrayListOf()))
                }
                is Resource.Loading -> {
                    _stateLiveData.emit(PaymentState.LoadPartners)
                }
                is Resource.Error -> {
                    _stateLiveData.emit(PaymentState.FailLoadPartners(it.exception))
                }
            }
        }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
