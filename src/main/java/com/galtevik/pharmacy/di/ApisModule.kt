/*
 * Dagger module that turns each Retrofit service interface into a working client by calling create
 * on the one singleton Retrofit from NetworkModule. Every service therefore shares the same base
 * URL, the same OkHttpClient with its response interceptor and authenticator, the Gson converter
 * and the RxJava2 call adapter. The bindings are unscoped, so each injection gets a new proxy
 * object over that shared Retrofit.
 */
package com.galtevik.pharmacy.di

import com.galtevik.pharmacy.data.remote.calls.AuthApi
import com.galtevik.pharmacy.data.remote.calls.CartApi
import com.galtevik.pharmacy.data.remote.calls.ChatApi
import com.galtevik.pharmacy.data.remote.calls.CompanyApi
import com.galtevik.pharmacy.data.remote.calls.HomeApi
import com.galtevik.pharmacy.data.remote.calls.OrderApi
import com.galtevik.pharmacy.data.remote.calls.PageApi
import com.galtevik.pharmacy.data.remote.calls.ProductApi
import com.galtevik.pharmacy.data.remote.calls.SearchApi
import com.galtevik.pharmacy.data.remote.calls.TicketApi
import com.galtevik.pharmacy.data.remote.calls.UserApi
import com.galtevik.pharmacy.presenter.address.data.remote.AddressApi
import com.galtevik.pharmacy.presenter.insurance.data.remote.InsuranceApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApisModule {

    /**
     * create only builds a proxy, and the Retrofit builder does not turn on eager validation, so a
     * badly annotated method fails when it is first called, not here.
     */
    @Provides
    fun provideAuthApiCalls(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Provides
    fun provideUserApiCalls(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    fun provideMAinApiCalls(retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

    @Provides
    fun provideProductApiCalls(retrofit: Retrofit): ProductApi = retrofit.create(ProductApi::class.java)

    @Provides
    fun provideCartApiCalls(retrofit: Retrofit): CartApi = retrofit.create(CartApi::class.java)

    @Provides
    fun provideCompanyApiCalls(retrofit: Retrofit): CompanyApi = retrofit.create(CompanyApi::class.java)

    @Provides
    fun provideOrderApiCalls(retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)

    @Provides
    fun providePageApiCalls(retrofit: Retrofit): PageApi = retrofit.create(PageApi::class.java)

    @Provides
    fun provideTicketApiCalls(retrofit: Retrofit): TicketApi = retrofit.create(TicketApi::class.java)

    @Provides
    fun provideSearchApiCall(retrofit: Retrofit): SearchApi = retrofit.create(SearchApi::class.java)

    @Provides
    fun provideChatApiCall(retrofit: Retrofit): ChatApi = retrofit.create(ChatApi::class.java)

    /**
     * InsuranceApi and AddressApi live under presenter packages, but they go through the same
     * Retrofit and therefore the same base URL.
     */
    @Provides
    fun provideInsuranceApiCall(retrofit: Retrofit): InsuranceApi = retrofit.create(InsuranceApi::class.java)

    @Provides
    fun provideAddressApi(retrofit: Retrofit): AddressApi = retrofit.create(AddressApi::class.java)
}
