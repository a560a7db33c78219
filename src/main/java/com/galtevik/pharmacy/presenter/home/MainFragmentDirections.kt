/*
 * Builds navigation directions out of the home screen: each factory in the companion returns a
 * NavDirections holding an action id and, where needed, its argument Bundle. The Bundle is built
 * anew on each read of arguments, and each object goes under a fixed key as Parcelable or
 * Serializable, depending on what its class implements. Omitted ids default to -1 and omitted
 * objects to null, so the receiving screen must read those values as absent.
 */
package com.galtevik.pharmacy.presenter.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.domain.model.Brand
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.model.SearchMore
import com.galtevik.pharmacy.domain.model.Section
import java.io.Serializable

class MainFragmentDirections private constructor() {
  private data class ActionHomeDestToSubCategoryFragment(
    val category: Category? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_dest_to_subCategoryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made at run time on the class, not the value, so a null category is still
        // written as a null Parcelable under "category"; if Category were neither type, the key
        // would be left out.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        return result
      }
  }

  /**
   * Private data class, so equal arguments give equal directions; callers reach it only through
   * mainToProducts.
   */
  private data class MainToProducts(
    val sliderId: Int = -1,
    val brandId: Int = -1,
    val categoryId: Int = -1,
    val category: Category? = null,
    val section: Section? = null,
    val brand: Brand? = null,
    val search: SearchMore? = null
  ) : NavDirections {
    override val actionId: Int = R.id.main_to_products

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // All three ids are always written, so the receiver sees -1 rather than a missing key when
        // a caller leaves one out.
        result.putInt("slider_id", this.sliderId)
        result.putInt("brand_id", this.brandId)
        result.putInt("category_id", this.categoryId)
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
  }

  companion object {
    /**
     * Example: mainToProducts(brandId = 5) yields slider_id -1, brand_id 5, category_id -1, and
     * null category, section, brand and search.
     */
    fun mainToProducts(
      sliderId: Int = -1,
      brandId: Int = -1,
      categoryId: Int = -1,
      category: Category? = null,
      section: Section? = null,
      brand: Brand? = null,
      search: SearchMore? = null
    ): NavDirections = MainToProducts(sliderId, brandId, categoryId, category, section, brand,
        search)

    /**
     * Carries no arguments, so the brand screen receives an empty Bundle.
     */
    fun actionHomeDestToBrandFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_dest_to_brandFragment)

    /**
     * Category defaults to null, in which case the Bundle still holds the category key with a null
     * value.
     */
    fun actionHomeDestToSubCategoryFragment(category: Category? = null): NavDirections =
        ActionHomeDestToSubCategoryFragment(category)
  }
}
