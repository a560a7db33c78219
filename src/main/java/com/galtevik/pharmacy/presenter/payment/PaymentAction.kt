/*
 * Lists the one-off events the payment screen reacts to: the payment outcome, showing or hiding
 * loading, and changing the payment method with its result, possibly-null error or confirmation
 * alert.
 */
package com.galtevik.pharmacy.presenter.payment

import com.galtevik.pharmacy.domain.model.PaymentType
import com.galtevik.pharmacy.network.RetrofitException

sealed class PaymentAction {
    object SuccessPayment : PaymentAction()
    object CancelOrder : PaymentAction()
    object FilerPayment : PaymentAction()

    object Loading : PaymentAction()
    object DismissLoading : PaymentAction()

    data class ChangePayment(val data: PaymentType) : PaymentAction()
    data class ErrorChangePayment(val error: RetrofitException?) : PaymentAction()
    object ShowAlertChangePayment : PaymentAction()
}
