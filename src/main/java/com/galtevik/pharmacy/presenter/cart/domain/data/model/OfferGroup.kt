/*
 * Immutable value holder pairing an id and title with a list of products.
 */
package com.galtevik.pharmacy.presenter.cart.domain.data.model

import com.galtevik.pharmacy.domain.model.Product

data class OfferGroup(val id: String,
                      val title: String,
                      val products: List<Product>)
