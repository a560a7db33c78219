/*
 * Holds compile-time path strings for the autocomplete and popular-search endpoints.
 */
package com.galtevik.pharmacy.network

object SearchUrl {

    const val searchWithAutoComplete = "search-autocomplete"
    const val popularSearch = "search-popular"

}
