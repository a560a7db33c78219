/*
 * Builds the navigation actions that leave the product-with-options screen: one goes to product
 * details and one goes to a category product list. Callers use the companion factory functions.
 * Each returns a private data class that implements NavDirections. The navigation component then
 * reads its actionId and gets the argument Bundle through the arguments getter, which builds a
 * fresh Bundle on every read.
 */
package com.galtevik.pharmacy.presenter.product.product_with_options

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.domain.model.Brand
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.model.SearchMore
import com.galtevik.pharmacy.domain.model.Section
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated and serves only as a holder for
 * the companion factories.
 */
class ProductWithOptionViewFragmentDirections private constructor() {
  private data class ActionProductWithOptionViewFragmentToProductDetailsFragment(
    val details: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_productWithOptionViewFragment_to_productDetailsFragment

    /**
     * Packs the single details string under the key "details", so the destination must read that
     * same key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("details", this.details)
        return result
      }
  }

  /**
   * Every field has a default, so callers pass only what applies; ids that are not set stay -1 and
   * objects that are not set stay null.
   */
  private data class ActionProductWithOptionViewFragmentToCategoryProductFragment(
    val sliderId: Int = -1,
    val brandId: Int = -1,
    val categoryId: Int = -1,
    val category: Category? = null,
    val section: Section? = null,
    val brand: Brand? = null,
    val search: SearchMore? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_productWithOptionViewFragment_to_categoryProductFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("slider_id", this.sliderId)
        result.putInt("brand_id", this.brandId)
        result.putInt("category_id", this.categoryId)
        // Each model type is stored as Parcelable if it implements that interface, otherwise as
        // Serializable. A type that is neither is left out of the Bundle entirely, while a null
        // value of a supported type is still written under its key.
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
    fun actionProductWithOptionViewFragmentToProductDetailsFragment(details: String): NavDirections
        = ActionProductWithOptionViewFragmentToProductDetailsFragment(details)

    /**
     * Mirrors the data class defaults. For example, passing only categoryId = 5 yields slider_id
     * and brand_id of -1 and a null category, section, brand and search.
     */
    fun actionProductWithOptionViewFragmentToCategoryProductFragment(
      sliderId: Int = -1,
      brandId: Int = -1,
      categoryId: Int = -1,
      category: Category? = null,
      section: Section? = null,
      brand: Brand? = null,
      search: SearchMore? = null
    ): NavDirections = ActionProductWithOptionViewFragmentToCategoryProductFragment(
        sliderId, brandId, categoryId, category, section, brand, search)
  }
}
