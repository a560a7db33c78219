/*
 * Hosts the scan navigation graph in fragmentHost and does no extra setup on creation. When an
 * already running instance gets a new intent, it returns navigation to the scan screen.
 */
package com.galtevik.pharmacy.presenter.scan

import android.content.Intent

import androidx.navigation.findNavController

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseActivity
import com.galtevik.pharmacy.databinding.ActivityScanBarCodeBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScanBarCodeActivity : Hilt_ScanBarCodeActivity<ActivityScanBarCodeBinding>() {

    override fun getViewBinding(): ActivityScanBarCodeBinding {
        return ActivityScanBarCodeBinding.inflate(layoutInflater)
    }

    override fun initOnCreate() {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With inclusive false, every destination above scanBarcodeFragment is popped and the
        // scanner itself stays; if it is not on the back stack, nothing is popped.
        findNavController(binding.fragmentHost.id)
            .popBackStack(R.id.scanBarcodeFragment, false)
    }

}
