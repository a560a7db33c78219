/*
 * Declares the Retrofit endpoints for insurance data: the user's saved insurance files, insurance
 * companies and their required documents, multipart uploads and deletion. Every call is a suspend
 * function, so it must run inside a coroutine.
 */
package com.galtevik.pharmacy.presenter.insurance.data.remote

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.presenter.insurance.domain.model.Insurance
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

interface InsuranceApi {

    @GET("insurance/getMyInsuranceFile")
    suspend fun getMyInsurance(): ResponseWrapper<List<Insurance>>

    /**
     * The attachment list has no part name here, so each MultipartBody.Part must carry its own
     * form-data name; the file id goes as a separate text part.
     */
    @Multipart
    @POST("insurance/saveInsuranceFiles")
    suspend fun saveInsuranceFiles(
        @Part("insurance_file_id") id: RequestBody,
        @Part attach: List<MultipartBody.Part>
    ): Any

    @GET("insurance/getCompanies")
    suspend fun getInsuranceCompanies(): ResponseWrapper<List<InsuranceCompany>>

    @GET("insurance/getCompaniesFiles/{id}")
    suspend fun getInsuranceCompanyFiles(@Path("id") id: Int): ResponseWrapper<List<InsuranceFile>>

    @GET("insurance/getInsuranceFile/{id}")
    suspend fun getSavedFileByFileId(@Path("id") id: Int): ResponseWrapper<HashMap<String,List<InsuranceFile>>>

    /**
     * Uses the same path as getSavedFileByFileId, but takes the id as a String and returns the
     * body as a String.
     */
    @GET("insurance/getInsuranceFile/{id}")
    suspend fun getInsuranceFile(@Path("id") id: String): String

    @GET("insurance/getCompaniesHome")
    suspend fun getHomeInsuranceCompanies(): ResponseWrapper<List<InsuranceCompany>>

    /**
     * Both ids are sent as query parameters; Response<Void> lets the caller check the HTTP status
     * without reading a body.
     */
    @DELETE("insurance/deleteinsurance")
    suspend fun deleteInsuranceFile(
        @Query("image_id") imageId: Int,
        @Query("insurance_file_id") insuranceFile: Int
    ): Response<Void>
}
