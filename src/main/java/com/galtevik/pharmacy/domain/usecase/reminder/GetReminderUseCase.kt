/*
 * Reads reminder tasks from the repository, either every task for one date as a flow of Loading
 * followed by Success or Error, or one task by id through a direct suspend call.
 */
package com.galtevik.pharmacy.domain.usecase.reminder

import com.galtevik.pharmacy.data.model.ReminderTask
import com.galtevik.pharmacy.domain.repo.ReminderRepo
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.network.RetrofitException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetReminderUseCase @Inject constructor(private val reminderRepo: ReminderRepo) {

    operator fun invoke(date:Date): Flow<Resource<List<ReminderTask>>> = flow {
        emit(Resource.Loading())
        try {
            val data =  reminderRepo.getReminderByDate(date)
            emit(Resource.Success(data))
        } catch (e: Exception) {
            // A fixed text is used when the exception has no message.
            emit(Resource.Error(e.message ?: "error", RetrofitException.unexpectedError(e)))
        }
    }

    /**
     * Failures reach the caller directly, and a missing id throws NullPointerException.
     */
    suspend fun getReminder(id:Int):ReminderTask{
      return reminderRepo.getReminderById(id)!!
    }
}
