package com.galtevik.pharmacy.presenter.prescription

// No-op callback used by the fragment's user address observer
object CreateNewPrescriptionFragmentUserAddressObserver : () -> Unit {
    /**
     * This does nothing, so firing the observer triggers no extra work.
     */
    override fun invoke() = Unit
}
