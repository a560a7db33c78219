/*
 * Builds the move_to_related navigation action and packs productId into a Bundle under product_id,
 * the key that ProductOfferGroupFragmentArgs reads back.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer

import android.os.Bundle

import androidx.navigation.NavDirections

import com.galtevik.pharmacy.R

class ProductOfferGroupFragmentDirections private constructor() {
  companion object {
    fun moveToRelated(productId: Int = -1): NavDirections = MoveToRelated(productId)
  }

  private data class MoveToRelated(
    val productId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.move_to_related

    /**
     * This is a getter, so a new Bundle is built on each access.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("product_id", this.productId)
      return result
    }
  }
}
