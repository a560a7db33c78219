/*
 * Action that asks the fragment to reload its data through refreshData.
 */
package com.galtevik.pharmacy.presenter.product

class ProductRefreshAction(private val receiver: ProductViewFragment) : () -> Unit {
    override fun invoke() {
        receiver.refreshData()
    }
}
