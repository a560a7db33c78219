/*
 * Dagger module that assembles the HTTP stack as singletons: a Gson with a fixed date format, an
 * OkHttpClient with timeouts, a response interceptor and an authenticator, and a Retrofit bound to
 * BuildConfig.BASE_URL. Retrofit takes the client and Gson, and the API interfaces in the other
 * modules are created from that Retrofit. The interceptor and the authenticator both read
 * LocalStore.
 */
package com.galtevik.pharmacy.di

import com.galtevik.pharmacy.BuildConfig
import android.content.Context
import android.net.ConnectivityManager
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.network.AuthenticatorInterceptor
import com.galtevik.pharmacy.network.NetworkHelper
import com.galtevik.pharmacy.network.ResponseInterceptor
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideRetrofitInstance(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Singleton
    fun provideOKHTTPInstance(
        interceptor: ResponseInterceptor,
        authenticatorInterceptor: AuthenticatorInterceptor,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient {
        // A connect may take 20 s and each read or write 45 s, but callTimeout caps the whole call
        // at 60 s, including redirects and any request the authenticator retries.
        return OkHttpClient()
            .newBuilder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(45, TimeUnit.SECONDS)
            .writeTimeout(45, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .authenticator(authenticatorInterceptor)
            .build()
    }

    /**
     * OkHttp consults this authenticator only when a response asks for authentication, such as a
     * 401; returning a request retries the call, and returning null ends it with that response.
     */
    @Provides
    @Singleton
    fun provideAuthenticator(localStoreImpl: LocalStore) = AuthenticatorInterceptor(localStoreImpl)

    @Provides
    @Singleton
    fun provideInterceptor(networkHelper: NetworkHelper, localStoreImpl: LocalStore) =
        ResponseInterceptor(networkHelper, localStoreImpl)

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // This Gson serves request and response bodies as well as LocalStore, so date strings in
        // all of them must match this pattern or parsing fails.
        return GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
    }

    @Provides
    @Singleton
    fun provideChucker(@ApplicationContext context: Context): ChuckerInterceptor {
        // Keeps captured transactions for one hour, shows a notification, stores up to 250000
        // bytes per body and masks the two listed headers.
        return ChuckerInterceptor.Builder(context)
            .collector(ChuckerCollector(context, true, RetentionManager.Period.ONE_HOUR))
            .maxContentLength(250000L)
            .redactHeaders("Auth-Token", "Bearer")
            .alwaysReadResponseBody(true)
            .build()
    }

    /**
     * Looks up the connectivity service from the application context and casts it to
     * ConnectivityManager.
     */
    @Provides
    @Singleton
    fun provideConnectivityManager(@ApplicationContext context: Context) =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
