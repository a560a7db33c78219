/*
 * Declares the user account endpoints: profile image and insurance uploads as multipart posts,
 * loyalty and insurance lookups, saving a map address, and token refresh. Most calls return RxJava
 * types. updateToken returns a plain Retrofit Call, which the caller must execute or enqueue
 * itself.
 */
package com.galtevik.pharmacy.data.remote.calls

import com.galtevik.pharmacy.data.remote.request_models.AddMapAddress
import com.galtevik.pharmacy.data.remote.response_models.AddressMapResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.InsuranceList
import com.galtevik.pharmacy.domain.model.Loyalty

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UserApi {
    @Multipart
    @POST("users/editCustomerImage")
    fun updateProfileImage(@Part image: MultipartBody.Part): Completable

    @GET("users/loyalty")
    fun getLoyaltyPoint(): Single<ResponseWrapper<List<Loyalty>>>

    /**
     * Each element of the list becomes its own multipart part; the upload, the lookup and the
     * delete all return the same InsuranceList wrapper.
     */
    @Multipart
    @POST("users/insurance")
    fun uploadInsuranceDoc(@Part attach: MutableList<MultipartBody.Part>, ): Single<ResponseWrapper<InsuranceList>>

    @GET("users/userInsurance")
    fun getUserInsuranceFiles(): Single<ResponseWrapper<InsuranceList>>

    @DELETE("users/deleteinsurance")
    fun deleteInsuranceDoc(@Query("image_id") docId: Int): Single<ResponseWrapper<InsuranceList>>

    @POST("users/addMapAddresses")
    fun addAddressForMultiStore(
        @Body request: AddMapAddress
    ): Single<AddressMapResponse>

    /**
     * Headers come from the given map, so the caller chooses which headers to send.
     */
    @POST("users/refreshToken")
    fun updateToken(@HeaderMap map: Map<String, String>): Call<ResponseAuth>


}
