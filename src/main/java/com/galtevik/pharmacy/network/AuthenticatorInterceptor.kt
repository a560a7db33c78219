/*
 * Implements OkHttp's Authenticator, which OkHttp calls when a response comes back 401. It sends
 * the stored access token to a refresh endpoint through a separate Retrofit client and retries the
 * failed request with the new token. Tokens, cart and user data live in LocalStore, which
 * ResponseInterceptor also reads when it adds headers to every request. If the refresh call itself
 * answers 401, the stored session is cleared and no retry happens.
 */
package com.galtevik.pharmacy.network

import com.galtevik.pharmacy.BuildConfig
import com.galtevik.pharmacy.data.local.accessToken
import com.galtevik.pharmacy.data.local.cartCount
import com.galtevik.pharmacy.data.local.cartTotal
import com.galtevik.pharmacy.data.local.refreshToken
import com.galtevik.pharmacy.data.local.user
import com.galtevik.pharmacy.data.local.userAccessMode
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.calls.UserApi
import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class AuthenticatorInterceptor constructor(private val localStoreImpl: LocalStore) :
    Authenticator {
    /**
     * Returning null makes OkHttp give up and pass the 401 response to the caller. Returning a
     * request makes OkHttp send that request as the retry.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.v("get in Authenticator Interceptor")
        // Requests to the chat API are not re-authenticated here
        if (response.request.url.toString().contains(BuildConfig.CHAT_URL)) {
            return null
        }

        // With no stored token there is nothing to refresh, so control falls through to the null
        // return.
        if (localStoreImpl.accessToken != null) {
            Timber.v("get in Authenticator Interceptor")
            val headers: MutableMap<String, String> = HashMap()
            headers["companyId"] = BuildConfig.COMPANY_ID
            headers["Authorization"] = "Bearer " + (localStoreImpl.accessToken ?: "")
            // This is a blocking call on OkHttp's thread; an IOException from it propagates out of
            // authenticate.
            val tokenResponse = updateToken(headers)

            if (tokenResponse.isSuccessful) {
                Timber.v("get in Authenticator new token : %s", tokenResponse)
                // A successful reply without a usable token counts as failure, so no retry is
                // attempted.
                return if (tokenResponse.body()?.accessToken.isNullOrBlank()) {
                    null
                } else {
                    // The new token is stored first, so the retried request and later requests
                    // stamped by ResponseInterceptor both use it.
                    localStoreImpl.accessToken = tokenResponse.body()?.accessToken
                    // Removing the header before adding it keeps a single Authorization header.
                    // Calling addHeader alone would add a second header next to the stale token.
                    response.request.newBuilder().removeHeader("Authorization")
                        .addHeader("Authorization", "Bearer " + (localStoreImpl.accessToken ?: "")).build()
                }
            } else {
                Timber.v(
                    "get in Authenticator Interceptor response code: %s",
                    tokenResponse.code()
                )
                // Only a 401 from the refresh logs the user out. Any other failure code, such as
                // 500, keeps the session and ends in the null return below.
                if (tokenResponse.code() == 401) {
                    localStoreImpl.accessToken = ""
                    localStoreImpl.refreshToken = ""
                    localStoreImpl.cartCount = null
                    localStoreImpl.cartTotal = null
                    localStoreImpl.user = null
                    localStoreImpl.userAccessMode = false
                }
            }
        }
        return null
    }

    /**
     * Retrofit.Builder is given no client here, so the refresh request goes through a plain
     * OkHttpClient. That client has neither this authenticator nor the header interceptor, and a
     * 401 on the refresh cannot re-enter authenticate. execute() runs the call synchronously.
     */
    private fun updateToken(headers: Map<String, String>): retrofit2.Response<ResponseAuth> {
        val retrofit =
          Retrofit.Builder().baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build()

        return retrofit.create(UserApi::class.java)
            .updateToken(headers)
            .execute()
    }
}
