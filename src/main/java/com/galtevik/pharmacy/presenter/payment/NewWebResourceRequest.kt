/*
 * Wraps a WebView resource request, passing URL, frame, redirect, gesture and method through from
 * the original but substituting its own header map.
 */
package com.galtevik.pharmacy.presenter.payment

import com.galtevik.pharmacy.BuildConfig
import android.net.Uri
import android.webkit.WebResourceRequest

import timber.log.Timber

// Delegates to the wrapped request but always reports the company header
class NewWebResourceRequest(private val request: WebResourceRequest) : WebResourceRequest {

    override fun getUrl(): Uri = request.url
    override fun isForMainFrame(): Boolean = request.isForMainFrame
    override fun isRedirect(): Boolean = request.isRedirect
    override fun hasGesture(): Boolean = request.hasGesture()
    override fun getMethod(): String = request.method

    /**
     * Builds a new map on every call holding only companyId from the build config, so none of the
     * wrapped request's own headers are carried over.
     */
    override fun getRequestHeaders(): Map<String, String> {
        Timber.v("got herre")
        return hashMapOf("companyId" to BuildConfig.COMPANY_ID)
    }
}
