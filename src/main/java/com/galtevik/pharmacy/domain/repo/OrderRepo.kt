/*
 * Declares order operations: checkout and prescription submission, listing, viewing and cancelling
 * orders, statuses, promo codes, surveys, invoices and payment changes. It mixes suspend Resource
 * calls, RxJava Singles, a Completable, and two plain getters for the delivery fee type and
 * shipping fees.
 */
package com.galtevik.pharmacy.domain.repo

import com.galtevik.pharmacy.data.remote.request_models.CheckoutRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.domain.model.OrderStatus
import com.galtevik.pharmacy.domain.model.PaymentType
import com.galtevik.pharmacy.domain.model.PrescriptionType
import com.galtevik.pharmacy.domain.model.PromoCode
import com.galtevik.pharmacy.network.Resource
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface OrderRepo {
    suspend fun  submitOrder(request: CheckoutRequest) : com.galtevik.pharmacy.network.Resource<ResponseWrapper<Order>>
    fun  cancelOrder(orderId :Int) : Single<ResponseWrapper<Order>>
    /**
     * Only requireCall, paymentType, deliveryDate, typ, pickup and prescriptionFiles have no
     * defaults. shippingFees and deliveryTimeId default to 0, and the other optional ids and the
     * note default to null. prescriptionFiles accepts null but has no default, so it must always
     * be passed.
     */
    fun submitPrescription(
        requireCall: Boolean,
        paymentType: Int,
        shippingFees: Float? = 0f,
        deliveryDate: String,
        deliveryTimeId: Int = 0,
        typ: PrescriptionType,
        pickup: Boolean,
        note: String? = null,
        address: Int? = null,
        brunchId: Int? = null,
        insuranceId: Int? = null,
        prescriptionFiles: List<File>?
    ): Single<ResponseWrapper<Order>>

    suspend fun recreateInvoice(id: Int): Resource<String>
    fun getOrderList(): Single<ResponseWrapper<List<Order>>>
    fun getOrderDetails(id: Int) : Single<ResponseWrapper<Order>>
    fun getOrderStatuses() : Single<ResponseWrapper<List<OrderStatus>>>
    /**
     * This and getShippingFees return plain values, without suspend or Rx, on the calling thread.
     */
    fun getDeliveryFeesType(): Int
    fun getShippingFees(): Float
    fun submitPromo(code: String): Single<ResponseWrapper<PromoCode>>
    /**
     * comment is required, but each of the five ratings is nullable, so any of them can be passed
     * as null.
     */
    fun submitSurvey(orderId: Int, comment: String,rate1:Float?,rate2:Float?,rate3:Float?,rate4:Float?,rate5:Float?): Completable
    suspend fun changePaymentMethod(id: Int, type: PaymentType): Resource<Any>
}
