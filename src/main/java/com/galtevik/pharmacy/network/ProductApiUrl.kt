/*
 * Relative paths for product details, filtering, search, brands, offer groups and favourites. {id}
 * is a Retrofit path template: product/productsByBrand/{id} with id 12 becomes
 * product/productsByBrand/12.
 */
package com.galtevik.pharmacy.network

object ProductApiUrl {

    const val details = "product/getById/{id}"

    const val filter = "product/filter"
    const val search = "product/productSearch"
    const val searchItems = "product/productSearchItems"

    const val brands = "product/productsBrand"
    const val brandProducts = "product/productsByBrand/{id}"

    const val offerProductsCategories = "product/OffersCategory"
    const val offerGroupProducts = "product/getOfferGroups/{id}"

    const val favourites = "product/myFavourite"
    const val addToFavourite = "product/addFavourite"
    const val removeFromFavourite = "product/removeFavourite"
}
