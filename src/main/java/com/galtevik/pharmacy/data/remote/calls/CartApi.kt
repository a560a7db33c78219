/*
 * Retrofit interface for reading and changing the cart, both single products and offer groups.
 * Product calls are RxJava Singles, while the summary and offer-group calls are suspend functions
 * that return a CartSummary.
 */
package com.galtevik.pharmacy.data.remote.calls

import com.galtevik.pharmacy.data.remote.request_models.ProductCartRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Cart
import com.galtevik.pharmacy.domain.model.CartSummary
import com.galtevik.pharmacy.domain.model.ProductCart
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface CartApi {

    @GET("cart/getByCustomerId")
    fun getUserCart(): Single<ResponseWrapper<Cart>>

    @POST("cart/addProduct")
    fun addProductToCart(@Body request: ProductCartRequest): Single<ResponseWrapper<ProductCart>>

    @DELETE("cart/removeProduct")
    fun removeProductToCart(
        @Query("product_id") productId: Int,
        @Query("cart_id") cartId: Int
    ): Single<ResponseWrapper<ProductCart>>

    @GET("cart/sharedCart")
    suspend fun getCartSummary(): ResponseWrapper<CartSummary>

    @POST("cart/addOfferProducts")
    suspend fun addOfferGroupToCart(@Body data: HashMap<String, Any>): ResponseWrapper<CartSummary>

    @HTTP(method = "DELETE", path = "cart/deleteOfferGroup", hasBody = true)
    suspend fun deleteOfferGroupCart(@Body data: HashMap<String, Any>): ResponseWrapper<CartSummary>
}
