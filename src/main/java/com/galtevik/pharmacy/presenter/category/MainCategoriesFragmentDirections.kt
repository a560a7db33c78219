/*
 * Builds the navigation actions that leave the main category screen. Each companion factory wraps
 * its arguments in a private data class that implements NavDirections. That class reports a fixed
 * action id from R.id and builds a new Bundle each time `arguments` is read. Int arguments default
 * to -1 and object arguments to null. Each object is stored as a Parcelable or a Serializable,
 * depending on what its class implements.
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

/**
 * The private constructor means nothing can create an instance, so the class only serves as a
 * namespace for the companion factories.
 */
class MainCategoriesFragmentDirections private constructor() {
    companion object {
        fun fromMainCategoryFragmentToSubCategoryFragment(category: Category? = null): NavDirections =
            FromMainCategoryFragmentToSubCategoryFragment(category)

        fun mainCategoryToProductList(
            sliderId: Int = -1,
            brandId: Int = -1,
            categoryId: Int = -1,
            category: Category? = null,
            section: Section? = null,
            brand: Brand? = null,
            search: SearchMore? = null,
        ): NavDirections = MainCategoryToProductList(
            sliderId,
            brandId,
            categoryId,
            category,
            section,
            brand,
            search
        )
    }

    /**
     * Being a data class gives value equality, so two directions built with equal categories
     * compare equal.
     */
    private data class FromMainCategoryFragmentToSubCategoryFragment(val category: Category? = null) :
        NavDirections {
        override val actionId: Int = R.id.from_mainCategoryFragment_to_subCategoryFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // The check looks at the declared class, not at the value, so the same branch runs
                // on every call. A null category is still put under "category" as null. If
                // Category is neither Parcelable nor Serializable, no "category" key is written at
                // all.
                if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                    putParcelable("category", category as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                    putSerializable("category", category as Serializable?)
                }
            }
    }

    private data class MainCategoryToProductList(
        val sliderId: Int = -1,
        val brandId: Int = -1,
        val categoryId: Int = -1,
        val category: Category? = null,
        val section: Section? = null,
        val brand: Brand? = null,
        val search: SearchMore? = null,
    ) :
        NavDirections {
        override val actionId: Int = R.id.mainCategory_to_product_list
        override val arguments: Bundle
            get() = Bundle().apply {
                // The ints are always written, so a caller that omits them leaves the receiver
                // reading -1 rather than a missing key.
                putInt("slider_id", sliderId)
                putInt("brand_id", brandId)
                putInt("category_id", categoryId)

                // Each object argument below follows the same rule. Parcelable wins when a type
                // implements both, because the Serializable branch is only an else-if.
                if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                    putParcelable("category", category as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                    putSerializable("category", category as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(Section::class.java)) {
                    putParcelable("section", section as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Section::class.java)) {
                    putSerializable("section", section as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(Brand::class.java)) {
                    putParcelable("brand", brand as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Brand::class.java)) {
                    putSerializable("brand", brand as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(SearchMore::class.java)) {
                    putParcelable("search", search as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchMore::class.java)) {
                    putSerializable("search", search as Serializable?)
                }

            }
    }
}
