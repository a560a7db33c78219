/*
 * Declares three RxJava Single queries for the about, privacy and terms pages, each yielding a
 * list of Page.
 */
package com.galtevik.pharmacy.domain.repo

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Page
import io.reactivex.Single

interface PageRepo {
    fun getAbout(): Single<ResponseWrapper<List<Page>>>
    fun getPrivacy(): Single<ResponseWrapper<List<Page>>>
    fun getTerms(): Single<ResponseWrapper<List<Page>>>

}
