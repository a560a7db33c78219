/*
 * Relative paths for cart endpoints: the customer's cart, a shared cart, adding and removing
 * products, and adding or deleting offer groups.
 */
package com.galtevik.pharmacy.network

object CartApiUrl {

    const val cart = "cart/getByCustomerId"
    const val cartDetails = "cart/sharedCart"

    const val addProduct = "cart/addProduct"
    const val removeProduct = "cart/removeProduct"

    const val addOfferGroup = "cart/addOfferProducts"
    const val deleteOfferGroup = "cart/deleteOfferGroup"
}
