/*
 * Backs the create-reminder screen, keeping the repetition type plus the picked times and days,
 * and sends screen actions as single-shot events. An add* call publishes which pick is pending,
 * and addTimes reads that value to route the picked Date, so a pick lands only after one of them.
 * createReminder builds the request and maps each result onto an action.
 */
package com.galtevik.pharmacy.presenter.reminder.create

import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.common.utils.formatToViewDateDefaults
import com.galtevik.pharmacy.common.utils.reset
import com.galtevik.pharmacy.domain.usecase.reminder.CreateReminderUseCase
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.reminder.ReminderType
import com.galtevik.pharmacy.presenter.reminder.create.list.TimesAdapter
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreateReminderViewModel @Inject constructor(private val createReminderUseCase: CreateReminderUseCase) :
    BaseViewModel() {

    private val actionObserverLiveData: SingleLiveEvent<CreateReminderAction> by lazy { SingleLiveEvent() }
    val actionObserver: SingleLiveEvent<CreateReminderAction> get() = actionObserverLiveData

    private var reminderType: ReminderType = ReminderType.TODAY

    val timesAdapter: TimesAdapter by lazy { TimesAdapter(true) }
    val datesAdapter: TimesAdapter by lazy { TimesAdapter(false) }

    fun updateReminderType(reminderType: ReminderType) {
        this.reminderType = reminderType
        actionObserverLiveData.value = CreateReminderAction.ChangeRepetition(reminderType)
    }

    fun getReminderType() = reminderType

    fun addTimeClicks() {
        actionObserverLiveData.value = CreateReminderAction.AddTimeAction
    }

    fun addStartFrom() {
        actionObserverLiveData.value = CreateReminderAction.AddRangeAction
    }

    fun addDiffDate() {
        actionObserverLiveData.value = CreateReminderAction.AddDiffAction
    }

    fun addTimes(time: Date) {
        // Picks that arrive after ChangeRepetition, UpdateStartDate or any result action match the
        // else branch and are dropped.
        when (actionObserverLiveData.value) {
            is CreateReminderAction.AddTimeAction -> {
                if (!timesAdapter.mData.contains(time)) timesAdapter.addData(time)
            }
            is CreateReminderAction.AddDiffAction -> {

                val diff = time.reset()

                if (!datesAdapter.mData.contains(diff)) datesAdapter.addData(diff)
            }
            is CreateReminderAction.AddRangeAction -> {
                // A range keeps exactly one start date, so earlier dates are cleared first; the
                // action then becomes UpdateStartDate, so a second pick needs addStartFrom again.
                datesAdapter.clearData()
                datesAdapter.addData(time.reset())
                actionObserverLiveData.value = CreateReminderAction.UpdateStartDate(time.formatToViewDateDefaults())
            }
            else -> {}
        }
    }

    fun updateCounter(data: String, increase: Boolean): String {

        // Non-numeric text counts as 0 and the result is never below 1: "1" decreased gives 0,
        // which becomes 1, and "abc" increased gives 1.
        var counter = data.toIntOrNull() ?: 0

        if (increase) counter++
        else counter--

        counter = if (counter > 0) counter
        else 1

        return counter.toString()
    }

    /**
     * RANGE needs a start date at index 0 of datesAdapter; a start on the 5th with duration 3
     * sends the 5th, 6th and 7th, and a duration of 0 or less sends no days.
     */
    fun createReminder(title: String, note: String, dose: Int, duration: Int) {
        // Sends the adapters' current lists and the type last set, which is TODAY if it was never
        // changed. A range sends each of its `duration` days from its start date.
        val days = if (reminderType != ReminderType.RANGE) datesAdapter.mData
        else (0 until duration).map { Calendar.getInstance().apply { time = datesAdapter.mData[0]; add(Calendar.DAY_OF_MONTH, it) }.time }
        createReminderUseCase.invoke(title, note, dose, reminderType, timesAdapter.mData, days)
            .onEach {
                // Each call starts its own collection in viewModelScope, which stops when the
                // ViewModel is cleared; an Error passes its data on inside FailCreateAlarm.
                when (it) {
                    is Resource.Loading -> actionObserverLiveData.value = CreateReminderAction.LoadingCreateAlarm
                    is Resource.Success -> actionObserverLiveData.value = CreateReminderAction.SuccessCreateAlarm
                    is Resource.Error -> actionObserverLiveData.value = CreateReminderAction.FailCreateAlarm(it.data)
                }
            }.launchIn(viewModelScope)
    }


}
