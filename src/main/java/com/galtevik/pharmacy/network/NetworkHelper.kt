/*
 * Reports whether the device currently has a connected active network.
 */
package com.galtevik.pharmacy.network

import android.net.ConnectivityManager
import javax.inject.Inject

/**
 * Connectivity check used by ResponseInterceptor before each request.
 */
class NetworkHelper @Inject constructor(private val connectivityManager: ConnectivityManager) {

    /**
     * A missing active network reads as false, not as an error.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
