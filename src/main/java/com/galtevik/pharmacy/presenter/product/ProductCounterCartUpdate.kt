/*
 * Sends a positive quantity to the cart, skipping it when it equals the current cart quantity,
 * which counts as 0 if absent.
 */
package com.galtevik.pharmacy.presenter.product

fun updateCounterInCart(counter: Float, fragment: ProductViewFragment) {
    if (counter > 0 && (fragment.product.productCart?.quantity ?: 0f) != counter) {
        fragment.product.count = counter
        fragment.initViewModel.addProductToCart(fragment.product)
    }
}
