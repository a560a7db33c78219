/*
 * Stores search history keyed by the query text; re-adding a query replaces its row, date
 * included, and reads return the ten newest.
 */
package com.galtevik.pharmacy.data.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.galtevik.pharmacy.data.model.Query

@Dao
interface SearchDao {

    @androidx.room.Query("SELECT * FROM search ORDER BY date DESC LIMIT 10")
    suspend fun getQueries(): List<Query>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addQueryWord(item: Query)

}
