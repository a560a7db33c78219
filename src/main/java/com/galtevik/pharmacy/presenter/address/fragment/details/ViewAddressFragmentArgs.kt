/*
 * Carries the optional address argument of the view-address screen to and from its two stores, a
 * Bundle and a SavedStateHandle. The to methods write the value under the key "address" and the
 * from methods read it back from that same key. The key, and the order of checking Parcelable
 * before Serializable, must stay the same on both sides.
 */
package com.galtevik.pharmacy.presenter.address.fragment.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import java.io.Serializable

/**
 * address defaults to null, so a missing "address" key reads back as null.
 */
data class ViewAddressFragmentArgs(
  val address: Address? = null
) : NavArgs {
  /**
   * The casts below are reached only after isAssignableFrom confirms that Address implements that
   * interface, so the suppressed cast warning does not apply at run time.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // A new Bundle is built on every call. When Address implements neither interface, nothing is
    // written, so fromBundle then finds no key and returns null.
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
      result.putParcelable("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
      result.putSerializable("address", this.address as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
      result.set("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
      result.set("address", this.address as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewAddressFragmentArgs {
      // Set before reading so that a parcelled Address is rebuilt with this app's class loader
      // instead of the Bundle's default one.
      bundle.classLoader = ViewAddressFragmentArgs::class.java.classLoader
      val __address : Address?
      if (bundle.containsKey("address")) {
        if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
            Serializable::class.java.isAssignableFrom(Address::class.java)) {
          // A key that is present but holds null also yields a null address.
          __address = bundle.get("address") as Address?
        } else {
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __address = null
      }
      return ViewAddressFragmentArgs(__address)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewAddressFragmentArgs {
      val __address : Address?
      if (savedStateHandle.contains("address")) {
        if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
            Serializable::class.java.isAssignableFrom(Address::class.java)) {
          __address = savedStateHandle["address"]
        } else {
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __address = null
      }
      return ViewAddressFragmentArgs(__address)
    }
  }
}
