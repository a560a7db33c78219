/*
 * Room result joining one Reminder with every Day and Time row whose reminderId equals the
 * reminder's id.
 */
package com.galtevik.pharmacy.data.model

import androidx.room.Embedded
import androidx.room.Relation

data class ReminderTask(
    @Embedded val reminder: Reminder,
    @Relation(
        parentColumn = "id",
        entityColumn = "reminderId"
    ) val days: List<Day>,
    @Relation(
        parentColumn = "id",
        entityColumn = "reminderId"
    ) val times: List<Time>
)
