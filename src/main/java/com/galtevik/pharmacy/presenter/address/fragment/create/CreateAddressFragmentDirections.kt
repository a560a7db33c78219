/*
 * Navigation actions from the create address screen to region selection and to the map view,
 * neither of which passes arguments.
 */
package com.galtevik.pharmacy.presenter.address.fragment.create

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R

class CreateAddressFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections sends an empty argument bundle.
     */
    fun actionCreateAddressFragmentToRegionSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createAddressFragment_to_regionSelectionFragment)

    fun goToMapView(): NavDirections = ActionOnlyNavDirections(R.id.go_to_map_view)
  }
}
