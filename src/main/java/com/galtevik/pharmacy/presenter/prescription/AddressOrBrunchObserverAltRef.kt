/*
 * Forwards each value it receives, untyped, to the fragment's addressOrBrunchObserver.
 */
package com.galtevik.pharmacy.presenter.prescription

internal class AddressOrBrunchObserverAltRef(
    private val fragment: CreateNewPrescriptionFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.addressOrBrunchObserver(value)
    }
}
