/*
 * Holds the search screen's query argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "query". Each from* factory reads exactly the key that
 * its to* counterpart writes, so a value goes out and comes back unchanged.
 */
package com.galtevik.pharmacy.presenter.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * query is required: a missing "query" key, or one holding null, throws.
 */
data class SearchFragmentArgs(
  val query: String
) : NavArgs {
  /**
   * Renaming the "query" key here without changing both readers below makes every fromBundle and
   * fromSavedStateHandle call throw the missing-argument error.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("query", this.query)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("query", this.query)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // Set before any read so the bundle unparcels its values with this app's class loader.
      bundle.classLoader = SearchFragmentArgs::class.java.classLoader
      val __query : String?
      if (bundle.containsKey("query")) {
        __query = bundle.getString("query")
        if (__query == null) {
          throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
      }
      return SearchFragmentArgs(__query)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
      // Uses the same two failure cases as fromBundle, so a handle built by toSavedStateHandle
      // always passes both checks.
      val __query : String?
      if (savedStateHandle.contains("query")) {
        __query = savedStateHandle["query"]
        if (__query == null) {
          throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
      }
      return SearchFragmentArgs(__query)
    }
  }
}
