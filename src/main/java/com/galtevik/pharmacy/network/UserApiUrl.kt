/*
 * Compile-time endpoint path strings for user account calls, covering profile, addresses,
 * insurance, FCM and token updates, all under the users/ prefix.
 */
package com.galtevik.pharmacy.network

object UserApiUrl {
    /**
     * Each path is a const val, so it is inlined into callers at compile time and changing one
     * needs them rebuilt.
     */
    const val loyalty = "users/loyalty"
    const val user = "users/userData"
    const val updateProfile = "users/editCustomer"
    const val updateProfileImage = "users/editCustomerImage"
    const val address = "users/addresses"
    const val deleteAddress = "users/removeAddresses"
    const val addAddress = "users/addAddresses"
    const val editAddress = "users/editAddresses"
    const val addAddressByLatLng = "users/addMapAddresses"
    const val updateFCM = "users/updateUserFCM"
    const val addInsurance = "users/insurance"
    const val deleteInsurance = "users/deleteinsurance"
    const val insurance = "users/userInsurance"
    const val updateToken = "users/refreshToken"
    const val logout = "users/logout"
}
