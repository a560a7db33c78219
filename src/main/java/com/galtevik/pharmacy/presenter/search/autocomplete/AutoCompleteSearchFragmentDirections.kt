/*
 * Builds the two navigation actions that leave the autocomplete search screen. One carries the
 * typed query to the full search screen, and the other carries ids and model objects to the
 * category product screen. Each companion factory returns a private data class typed as
 * NavDirections. Its actionId picks the graph action, and its arguments getter packs the values
 * into a Bundle under fixed string keys. The second action matches the one on the search screen
 * key for key.
 */
package com.galtevik.pharmacy.presenter.search.autocomplete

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
 * It cannot be instantiated, so only the companion factories produce directions.
 */
class AutoCompleteSearchFragmentDirections private constructor() {
  private data class ActionAutoCompleteSearchFragmentToSearchFragment(
    public val query: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_autoCompleteSearchFragment_to_searchFragment

    /**
     * The query is a non-null String, so "query" is present in every Bundle this getter builds,
     * and a new Bundle is made on each read.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("query", this.query)
      return result
    }
  }

  private data class ActionAutoCompleteSearchFragmentToCategoryProductFragment(
    public val sliderId: Int = -1,
    public val brandId: Int = -1,
    public val categoryId: Int = -1,
    public val category: Category? = null,
    public val section: Section? = null,
    public val brand: Brand? = null,
    public val search: SearchMore? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_autoCompleteSearchFragment_to_categoryProductFragment

    /**
     * Ids stay at -1 unless given. For example, brandId = 12 alone yields slider_id -1, brand_id
     * 12 and category_id -1.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("slider_id", this.sliderId)
      result.putInt("brand_id", this.brandId)
      result.putInt("category_id", this.categoryId)
      // Each model type is checked for Parcelable first, then Serializable. A type that matches
      // neither is skipped, so its key is absent from the Bundle rather than null.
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
    public fun actionAutoCompleteSearchFragmentToSearchFragment(query: String): NavDirections =
        ActionAutoCompleteSearchFragmentToSearchFragment(query)

    /**
     * These defaults match the data class, so a bare call navigates with every id at -1 and every
     * object null.
     */
    public fun
        actionAutoCompleteSearchFragmentToCategoryProductFragment(sliderId: Int = -1, brandId: Int =
        -1, categoryId: Int = -1, category: Category? = null, section: Section? = null, brand:
        Brand? = null, search: SearchMore? = null): NavDirections =
        ActionAutoCompleteSearchFragmentToCategoryProductFragment(sliderId, brandId, categoryId,
        category, section, brand, search)
  }
}
