/*
 * Room row for one reminder whose id the caller supplies as primary key; status starts false and,
 * unlike the other fields, can be reassigned.
 */
package com.galtevik.pharmacy.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtevik.pharmacy.presenter.reminder.ReminderType

@Entity(tableName = "reminder")
data class Reminder(
    val title: String,
    val note: String,
    val dose: Int,
    val reminderType: ReminderType,
    @PrimaryKey val id: Int,
    var status: Boolean = false
)
