/*
 * Declares cart operations: reading the summary or the full cart, adding single products, product
 * groups and offer groups, removing a product, and reading a total.
 */
package com.galtevik.pharmacy.domain.repo

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Cart
import com.galtevik.pharmacy.domain.model.CartSummary
import com.galtevik.pharmacy.domain.model.Offer
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.ProductCart
import io.reactivex.Single

interface CartRepo {

    // handle cart data
    suspend fun getCartSummary(): com.galtevik.pharmacy.network.Resource<ResponseWrapper<CartSummary>>

    fun getCart(): Single<ResponseWrapper<Cart>>

    // handle add product to cart
    fun addProductToCart(productId: Int, price: Float, mainPrice: Float, count: Float, type: Int=1, offerId:Int?=null, related:Int=0, unit :Int?=null, extra:List<Int>?=null): Single<ResponseWrapper<ProductCart>>

    suspend fun addGroupProduct(data :List<Product>): com.galtevik.pharmacy.network.Resource<ResponseWrapper<CartSummary>>
    // Offer
    suspend fun addOfferGroupToCart(offer: Offer): com.galtevik.pharmacy.network.Resource<ResponseWrapper<CartSummary>>
    suspend fun deleteOfferGroupGroup(id :String): com.galtevik.pharmacy.network.Resource<ResponseWrapper<CartSummary>>

    // remove Product from cart
    fun removeProductCart(productId: Int,cartId :Int): Single<ResponseWrapper<ProductCart>>

    // handle cart total
    fun getCartTotal() : Float
}
