/*
 * Hosts the search navigation graph in fragmentHost and does no setup of its own on creation. A
 * new intent delivered to an existing instance sends navigation back to searchFragment.
 */
package com.galtevik.pharmacy.presenter.search

import android.content.Intent

import androidx.navigation.findNavController

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseActivity
import com.galtevik.pharmacy.databinding.ActivitySearchBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>() {

    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initOnCreate() {

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Inclusive false pops every destination above searchFragment but keeps it; if
        // searchFragment is not on the back stack, nothing is popped.
        findNavController(binding.fragmentHost.id)
            .popBackStack(R.id.searchFragment, false)
    }

}
