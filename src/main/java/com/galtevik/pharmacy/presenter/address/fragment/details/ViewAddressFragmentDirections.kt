/*
 * Builds the navigation action from the view-address screen to the create-address screen. It packs
 * an optional address into the action's arguments under the key "address".
 */
package com.galtevik.pharmacy.presenter.address.fragment.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import java.io.Serializable

class ViewAddressFragmentDirections private constructor() {
  private data class ActionViewAddressFragmentToCreateAddressFragment(
    val address: Address? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_viewAddressFragment_to_createAddressFragment

    override val arguments: Bundle
      get() {
        // Rebuilt on every read. A null address is still stored under the key, as a null
        // Parcelable or Serializable, and the Bundle stays empty when Address implements neither
        // interface.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionViewAddressFragmentToCreateAddressFragment(address: Address? = null): NavDirections =
        ActionViewAddressFragmentToCreateAddressFragment(address)
  }
}
