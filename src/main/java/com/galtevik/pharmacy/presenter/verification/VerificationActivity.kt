/*
 * Verification screen built on a Hilt base activity typed by its view binding.
 */
package com.galtevik.pharmacy.presenter.verification

import com.galtevik.pharmacy.databinding.ActivityVerificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerificationActivity
    : Hilt_VerificationActivity<ActivityVerificationBinding>() {
    override fun getViewBinding(): ActivityVerificationBinding {
        // Inflates the binding with no parent view.
        return ActivityVerificationBinding.inflate(layoutInflater)
    }

    // Empty, so this screen adds no setup of its own.
    override fun initOnCreate() {
    }
}
