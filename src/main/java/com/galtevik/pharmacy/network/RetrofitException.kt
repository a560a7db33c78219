/*
 * Wraps every failed request in one exception type, whose kind tells a missing connection, an HTTP
 * error and any other failure apart. The companion factories fill message, response and parsed
 * body for each kind.
 */
package com.galtevik.pharmacy.network

import com.galtevik.pharmacy.R
import com.google.gson.Gson
import retrofit2.Response
import java.io.IOException

/**
 * A failed call: no connection, an HTTP error (with the server's error body), or anything else.
 */
class RetrofitException(
    override val message: String?,
    val response: Response<*>?,
    val kind: Kind,
    val baseResponse: BaseResponse?,
    cause: Throwable?
) : RuntimeException(message, cause) {

    enum class Kind { NETWORK, HTTP, UNEXPECTED }

    /**
     * Null for NETWORK and UNEXPECTED, which carry no response.
     */
    val errorCode: Int? get() = response?.code()

    // Icon and title of the error dialog; its message comes from message, or for NETWORK from
    // the no-internet text.
    val imageResourceId: Int get() = R.drawable.ic_auth_error

    val titleMessageResourceId: Int get() = R.string.someting_wrong

    companion object {
        @JvmStatic
        fun httpError(response: Response<*>?): RetrofitException {
            // The error body can be read only once, so it is parsed here.
            val body = try {
                response?.errorBody()?.string()?.let { Gson().fromJson(it, BaseResponse::class.java) }
            } catch (e: Exception) {
                // A body that fails to read or is not valid JSON leaves body null, so the HTTP
                // error is still reported.
                null
            }
            // Falls back to code and reason phrase; for example, a 404 with reason Not Found and
            // no parsable body gives "404 Not Found". The message is null if response is null.
            val message = body?.message ?: response?.let { "${it.code()} ${it.message()}" }
            return RetrofitException(message, response, Kind.HTTP, body, null)
        }

        /**
         * Prefers the cause's message, so a wrapped failure reports its root text.
         */
        @JvmStatic
        fun networkError(exception: IOException): RetrofitException =
            RetrofitException((exception.cause ?: exception).message, null, Kind.NETWORK, null, exception)

        @JvmStatic
        fun unexpectedError(exception: Throwable): RetrofitException =
            RetrofitException(exception.message, null, Kind.UNEXPECTED, null, exception)
    }
}
