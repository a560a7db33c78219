/*
 * Hilt-injected view model that holds a lazily created WebViewClient subclass with no overrides,
 * so it acts as a default client.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.instructions

import android.webkit.WebViewClient

import com.galtevik.pharmacy.base.BaseViewModel

import javax.inject.Inject

class InstructionViewModel @Inject constructor(
) : BaseViewModel() {
    val webClient: InstructionWebClient by lazy { InstructionWebClient() }

    fun setWebView(html:String){

    }

    inner class InstructionWebClient : WebViewClient()
}
