/*
 * Exposes removal of an offer group from the cart as a cold flow that emits Loading, then the
 * repository's Resource result. Each collection triggers a fresh delete call.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.CartSummary
import com.galtevik.pharmacy.domain.repo.CartRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteOfferGroupToCartUseCase @Inject constructor(private val cartRepo: CartRepo) {

    operator fun invoke(id: String): Flow<Resource<ResponseWrapper<CartSummary>>> {
        return flow {
            emit(Resource.Loading())
            // The id string is forwarded unchanged to the repository.
            emit(cartRepo.deleteOfferGroupGroup(id))
        }
    }
}
