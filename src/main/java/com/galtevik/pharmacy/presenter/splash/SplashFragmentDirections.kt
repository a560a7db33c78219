/*
 * Builds argument-free navigation directions from the splash fragment to the wait-verification
 * screen and the delivery graph; the private constructor leaves only the companion factory
 * methods.
 */
package com.galtevik.pharmacy.presenter.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToWaitVerificationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_waitVerificationFragment)

        fun actionSplashFragmentToDeliveryNav(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_delivery_nav)
    }
}
