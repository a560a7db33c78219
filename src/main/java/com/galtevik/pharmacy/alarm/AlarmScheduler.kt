/*
 * Contract for setting and clearing the alarms of one reminder task.
 */
package com.galtevik.pharmacy.alarm

import com.galtevik.pharmacy.data.model.ReminderTask

interface AlarmScheduler {
    fun schedule(item: ReminderTask)
    fun cancel(item: ReminderTask)
}
