/*
 * Observer callback that forwards each product view state, wrapping a Product response, to the
 * fragment's productObserver without inspecting or changing it.
 */
package com.galtevik.pharmacy.presenter.product

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.network.IViewState

class ProductObserverRef(private val receiver: ProductViewFragment) : (IViewState<ResponseWrapper<Product>>) -> Unit {
    override fun invoke(state: IViewState<ResponseWrapper<Product>>) {
        receiver.productObserver(state)
    }
}
