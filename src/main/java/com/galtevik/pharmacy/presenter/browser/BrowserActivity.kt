/*
 * Shows a single web page inside the app. openLink puts the caller's string into the launching
 * intent under the link key, and initOnCreate reads it back, configures the WebView and loads it
 * on the main thread. The inner BrowserWebView client shows the progress view while each page
 * loads and keeps navigation inside the WebView.
 */
package com.galtevik.pharmacy.presenter.browser

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.databinding.ActivityBrowserBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class BrowserActivity : Hilt_BrowserActivity<ActivityBrowserBinding>() {

    override fun getViewBinding(): ActivityBrowserBinding =
        ActivityBrowserBinding.inflate(layoutInflater)

    /**
     * The settings and the client are applied before any load, so the first page already runs with
     * JavaScript and zoom and reports its start and finish to BrowserWebView.
     */
    override fun initOnCreate() {
        binding.webView.settings.allowContentAccess = true;
        binding.webView.settings.javaScriptEnabled = true;
        binding.webView.settings.allowContentAccess = true;
        binding.webView.settings.loadsImagesAutomatically = true;
        binding.webView.settings.displayZoomControls=true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.webViewClient = BrowserWebView()
        val data = intent.getStringExtra(BrowserActivity.link)
        // When the extra is absent nothing is loaded and the WebView stays blank.
        if (data != null) {
            // The coroutine belongs to lifecycleScope, so it is cancelled if the activity is
            // destroyed first. WebView calls must run on the main thread, which is why loadUrl is
            // wrapped in withContext(Dispatchers.Main).
            lifecycleScope.launch(Dispatchers.IO) {
                val file = File(data)
                withContext(Dispatchers.Main) {
                    binding.webView.loadUrl(data)
                }
            }
        }

    }

    /**
     * It is an inner class so that it can reach the activity's binding to toggle the progress
     * view.
     */
    inner class BrowserWebView : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progress.toVisible()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progress.toGone()
        }

        // Override URL Loading method so the URL Links are load in
        // the WebView itself instead of opening the external Web Browser Intent
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Returning false applies to every request, whatever its URL or scheme.
            return false
        }

    }



    companion object {
        /**
         * This is the extra key shared by openLink, which writes it, and initOnCreate, which reads
         * it.
         */
        const val link = "Link_data"

        /**
         * The string is passed through unchanged, and the new activity is started from the given
         * context.
         */
        fun openLink(context: Context, data: String) {
            val bundle = Bundle()
            bundle.putString(link, data)

            context.startActivity(Intent(context, BrowserActivity::class.java).apply {
                putExtras(bundle)
            })
        }
    }
}
