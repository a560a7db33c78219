/*
 * Loads the reminder tasks for a date into a list adapter and saves a reminder whenever a row
 * reports a click. getReminder collects the get-reminder flow in viewModelScope and replaces any
 * earlier collection. Only Success results reach the adapter. The adapter is created lazily with
 * this view model as its listener, so a row's toggle arrives in onClick and goes to the update use
 * case in its own coroutine.
 */
package com.galtevik.pharmacy.presenter.reminder.view

import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.data.model.Reminder
import com.galtevik.pharmacy.domain.usecase.reminder.GetReminderUseCase
import com.galtevik.pharmacy.domain.usecase.reminder.UpdateReminderUseCase
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.reminder.view.list.ReminderAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ReminderViewModel @Inject constructor(
    private val getReminderUseCase: GetReminderUseCase,
    private val updateReminderUseCase: UpdateReminderUseCase
) : com.galtevik.pharmacy.base.BaseViewModel(), OnItemClicked {

    /**
     * The adapter is created on first access, and registering here is what sends row clicks back
     * to onClick.
     */
    val adapter by lazy {
        ReminderAdapter().apply {
            setListener(this@ReminderViewModel)
        }
    }

    private var reminderJob: Job? = null

    fun getReminder(date: Date) {
        // Cancelling first keeps a single collector alive, so results for an earlier date stop
        // reaching the adapter.
        reminderJob?.cancel()
        reminderJob = getReminderUseCase(date).onEach {
            when (it) {
                is Resource.Error -> {

                }
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    Timber.v("reminder list size:%s", it.data?.size)
                    // A null or empty list clears the rows instead of leaving stale ones on
                    // screen.
                    if (it.data.isNullOrEmpty())
                        adapter.clearData()
                    else
                        adapter.swipeData(it.data)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun updateReminder(reminder: Reminder) {
        viewModelScope.launch {
            updateReminderUseCase(reminder)
        }
    }

    override fun <T> onClick(item: T) {
        // Items of any other type are ignored.
        if (item is Reminder)
            updateReminder(item)
    }
}
