/*
 * A callback with no parameters that returns Unit and does no work.
 */
package com.galtevik.pharmacy.presenter.prescription

internal object OrderObserverNoOp : () -> Unit {
    override fun invoke() = Unit
}
