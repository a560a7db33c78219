/*
 * Implements the store on a single SharedPreferences instance, with one fixed key per value and
 * Gson turning the user and company JSON strings back into objects. Every setter writes through
 * edit().apply(), which updates the in-memory map at once and saves to disk in the background, so
 * a getter called right after sees the new value. Getters supply a default when a key was never
 * written.
 */
package com.galtevik.pharmacy.data.local

import android.content.SharedPreferences
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.User
import com.google.gson.Gson
import com.yariksoffice.lingver.Lingver
import javax.inject.Inject

class LocalStoreImpl @Inject constructor(private val sharedPreferences: SharedPreferences, private val gson: Gson):
    LocalStore {

    /**
     * This is the same instance this class writes to, so direct edits by callers can overwrite
     * these keys.
     */
    override fun getSharedPreferences(): SharedPreferences {
        return sharedPreferences
    }

    /**
     * Writes true only; nothing in this class sets the flag back to false.
     */
    override fun setOpenAutoStart() {
        sharedPreferences.edit().putBoolean("autoStart", true).apply()
    }

    override fun getOpenAutoStart(): Boolean {
        return sharedPreferences.getBoolean("autoStart", false)
    }

    override fun setAccessToken(key: String?) {
        sharedPreferences.edit().putString("access_token", key).apply()
    }

    override fun getAccessToken(): String? {
        return sharedPreferences.getString("access_token", null)
    }

    override fun setChatAccessToken(key: String?) {
        sharedPreferences.edit().putString("CHAT_access_token", key).apply()
    }

    override fun getChatAccessToken(): String? {
        return sharedPreferences.getString("CHAT_access_token", null)
    }

    override fun setRefreshToken(key: String?) {
        sharedPreferences.edit().putString("refresh_token", key).apply()
    }

    override fun getRefreshToken(): String? {
        return sharedPreferences.getString("refresh_token", null)
    }

    override fun setCartTotal(value: Float?) {
        // A null total is saved as 0f, so after a null write getCartTotal cannot tell it from a
        // real zero.
        sharedPreferences.edit().putFloat("CART_TOTAL", value?:0f).apply()
    }

    override fun setCartCount(value: Float?) {
        sharedPreferences.edit().putFloat("CART_COUNT", value?:0f).apply()
    }

    override fun getCartTotal(): Float {
        return sharedPreferences.getFloat("CART_TOTAL", 0f)
    }

    override fun getCartCount(): Float {
        return sharedPreferences.getFloat("CART_COUNT", 0f)
    }

    override fun setShippingFees(value: Float?) {
        sharedPreferences.edit().putFloat("SHIPPING_FEES", value?:0f).apply()
    }

    /**
     * Declared nullable but never returns null, since either the stored float or the 0f default
     * comes back.
     */
    override fun getShippingFees(): Float? {
        return sharedPreferences.getFloat("SHIPPING_FEES", 0f)
    }

    /**
     * A null type is saved as 0, while an unwritten key reads back as -1 in getDeliveryFeesType,
     * so -1 means never set and 0 means set to 0 or null.
     */
    override fun setDeliveryFeesType(value: Int?) {
        sharedPreferences.edit().putInt("SHIPPING_FEES_TYPE", value?:0).apply()
    }

    override fun getDeliveryFeesType(): Int {
        return sharedPreferences.getInt("SHIPPING_FEES_TYPE", -1)
    }

    /**
     * Saves the string as given, with no check that it is valid JSON for User.
     */
    override fun setUser(value: String?) {
        sharedPreferences.edit().putString("USER_DATA", value).apply()
    }

    override fun getUser(): User? {
        // With nothing saved this is null, and Gson returns null for null input; malformed JSON
        // makes fromJson throw.
        val userData = sharedPreferences.getString("USER_DATA", null)
        return gson.fromJson<User?>(userData, User::class.java)
    }

    override fun setDeviceId(deviceId: String) {
        sharedPreferences.edit().putString("device_id", deviceId).apply()
    }

    override fun getDeviceId(): String? {
        return sharedPreferences.getString("device_id", null)
    }

    override fun setUserAccessMode(value: Boolean) {
        sharedPreferences.edit().putBoolean("USER_ACCESS_MODE", value).apply()
    }

    override fun getUserAccessMode(): Boolean {
        return sharedPreferences.getBoolean("USER_ACCESS_MODE", false)
    }

    override fun setCompany(value: Company?) {
        // A null company is written as the JSON text null, which getCompany parses back to null.
        sharedPreferences.edit().putString("COMPANY_DATA", gson.toJson(value)).apply()
    }

    override fun getCompany(): Company? {
        val companyData = sharedPreferences.getString("COMPANY_DATA", null)
        return gson.fromJson<Company?>(companyData, Company::class.java)
    }

    override fun setCurrency(en: String?, ar: String?) {
        sharedPreferences.edit().putString("currency_en", en).putString("currency_ar", ar).apply()
    }

    override fun getCurrency(): String {
        // Any language other than en reads the ar entry; an entry that was never set gives an
        // empty string.
        return if (Lingver.getInstance().language == "en")
            sharedPreferences.getString("currency_en", "") ?: ""
        else
            sharedPreferences.getString("currency_ar", "") ?: ""
    }

    override fun setFcm(value: String?) {
        sharedPreferences.edit().putString("fcm", value).apply()
    }

    override fun getFcm(): String? {
        return sharedPreferences.getString("fcm", null)
    }

    override fun setFcmStatus(status: Boolean) {
        sharedPreferences.edit().putBoolean("fcm_STATUS", status).apply()
    }

    override fun getFcmStatus(): Boolean {
        return sharedPreferences.getBoolean("fcm_STATUS", false)
    }

    override fun setSelectedAddressId(value: Int) {
        sharedPreferences.edit().putInt("SELECTED_ADDRESS_ID", value).apply()
    }

    override fun getSelectedAddressId(): Int {
        // Returns -1 when no address id was ever saved.
        return sharedPreferences.getInt("SELECTED_ADDRESS_ID", -1)
    }

    override fun setSelectedAddressName(value: String?) {
        sharedPreferences.edit().putString("SELECTED_ADDRESS_NAME", value).apply()
    }

    override fun getSelectedAddressName(): String? {
        return sharedPreferences.getString("SELECTED_ADDRESS_NAME", null)
    }

    override fun setSelectedBrunch(value: Int) {
        sharedPreferences.edit().putInt("SELECTED_BRUNCH", value).apply()
    }

    override fun getSelectedBrunch(): Int {
        // The company is parsed from JSON on every call, only to supply the fallback default.
        val company = getCompany()
        // An explicitly saved branch wins; otherwise the company's mainStore is used, or -1 with
        // no company. Example: nothing saved and mainStore 3 gives 3; after setSelectedBrunch(5)
        // it gives 5.
        return sharedPreferences.getInt("SELECTED_BRUNCH", company?.mainStore ?: -1)
    }

    override fun setLoyaltyPoint(value: Int) {
        sharedPreferences.edit().putInt("LOYALTY_POINT", value).apply()
    }

    override fun getLoyaltyPoint(): Int {
        return sharedPreferences.getInt("LOYALTY_POINT", 0)
    }

    override fun setLoyaltyCash(value: Float) {
        sharedPreferences.edit().putFloat("LOYALTY_CASH", value).apply()
    }

    override fun getLoyaltyCash(): Float {
        return sharedPreferences.getFloat("LOYALTY_CASH", 0f)
    }

}
