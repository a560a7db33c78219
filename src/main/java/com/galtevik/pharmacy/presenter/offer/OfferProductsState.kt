package com.galtevik.pharmacy.presenter.offer

import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.network.RetrofitException

/**
 * States are pushed once through a shared flow; the error states carry a nullable exception.
 */
sealed class OfferProductsState {
    object LoadingCategory : OfferProductsState()
    object HideLoadingCategory : OfferProductsState()
    object Loading : OfferProductsState()
    data class ErrorGetCategory(val e: RetrofitException?) : OfferProductsState()
    data class UpdateProducts(val data: List<Product>) : OfferProductsState()
    data class ErrorGetOfferProducts(val e: RetrofitException?) : OfferProductsState()
    object ClearAll : OfferProductsState()
}
