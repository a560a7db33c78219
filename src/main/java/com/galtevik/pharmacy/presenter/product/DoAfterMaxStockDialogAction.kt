/*
 * Callable wrapper that calls the fragment's doAfterMaxStockDialog when invoked.
 */
package com.galtevik.pharmacy.presenter.product

class DoAfterMaxStockDialogAction(private val receiver: ProductViewFragment) : () -> Unit {
    override fun invoke() {
        receiver.doAfterMaxStockDialog()
    }
}
