/*
 * Wraps the repository's add-offer-group call in a cold flow that emits Loading, then the
 * repository result. Nothing runs until the flow is collected, and each new collection calls the
 * repository again.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.CartSummary
import com.galtevik.pharmacy.domain.model.Offer
import com.galtevik.pharmacy.domain.repo.CartRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddOfferGroupToCartUseCase @Inject constructor(private val cartRepo: CartRepo) {

    operator fun invoke(offer: Offer): Flow<Resource<ResponseWrapper<CartSummary>>> {
        return flow {
            emit(Resource.Loading())
            // The repository's Resource is emitted as is, so a failure reaches the collector right
            // after Loading.
            emit(cartRepo.addOfferGroupToCart(offer))
        }
    }
}
