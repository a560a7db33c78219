/*
 * Dagger module for app-wide singletons: the SharedPreferences-backed LocalStore, the AppApi
 * client with its repository, the alarm scheduler and the event logger. LocalStore is at the
 * centre, and the currency, Company, repository and logger all read from it.
 */
package com.galtevik.pharmacy.di

import android.content.Context
import android.content.SharedPreferences
import com.galtevik.pharmacy.alarm.AlarmScheduler
import com.galtevik.pharmacy.alarm.AlarmSchedulerModel
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.common.logger.LoggerImpl
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.local.LocalStoreImpl
import com.galtevik.pharmacy.data.remote.calls.AppApi
import com.galtevik.pharmacy.data.repo.AppRepoImpl
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.repo.AppRepo
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        // MODE_PRIVATE makes the file readable only by this app, and renaming the file would start
        // from empty preferences.
        return context.getSharedPreferences("pharmacy_shared_data", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun providesShard(sharedPreferences: SharedPreferences, gson: Gson): LocalStore {
        // The Gson here is the singleton from NetworkModule, so stored objects are written with
        // the same date format as network JSON.
        return LocalStoreImpl(sharedPreferences, gson)
    }

    /**
     * Because this binding is unscoped, the currency is re-read from LocalStore on every
     * injection, and a changed value reaches newly built adapters.
     */
    @Provides
    fun getCurrency(localStoreImpl: LocalStore): String = localStoreImpl.getCurrency()

    /**
     * As a singleton, the company is read once and kept for the rest of the process, so later
     * changes in LocalStore don't reach this binding, and a null value makes the !! throw.
     */
    @Singleton
    @Provides
    fun provideCompany(localStoreImpl: LocalStore): Company = localStoreImpl.getCompany()!!

    @Provides
    @Singleton
    fun provideAlarm(@ApplicationContext context: Context): AlarmScheduler = AlarmSchedulerModel(context)

    @Provides
    @Singleton
    fun provideAppApi(retrofit: Retrofit): AppApi = retrofit.create(AppApi::class.java)

    @Provides
    @Singleton
    fun provideAppRepo(appApi: AppApi, localStore: LocalStore): AppRepo = AppRepoImpl(appApi, localStore)

    @Provides
    @Singleton
    fun provideLogger(@ApplicationContext context: Context, localStore: LocalStore): Logger {
        return LoggerImpl(AppEventsLogger.newLogger(context), localStore)
    }
}
