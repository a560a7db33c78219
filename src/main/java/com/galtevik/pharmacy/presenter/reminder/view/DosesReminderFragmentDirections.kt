/*
 * Provides the navigation action from the reminder list to reminder creation; the private
 * constructor leaves only the companion factory usable.
 */
package com.galtevik.pharmacy.presenter.reminder.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R

class DosesReminderFragmentDirections private constructor() {
    companion object {
        fun goToCreateReminder(): NavDirections = ActionOnlyNavDirections(R.id.go_to_create_reminder)
    }
}
