/*
 * Builds the socket.io client used for chat. Dagger first calls provideSocketOptions, which reads
 * the chat token from LocalStore and sets the transport and reconnection settings. It then passes
 * those options to provideSocketInstance, which opens against BuildConfig.SOCKET_URL. Both
 * providers are unscoped, so each injection reads the token again.
 */
package com.galtevik.pharmacy.di

import com.galtevik.pharmacy.BuildConfig
import com.galtevik.pharmacy.common.utils.SocketConstants.Connection.SOCKET_RECONNECTION_ATTEMPTS
import com.galtevik.pharmacy.common.utils.SocketConstants.Connection.SOCKET_RECONNECT_DELAY
import com.galtevik.pharmacy.common.utils.SocketConstants.Connection.SOCKET_RECONNECT_MAX_DELAY
import com.galtevik.pharmacy.common.utils.SocketConstants.Connection.SOCKET_TIME_OUT
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.local.chatAccessToken
import dagger.Module
import dagger.Provides
import io.socket.client.IO
import io.socket.client.Socket
import timber.log.Timber

@Module
class SocketModule {

    @Provides
    fun provideSocketInstance(options: IO.Options): Socket {
        Timber.v("socket url : %s", BuildConfig.SOCKET_URL)
        return IO.socket(BuildConfig.SOCKET_URL, options)
    }

    @Provides
    fun provideSocketOptions(userLocalData: LocalStore): IO.Options {
        val mOptions = IO.Options()
        // Tries websocket first and falls back to HTTP long polling if it cannot connect.
        mOptions.transports = arrayOf("websocket", "polling")
        // The token is read once here, so a later change in LocalStore reaches only sockets built
        // afterwards; a null token becomes the text "null".
        mOptions.auth = mapOf("token" to userLocalData.chatAccessToken.toString())
        // forceNew makes each socket use its own connection manager instead of sharing a cached
        // one for the same URL.
        mOptions.forceNew = true
        mOptions.reconnection = true
        mOptions.reconnectionAttempts = SOCKET_RECONNECTION_ATTEMPTS.value
        mOptions.timeout = SOCKET_TIME_OUT.value.toLong()
        mOptions.reconnectionDelay = SOCKET_RECONNECT_DELAY.value.toLong()
        mOptions.reconnectionDelayMax = SOCKET_RECONNECT_MAX_DELAY.value.toLong()
        return mOptions
    }
}
