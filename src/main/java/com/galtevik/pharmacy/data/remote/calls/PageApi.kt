/*
 * Retrofit interface that fetches the about, terms and privacy pages, each as an RxJava Single
 * wrapping a list of Page items.
 */
package com.galtevik.pharmacy.data.remote.calls

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Page
import io.reactivex.Single
import retrofit2.http.GET

interface PageApi {
    @GET("page/about")
    fun getAbout(): Single<ResponseWrapper<List<Page>>>

    @GET("page/terms")
    fun getTerms(): Single<ResponseWrapper<List<Page>>>

    @GET("page/privacy")
    fun getPrivacy(): Single<ResponseWrapper<List<Page>>>
}
