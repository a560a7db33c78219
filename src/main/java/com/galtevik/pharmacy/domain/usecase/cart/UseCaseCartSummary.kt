/*
 * Provides the cart summary as a cold Flow: each collection emits a loading state, then the one
 * Resource the cart repository returns, and then completes.
 */
package com.galtevik.pharmacy.domain.usecase.cart

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.CartSummary
import com.galtevik.pharmacy.domain.repo.CartRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UseCaseCartSummary @Inject constructor(
    private val cartRepo: CartRepo
) {

    operator fun invoke(): Flow<Resource<ResponseWrapper<CartSummary>>> = flow {
        emit(Resource.Loading())
        emit(
            cartRepo.getCartSummary()
        )
    }


}
