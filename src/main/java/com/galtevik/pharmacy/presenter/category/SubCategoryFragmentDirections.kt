/*
 * Builds the navigation actions that leave SubCategoryFragment: one to the category product
 * screen, carrying three int ids and four optional objects, and one that opens SubCategoryFragment
 * again with a Category. Callers get them only through the companion functions, which return
 * private data classes typed as NavDirections, and navigation reads actionId and arguments from
 * them.
 */
package com.galtevik.pharmacy.presenter.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.domain.model.Brand
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.model.SearchMore
import com.galtevik.pharmacy.domain.model.Section
import java.io.Serializable

class SubCategoryFragmentDirections private constructor() {
  private data class ActionSubCategoryFragmentToCategoryProductFragment(
    val sliderId: Int = -1,
    val brandId: Int = -1,
    val categoryId: Int = -1,
    val category: Category? = null,
    val section: Section? = null,
    val brand: Brand? = null,
    val search: SearchMore? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_subCategoryFragment_to_categoryProductFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, and the three ids are always written, so an omitted
        // id arrives as -1; for example, categoryId = 12 alone gives slider_id -1, brand_id -1 and
        // category_id 12.
        val result = Bundle()
        result.putInt("slider_id", this.sliderId)
        result.putInt("brand_id", this.brandId)
        result.putInt("category_id", this.categoryId)
        // Each object is written as Parcelable if its class is Parcelable, else as Serializable if
        // it is Serializable, else left out; when the class qualifies, a null value is still
        // written under its key.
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

  private data class SubCategoryToSubCategory(
    val category: Category? = null
  ) : NavDirections {
    /**
     * This action leads to a sub-category screen again, so the same fragment type can be opened
     * once more with another Category.
     */
    override val actionId: Int = R.id.subCategory_to_subCategory

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionSubCategoryFragmentToCategoryProductFragment(
      sliderId: Int = -1,
      brandId: Int = -1,
      categoryId: Int = -1,
      category: Category? = null,
      section: Section? = null,
      brand: Brand? = null,
      search: SearchMore? = null
    ): NavDirections = ActionSubCategoryFragmentToCategoryProductFragment(sliderId, brandId,
        categoryId, category, section, brand, search)

    /**
     * Calling it with no argument gives a bundle holding a null "category" entry whenever Category
     * is Parcelable or Serializable.
     */
    fun subCategoryToSubCategory(category: Category? = null): NavDirections =
        SubCategoryToSubCategory(category)
  }
}
