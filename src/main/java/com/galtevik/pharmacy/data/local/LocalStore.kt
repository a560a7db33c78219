/*
 * Declares the contract for reading and writing small persisted app values: auth and chat tokens,
 * cart totals, shipping fees, the current user and company, currency labels, push-token data, the
 * selected address and branch, and loyalty balances. Most values come as a setter and getter pair,
 * so a value read back is whatever the last setter call stored, or a default when nothing was
 * stored.
 */
package com.galtevik.pharmacy.data.local

import android.content.SharedPreferences
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.User

interface LocalStore {

    /**
     * Hands out the backing preferences object, letting callers read or write keys outside this
     * interface.
     */
    fun getSharedPreferences(): SharedPreferences

    fun setOpenAutoStart()
    fun getOpenAutoStart(): Boolean

    fun setAccessToken(key: String?)
    fun getAccessToken(): String?

    fun setChatAccessToken(key: String?)
    fun getChatAccessToken(): String?

    fun setRefreshToken(key: String?)
    fun getRefreshToken(): String?
    fun setCartTotal(value: Float?)
    fun setCartCount(value: Float?)
    fun getCartTotal(): Float
    fun getCartCount(): Float
    fun setShippingFees(value: Float?)
    fun getShippingFees(): Float?
    fun setDeliveryFeesType(value: Int?)
    fun getDeliveryFeesType(): Int

    /**
     * Takes the user as a string while getUser returns a parsed User, so callers must pass the
     * serialized form.
     */
    fun setUser(value: String?)
    fun getUser(): User?

    fun setDeviceId(deviceId: String)
    fun getDeviceId(): String?

    fun setUserAccessMode(value: Boolean)
    fun getUserAccessMode(): Boolean

    fun setCompany(value: Company?)
    fun getCompany(): Company?

    fun setCurrency(en: String?, ar: String?)
    fun getCurrency(): String

    fun setFcm(value: String?)
    fun getFcm(): String?
    fun setFcmStatus(status: Boolean)
    fun getFcmStatus(): Boolean

    fun setSelectedAddressId(value: Int)
    fun getSelectedAddressId(): Int

    fun setSelectedAddressName(value: String?)
    fun getSelectedAddressName(): String?

    fun setSelectedBrunch(value: Int)
    fun getSelectedBrunch(): Int

    fun setLoyaltyPoint(value: Int)
    fun getLoyaltyPoint(): Int

    fun setLoyaltyCash(value: Float)
    fun getLoyaltyCash(): Float
}
