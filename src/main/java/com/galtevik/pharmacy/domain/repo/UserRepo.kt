/*
 * Combines direct reads of stored user data with calls for addresses, insurance documents, loyalty
 * history and the profile image. The properties and the address checks return plain values, while
 * the remote-style calls return RxJava Single or, for the profile image, Completable. All three
 * insurance calls, whether uploading, listing or deleting, reply with the same ResponseWrapper of
 * InsuranceList.
 */
package com.galtevik.pharmacy.domain.repo

import com.galtevik.pharmacy.data.remote.response_models.AddressMapResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.InsuranceFileType
import com.galtevik.pharmacy.domain.model.InsuranceList
import com.galtevik.pharmacy.domain.model.Loyalty
import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface UserRepo {

    // user
    val userStoredData: User?
    val userPointsFromLocal: Int
    val userPointsCashFromLocal: Float

    // location
    val selectedAddressId: Int
    fun hasAddressSelected(): Boolean
    fun updateSelectedAddress(address: Address)
    /**
     * landmark is nullable, so an address can be added from coordinates alone.
     */
    fun addAddressForCurrentLocation(
        latitude: Double,
        longitude: Double,
        landmark: String?
    ): Single<AddressMapResponse>

    // insurance
    fun uploadInsuranceDoc(
        type: InsuranceFileType,
        files: List<File>
    ): Single<ResponseWrapper<InsuranceList>>

    fun getUserInsuranceDoc(): Single<ResponseWrapper<InsuranceList>>

    /**
     * Replies with an InsuranceList instead of an empty result, so a caller can refresh from the
     * response.
     */
    fun deleteDoc(id: Int): Single<ResponseWrapper<InsuranceList>>

    fun getPointsHistory(): Single<ResponseWrapper<List<Loyalty>>>

    fun updateProfileImage(image: File): Completable
}
