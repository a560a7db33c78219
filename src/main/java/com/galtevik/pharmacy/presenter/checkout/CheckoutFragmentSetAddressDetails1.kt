/*
 * Runs as a suspend block that looks up location text for an address's latitude and longitude and
 * shows it in the checkout binding's brunchDetails view, using the un_known string when the lookup
 * yields null.
 */
package com.galtevik.pharmacy.presenter.checkout

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.utils.MapUtils
import com.galtevik.pharmacy.presenter.address.domain.model.Address

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckoutFragmentSetAddressDetails1(
  private val address: Address,
  private val fragment: CheckoutFragment
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The lookup runs on whatever dispatcher launched this block, before the switch to Main below.
    val location = MapUtils.locationData(address.latitude, address.longitude, fragment.requireActivity())
    // The lookup result is shown on the main thread
    withContext(Dispatchers.Main) {
      fragment.binding.addressTimesLayout.brunchDetails.text =
        location ?: fragment.getString(R.string.un_known)
    }
  }
}
