/*
 * Implements the insurance repository by forwarding each call to InsuranceApi inside
 * safeApiCallGeneric, which turns the outcome into a Resource. Most methods are one-line
 * pass-throughs. createInsurance is the exception: it first resizes every picked image through the
 * shared Resizer, wraps each result as a multipart part under one of three array field names, and
 * only then sends the parts together with the insurance type.
 */
package com.galtevik.pharmacy.presenter.insurance.data.repo

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.network.NetworkRemoteServiceCall
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.insurance.data.model.CreateInsurance
import com.galtevik.pharmacy.presenter.insurance.data.remote.InsuranceApi
import com.galtevik.pharmacy.presenter.insurance.domain.model.Insurance
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile
import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import me.echodev.resizer.Resizer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class InsuranceRepoImpl @Inject constructor(
    private val insuranceApi: InsuranceApi,
    private val resizer: Resizer
) : InsuranceRepo,NetworkRemoteServiceCall {
    override suspend fun getInsuranceCompanies(): Resource<ResponseWrapper<List<InsuranceCompany>>> {
        return safeApiCallGeneric {
            insuranceApi.getInsuranceCompanies()
        }
    }

    override suspend fun getHomeInsuranceCompanies(): Resource<ResponseWrapper<List<InsuranceCompany>>> {
        return safeApiCallGeneric {
            insuranceApi.getHomeInsuranceCompanies()
        }
    }

    override suspend fun getInsuranceCompanyFiles(id: Int): Resource<ResponseWrapper<List<InsuranceFile>>> {
        return safeApiCallGeneric { insuranceApi.getInsuranceCompanyFiles(id) }
    }

    /**
     * Parts are added in a fixed order: national images first, then company images, then other
     * files. An empty list adds no parts, and the request is still sent with just the type.
     */
    override suspend fun createInsurance(request: CreateInsurance): Resource<Any> {
        Timber.v("image upload :%s", request.tag)
        val parts = mutableListOf<MultipartBody.Part>()
        // runBlocking holds the calling thread until every image is resized, so parts is complete
        // before the upload below reads it.
        runBlocking(Dispatchers.Default) {
            // Every part gets this wildcard image type, whatever the real format of the file.
            val media = "image/*".toMediaType()
            // setSourceImage reconfigures the shared Resizer, and resizedFile is read right after
            // it. The form filename comes from the source item, not the resized file.
            request.national.forEachIndexed { _, item ->
                val compressedImageFile = resizer.setSourceImage(item).resizedFile
                val requestBody = compressedImageFile.asRequestBody(media)
                parts.add(MultipartBody.Part.createFormData("national_id[]", item.name, requestBody))
            }
            request.companyId.forEachIndexed { _, item ->
                val compressedImageFile = resizer.setSourceImage(item).resizedFile
                val requestBody = compressedImageFile.asRequestBody(media)
                parts.add(MultipartBody.Part.createFormData("company_id[]", item.name, requestBody))
            }
            request.other.forEachIndexed { _, item ->
                val compressedImageFile = resizer.setSourceImage(item).resizedFile
                val requestBody = compressedImageFile.asRequestBody(media)
                parts.add(MultipartBody.Part.createFormData("files[]", item.name, requestBody))
            }
        }
        return safeApiCallGeneric {
            // The type goes as a plain text part; passing null gives it no content type.
            insuranceApi.saveInsuranceFiles(request.type.toString().toRequestBody(null),parts)
        }
    }

    override suspend fun getMyInsurance(): Resource<ResponseWrapper<List<Insurance>>> {
        return safeApiCallGeneric { insuranceApi.getMyInsurance() }
    }

    override suspend fun getSavedInsuranceFileById(id: Int): Resource<ResponseWrapper<HashMap<String, List<InsuranceFile>>>> {
        return safeApiCallGeneric { insuranceApi.getSavedFileByFileId(id) }
    }

    override suspend fun deleteInsuranceFile(type: Int, id: Int): Resource<Any> {
        // The API takes id before type, the reverse of this method's parameter order.
        return safeApiCallGeneric { insuranceApi.deleteInsuranceFile(id,type) }
    }
}
