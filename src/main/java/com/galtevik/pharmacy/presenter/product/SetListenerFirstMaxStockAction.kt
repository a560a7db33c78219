/*
 * Action that runs the fragment's doAfterMaxStockDialog when invoked.
 */
package com.galtevik.pharmacy.presenter.product

class SetListenerFirstMaxStockAction(private val receiver: ProductViewFragment) : () -> Unit {
    override fun invoke() {
        receiver.doAfterMaxStockDialog()
    }
}
