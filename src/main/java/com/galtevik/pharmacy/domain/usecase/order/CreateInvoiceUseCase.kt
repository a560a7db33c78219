/*
 * Requests a new invoice for an order id, emitting Loading and then the repository's
 * Resource<String> result; the call runs again on each collection.
 */
package com.galtevik.pharmacy.domain.usecase.order

import com.galtevik.pharmacy.domain.repo.OrderRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateInvoiceUseCase @Inject constructor(private val orderRepo: OrderRepo) {
    operator fun invoke(id: Int): Flow<Resource<String>> = flow {
        emit(Resource.Loading())
        emit(orderRepo.recreateInvoice(id))
    }
}
