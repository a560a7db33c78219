/*
 * Forwards a Reminder to the repository's update in a suspend call, and any exception reaches the
 * caller unwrapped.
 */
package com.galtevik.pharmacy.domain.usecase.reminder

import com.galtevik.pharmacy.data.model.Reminder
import com.galtevik.pharmacy.domain.repo.ReminderRepo
import javax.inject.Inject

class UpdateReminderUseCase @Inject constructor(private val reminderRepo: ReminderRepo) {

    suspend operator fun invoke(reminder: Reminder) {
      reminderRepo.updateReminder(reminder)
    }
}
