/*
 * Builds a Reminder from the caller's fields and passes it, with its days and times, to the
 * repository, reporting progress through a cold flow that runs only when collected. Each
 * collection first emits Loading, then Success or Error, and each one carries a string resource id
 * for its message rather than saved data.
 */
package com.galtevik.pharmacy.domain.usecase.reminder

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.data.model.Reminder
import com.galtevik.pharmacy.domain.repo.ReminderRepo
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.reminder.ReminderType
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class CreateReminderUseCase @Inject constructor(private val reminderRepo: ReminderRepo) {

    operator fun invoke(
                        title:String,
                        note:String,
                        dose: Int,
                        reminderType: ReminderType,
                        times: List<Date>,
                        days: List<Date>,): Flow<Resource<Int>> = flow {
        emit(Resource.Loading(R.string.loading_progress))
        // The creation time, truncated to an Int, serves as the reminder id
        val reminder = Reminder(title,note,dose,reminderType,Date().time.toInt())
        try {

             reminderRepo.createReminder(reminder,days,times)

            // Success holds a message resource id, so the Int in Resource<Int> is that id.
            emit(Resource.Success(R.string.alem_create_message))

        } catch (e: Exception) {
            Timber.e(e as Throwable)
            // Any exception is wrapped as an unexpected error with the alarm failure message.
            emit(Resource.Error("Fail", RetrofitException.unexpectedError(e),R.string.alarm_fail))
        }
    }
}
