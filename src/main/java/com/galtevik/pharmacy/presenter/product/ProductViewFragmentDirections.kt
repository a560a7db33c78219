/*
 * Builds the navigation directions for the actions that leave the product view screen. The
 * constructor and the three argument-carrying direction classes are private, so callers obtain
 * directions only through the companion factory functions. Each returned object's actionId selects
 * a nav graph action, and its arguments getter packs the fields into a Bundle under fixed keys. Id
 * defaults of -1 and object defaults of null are written into the Bundle as they are.
 */
package com.galtevik.pharmacy.presenter.product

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

class ProductViewFragmentDirections private constructor() {
  private data class ActionProductViewFragmentToCategoryProductFragment(
    val sliderId: Int = -1,
    val brandId: Int = -1,
    val categoryId: Int = -1,
    val category: Category? = null,
    val section: Section? = null,
    val brand: Brand? = null,
    val search: SearchMore? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_productViewFragment_to_categoryProductFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes made to a returned Bundle
        // never reach this object.
        val result = Bundle()
        result.putInt("slider_id", this.sliderId)
        result.putInt("brand_id", this.brandId)
        result.putInt("category_id", this.categoryId)
        // The Parcelable or Serializable check runs on the declared class, not on the value. A
        // null category is still stored under "category" with whichever put method matched, and if
        // Category is neither type the key is left out entirely; the same applies to section,
        // brand and search below.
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

  private data class ProductViewToProductDetails(
    val details: String
  ) : NavDirections {
    override val actionId: Int = R.id.productView_to_product_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("details", this.details)
        return result
      }
  }

  private data class MoveToOfferGroup(
    val productId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.move_to_offer_group

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("product_id", this.productId)
        return result
      }
  }

  companion object {
    /**
     * details has no default, so every call must supply a string for the "details" key.
     */
    public fun productViewToProductDetails(details: String): NavDirections =
        ProductViewToProductDetails(details)

    /**
     * This action carries no arguments; ActionOnlyNavDirections supplies an empty Bundle for the
     * productProductOffer action.
     */
    public fun productProductOffer(): NavDirections =
        ActionOnlyNavDirections(R.id.productProductOffer)

    public fun actionProductViewFragmentToCategoryProductFragment(
      sliderId: Int = -1,
      brandId: Int = -1,
      categoryId: Int = -1,
      category: Category? = null,
      section: Section? = null,
      brand: Brand? = null,
      search: SearchMore? = null
    ): NavDirections = ActionProductViewFragmentToCategoryProductFragment(
      sliderId,
      brandId,
      categoryId,
      category, section, brand, search)

    /**
     * When productId is omitted, -1 is stored under "product_id".
     */
    public fun moveToOfferGroup(productId: Int = -1): NavDirections =
        MoveToOfferGroup(productId)
  }
}
