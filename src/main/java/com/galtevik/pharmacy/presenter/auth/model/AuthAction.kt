/*
 * Generic result states for an authentication call: loading, or success, failure or cancellation,
 * each with optional data.
 */
package com.galtevik.pharmacy.presenter.auth.model

sealed class AuthAction<T>(data: T? = null) {


    class Loading<T> : AuthAction<T>()

    data class Failure<T>(private  val data: T? = null) : AuthAction<T>(data)
    data class Success<T>(private  val data: T? = null) : AuthAction<T>(data)
    data class Cancel<T>(private  val data: T? = null) : AuthAction<T>(data)
}
