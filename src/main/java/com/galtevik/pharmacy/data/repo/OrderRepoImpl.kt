/*
 * Places, lists, cancels and reviews orders through OrderApi, and reads cart and delivery settings
 * from LocalStore. Suspend methods run their API call inside safeApiCallGeneric and return a
 * Resource, while the others hand back the API's Rx Single or Completable, with a retry added only
 * for order statuses. Checkout and prescription submissions build multipart bodies when files or
 * partner data are involved. submitOrder is the only method that writes to LocalStore: after a
 * successful checkout it zeroes the stored cart total and count.
 */
package com.galtevik.pharmacy.data.repo

import com.galtevik.pharmacy.data.local.cartCount
import com.galtevik.pharmacy.data.local.cartTotal
import com.galtevik.pharmacy.data.local.deliveryFeesType
import com.galtevik.pharmacy.data.local.shippingFees
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.calls.OrderApi
import com.galtevik.pharmacy.data.remote.request_models.CheckoutRequest
import com.galtevik.pharmacy.data.remote.request_models.OrderRequest
import com.galtevik.pharmacy.data.remote.request_models.SurveyRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.domain.model.OrderStatus
import com.galtevik.pharmacy.domain.model.PaymentType
import com.galtevik.pharmacy.domain.model.PrescriptionType
import com.galtevik.pharmacy.domain.model.PromoCode
import com.galtevik.pharmacy.domain.repo.OrderRepo
import com.galtevik.pharmacy.network.NetworkRemoteServiceCall
import com.galtevik.pharmacy.network.Resource
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType

class OrderRepoImpl @Inject constructor(
    private val orderApi: OrderApi,
    private val localStoreImpl: LocalStore
) : OrderRepo, NetworkRemoteServiceCall {
    override suspend fun submitOrder(request: CheckoutRequest): Resource<ResponseWrapper<Order>> {
        val result = safeApiCallGeneric {
            // Without a partnerId the request goes as a plain body; with one, it is converted by
            // getAsRequestBody and sent through the multipart overload together with the optional
            // organization file.
            if (request.partnerId == null) {
                orderApi.submitOrder(request = request)
            } else {
                orderApi.submitOrder(
                    map = request.getAsRequestBody(),
                    attach = request.organizationFile?.asRequestBody("image/*".toMediaType())
                        ?.let {
                            MultipartBody.Part.createFormData(
                                "organization_file",
                                request.organizationFile?.name,
                                it
                            )
                        }
                )
            }
        }
        // A placed order empties the cart
        if (result is Resource.Success) {
            // Both values are reset only on Resource.Success, so a failed call leaves the stored
            // cart counters untouched.
            localStoreImpl.cartTotal = 0.0f
            localStoreImpl.cartCount = 0.0f
        }
        return result
    }

    override fun getOrderList(): Single<ResponseWrapper<List<Order>>> {
        return orderApi.orderList()
    }

    override fun getOrderDetails(id: Int): Single<ResponseWrapper<Order>> {
        return orderApi.orderDetails(OrderRequest(id))
    }

    override fun submitPrescription(
        requireCall: Boolean,
        paymentType: Int,
        shippingFees: Float?,
        deliveryDate: String,
        deliveryTimeId: Int,
        typ: PrescriptionType,
        pickup: Boolean,
        note: String?,
        address: Int?,
        brunchId: Int?,
        insuranceId: Int?,
        prescriptionFiles: List<File>?
    ): Single<ResponseWrapper<Order>> {
        // Every value is a plain-text part with no media type, and booleans are encoded as digits,
        // e.g. pickup = true sends pickup=1 and requireCall = false sends required_calling=0.
        val params: HashMap<String, RequestBody> = HashMap()
        params["pickup"] = if (pickup) "1".toRequestBody(null) else "0".toRequestBody(null)
        params["required_calling"] = if (requireCall) "1".toRequestBody(null) else "0".toRequestBody(null)
        // address_id, store_id and insurance_company_file_id are left out of the map when their
        // argument is null rather than sent empty.
        if (address != null)
            params["address_id"] = address.toString().toRequestBody(null)
        if (brunchId != null)
            params["store_id"] = brunchId.toString().toRequestBody(null)
        // isNullOrBlank guards the !! below: a null or whitespace-only note adds no
        // customer_comment entry.
        if (note.isNullOrBlank().not()) {
            params["customer_comment"] = note!!.toRequestBody(null)
        }
        insuranceId?.let {
            params["insurance_company_file_id"] = insuranceId.toString().toRequestBody(null)
        }

        params["delivery_date"] = deliveryDate.toRequestBody(null)
        params["delivery_time_id"] = deliveryTimeId.toString().toRequestBody(null)
        params["type"] = typ.value.toString().toRequestBody(null)
        params["shipping_fee"] = shippingFees.toString().toRequestBody(null)

        params["payment_type"] = paymentType.toString().toRequestBody(null)
        val preparations: MutableList<MultipartBody.Part> = mutableListOf()

        val mediaTypeValue = "image/*".toMediaType()
        // Each file becomes its own part under the repeated field name image[], e.g. two files
        // yield two image[] parts; a null or empty list sends none.
        prescriptionFiles?.forEach {
            val requestBody = it.asRequestBody(mediaTypeValue)
            val part =
                MultipartBody.Part.createFormData("image[]", it.name, requestBody)
            preparations.add(part)
        }
        return orderApi.submitPrescriptionOrder(params, preparations)
    }

    /**
     * Both fee getters read local storage, not the network.
     */
    override fun getDeliveryFeesType(): Int {
        return localStoreImpl.getDeliveryFeesType()
    }

    override fun getShippingFees(): Float {
        // A missing stored shipping fee reads as 0.0.
        return localStoreImpl.shippingFees ?: 0.0f
    }

    override fun getOrderStatuses(): Single<ResponseWrapper<List<OrderStatus>>> {
        // retry(3) resubscribes up to three more times on error, so the request can run four times
        // before the error reaches the subscriber.
        return orderApi.getOrderStatues().retry(3)
    }

    override fun cancelOrder(orderId: Int): Single<ResponseWrapper<Order>> {
        return orderApi.cancelOrder(OrderRequest(orderId))
    }

    override fun submitPromo(code: String): Single<ResponseWrapper<PromoCode>> {
        return orderApi.submitPromoCode(code)
    }

    /**
     * The comment and the five ratings are packed into one SurveyRequest, null ratings included,
     * and the Completable reports only completion or failure.
     */
    override fun submitSurvey(
        orderId: Int,
        comment: String,
        rate1: Float?,
        rate2: Float?,
        rate3: Float?,
        rate4: Float?,
        rate5: Float?
    ): Completable = orderApi.surveyOrder(
        SurveyRequest(
            orderId = orderId,
            rate1 = rate1,
            rate2 = rate2,
            rate3 = rate3,
            rate4 = rate4,
            rate5 = rate5,
            comment = comment
        )
    )

    override suspend fun changePaymentMethod(id: Int, type: PaymentType): Resource<Any> {
        return safeApiCallGeneric {
            // The payment type travels as a one-entry map whose key is paymentType and whose value
            // is type.value.
            orderApi.changeOrderPaymentMethod(id, hashMapOf("paymentType" to type.value))
        }
    }

    override suspend fun recreateInvoice(id: Int): Resource<String> {
        return safeApiCallGeneric {
            // orEmpty keeps the Resource<String> non-null when the response carries no invoiceUrl.
            orderApi.recreateInvoice(id).invoiceUrl.orEmpty()
        }
    }

}
