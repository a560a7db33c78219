/*
 * Declares Retrofit suspend endpoints for a user's saved addresses: listing them, adding or
 * editing one from an AddressRequest body, and deleting one by id, with every answer wrapped in
 * ResponseWrapper.
 */
package com.galtevik.pharmacy.presenter.address.data.remote

import com.galtevik.pharmacy.data.remote.request_models.AddressRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressApi {
    @GET("users/addresses")
    suspend fun getUserAddress() : ResponseWrapper<List<Address>>

    @POST("users/addAddresses")
    suspend fun addNewAddress(@Body request: AddressRequest) : ResponseWrapper<Address>

    @POST("users/editAddresses")
    suspend fun editNewAddress(@Body request: AddressRequest) : ResponseWrapper<Address>

    /**
     * The id goes in the address_id query parameter, since this DELETE sends no body.
     */
    @DELETE("users/removeAddresses")
    suspend fun removeAddress(@Query("address_id") addressId : Int) : ResponseWrapper<Address>
}
