/*
 * Closed set of screen actions: toggling loading, invoice-creation failure with an optional
 * RetrofitException, an empty invoice URL, and moving to payment with an invoice string.
 */
package com.galtevik.pharmacy.presenter.orders

import com.galtevik.pharmacy.network.RetrofitException

sealed class OrderDetailsAction {
    object HideLoading : OrderDetailsAction()
    object Loading : OrderDetailsAction()
    data class CreateInvoiceError(val e: RetrofitException?) : OrderDetailsAction()
    object EmptyInvoiceUrl : OrderDetailsAction()
    data class MoveToPayment(val invoice: String) : OrderDetailsAction()
}
