/*
 * Action that triggers the fragment's doAfterMaxStockDialog when called.
 */
package com.galtevik.pharmacy.presenter.product

class SetListenerSecondMaxStockAction(private val receiver: ProductViewFragment) : () -> Unit {
    override fun invoke() {
        receiver.doAfterMaxStockDialog()
    }
}
