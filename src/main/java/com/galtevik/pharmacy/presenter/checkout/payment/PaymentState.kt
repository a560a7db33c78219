/*
 * States emitted while partners load: in progress, failed with an optional network error, or shown
 * with the loaded list.
 */
package com.galtevik.pharmacy.presenter.checkout.payment

import com.galtevik.pharmacy.data.model.Partner
import com.galtevik.pharmacy.network.RetrofitException

sealed class PaymentState {
    object LoadPartners : PaymentState()
    data class FailLoadPartners(val error: RetrofitException?) : PaymentState()
    data class ShowPartners(val partners: List<Partner>) : PaymentState()
}
