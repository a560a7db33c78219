/*
 * Relative paths for insurance companies and their required files, and for a user's saved
 * insurance files: reading, saving and deleting them. The {id} segments are filled per call.
 */
package com.galtevik.pharmacy.network

object InsuranceUrl {

    const val companies = "insurance/getCompanies"
    const val homeCompanies = "insurance/getCompaniesHome"

    const val requiredFile = "insurance/getCompaniesFiles/{id}"
    const val savedInsuranceFile = "insurance/getInsuranceFile/{id}"

    const val myInsurance = "insurance/getMyInsuranceFile"
    const val saveFiles = "insurance/saveInsuranceFiles"
    const val deleteInsuranceFile = "insurance/deleteinsurance"
}
