/*
 * Passes every observed value straight to addressOrBrunchObserver on the given fragment.
 */
package com.galtevik.pharmacy.presenter.prescription

internal class AddressOrBrunchObserverRef(
    private val fragment: CreateNewPrescriptionFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.addressOrBrunchObserver(value)
    }
}
