/*
 * Relative paths for company-level data: company details, order statuses, delivery times, partner
 * organizations, regions, stores, the marketplace and flash deals.
 */
package com.galtevik.pharmacy.network

object CompanyApiUrl {

    const val company = "company/getById"
    const val orderStatus = "company/orderStatus"
    const val deliverTimes = "company/deliverytime"
    const val partnersOrganization = "company/organizations"

    const val regions = "company/regions"
    const val branches = "company/stores"
    const val marketPlace = "marketplace"
    const val  flashDeal = "company/flashDeal"
}
