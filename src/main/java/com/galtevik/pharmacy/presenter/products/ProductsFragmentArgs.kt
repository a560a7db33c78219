/*
 * Carries the arguments of the products screen: three integer ids that default to -1 and four
 * optional domain objects. toBundle and toSavedStateHandle write them under the same string keys.
 * fromBundle and fromSavedStateHandle read them back and fill any missing key with the default the
 * constructor uses, so reading back what was written gives equal values. Each object field is
 * stored as Parcelable or Serializable depending on what its class implements, which is checked at
 * run time rather than fixed in the code.
 */
package com.galtevik.pharmacy.presenter.products

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtevik.pharmacy.domain.model.Brand
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.model.SearchMore
import com.galtevik.pharmacy.domain.model.Section
import java.io.Serializable

/**
 * The defaults here must match the ones fromBundle and fromSavedStateHandle substitute for absent
 * keys (-1 and null). If one side is changed without the other, a round trip through a Bundle
 * alters the value.
 */
data class ProductsFragmentArgs(
  val sliderId: Int = -1,
  val brandId: Int = -1,
  val categoryId: Int = -1,
  val category: Category? = null,
  val section: Section? = null,
  val brand: Brand? = null,
  val search: SearchMore? = null
) : NavArgs {
  /**
   * The suppression covers casting the domain types to Parcelable or Serializable, which the
   * compiler cannot prove. Each cast runs only inside the branch whose isAssignableFrom check
   * passed, so it does not fail at run time.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The ids are always written, even when they are -1. fromBundle therefore finds the key and
    // reads -1 rather than falling back to its default, and both paths give the same value.
    result.putInt("slider_id", this.sliderId)
    result.putInt("brand_id", this.brandId)
    result.putInt("category_id", this.categoryId)
    // Parcelable is tried first, so a class implementing both interfaces is stored as Parcelable.
    // A null field is still written under its key. If the class implements neither interface, no
    // key is written at all, and fromBundle later yields null for that field.
    if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
      result.putParcelable("category", this.category as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
      result.putSerializable("category", this.category as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Section::class.java)) {
      result.putParcelable("section", this.section as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Section::class.java)) {
      result.putSerializable("section", this.section as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Brand::class.java)) {
      result.putParcelable("brand", this.brand as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Brand::class.java)) {
      result.putSerializable("brand", this.brand as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(SearchMore::class.java)) {
      result.putParcelable("search", this.search as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SearchMore::class.java)) {
      result.putSerializable("search", this.search as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same branch order, producing a SavedStateHandle
   * that fromSavedStateHandle can read back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("slider_id", this.sliderId)
    result.set("brand_id", this.brandId)
    result.set("category_id", this.categoryId)
    if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
      result.set("category", this.category as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
      result.set("category", this.category as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Section::class.java)) {
      result.set("section", this.section as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Section::class.java)) {
      result.set("section", this.section as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Brand::class.java)) {
      result.set("brand", this.brand as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Brand::class.java)) {
      result.set("brand", this.brand as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(SearchMore::class.java)) {
      result.set("search", this.search as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SearchMore::class.java)) {
      result.set("search", this.search as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductsFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own Parcelable and
      // Serializable classes. A bundle restored from a parcel may otherwise fail to find those
      // classes.
      bundle.classLoader = ProductsFragmentArgs::class.java.classLoader
      val __sliderId : Int
      // A missing key gives -1, the constructor default. For example, a bundle holding only
      // brand_id=7 yields sliderId -1, brandId 7 and categoryId -1.
      if (bundle.containsKey("slider_id")) {
        __sliderId = bundle.getInt("slider_id")
      } else {
        __sliderId = -1
      }
      val __brandId : Int
      if (bundle.containsKey("brand_id")) {
        __brandId = bundle.getInt("brand_id")
      } else {
        __brandId = -1
      }
      val __categoryId : Int
      if (bundle.containsKey("category_id")) {
        __categoryId = bundle.getInt("category_id")
      } else {
        __categoryId = -1
      }
      val __category : Category?
      if (bundle.containsKey("category")) {
        // Reading is stricter than writing here. toBundle silently skips such a field, but when
        // the key is present and the class is neither Parcelable nor Serializable, this throws.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
            Serializable::class.java.isAssignableFrom(Category::class.java)) {
          // A key stored with a null value yields null here, which the cast to the nullable type
          // accepts.
          __category = bundle.get("category") as Category?
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      val __section : Section?
      if (bundle.containsKey("section")) {
        if (Parcelable::class.java.isAssignableFrom(Section::class.java) ||
            Serializable::class.java.isAssignableFrom(Section::class.java)) {
          __section = bundle.get("section") as Section?
        } else {
          throw UnsupportedOperationException(Section::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __section = null
      }
      val __brand : Brand?
      if (bundle.containsKey("brand")) {
        if (Parcelable::class.java.isAssignableFrom(Brand::class.java) ||
            Serializable::class.java.isAssignableFrom(Brand::class.java)) {
          __brand = bundle.get("brand") as Brand?
        } else {
          throw UnsupportedOperationException(Brand::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __brand = null
      }
      val __search : SearchMore?
      if (bundle.containsKey("search")) {
        if (Parcelable::class.java.isAssignableFrom(SearchMore::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchMore::class.java)) {
          __search = bundle.get("search") as SearchMore?
        } else {
          throw UnsupportedOperationException(SearchMore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __search = null
      }
      return ProductsFragmentArgs(__sliderId, __brandId, __categoryId, __category, __section,
          __brand, __search)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductsFragmentArgs {
      // Declared nullable because a SavedStateHandle lookup returns null both for an absent key
      // and for a key holding null. contains is what tells the two cases apart.
      val __sliderId : Int?
      if (savedStateHandle.contains("slider_id")) {
        __sliderId = savedStateHandle["slider_id"]
        // An integer key that exists but holds null is rejected here instead of being turned into
        // -1.
        if (__sliderId == null) {
          throw IllegalArgumentException("Argument \"slider_id\" of type integer does not support null values")
        }
      } else {
        __sliderId = -1
      }
      val __brandId : Int?
      if (savedStateHandle.contains("brand_id")) {
        __brandId = savedStateHandle["brand_id"]
        if (__brandId == null) {
          throw IllegalArgumentException("Argument \"brand_id\" of type integer does not support null values")
        }
      } else {
        __brandId = -1
      }
      val __categoryId : Int?
      if (savedStateHandle.contains("category_id")) {
        __categoryId = savedStateHandle["category_id"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"category_id\" of type integer does not support null values")
        }
      } else {
        __categoryId = -1
      }
      val __category : Category?
      if (savedStateHandle.contains("category")) {
        if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
            Serializable::class.java.isAssignableFrom(Category::class.java)) {
          // Object keys, unlike the integer ones, may hold null; the null is returned without
          // error.
          __category = savedStateHandle["category"]
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      val __section : Section?
      if (savedStateHandle.contains("section")) {
        if (Parcelable::class.java.isAssignableFrom(Section::class.java) ||
            Serializable::class.java.isAssignableFrom(Section::class.java)) {
          __section = savedStateHandle["section"]
        } else {
          throw UnsupportedOperationException(Section::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __section = null
      }
      val __brand : Brand?
      if (savedStateHandle.contains("brand")) {
        if (Parcelable::class.java.isAssignableFrom(Brand::class.java) ||
            Serializable::class.java.isAssignableFrom(Brand::class.java)) {
          __brand = savedStateHandle["brand"]
        } else {
          throw UnsupportedOperationException(Brand::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __brand = null
      }
      val __search : SearchMore?
      if (savedStateHandle.contains("search")) {
        if (Parcelable::class.java.isAssignableFrom(SearchMore::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchMore::class.java)) {
          __search = savedStateHandle["search"]
        } else {
          throw UnsupportedOperationException(SearchMore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __search = null
      }
      return ProductsFragmentArgs(__sliderId, __brandId, __categoryId, __category, __section,
          __brand, __search)
    }
  }
}
