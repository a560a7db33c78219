/*
 * Builds the navigation actions that leave the checkout screen. One action carries the order's
 * pickup choice, totals, points, delivery slot and chosen address, branch and promo code to the
 * payment screen. The other opens the address activity with no arguments. Callers get both through
 * companion factories that return NavDirections, and the private data class writes its fields into
 * a Bundle only when arguments is read.
 */
package com.galtevik.pharmacy.presenter.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.domain.model.Brunch
import com.galtevik.pharmacy.domain.model.DeliveryTimes
import com.galtevik.pharmacy.domain.model.PromoCode
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import java.io.Serializable

/**
 * The private constructor means instances are never made, so callers use only the companion
 * factories.
 */
class CheckoutFragmentDirections private constructor() {
  companion object {
    /**
     * Every argument has a default, so a caller passes only what applies; for example, a pickup
     * order might set pickup = true and leave selectedAddress null. Values are passed by position
     * in the same order as the data class fields.
     */
    fun actionCheckoutFragmentToPaymentFragment(
      pickup: Boolean = false,
      items: Int = 0,
      deliveryTime: DeliveryTimes? = null,
      deliveryDate: Long = 0L,
      subtotal: Float = 0f,
      selectedAddress: Address? = null,
      selectedBrunch: Brunch? = null,
      promocode: PromoCode? = null,
      shippingFees: Float = 0f,
      points: Int = 0,
      cashPoints: Float = 0f,
      subtotalWithoutOffers: Float = 0f,
      gainedPoint: Int = 0,
      gainedPointCash: Float = 0f,
    ): NavDirections =
        ActionCheckoutFragmentToPaymentFragment(
      
                pickup, 
      
                items, 
      
                deliveryTime, 
      
                deliveryDate, 
      
                subtotal, 
      
                selectedAddress, 
      
                selectedBrunch, 
      
                promocode, 
      
                shippingFees, 
      
                points, 
      
                cashPoints, 
      
                subtotalWithoutOffers, 
      
                gainedPoint, 
      
                gainedPointCash 
                        )

    /**
     * This action carries no arguments, so its Bundle is empty.
     */
    fun actionCheckoutFragmentToAddressActivity2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkoutFragment_to_addressActivity2)

  }

  private data class ActionCheckoutFragmentToPaymentFragment(
    val pickup: Boolean = false,
    val items: Int = 0,
    val deliveryTime: DeliveryTimes? = null,
    val deliveryDate: Long = 0L,
    val subtotal: Float = 0f,
    val selectedAddress: Address? = null,
    val selectedBrunch: Brunch? = null,
    val promocode: PromoCode? = null,
    val shippingFees: Float = 0f,
    val points: Int = 0,
    val cashPoints: Float = 0f,
    val subtotalWithoutOffers: Float = 0f,
    val gainedPoint: Int = 0,
    val gainedPointCash: Float = 0f,
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkoutFragment_to_paymentFragment

    /**
     * The getter runs on every read and fills a fresh Bundle each time, so edits to a returned
     * Bundle never reach this action. Keys are snake_case forms of the property names.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putBoolean("pickup", this.pickup)
      result.putInt("items", this.items)
      // This decides at runtime how to store the object, trying Parcelable first and then
      // Serializable. If a class is neither, the key is left out. A null deliveryTime is still
      // written under its key as null.
      if (Parcelable::class.java.isAssignableFrom(DeliveryTimes::class.java)) {
        result.putParcelable("delivery_time", this.deliveryTime as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DeliveryTimes::class.java)) {
        result.putSerializable("delivery_time", this.deliveryTime as Serializable?)
      }

      // deliveryDate is stored as a raw Long, in whatever unit the caller passed.
      result.putLong("delivery_date", this.deliveryDate)
      result.putFloat("subtotal", this.subtotal)
      if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
        result.putParcelable("selected_address", this.selectedAddress as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
        result.putSerializable("selected_address", this.selectedAddress as Serializable?)
      }

      if (Parcelable::class.java.isAssignableFrom(Brunch::class.java)) {
        result.putParcelable("selected_brunch", this.selectedBrunch as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Brunch::class.java)) {
        result.putSerializable("selected_brunch", this.selectedBrunch as Serializable?)
      }

      if (Parcelable::class.java.isAssignableFrom(PromoCode::class.java)) {
        result.putParcelable("promocode", this.promocode as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PromoCode::class.java)) {
        result.putSerializable("promocode", this.promocode as Serializable?)
      }

      result.putFloat("shipping_fees", this.shippingFees)
      result.putInt("points", this.points)
      result.putFloat("cash_points", this.cashPoints)
      result.putFloat("subtotal_without_offers", this.subtotalWithoutOffers)
      result.putInt("gained_point", this.gainedPoint)
      result.putFloat("gained_point_cash", this.gainedPointCash)
      return result
    }
  }
}
