/*
 * Dagger module that opens one Room database for the process and hands out its search and reminder
 * DAOs.
 */
package com.galtevik.pharmacy.di

import android.content.Context
import androidx.room.Room
import com.galtevik.pharmacy.data.local.room.AppDatabase
import com.galtevik.pharmacy.data.local.room.ReminderDao
import com.galtevik.pharmacy.data.local.room.SearchDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class LocalDataSourceModule {

    @Provides
    @Singleton
    fun provideDataBase(@ApplicationContext context: Context): AppDatabase {
        // With destructive fallback, a schema version change that has no migration drops and
        // recreates all tables, which wipes stored searches and reminders.
        return Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATA_BASE_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideTrackingDao(appDatabase: AppDatabase): SearchDao = appDatabase.searchDao()

    @Provides
    @Singleton
    fun provideReminderDao(appDatabase: AppDatabase): ReminderDao = appDatabase.reminderDao()

    companion object {
        // This is the file name of the database, and changing it opens a new, empty database.
        private const val DATA_BASE_NAME = "com.galtevik.seif.db"
    }
}
