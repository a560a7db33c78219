/*
 * Pairs a product id with whether it is now favourited.
 */
package com.galtevik.pharmacy.domain.model

data class FavouriteAction(
        val productId: Int,
        val fav: Boolean
)
