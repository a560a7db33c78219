/*
 * Authentication screen: a Hilt entry point that inflates its layout through view binding and does
 * nothing more on creation.
 */
package com.galtevik.pharmacy.presenter.auth

import com.galtevik.pharmacy.base.BaseActivity
import com.galtevik.pharmacy.databinding.ActivityAuthBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity<ActivityAuthBinding>() {

    override fun getViewBinding(): ActivityAuthBinding =
        ActivityAuthBinding.inflate(layoutInflater)

    override fun initOnCreate() {

    }

}
