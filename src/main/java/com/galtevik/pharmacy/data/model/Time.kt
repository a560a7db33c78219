/*
 * Room entity for one reminder time, keyed by a random UUID string unless an id is passed.
 */
package com.galtevik.pharmacy.data.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import java.util.UUID

@Keep
@Entity
data class Time(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    val reminderId: Int,
    val time: Date
)
