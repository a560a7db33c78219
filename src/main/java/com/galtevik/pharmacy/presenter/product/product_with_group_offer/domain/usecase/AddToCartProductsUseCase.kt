/*
 * Turns the repository's group-product add into a cold flow that emits Loading, then the cart
 * result. The call runs only on collection and runs again each time the flow is collected.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.CartSummary
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.repo.CartRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddToCartProductsUseCase @Inject constructor(private val cartRepo: CartRepo) {

    operator fun invoke(data: List<Product>): Flow<Resource<ResponseWrapper<CartSummary>>> {
        return flow {
            emit(Resource.Loading())
            // The whole list goes to the repository in one call, so the collector gets one result
            // for all products, not one per product.
            emit(cartRepo.addGroupProduct(data))
        }
    }
}
