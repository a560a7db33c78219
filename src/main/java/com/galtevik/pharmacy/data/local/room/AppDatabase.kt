/*
 * Defines the Room database holding four tables (search queries, reminders, their times and their
 * days) at schema version 1 without exported schema files. DateConverter lets Date columns be
 * stored as epoch milliseconds, and two DAO getters give access to reminder and search queries.
 */
package com.galtevik.pharmacy.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galtevik.pharmacy.data.model.DateConverter
import com.galtevik.pharmacy.data.model.Day
import com.galtevik.pharmacy.data.model.Query
import com.galtevik.pharmacy.data.model.Reminder
import com.galtevik.pharmacy.data.model.Time

@Database(entities = [Query::class, Reminder::class, Time::class, Day::class], version = 1, exportSchema = false)
@TypeConverters(DateConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun reminderDao(): ReminderDao
    abstract fun searchDao(): SearchDao
}
