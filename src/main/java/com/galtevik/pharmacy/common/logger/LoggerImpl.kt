/*
 * Sends each Logger action to the Facebook AppEventsLogger as a named event with a Bundle of
 * parameters. Every event carries isGuest, taken from LocalStore.userAccessMode, and also user_id
 * whenever a user is stored; events tied to an item add its id. placeOrder also records a purchase
 * with a BigDecimal amount and a Currency, and it still logs the createOrder event when building
 * that purchase fails.
 */
package com.galtevik.pharmacy.common.logger

import com.galtevik.pharmacy.data.local.user
import com.galtevik.pharmacy.data.local.userAccessMode
import android.os.Bundle
import com.galtevik.pharmacy.common.logger.EventLog.addToCartEvent
import com.galtevik.pharmacy.common.logger.EventLog.createOrderEvent
import com.galtevik.pharmacy.common.logger.EventLog.openCartEvent
import com.galtevik.pharmacy.common.logger.EventLog.openCategoryEvent
import com.galtevik.pharmacy.common.logger.EventLog.openCheckOutEvent
import com.galtevik.pharmacy.common.logger.EventLog.openOfferEvent
import com.galtevik.pharmacy.common.logger.EventLog.openProductDetailsEvent
import com.galtevik.pharmacy.common.logger.EventLog.payVisaOnlineEvent
import com.galtevik.pharmacy.common.logger.EventLog.removeFromCartEvent
import com.galtevik.pharmacy.data.local.LocalStore
import com.facebook.appevents.AppEventsLogger
import java.util.Currency
import javax.inject.Inject
import timber.log.Timber

class LoggerImpl @Inject constructor(private val logger: AppEventsLogger, private val localStore: LocalStore) : Logger {

    override fun logAddProductToCart(id: Int) {

        logger.logEvent(addToCartEvent, Bundle().apply {
            putInt("id", id)
            // isGuest is the negation of userAccessMode, so it is true whenever access mode is
            // false.
            putBoolean("isGuest", !localStore.userAccessMode)
            // With no stored user the user_id key is left out of the bundle instead of getting a
            // default value.
            localStore.user?.let { user -> putInt("user_id", user.id) }
        })

    }

    override fun removeProductFromCart(id: Int) {

        logger.logEvent(removeFromCartEvent, Bundle().apply {
            putInt("id", id)
            putBoolean("isGuest", !localStore.userAccessMode)
            localStore.user?.let { user -> putInt("user_id", user.id) }
        })

    }

    /**
     * Screen-open events without an item carry only the guest and user fields.
     */
    override fun openCart() {

        logger.logEvent(openCartEvent, Bundle().apply {
            putBoolean("isGuest", !localStore.userAccessMode)
            localStore.user?.let { user -> putInt("user_id", user.id) }
        })

    }

    override fun openCheckout() {

        logger.logEvent(openCheckOutEvent, Bundle().apply {
            putBoolean("isGuest", !localStore.userAccessMode)
            localStore.user?.let { user -> putInt("user_id", user.id) }
        })

    }

    override fun openProduct(id: Int) {

        logger.logEvent(openProductDetailsEvent, Bundle().apply {
            putInt("id", id)
            putBoolean("isGuest", !localStore.userAccessMode)
            localStore.user?.let { user -> putInt("user_id", user.id) }
        })

    }

    override fun openOffers() {

        logger.logEvent(openOfferEvent, Bundle().apply {
            putBoolean("isGuest", !localStore.userAccessMode)
            localStore.user?.let { user -> putInt("user_id", user.id) }
        })

    }

    override fun openCategory(id: Int) {

        logger.logEvent(openCategoryEvent, Bundle().apply {
            putInt("id", id)
            putBoolean("isGuest", !localStore.userAccessMode)
            localStore.user?.let { user -> putInt("user_id", user.id) }
        })

    }

    override fun placeOrder(id: Int, total: Double, currency: String) {
        try {
            // Going through the string keeps the digits Double prints, so 0.1 becomes BigDecimal
            // 0.1 instead of the long binary expansion that BigDecimal(0.1) gives.
            val value = total.toString().toBigDecimal()
            val currencyCur = Currency.getInstance(currency)
            val params = Bundle().apply {
                // The order id is passed as the content id.
                putInt("fb_content_id", id)
                // Use the 'fb_content_type' parameter to specify the product type.
                putString("fb_content_type", "product")
            }
            logger.logPurchase(value, currencyCur, params)
        } catch (ex: IllegalArgumentException) {
            Timber.e(ex)
        }

        // This runs whether or not the purchase was logged, so createOrder is recorded even for a
        // bad currency code.
        logger.logEvent(createOrderEvent, Bundle().apply {
            putInt("id", id)
            // The raw Double total is sent here, and the currency is not part of this event.
            putDouble("total", total)

            putBoolean("isGuest", !localStore.userAccessMode)
            localStore.user?.let { user -> putInt("user_id", user.id) }
        })
    }

    override fun onlinePayment() {

        // The online payment event holds no order or amount, only the guest flag and the user id.
        logger.logEvent(payVisaOnlineEvent, Bundle().apply {
            putBoolean("isGuest", !localStore.userAccessMode)
            localStore.user?.let { user -> putInt("user_id", user.id) }
        })

    }
}
