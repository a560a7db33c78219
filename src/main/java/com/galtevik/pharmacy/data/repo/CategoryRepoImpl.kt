/*
 * Exposes category lists as Rx Singles by passing each call straight to HomeApi, with no caching
 * or mapping.
 */
package com.galtevik.pharmacy.data.repo

import com.galtevik.pharmacy.data.remote.calls.HomeApi
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.repo.CategoryRepo

import io.reactivex.Single

import javax.inject.Inject

class CategoryRepoImpl @Inject constructor(
    private val homeApi: HomeApi
) : CategoryRepo {
    override fun getExpandCategoryCategory(): Single<ResponseWrapper<List<Category>>> {
        return homeApi.getAllCategory()
    }

    /**
     * The main list comes from getCategoryById called with no id, while getSubCategory passes the
     * parent id to the same method name.
     */
    override fun getMainCategory(): Single<ResponseWrapper<List<Category>>> {
        return homeApi.getCategoryById()
    }

    override fun getSubCategory(id: Int): Single<ResponseWrapper<List<Category>>> {
        return homeApi.getCategoryById(id)
    }
}
