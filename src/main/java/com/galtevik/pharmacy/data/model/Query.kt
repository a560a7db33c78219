/*
 * Search history row keyed by the query text, stamped by default with the creation time in epoch
 * milliseconds.
 */
package com.galtevik.pharmacy.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "search")
data class Query(
    @PrimaryKey
    val query: String,
    val date: Long = Date().time
)
