/*
 * Event names that LoggerImpl passes to the analytics logger, one for each tracked user action,
 * kept as constants so they are inlined where used.
 */
package com.galtevik.pharmacy.common.logger

object EventLog {

    const val addToCartEvent = "addToCart"
    const val removeFromCartEvent = "removeFromCart"
    const val openCartEvent = "openCart"
    const val openCheckOutEvent = "openCheckOut"
    const val openProductDetailsEvent = "openProductDetails"
    const val openOfferEvent = "openOffer"
    const val openCategoryEvent = "openCategory"
    const val createOrderEvent = "createOrder"
    const val payVisaOnlineEvent = "payVisaOnline"

}
