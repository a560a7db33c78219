/*
 * Relative paths for orders: listing, details, checkout, cancellation, prescription upload,
 * promo-code checks, invoice re-creation, payment-type change and surveys. The {id} segments are
 * filled per call.
 */
package com.galtevik.pharmacy.network

object OrderApiUrl {

    const val orders = "order/myOrder"
    const val details = "order/orderDetails"

    const val add = "order/checkOut"
    const val cancel = "order/cancelOrder"
    const val addPrescription = "order/uploadPrescription"

    const val checkPromoCode = "promoCode"
    const val recreateOrderInvoice = "order/{id}/invoice/re-create"

    const val changePayment = "order/{id}/change-payment-type"

    const val survey = "order/survey"
}
