/*
 * Result wrapper produced by safeApiCallGeneric. Success carries data and an optional tag. Error
 * requires a message and may add an exception and data. Loading may carry data, a message and a
 * tag. Error never sets a tag, so its tag stays null.
 */
package com.galtevik.pharmacy.network

sealed class Resource<T>(
    val data: T? = null,
    val message: String? = null,
    val exception: RetrofitException? = null,
    val tag: String? = null
) {

    class Success<T>(data: T?, tag: String? = null) : Resource<T>(data, tag = tag)
    class Error<T>(message: String, exception: RetrofitException? = null, data: T? = null) : Resource<T>(data, message, exception)
    class Loading<T>(data: T? = null, message: String? = null, tag: String? = null) : Resource<T>(data, message, tag = tag)
}
