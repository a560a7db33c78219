/*
 * Callback pair for showing and hiding a loading indicator.
 */
package com.galtevik.pharmacy.common.callbacks

interface LoadingItem {
    fun showLoading()
    fun dismissLoading()
}
