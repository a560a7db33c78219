/*
 * Navigation helper for the map delivery-area screen: its companion factory returns a
 * NavDirections that carries only the action id toward region selection, with no arguments.
 */
package com.galtevik.pharmacy.presenter.delivery_area

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R

class MapSelectDeliveryAreaFragmentDirections private constructor() {
  companion object {
    fun actionMapSelectDeliveryAreaFragmentToRegionSelectionFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapSelectDeliveryAreaFragment_to_regionSelectionFragment2)
  }
}
