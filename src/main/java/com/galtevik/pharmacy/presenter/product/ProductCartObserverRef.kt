/*
 * Observer callback that hands each cart view state, wrapping a ProductCart response, unchanged to
 * the fragment's productCartObserver, keeping a strong reference to that fragment.
 */
package com.galtevik.pharmacy.presenter.product

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.ProductCart
import com.galtevik.pharmacy.network.IViewState

class ProductCartObserverRef(private val receiver: ProductViewFragment) : (IViewState<ResponseWrapper<ProductCart>>) -> Unit {
    override fun invoke(state: IViewState<ResponseWrapper<ProductCart>>) {
        receiver.productCartObserver(state)
    }
}
