/*
 * Declares three RxJava Single queries for categories: the main list, the expanded list, and the
 * children of the category whose id is passed to getSubCategory.
 */
package com.galtevik.pharmacy.domain.repo

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Category
import io.reactivex.Single

interface CategoryRepo {
    fun getMainCategory(): Single<ResponseWrapper<List<Category>>>
    fun getExpandCategoryCategory(): Single<ResponseWrapper<List<Category>>>
    fun getSubCategory(id:Int): Single<ResponseWrapper<List<Category>>>

}
