/*
 * OkHttp interceptor that throws at once when there is no network connection. Otherwise it adds
 * the JSON, token, store, company and language headers to each request and passes the request on.
 * Tokens and the selected store are read from LocalStore on every call, so a token saved by
 * AuthenticatorInterceptor after a refresh appears on the next request. Headers are added rather
 * than replaced, so existing values are kept alongside these.
 */
package com.galtevik.pharmacy.network

import com.galtevik.pharmacy.BuildConfig
import com.galtevik.pharmacy.data.local.accessToken
import com.galtevik.pharmacy.data.local.chatAccessToken
import com.galtevik.pharmacy.data.local.selectedBrunch
import com.galtevik.pharmacy.data.local.LocalStore
import com.yariksoffice.lingver.Lingver
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ResponseInterceptor
@Inject
constructor(
    private val networkHelper: NetworkHelper,
    private val localStoreImpl: LocalStore
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // NoInternetConnection is an IOException, so OkHttp can surface it through the call, and
        // safeApiCallGeneric turns it into a "No Internet Connection" error.
        if (!networkHelper.isNetworkConnected()) {
            throw NoInternetConnection()
        }

        val originalHttpUrl = chain.request().url
        val url = originalHttpUrl.newBuilder().build()

        val request = chain.request().newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("accept", "application/json")
            .addHeader("appBundle", "com.galtevik.seif")
            .addHeader("Authorization", "Bearer ${localStoreImpl.accessToken.orEmpty()}")
            .addHeader("accessToken", "Bearer ${localStoreImpl.chatAccessToken.orEmpty()}")
            .addHeader("storeId", "${localStoreImpl.selectedBrunch}")
            .addHeader("accessFrom", "2")
            .addHeader("companyId", BuildConfig.COMPANY_ID)
            .addHeader("lang", Lingver.getInstance().getLanguage()).url(url)
            .build()


        return chain.proceed(request)
    }

    // This is an inner class, so each instance belongs to an interceptor instance. Its message is
    // fixed Arabic text asking the user to check the internet connection.
    inner class NoInternetConnection : IOException() {

        override val message: String
            get() = " تحقق من إتصال الانترنت "
    }
}
