/*
 * Loads a product's offer group as a Flow of Resource states: Loading, then the repository's
 * result. The offer from that result is kept in memory so later invocations emit it as Success
 * without another repository call.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Offer
import com.galtevik.pharmacy.domain.repo.ProductRepo
import com.galtevik.pharmacy.network.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class OfferGroupUseCase @Inject constructor(
    private val productRepo: ProductRepo
) {
    /**
     * Stays null until a response carries an offer, so a missing one means the next invoke calls
     * the repository again.
     */
    var offer: Offer? = null
        private set

    operator fun invoke(id: Int): Flow<Resource<ResponseWrapper<Offer>>> = flow {
        // A previously loaded offer is served from memory without another request
        if (offer != null) {
            emit(Resource.Success(ResponseWrapper("", offer!!, true)))
        } else {
            emit(Resource.Loading())

            val product = productRepo.getProductOfferGroup(id)
            Timber.v("main size: %s", product.data?.data?.mainRelatedProduct?.size)
            Timber.v("related size: %s", product.data?.data?.relatedProduct?.size)
            // A response without data sets this back to null.
            offer = product.data?.data
            emit(product)
        }
    }
}
