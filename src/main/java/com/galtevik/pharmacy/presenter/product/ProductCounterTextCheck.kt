/*
 * Waits one second, then parses the counter text and updates the cart on the main thread only if
 * the counter field has lost focus and the count is above 0 and at most the stock.
 */
package com.galtevik.pharmacy.presenter.product

import android.text.Editable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun checkCounterText(text: Editable?, fragment: ProductViewFragment) {
    delay(1000)
    // Null text becomes the string "null", which parses to 0 and is then ignored.
    val count = text.toString().toFloatOrNull() ?: 0f
    if (fragment.product != null && !fragment.binding.addCartView.view.counter.hasFocus()) {
        if (count > 0 && count <= fragment.product.stock) {
            withContext(Dispatchers.Main) {
                updateCounterInCart(count, fragment)
            }
        }
    }
}
