/*
 * Fetches the about, privacy and terms pages by passing each call straight to PageApi and
 * returning its Rx Single unchanged; the class keeps no state and adds no error handling of its
 * own.
 */
package com.galtevik.pharmacy.data.repo

import com.galtevik.pharmacy.data.remote.calls.PageApi
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Page
import com.galtevik.pharmacy.domain.repo.PageRepo
import io.reactivex.Single
import javax.inject.Inject

class PageRepoImpl @Inject constructor(private val pageApi:PageApi) :PageRepo {
    override fun getAbout(): Single<ResponseWrapper<List<Page>>> {
      return pageApi.getAbout()
    }

    override fun getPrivacy(): Single<ResponseWrapper<List<Page>>> {
        return pageApi.getPrivacy()
    }

    override fun getTerms(): Single<ResponseWrapper<List<Page>>> {
        return pageApi.getTerms()
    }
}
