/*
 * Outcomes of removing an offer group, emitted by CartViewModel.deleteOfferGroup: loading,
 * success, or failure with a possibly null exception.
 */
package com.galtevik.pharmacy.presenter.cart

import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.cart.domain.data.model.OfferGroup

sealed class OfferGroupState {

    object Loading : OfferGroupState()

    data class RemoveOfferGroup(val offerGroup: OfferGroup) : OfferGroupState()

    data class FailRemoveOfferGroup(
        val e: RetrofitException?, val offerGroup: OfferGroup,
    ) : OfferGroupState()
}
