/*
 * Runs any suspend API call on the IO dispatcher and turns the outcome into a Resource.
 * Implementers inherit the default method and get Resource.Success on success. Any Exception comes
 * back as Resource.Error with a message and a RetrofitException instead of being thrown.
 */
package com.galtevik.pharmacy.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

interface NetworkRemoteServiceCall {

    suspend fun <T> safeApiCallGeneric(apiCall: suspend () -> T): Resource<T> =
        withContext(Dispatchers.IO) {
            try {
                Resource.Success(apiCall.invoke())
            } catch (throwable: Exception) {
                // NoInternetConnection is thrown by ResponseInterceptor before the request goes
                // out. HttpException is Retrofit's non-2xx error, and its response is handed to
                // httpError. Every other Exception, including a JSON parsing failure, goes to
                // unexpectedError.
                when (throwable) {
                    is ResponseInterceptor.NoInternetConnection -> {
                        Resource.Error("No Internet Connection", RetrofitException.networkError(throwable))
                    }
                    is HttpException -> {
                        Resource.Error("Time out", RetrofitException.httpError(throwable.response()))
                    }
                    else -> {
                        Resource.Error("SomeTHING Wrong try again", RetrofitException.unexpectedError(throwable))
                    }
                }

            }
        }
}
