/*
 * Each property keeps no value of its own: every read calls the store's getter and every write
 * calls its setter, so LocalStore does all the storing.
 */
package com.galtevik.pharmacy.data.local

import android.content.SharedPreferences
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.User
import com.google.gson.Gson

// Property forms of LocalStore's getters and setters, as most of its callers read and write them.

val LocalStore.sharedPreferences: SharedPreferences get() = getSharedPreferences()
/**
 * openAutoStart, deviceId and sharedPreferences forward only a getter, so they can be read here
 * but not assigned.
 */
val LocalStore.openAutoStart: Boolean get() = getOpenAutoStart()
val LocalStore.deviceId: String? get() = getDeviceId()
var LocalStore.accessToken: String? get() = getAccessToken(); set(value) = setAccessToken(value)
var LocalStore.chatAccessToken: String? get() = getChatAccessToken(); set(value) = setChatAccessToken(value)
var LocalStore.refreshToken: String? get() = getRefreshToken(); set(value) = setRefreshToken(value)
/**
 * These Float? and Int? properties can yield null, so arithmetic on them needs a fallback such as
 * ?: 0f.
 */
var LocalStore.cartTotal: Float? get() = getCartTotal(); set(value) = setCartTotal(value)
var LocalStore.cartCount: Float? get() = getCartCount(); set(value) = setCartCount(value)
var LocalStore.shippingFees: Float? get() = getShippingFees(); set(value) = setShippingFees(value)
var LocalStore.deliveryFeesType: Int? get() = getDeliveryFeesType(); set(value) = setDeliveryFeesType(value)
/**
 * Only user is converted: a User is written as its Gson JSON text and null is passed on as null,
 * while reads return getUser's result as is.
 */
var LocalStore.user: User? get() = getUser(); set(value) = setUser(value?.let { Gson().toJson(it) })
var LocalStore.userAccessMode: Boolean get() = getUserAccessMode(); set(value) = setUserAccessMode(value)
/**
 * Unlike user, company goes to setCompany as an object, not as JSON text.
 */
var LocalStore.company: Company? get() = getCompany(); set(value) = setCompany(value)
var LocalStore.fcm: String? get() = getFcm(); set(value) = setFcm(value)
var LocalStore.fcmStatus: Boolean get() = getFcmStatus(); set(value) = setFcmStatus(value)
var LocalStore.selectedAddressId: Int get() = getSelectedAddressId(); set(value) = setSelectedAddressId(value)
var LocalStore.selectedAddressName: String? get() = getSelectedAddressName(); set(value) = setSelectedAddressName(value)
var LocalStore.selectedBrunch: Int get() = getSelectedBrunch(); set(value) = setSelectedBrunch(value)
var LocalStore.loyaltyPoint: Int get() = getLoyaltyPoint(); set(value) = setLoyaltyPoint(value)
var LocalStore.loyaltyCash: Float get() = getLoyaltyCash(); set(value) = setLoyaltyCash(value)
