/*
 * Hosts the splash screen's navigation container, inflated through view binding, and sends deep
 * links that reach an already running instance into that container's nav controller.
 */
package com.galtevik.pharmacy.presenter.splash

import android.content.Intent
import androidx.navigation.findNavController
import com.galtevik.pharmacy.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initOnCreate() {}

    override fun onBackPressed() {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps later getIntent calls in step with the link being
        // handled.
        setIntent(intent)
        val navController = findNavController(binding.container.id)
        navController.handleDeepLink(intent)
    }
}
