/*
 * Builds the navigation action that leads from the search screen to the category product screen.
 * Callers use the companion factory, which returns a private data class seen only as
 * NavDirections. Navigation then reads its actionId and the Bundle from arguments, and the
 * destination has to read back the same fixed string keys.
 */
package com.galtevik.pharmacy.presenter.search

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
 * The private constructor leaves the companion object as the only way to get directions from this
 * class.
 */
class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToCategoryProductFragment(
    public val sliderId: Int = -1,
    public val brandId: Int = -1,
    public val categoryId: Int = -1,
    public val category: Category? = null,
    public val section: Section? = null,
    public val brand: Brand? = null,
    public val search: SearchMore? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchFragment_to_categoryProductFragment

    /**
     * A new Bundle is built on each read. Passing only categoryId = 5 gives slider_id -1, brand_id
     * -1 and category_id 5, with null stored under the four object keys when their types pass the
     * checks below.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("slider_id", this.sliderId)
      result.putInt("brand_id", this.brandId)
      result.putInt("category_id", this.categoryId)
      // Parcelable is tried before Serializable; a type that is neither gets no entry at all, not
      // even a null one.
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
     * Every parameter is optional: -1 marks an unused id and null marks an absent object.
     */
    public fun actionSearchFragmentToCategoryProductFragment(
      sliderId: Int = -1,
      brandId: Int = -1,
      categoryId: Int = -1,
      category: Category? = null,
      section: Section? = null,
      brand: Brand? = null,
      search: SearchMore? = null
    ): NavDirections = ActionSearchFragmentToCategoryProductFragment(sliderId,
        brandId, categoryId, category, section, brand, search)
  }
}
