/*
 * Cart repository that calls the cart API and, after each successful response, copies the cart
 * count and total into the local store, so other code can read them without a request. The Rx
 * methods write the store inside doOnSuccess, so the write runs only when the Single is subscribed
 * and succeeds. The suspend methods wrap the call in safeApiCallGeneric, which yields a Resource,
 * then write the store from the returned summary. The offer-group methods build
 * ProductOfferGroupDto lines with per-line totals and discounts and post them as a map under the
 * "products" key. getCartTotal reads back whatever the last successful call stored.
 */
package com.galtevik.pharmacy.data.repo

import com.galtevik.pharmacy.data.local.cartCount
import com.galtevik.pharmacy.data.local.cartTotal
import com.galtevik.pharmacy.data.local.loyaltyCash
import com.galtevik.pharmacy.data.local.loyaltyPoint
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.calls.CartApi
import com.galtevik.pharmacy.data.remote.request_models.ProductCartRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Cart
import com.galtevik.pharmacy.domain.model.CartSummary
import com.galtevik.pharmacy.domain.model.Offer
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.ProductCart
import com.galtevik.pharmacy.domain.repo.CartRepo
import com.galtevik.pharmacy.network.NetworkRemoteServiceCall
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.data.model.ProductOfferGroupDto
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class CartRepoImpl @Inject
constructor(
    private val cartApi: CartApi,
    private val localStoreImpl: LocalStore
) : CartRepo, NetworkRemoteServiceCall {


    override fun getCart(): Single<ResponseWrapper<Cart>> {
        return cartApi.getUserCart().doOnSuccess { cartPair ->
            Timber.v("set vale to shared prefrences")
            // data!! throws when the response has no data, and Rx turns an exception in
            // doOnSuccess into an error of the returned Single.
            localStoreImpl.cartCount = cartPair.data!!.cartCount
            localStoreImpl.cartTotal = cartPair.data.cartTotal
        }
    }

    override suspend fun getCartSummary(): Resource<ResponseWrapper<CartSummary>> {
        val responseWrapper = safeApiCallGeneric { cartApi.getCartSummary() }
        val data = responseWrapper.data?.data
        // The store is written only for a Success that carries a summary. A null totalPoint or
        // pointsCash is stored as 0, so it replaces any earlier loyalty value instead of keeping
        // it.
        if (responseWrapper is Resource.Success && data != null) {
            localStoreImpl.cartCount = data.totalCartCount
            localStoreImpl.cartTotal = data.totalCartPrice
            localStoreImpl.loyaltyPoint = data.totalPoint ?: 0
            localStoreImpl.loyaltyCash = data.pointsCash ?: 0f
        }
        return responseWrapper
    }

    override fun getCartTotal(): Float {
        // No request is made here, so the value may be stale until getCart, getCartSummary or
        // another cart call succeeds.
        return localStoreImpl.getCartTotal()
    }


    override fun addProductToCart(
        productId: Int, price: Float, mainPrice: Float, count: Float, type: Int,
        offerId: Int?, related: Int, unit: Int?, extra: List<Int>?
    ): Single<ResponseWrapper<ProductCart>> {

        // The request is built from the arguments, and the store is updated with the response
        // totals only once the Single succeeds.
        return cartApi.addProductToCart(
            ProductCartRequest(
                1,
                productId,
                price,
                mainPrice,
                type,
                count,
                offerId,
                related,
                unit,
                extra
            )
        ).doOnSuccess { pair ->
            localStoreImpl.cartCount = pair.data!!.totalCartCount
            localStoreImpl.cartTotal = pair.data.totalCartPrice
        }
    }

    // Same store update as adding, taken from the totals the server returns after the removal.
    override fun removeProductCart(productId: Int, cartId: Int): Single<ResponseWrapper<ProductCart>> {
        return cartApi.removeProductToCart(productId, cartId).doOnSuccess { pair ->
            localStoreImpl.cartCount = pair.data!!.totalCartCount
            localStoreImpl.cartTotal = pair.data.totalCartPrice

        }
    }

    // Each product becomes a line with no offer and no discount, priced at offerPrice when
    // hasOffer() is true. For price 12.5 and count 2, productTotal is 25.0.
    override suspend fun addGroupProduct(data: List<Product>): Resource<ResponseWrapper<CartSummary>> {
        val responseWrapper = safeApiCallGeneric {
            val map = data.map { product ->
                val price = if (product.hasOffer()) product.offerPrice else product.price
                ProductOfferGroupDto(offerDiscount = 0.0, offerId = 0, productCount = product.count, productId = product.id, productPrice = price.toDouble(), productTotal = price * product.count.toDouble())
            }
            cartApi.addOfferGroupToCart(hashMapOf(Pair("products", map)))
        }

        // Unlike getCartSummary, this writes the store whenever a summary is present, without
        // checking that the Resource is a Success.
        responseWrapper.data?.data?.also { summary ->
            localStoreImpl.cartCount = summary.totalCartCount
            localStoreImpl.cartTotal = summary.totalCartPrice
        }
        return responseWrapper
    }

    override suspend fun addOfferGroupToCart(offer: Offer): Resource<ResponseWrapper<CartSummary>> {
        val responseWrapper = safeApiCallGeneric {
            var mList = mutableListOf<ProductOfferGroupDto>()
            var takeAmount = offer.takeAmount.toDouble()
            // Low-price mode merges main and related products that have a count above zero. It
            // sorts them by price, ascending, so the cheapest lines use up takeAmount first. The
            // sort uses price even where a line is charged offerPrice.
            if (offer.featureLowPrice) {
                val selectedProduct = mutableListOf<Product>()
                selectedProduct.addAll(offer.mainRelatedProduct?.filter { it.count > 0 } ?: listOf())
                selectedProduct.addAll(offer.relatedProduct?.filter { it.count > 0 } ?: listOf())
                if (selectedProduct.size > 1) {
                    selectedProduct.sortBy { it.price }
                }
                Timber.v("""data %s""", selectedProduct.map { it.price })

                selectedProduct.forEach { product ->
                    val price = if (product.hasOffer()) product.offerPrice else product.price
                    // With percentage 20 the factor is 0.8. A null percentage gives 1.0, so no
                    // discount is applied.
                    val percentageFactor = (100 - (offer.percentage ?: 0f)) / 100f
                    // A line is discounted only if its whole count fits in the remaining
                    // takeAmount. Otherwise it is charged in full and takeAmount is left as it
                    // was, so a later line can still fit. With takeAmount 2 and counts 3 then 1,
                    // the first line is charged at full price, the second gets the discount, and 1
                    // unit is left.
                    if (product.count <= takeAmount) {
                        takeAmount -= product.count.toDouble()
                        val productOfferGroupDto = ProductOfferGroupDto(
                            productPrice = price.toDouble(),
                            offerId = offer.id,
                            productTotal = (percentageFactor * product.count * price).toDouble(),
                            productCount = product.count,
                            productId = product.id,
                            offerDiscount = (product.count * ((offer.percentage ?: 0f) / 100f) * price).toDouble()
                        )
                        mList.add(productOfferGroupDto)
                    } else {
                        val productOfferGroupDto = ProductOfferGroupDto(
                            productPrice = price.toDouble(),
                            offerId = offer.id,
                            productTotal = (product.count * price).toDouble(),
                            productCount = product.count,
                            productId = product.id,
                            offerDiscount = 0.0
                        )
                        mList.add(productOfferGroupDto)
                    }
                }
            } else {
                // In normal mode only related products use up takeAmount, in list order. Main
                // products are appended after them and are never discounted.
                mList.addAll(offer.relatedProduct?.filter { it.count > 0 }?.map { product ->
                    val amount = product.count.toDouble()
                    val price = if (product.hasOffer()) product.offerPrice else product.price
                    val percentageFactor = (100 - (offer.percentage ?: 0f)) / 100f
                    // With takeAmount 2, count 2, price 10 and percentage 50, the total is 10, the
                    // discount is 10 and takeAmount drops to 0.
                    if (amount <= takeAmount) {
                        takeAmount -= amount
                        ProductOfferGroupDto(productPrice = price.toDouble(), offerId = offer.id, productTotal = (price * percentageFactor * product.count).toDouble(), productCount = product.count, productId = product.id, offerDiscount = ((offer.percentage ?: 0f) / 100f * price * product.count).toDouble())
                    } else {
                        // The line that crosses the remaining takeAmount discounts only takeAmount
                        // units and charges the units beyond it at full price. For amount 3,
                        // takeAmount 1, percentage 50 and price 10, the total is 25 and the gift
                        // is 5. After that takeAmount is 0, so every later related line falls into
                        // this branch with its full count, at full price and with no gift.
                        ProductOfferGroupDto(productPrice = price.toDouble(), offerId = offer.id, productTotal = (price * (amount - takeAmount + takeAmount * percentageFactor)), productCount = product.count, productId = product.id, offerDiscount = (takeAmount * ((offer.percentage ?: 0f) / 100f) * price))
                            .also {
                                takeAmount = 0.0
                            }
                    }
                } ?: listOf())

                //add main product offer group product
                mList.addAll(offer.mainRelatedProduct?.filter { it.count > 0 }?.map { product ->
                    val price = if (product.hasOffer()) product.offerPrice else product.price

                    // Main products are charged count times price, with offerDiscount 0.
                    ProductOfferGroupDto(productPrice = price.toDouble(), offerId = offer.id, productTotal = (product.count * price).toDouble(), productCount = product.count, productId = product.id, offerDiscount = 0.0)
                } ?: listOf())
            }
            // In both modes the lines are posted in one request. The store is then updated from
            // the returned summary whatever the Resource type.
            cartApi.addOfferGroupToCart(hashMapOf(Pair("products", mList)))
        }
        responseWrapper.data?.data?.also { summary ->
            localStoreImpl.cartCount = summary.totalCartCount
            localStoreImpl.cartTotal = summary.totalCartPrice
        }
        return responseWrapper
    }

    override suspend fun deleteOfferGroupGroup(id: String): Resource<ResponseWrapper<CartSummary>> {
        val responseWrapper = safeApiCallGeneric {
            // The group is identified only by the given id under "reference_id". The cart totals
            // that come back replace the stored ones.
            cartApi.deleteOfferGroupCart(hashMapOf(Pair("reference_id", id)))
        }
        responseWrapper.data?.data?.also { summary ->
            localStoreImpl.cartCount = summary.totalCartCount
            localStoreImpl.cartTotal = summary.totalCartPrice
        }
        return responseWrapper
    }


}
