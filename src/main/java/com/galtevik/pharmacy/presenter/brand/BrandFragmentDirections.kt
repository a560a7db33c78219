/*
 * Builds the navigation action that leads from the brand screen to the category product screen.
 * The companion factory wraps its arguments in a private data class, and reading that class's
 * arguments packs them into a Bundle under fixed keys. Three integer ids default to -1 and four
 * optional model objects default to null, so callers pass only what they need. Each model is
 * stored as Parcelable or Serializable depending on what its class implements.
 */
package com.galtevik.pharmacy.presenter.brand

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.domain.model.Brand
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.model.SearchMore
import com.galtevik.pharmacy.domain.model.Section
import java.io.Serializable

class BrandFragmentDirections private constructor() {
  private data class ActionBrandFragmentToCategoryProductFragment(
    val sliderId: Int = -1,
    val brandId: Int = -1,
    val categoryId: Int = -1,
    val category: Category? = null,
    val section: Section? = null,
    val brand: Brand? = null,
    val search: SearchMore? = null
  ) : NavDirections {
    /**
     * Resource id of the navigation action that this object triggers.
     */
    override val actionId: Int = R.id.action_brandFragment_to_categoryProductFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built every time arguments is read, so later reads never share state
        // with earlier ones.
        val result = Bundle()
        result.putInt("slider_id", this.sliderId)
        result.putInt("brand_id", this.brandId)
        result.putInt("category_id", this.categoryId)
        // The check is on the Category class, not on the value, so a null category is still
        // written as null under "category"; if Category is neither Parcelable nor Serializable,
        // the key is left out.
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
     * For example, calling this with only brandId = 7 yields brand_id 7, slider_id and category_id
     * -1, and null for category, section, brand and search.
     */
    fun actionBrandFragmentToCategoryProductFragment(
      sliderId: Int = -1,
      brandId: Int = -1,
      categoryId: Int = -1,
      category: Category? = null,
      section: Section? = null,
      brand: Brand? = null,
      search: SearchMore? = null,
    ): NavDirections = ActionBrandFragmentToCategoryProductFragment(
      sliderId,
      brandId,
      categoryId,
      category,
      section,
      brand,
      search
    )
  }
}
