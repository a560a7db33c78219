/*
 * Submits a checkout request as an order: the cold flow emits Loading, then the Order result that
 * the repository returns.
 */
package com.galtevik.pharmacy.domain.usecase.order

import com.galtevik.pharmacy.data.remote.request_models.CheckoutRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.domain.repo.OrderRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateOrderUserUseCase @Inject constructor(private val orderRepo: OrderRepo) {
    /**
     * Every collection of this flow runs submitOrder again, so collecting it twice submits the
     * same request twice.
     */
    operator fun invoke(request: CheckoutRequest): Flow<Resource<ResponseWrapper<Order>>> = flow {
        emit(Resource.Loading())
        emit(orderRepo.submitOrder(request))
    }
}
