/*
 * Lets Room store Date values as epoch-millisecond Longs and read them back, passing null through
 * either way.
 */
package com.galtevik.pharmacy.data.model

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

}
