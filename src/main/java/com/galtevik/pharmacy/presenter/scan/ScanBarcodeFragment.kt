/*
 * Runs a ZBar camera scanner and opens ProductActivity for each decoded barcode. The camera and
 * the cancel button are wired only between onResume and onPause, so the scanner holds the camera
 * only while the fragment is in front. A result passes the decoded contents to the product screen
 * in a Bundle under the key "barcode".
 */
package com.galtevik.pharmacy.presenter.scan

import android.os.Bundle

import com.galtevik.pharmacy.base.BaseFragment
import com.galtevik.pharmacy.common.extention.goTo
import com.galtevik.pharmacy.databinding.FragmentScanBarcodeBinding
import com.galtevik.pharmacy.presenter.product.ProductActivity

import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView

import timber.log.Timber

class ScanBarcodeFragment : BaseFragment<FragmentScanBarcodeBinding>(),
    ZBarScannerView.ResultHandler {

    override fun getViewBinding(): FragmentScanBarcodeBinding {
        return FragmentScanBarcodeBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        binding.viewBarcode.setResultHandler(this)
        binding.viewBarcode.startCamera()
        binding.cancelBtn.setOnClickListener {
            activity?.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping here frees the camera whenever the fragment leaves the foreground; onResume
        // starts it again.
        binding.viewBarcode.stopCamera()
        binding.cancelBtn.setOnClickListener(null)
    }

    override fun handleResult(rawResult: Result?) {
        // A null result is ignored and no screen is opened.
        if (rawResult != null) {
            Timber.v("barcode : %s", rawResult.contents)
            Timber.v("barcode format : %s", rawResult.barcodeFormat)
            // If the fragment is no longer attached, activity is null and the scan is dropped.
            activity?.let { context ->
                val bundle = Bundle()
                bundle.putString("barcode", rawResult.contents)
                context.goTo(ProductActivity::class.java, bundle)
            }
        }
    }
}
