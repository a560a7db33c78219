/*
 * Observer callback that passes each favourite-status view state straight to the fragment's
 * favouriteStatusObserver.
 */
package com.galtevik.pharmacy.presenter.product

import com.galtevik.pharmacy.network.IViewState

class FavouriteStatusObserverRef(private val receiver: ProductViewFragment) : (IViewState<Any>) -> Unit {
    override fun invoke(state: IViewState<Any>) {
        receiver.favouriteStatusObserver(state)
    }
}
