/*
 * Holds the single navigation argument, the page type, which defaults to ABOUT. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "type". Writing checks at
 * runtime whether PageType is Parcelable or Serializable and stores it that way. Reading falls
 * back to ABOUT when the key is absent, throws IllegalArgumentException for a present null value,
 * and throws UnsupportedOperationException when PageType is neither.
 */
package com.galtevik.pharmacy.presenter.page

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtevik.pharmacy.domain.model.PageType
import java.io.Serializable

data class PageFragmentArgs(
  val type: PageType = PageType.ABOUT
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that is both is stored as Parcelable; if it is
    // neither, the bundle stays empty and fromBundle then yields ABOUT.
    if (Parcelable::class.java.isAssignableFrom(PageType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PageType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PageType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PageType::class.java)) {
      result.set("type", this.type as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PageFragmentArgs {
      // Sets the class loader so the stored value can be unmarshalled into the app's PageType
      // class.
      bundle.setClassLoader(PageFragmentArgs::class.java.classLoader)
      val __type : PageType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(PageType::class.java) ||
            Serializable::class.java.isAssignableFrom(PageType::class.java)) {
          // The value is cast straight to PageType, so a value of another type stored under "type"
          // fails with a ClassCastException.
          __type = bundle.get("type") as PageType?
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is not an error: for example, fromBundle(Bundle()) returns
        // PageFragmentArgs(PageType.ABOUT).
        __type = PageType.ABOUT
      }
      return PageFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageFragmentArgs {
      val __type : PageType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(PageType::class.java) ||
            Serializable::class.java.isAssignableFrom(PageType::class.java)) {
          __type = savedStateHandle.get<PageType?>("type")
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(PageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // This is the same default as the constructor's, so args built from an empty handle equal
        // PageFragmentArgs().
        __type = PageType.ABOUT
      }
      return PageFragmentArgs(__type)
    }
  }
}
