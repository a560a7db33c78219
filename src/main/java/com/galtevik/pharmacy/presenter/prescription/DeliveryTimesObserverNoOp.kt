/*
 * An observer that takes no value and does nothing when invoked.
 */
package com.galtevik.pharmacy.presenter.prescription

internal object DeliveryTimesObserverNoOp : () -> Unit {
    override fun invoke() = Unit
}
