/*
 * Lists every state for loading a group offer and adding to the cart; being sealed, a when over
 * these states can be exhaustive without an else branch.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer

import com.galtevik.pharmacy.domain.model.Offer
import com.galtevik.pharmacy.network.RetrofitException

sealed class OfferGroupState {
    object Loading : OfferGroupState()
    /**
     * Success can still carry a null offer, so consumers must handle its absence.
     */
    data class SuccessLoadOfferGroupData(val offer: Offer?) : OfferGroupState()
    data class ErrorLoadingOfferGroup(val e: RetrofitException?) : OfferGroupState()
    object ShowDialogTakeOfferOrAddToCart : OfferGroupState()
    data class ShowDialogAddProductError(val buy: Double) : OfferGroupState()
    data class ShowDialogAddMoreProductOrAddToCart(val remainder: Double) : OfferGroupState()
    data class ErrorAddToCart(val e: RetrofitException?) : OfferGroupState()
    object SuccessAddToCart : OfferGroupState()
}
