/*
 * The analytics contract for shop actions: cart changes, screen opens, order placement and online
 * payment, with the id of the item involved.
 */
package com.galtevik.pharmacy.common.logger

interface Logger {

    fun logAddProductToCart(id: Int)
    fun removeProductFromCart(id: Int)
    fun openCart()
    fun openCheckout()
    fun openProduct(id: Int)
    fun openOffers()
    fun openCategory(id: Int)
    fun placeOrder(id: Int, total: Double, currency: String)
    fun onlinePayment()

}
