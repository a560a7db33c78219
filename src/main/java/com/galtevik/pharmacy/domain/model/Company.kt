/*
 * Holds a company's settings as parsed from JSON by Gson, with each constructor property tied to
 * its JSON key by @SerializedName. Most settings are nullable and default to null. The methods
 * turn integer flags and the loyalty base into booleans, so callers don't compare raw values
 * themselves.
 */
package com.galtevik.pharmacy.domain.model

import com.galtevik.pharmacy.presenter.insurance.domain.model.PaymentOption
import com.google.gson.annotations.SerializedName

data class Company(

    @SerializedName("about_type")
    val aboutType: Int? = null,

    @SerializedName("currency_ar")
    val currencyAr: String? = null,

    @SerializedName("currency_en")
    val currencyEn: String? = null,

    @SerializedName("delivery_type")
    val feesBasedOn: DeliveryFeesType,

    @SerializedName("emails")
    val emails: String? = null,

    @SerializedName("end_status")
    val endStatus: String? = null,

    @SerializedName("expired_date")
    val expiredDate: String? = null,

    @SerializedName("first_status")
    val firstStatus: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("main_store")
    val mainStore: Int? = null,

    @SerializedName("max_company_id_doc")
    val maxCompanyIdDoc: Int? = null,

    @SerializedName("max_insurance_doc")
    val maxInsuranceDoc: Int? = null,

    @SerializedName("max_national_id_doc")
    val maxNationalIdDoc: Int? = null,

    @SerializedName("max_prescription_doc")
    val maxPrescriptionDoc: Int? = null,

    @SerializedName("mid_status")
    val midStatus: String? = null,

    @SerializedName("min_company_id_doc")
    val minCompanyIdDoc: Int? = null,

    @SerializedName("min_insurance_doc")
    val minInsuranceDoc: Int? = null,

    @SerializedName("min_national_id_doc")
    val minNationalIdDoc: Int? = null,

    @SerializedName("min_prescription_doc")
    val minPrescriptionDoc: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("name_ar")
    val nameAr: String? = null,

    @SerializedName("name_en")
    val nameEn: String? = null,

    @SerializedName("share_link")
    val shareLink: String? = null,

    @SerializedName("share_message_ar")
    val shareMessageAr: String? = null,

    @SerializedName("share_message_en")
    val shareMessageEn: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("whatsapp_number")
    val whatsApp: String? = null,

    @SerializedName("privacy_type")
    val privacyType: Int? = null,

    @SerializedName("report_mail")
    val reportMail: Int? = null,

    @SerializedName("shipping_fees")
    val shippingFees: Float? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("terms_type")
    val termsType: Int? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("stores")
    val stores: List<Brunch>? = null,

    @SerializedName("loyalty_from")
    val loyaltyBase: LoyaltyBase? = null,

    @SerializedName("has_loyalty")
    val hasLoyalty: Int? = null,

    @SerializedName("loyalty_to_cash")
    val loyaltyConvertFactory: Float? = null,

    @SerializedName("survey_1")
    val survey1: String? = null,

    @SerializedName("survey_2")
    val survey2: String? = null,

    @SerializedName("survey_3")
    val survey3: String? = null,

    @SerializedName("survey_4")
    val survey4: String? = null,

    @SerializedName("survey_5")
    val survey5: String? = null,
    var isFlashDealShown: Boolean = false,

    @SerializedName("type")
    val companyType: CompanyType,

    @SerializedName("with_chat")
    val chatOption: Int,

    @SerializedName("manual_verification")
    val requiredVerification: Boolean,

    @SerializedName("payment_id")
    val paymentId: Int? = null,

    @SerializedName("phone_code")
    val phoneCode: Int? = null,

    @SerializedName("payment_checkout")
    val paymentOptionCheckout: PaymentOption? = null,

    @SerializedName("payment_insurance")
    val paymentOptionInsurance: PaymentOption? = null,

    @SerializedName("use_organization")
    val useOrganization: Int? = 0,

    @SerializedName("pdf_file")
    val magazineLink: String? = null,

    @SerializedName("showCashPoint")
    val showCashPoint: Boolean? = false
) {
    // Both conditions must hold: hasLoyalty must be exactly 1 and the base must be PRODUCT. A null
    // hasLoyalty or a null loyaltyBase gives false. For example, hasLoyalty = 1 with base ORDER
    // gives false here but true in orderHasLoyalty.
    fun productHasLoyalty(): Boolean {
        return hasLoyalty == 1 && loyaltyBase == LoyaltyBase.PRODUCT
    }

    // This is the counterpart of productHasLoyalty for the ORDER base. loyaltyBase holds one
    // value, so the two methods never both return true.
    fun orderHasLoyalty(): Boolean {
        return hasLoyalty == 1 && loyaltyBase == LoyaltyBase.ORDER
    }

    // Only the exact value 1 turns chat on. Values such as 0 or 2 give false.
    fun hasChatOption(): Boolean {
        return this.chatOption == 1
    }

    // Returns true only when useOrganization is exactly 1. A null value or the default 0 both give
    // false.
    fun showPartnerSection(): Boolean {
        return this.useOrganization == 1
    }
}
