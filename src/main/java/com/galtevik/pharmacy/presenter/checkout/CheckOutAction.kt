/*
 * Describes the checkout loyalty states: loading, a failed request with its exception, or a loaded
 * cart summary.
 */
package com.galtevik.pharmacy.presenter.checkout

import com.galtevik.pharmacy.domain.model.CartSummary
import com.galtevik.pharmacy.network.RetrofitException

/**
 * Each subclass passes its payload up as data; LoadLoyalty passes nothing, so it stays null.
 */
sealed class CheckOutAction(private val data: Any? = null) {
    object LoadLoyalty : CheckOutAction()
    data class ErrorLoyalty(val exception: RetrofitException?) : CheckOutAction(exception)
    data class ViewLoyalty(val point: CartSummary?) : CheckOutAction(point)
}
