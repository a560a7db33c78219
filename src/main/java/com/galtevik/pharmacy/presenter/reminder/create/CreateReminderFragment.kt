/*
 * Drives the screen for creating a reminder. Button clicks go to CreateReminderViewModel, and the
 * fragment reacts to the actions the view model emits through actionObserver: it opens pickers,
 * switches the repetition views, updates the start date or closes the screen. Both pickers share
 * one listener, so every picked value, whether a time or a date, reaches viewModel.addTimes
 * through onDateSelected. createReminder checks the title, times and dates before it hands the
 * form values to the view model.
 */
package com.galtevik.pharmacy.presenter.reminder.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.showSuccessMessage
import com.galtevik.pharmacy.common.extention.viewBinding
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.databinding.DialogReminderRepetitionTypeBinding
import com.galtevik.pharmacy.databinding.FragmentCreateReminderBinding
import com.galtevik.pharmacy.presenter.reminder.ReminderType
import com.galtevik.pharmacy.presenter.reminder.title
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class CreateReminderFragment : Hilt_CreateReminderFragment(R.layout.fragment_create_reminder),
    SingleDateAndTimePickerDialog.Listener {
    private val binding by viewBinding(FragmentCreateReminderBinding::bind)
    private val viewModel: CreateReminderViewModel by viewModels()
    /**
     * Built lazily on first use because requireActivity needs an attached fragment; being one
     * instance, isDisplaying in selectTime always refers to the dialog that was shown. It shows
     * only hours and minutes, in one-minute steps.
     */
    private val timePicker by lazy {
        SingleDateAndTimePickerDialog.Builder(requireActivity())
            .bottomSheet()
            .curved()
            .title(getString(R.string.times))
            .displayMinutes(true)
            .displayHours(true)
            .displayDays(false)
            .displayMonth(false)
            .displayYears(false)
            .displayDaysOfMonth(false)
            .defaultDate(Calendar.getInstance().time)
            .minutesStep(1)
            .listener(this@CreateReminderFragment)
            .build()
    }
    /**
     * The minimum selectable date is the moment the picker is first built, and since it is lazy
     * that minimum stays fixed for as long as this fragment instance exists.
     */
    private val datePicker by lazy {
        val calendar = Calendar.getInstance()
        SingleDateAndTimePickerDialog.Builder(requireActivity())
            .bottomSheet()
            .curved()
            .title(getString(R.string.dates))
            .displayMinutes(false)
            .displayHours(false)
            .displayDays(false)
            .displayMonth(true)
            .displayYears(true)
            .displayDaysOfMonth(true)
            .defaultDate(calendar.time)
            .minDateRange(calendar.time)
            .listener(this@CreateReminderFragment)
            .build()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes before the click listeners are wired, so actions caused by clicks already
        // have a handler.
        observe(viewModel.actionObserver, ::actionObserver)
        initUi()
    }

    /**
     * A null action and any action kind not listed fall through to the empty else branch and do
     * nothing.
     */
    private fun actionObserver(action: CreateReminderAction?) {
        when (action) {
            is CreateReminderAction.ChangeRepetition -> {
                updateReminderTypeView(action.reminderType)
            }
            is CreateReminderAction.AddDiffAction -> {
                // Diff-date and range actions open the same date picker; this method does not
                // decide which list a picked date belongs to.
                selectDate()
            }
            is CreateReminderAction.AddRangeAction -> {
                selectDate()
            }
            is CreateReminderAction.AddTimeAction -> {
                selectTime()
            }
            is CreateReminderAction.UpdateStartDate ->{
                // The start date arrives already as text from the view model and is shown as is.
                binding.btnStartFrom.text = action.date
            }
            is CreateReminderAction.SuccessCreateAlarm -> {
                activity?.showSuccessMessage(
                    getString(R.string.alem_create_message)
                )
                // Leaves the screen only after a successful create; a failure keeps the form open.
                findNavController().popBackStack()
            }
            is CreateReminderAction.FailCreateAlarm -> {
                // Uses the message resource carried by the action, or the generic alarm_fail text
                // when it is null.
                activity?.showErrorMessage(
                    getString(action.message ?: R.string.alarm_fail)
                )
            }
            else -> {}
        }
    }

    private fun initUi() {
        // The lists live in the view model's adapters, and createReminder reads their mData to
        // validate.
        binding.recTimes.adapter = viewModel.timesAdapter
        binding.recDates.adapter = viewModel.datesAdapter

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnRepetition.setOnClickListener {
            onRepetitionClicked()
        }
        binding.btnAddTime.setOnClickListener {
            viewModel.addTimeClicks()
        }

        binding.btnStartFrom.setOnClickListener {
            viewModel.addStartFrom()
        }
        binding.btnSelectDates.setOnClickListener {
            viewModel.addDiffDate()
        }
        binding.btnAdd.setOnClickListener {
            updateCounter(true)
        }
        binding.btnMinus.setOnClickListener {
            updateCounter(false)
        }
        binding.btnCreate.setOnClickListener {
            createReminder()
        }
    }

    private fun updateReminderTypeView(reminderType: ReminderType) {
        // The duration group shows only for RANGE and the different-dates group only for
        // DIFF_DAYS; any other type hides both.
        binding.groupDuration.mangeVisibility(reminderType == ReminderType.RANGE)
        binding.groupDifferentDates.mangeVisibility(reminderType == ReminderType.DIFF_DAYS)
        binding.btnRepetition.text = getString(reminderType.title)
    }

    private fun onRepetitionClicked() {
        // The dialog opens on the current type and hands the user's choice straight to
        // viewModel.updateReminderType.
        DialogUtils.showReminderTypeDialog(
            requireActivity(),
            DialogReminderRepetitionTypeBinding.inflate(layoutInflater),
            viewModel.getReminderType(),
            viewModel::updateReminderType
        )
    }

    private fun selectTime() {
        // Acts as a toggle, so a second request while the dialog is shown closes it rather than
        // opening it again.
        if (timePicker.isDisplaying) {
            timePicker.dismiss()
        } else {
            timePicker.display()
        }
    }

    private fun selectDate() {
        if (datePicker.isDisplaying) {
            datePicker.dismiss()
        } else {
            datePicker.display()
        }
    }

    override fun onDateSelected(date: Date?) {
        // A null date is ignored.
        date?.let(viewModel::addTimes)
    }

    private fun updateCounter(increase: Boolean) {
        val text = binding.etDose.text
        // The view model computes the new value from the current text. The same Editable is then
        // cleared and refilled in place.
        val number = viewModel.updateCounter(text.toString(), increase)
        text.clear()
        text.append(number)
    }

    private fun createReminder() {
        // Every check runs even after one fails, so all errors can show together.
        var hasError = false
        if (binding.cinTitle.inputFiled.text.isNullOrBlank()) {
            hasError = true
            binding.cinTitle.showError(getString(R.string.required))
        }
        if (viewModel.timesAdapter.mData.isEmpty()) {
            hasError = true
            activity?.showErrorMessage(getString(R.string.add_times_error))
        }
        // Dates are required only for DIFF_DAYS and RANGE; other types pass with an empty date
        // list.
        if ((viewModel.getReminderType() == ReminderType.DIFF_DAYS || viewModel.getReminderType() == ReminderType.RANGE) && viewModel.datesAdapter.mData.isEmpty()) {
            hasError = true
            activity?.showErrorMessage(getString(R.string.add_date_error))
        }

        if (hasError.not()) {
            val title = binding.cinTitle.inputFiled.text.toString()
            val note = binding.cinNote.inputFiled.text.toString()
            // An empty or non-numeric dose, such as "abc", becomes 0.
            val dose = binding.etDose.text.toString().toIntOrNull() ?: 0
            // A range lasts its duration in days; an empty or non-numeric duration gives 1 day.
            val duration = binding.cinDuration.inputFiled.text.toString().toIntOrNull() ?: 1
            // The duration is passed for every reminder type, even though its field is visible
            // only for RANGE.
            viewModel.createReminder(title,note,dose,duration)
        }
    }
}
