/*
 * Builds the navigation actions from the address list screen to the create-address and
 * view-address screens, each optionally carrying an Address under the "address" key. Callers get
 * instances only through the companion factories, typed as NavDirections, because the constructor
 * and both data classes are private. Each arguments getter builds a new Bundle on every read.
 */
package com.galtevik.pharmacy.presenter.address.fragment.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import java.io.Serializable

class AddressListFragmentDirections private constructor() {
  private data class FragmentAddressListToFragmentCreateAddress(
    val address: Address? = null
  ) : NavDirections {
    override val actionId: Int = R.id.fragment_address_list_to_fragment_create_address

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses between Parcelable and Serializable storage by checking Address's class at
        // runtime; if it is neither, the Bundle stays empty and no address is passed.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        }
        return result
      }
  }

  private data class AddressListFragmentToViewAddressFragment(
    val address: Address? = null
  ) : NavDirections {
    override val actionId: Int = R.id.address_list_fragment_to_view_address_fragment

    override val arguments: Bundle
      get() {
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
    /**
     * Address defaults to null, so callers may omit it.
     */
    fun fragmentAddressListToFragmentCreateAddress(address: Address? = null): NavDirections =
        FragmentAddressListToFragmentCreateAddress(address)

    fun addressListFragmentToViewAddressFragment(address: Address? = null): NavDirections =
        AddressListFragmentToViewAddressFragment(address)
  }
}
