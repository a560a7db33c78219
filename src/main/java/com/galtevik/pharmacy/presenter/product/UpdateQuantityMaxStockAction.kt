/*
 * Action that calls the fragment's doAfterMaxStockDialog on every invocation.
 */
package com.galtevik.pharmacy.presenter.product

class UpdateQuantityMaxStockAction(private val receiver: ProductViewFragment) : () -> Unit {
    override fun invoke() {
        receiver.doAfterMaxStockDialog()
    }
}
