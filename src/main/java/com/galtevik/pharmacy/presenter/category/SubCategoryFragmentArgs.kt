/*
 * Moves SubCategoryFragment's one optional argument, a Category, to and from a Bundle or a
 * SavedStateHandle under the key "category". Both writers and both readers decide at run time how
 * to store the value by checking whether Category is Parcelable or Serializable.
 */
package com.galtevik.pharmacy.presenter.category

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtevik.pharmacy.domain.model.Category
import java.io.Serializable

/**
 * category defaults to null, so a missing "category" key reads back as null.
 */
data class SubCategoryFragmentArgs(
  val category: Category? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a Category that is both is stored as Parcelable; if it is
    // neither, nothing is written, and reading the bundle back yields null.
    if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
      result.putParcelable("category", this.category as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
      result.putSerializable("category", this.category as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
      result.set("category", this.category as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
      result.set("category", this.category as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubCategoryFragmentArgs {
      // Setting the class loader first lets a Parcelable Category be rebuilt with this app's
      // classes.
      bundle.classLoader = SubCategoryFragmentArgs::class.java.classLoader
      val __category : Category?
      if (bundle.containsKey("category")) {
        // The type check runs only when the key exists, so a bundle without "category" never
        // throws, even if Category is unsupported.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
            Serializable::class.java.isAssignableFrom(Category::class.java)) {
          // A key stored with a null value reads back as null here; for example,
          // SubCategoryFragmentArgs(null).toBundle() followed by fromBundle takes this branch and
          // still gives a null category.
          __category = bundle.get("category") as Category?
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      return SubCategoryFragmentArgs(__category)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubCategoryFragmentArgs {
      val __category : Category?
      if (savedStateHandle.contains("category")) {
        if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
            Serializable::class.java.isAssignableFrom(Category::class.java)) {
          // The indexed read is typed by the declared Category? variable, so no cast is written
          // here.
          __category = savedStateHandle["category"]
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      return SubCategoryFragmentArgs(__category)
    }
  }
}
