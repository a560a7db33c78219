/*
 * Hilt-injected checkout screen that supplies ActivityCheckoutBinding as its view binding and does
 * no extra setup on creation.
 */
package com.galtevik.pharmacy.presenter.checkout

import com.galtevik.pharmacy.databinding.ActivityCheckoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity<ActivityCheckoutBinding>() {
    /**
     * Inflates the binding with the activity's own layoutInflater.
     */
    override fun getViewBinding(): ActivityCheckoutBinding {
        return ActivityCheckoutBinding.inflate(layoutInflater)
    }

    override fun initOnCreate() {

    }
}
