/*
 * Adds cart operations to BaseViewModel. Adding and removing products goes through CartRepoImpl
 * and is logged first, and its result lands in one shared LiveData exposed as cartProductObserver.
 * The price sent with an added product is computed from its offer type, and two helpers read the
 * stored user state.
 */
package com.galtevik.pharmacy.base

import com.galtevik.pharmacy.data.local.user
import com.galtevik.pharmacy.data.local.userAccessMode
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.CartRepoImpl
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.ProductCart
import com.galtevik.pharmacy.network.IViewState
import javax.inject.Inject

open class BaseViewModelWithCart @Inject constructor(
    private val cartRepoImpl: CartRepoImpl,
    private val logger: Logger,
    private val localStoreImpl: LocalStore,
) : BaseViewModel() {


    /**
     * Shared by the add call and all three removes, so one observer receives every cart result and
     * uses the state's item to tell them apart.
     */
    private val addToCartLiveData by lazy { SingleLiveEvent<IViewState<ResponseWrapper<ProductCart>>>() }


    /**
     * related is 0 for the main product; when it is non-zero, the item in the states is product.id
     * rather than product, and the price is computed as for a related product.
     */
    fun addProductToCart(product: Product, related: Int = 0, unit: Int? = null, extra: List<Int>? = null) {
        logger.logAddProductToCart(product.id)
        cartRepoImpl
            .addProductToCart(
                product.id,
                getProductCartPrice(product,related),
                product.price,
                product.count,
                0,
                product.offer?.id,
                related,
                unit,
                extra
            )
            .execute(addToCartLiveData, if (related != 0) product.id else product)
    }

    fun removeFromCart(productId: Int, cartId: Int) {
        logger.removeProductFromCart(productId)
        cartRepoImpl
            .removeProductCart(productId, cartId)
            .execute(addToCartLiveData, productId)
    }

    fun removeFromCart(product: Product, cartId: Int) {
        logger.removeProductFromCart(product.id)
        cartRepoImpl
            .removeProductCart(product.id, cartId)
            .execute(addToCartLiveData, product)
    }

    /**
     * Uses the product's own cart entry id, falling back to 0 when productCart is null.
     */
    fun removeFromCart(product: Product) {
        logger.removeProductFromCart(product.id)
        cartRepoImpl
            .removeProductCart(product.id, product.productCart?.id ?: 0)
            .execute(addToCartLiveData, product)
    }

    val cartProductObserver: SingleLiveEvent<IViewState<ResponseWrapper<ProductCart>>> get() {
        return addToCartLiveData
    }

    /**
     * Unit price after the offer. With price 20, a PERCENTAGE offer of 25 gives 20*75/100 = 15,
     * BUY_TWO_PAY_ONE gives 10, and a related product under BUY_ONE_GET_FREE_RELATED gives 0. A
     * null offer or an unlisted type keeps 20; a missing percentage counts as 0, and a missing
     * special price gives 0.
     */
    private fun getProductCartPrice(p: Product,related: Int=0): Float {
        return when (p.offer?.type) {
            OfferType.SPECIAL_PRICE -> {
                p.offer?.price ?: 0f
            }

            OfferType.PERCENTAGE -> {
                ((p.price * (100 - (p.offer?.percentage  ?: 0f))) / 100)
            }

            OfferType.BUY_TWO_PAY_ONE -> {
                p.price / 2
            }
            OfferType.BUY_ONE_GET_FREE_RELATED -> {
                if(related == 0){
                    p.price
                }else{
                    0f
                }
            }OfferType.BUY_ONE_GET_PERCENTAGE_ON_RELATED -> {
                if(related == 0){
                    p.price
                }else{
                    ((p.price * (100 - (p.offer?.percentage  ?: 0f))) / 100)
                }
            }
            else -> {
                p.price
            }
        }
    }

    /**
     * False when no user is stored or isVerified is not true.
     */
    fun isUserVerified(): Boolean =
        localStoreImpl.user?.isVerified == true


    fun isUserAuthorize(): Boolean =
        localStoreImpl.userAccessMode



}
