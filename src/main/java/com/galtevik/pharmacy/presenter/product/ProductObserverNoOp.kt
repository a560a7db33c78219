/*
 * Callable that does nothing, for places that need a no-argument action.
 */
package com.galtevik.pharmacy.presenter.product

object ProductObserverNoOp : () -> Unit {
    override fun invoke() {}
}
