/*
 * Room row tying one date to a reminder by reminderId, with a random UUID string as the default
 * key.
 */
package com.galtevik.pharmacy.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import java.util.UUID

@Entity(tableName = "day")
data class Day(
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    val reminderId: Int,
    val time: Date
)
