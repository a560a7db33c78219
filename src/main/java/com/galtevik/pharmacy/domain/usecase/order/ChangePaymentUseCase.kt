/*
 * Changes an order's payment method: the flow emits Loading, then the untyped Resource the
 * repository returns for the given order id and PaymentType.
 */
package com.galtevik.pharmacy.domain.usecase.order

import com.galtevik.pharmacy.domain.model.PaymentType
import com.galtevik.pharmacy.domain.repo.OrderRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangePaymentUseCase @Inject constructor(private val orderRepo: OrderRepo) {
    operator fun invoke(id: Int, type: PaymentType): Flow<Resource<Any>> = flow {
        emit(Resource.Loading())
        // The id and type go to the repository without any checks.
        emit(orderRepo.changePaymentMethod(id, type))
    }
}
