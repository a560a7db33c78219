/*
 * Retrofit interface for orders: previewing details, checking out with or without an attachment,
 * uploading prescriptions, listing and cancelling orders, promo codes and surveys, changing the
 * payment type and re-creating invoices. It mixes RxJava and suspend styles, so error handling
 * differs from method to method.
 */
package com.galtevik.pharmacy.data.remote.calls

import com.galtevik.pharmacy.data.remote.request_models.CheckoutRequest
import com.galtevik.pharmacy.data.remote.request_models.OrderRequest
import com.galtevik.pharmacy.data.remote.request_models.SurveyRequest
import com.galtevik.pharmacy.data.remote.response_models.CreateInvoiceResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.domain.model.OrderStatus
import com.galtevik.pharmacy.domain.model.PromoCode
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    @POST("order/orderDetails")
    fun orderDetails(@Body request: OrderRequest): Single<ResponseWrapper<Order>>

    @POST("order/checkOut")
    suspend fun submitOrder(@Body request: CheckoutRequest): ResponseWrapper<Order>

    /**
     * Multipart overload of submitOrder on the same path: map entries become named parts, and a
     * null attach part is left out.
     */
    @Multipart
    @POST("order/checkOut")
    suspend fun submitOrder(
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part attach: MultipartBody.Part?
    ): ResponseWrapper<Order>

    @POST("order/survey")
    fun surveyOrder(@Body request: SurveyRequest): Completable

    /**
     * Each element of attach is sent as its own part, so several files can go in one request.
     */
    @Multipart
    @POST("order/uploadPrescription")
    fun submitPrescriptionOrder(
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part attach: MutableList<MultipartBody.Part>
    ): Single<ResponseWrapper<Order>>

    @POST("order/myOrder")
    fun orderList(): Single<ResponseWrapper<List<Order>>>

    @GET("company/orderStatus")
    fun getOrderStatues(): Single<ResponseWrapper<List<OrderStatus>>>

    @POST("promoCode")
    fun submitPromoCode(@Query("promo_code") code: String): Single<ResponseWrapper<PromoCode>>

    @POST("order/cancelOrder")
    fun cancelOrder(@Body order: OrderRequest): Single<ResponseWrapper<Order>>

    /**
     * Returning Response<Void> means a non-2xx status does not throw; the caller must check the
     * status code, and no body is read.
     */
    @POST("order/{id}/change-payment-type")
    suspend fun changeOrderPaymentMethod(
        @Path("id") id: Int,
        @Body data: HashMap<String, Int>
    ): Response<Void>

    @POST("order/{id}/invoice/re-create")
    suspend fun recreateInvoice(@Path("id") id: Int): CreateInvoiceResponse
}
