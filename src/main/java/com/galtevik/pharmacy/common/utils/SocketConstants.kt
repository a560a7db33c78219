package com.galtevik.pharmacy.common.utils

object SocketConstants {

    /** Socket connection constants */
    enum class Connection(val value: Int) {
        /**
         * Unlike the other entries, this value is an error code, not a duration or a count.
         */
        SOCKET_NETWORK_ERROR(1),

        /** Connection timeout in milliseconds. */
        SOCKET_TIME_OUT(20_000),

        /** Initial reconnect delay in milliseconds. */
        SOCKET_RECONNECT_DELAY(1_000),

        /** Maximum reconnect delay in milliseconds. */
        SOCKET_RECONNECT_MAX_DELAY(5_000),

        /** Unlimited reconnection attempts. */
        SOCKET_RECONNECTION_ATTEMPTS(Int.MAX_VALUE)
    }


    /** Tag for the socket worker */
    const val WORKER_TAG = "socket_tag"

}
