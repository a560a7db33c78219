/*
 * Forwards a reminder id to GetReminderUseCase and returns the resulting ReminderTask unchanged
 * through a single suspend call.
 */
package com.galtevik.pharmacy.presenter.reminder

import androidx.lifecycle.ViewModel
import com.galtevik.pharmacy.data.model.ReminderTask
import com.galtevik.pharmacy.domain.usecase.reminder.GetReminderUseCase
import javax.inject.Inject

class AlarmViewModel @Inject constructor(
    private val reminderUseCase: GetReminderUseCase
): ViewModel() {

    suspend fun getReminder(id: Int): ReminderTask = reminderUseCase.getReminder(id)
}
