/*
 * Shows dose reminders for a chosen day, where the day comes either from a single-row calendar
 * strip or from a bottom-sheet date picker. Both sources do the same two things: pass the date to
 * the view model's getReminder and write the formatted date into the month label. onCreateInit
 * connects the list adapter and the three calendar callback objects, then initialises the strip
 * and selects its first position. Taps are routed to back navigation, opening reminder creation,
 * or toggling the picker.
 */
package com.galtevik.pharmacy.presenter.reminder.view

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.utils.formatToViewDateDefaults
import com.galtevik.pharmacy.databinding.FragmentDosesReminderBinding
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.michalsvec.singlerowcalendar.calendar.CalendarChangesObserver
import com.michalsvec.singlerowcalendar.calendar.CalendarViewManager
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendarAdapter
import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager
import com.michalsvec.singlerowcalendar.utils.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Lazy
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class DosesReminderFragment :
    Hilt_DosesReminderFragment<FragmentDosesReminderBinding, ReminderViewModel>(),
    View.OnClickListener, SingleDateAndTimePickerDialog.Listener {

    override fun getViewBinding(): FragmentDosesReminderBinding {
        return FragmentDosesReminderBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Lazy<ReminderViewModel> = viewModels()

    override fun onCreateInit() {
        // The list adapter is held by the view model rather than created by this fragment.
        binding.recReminders.adapter = initViewModel.adapter

        binding.dateCalender.also {
            // The manager, observer and selection rule are assigned before init() so the strip is
            // built with them; select(0) then marks the first position.
            it.calendarViewManager = myCalendarViewManager
            it.calendarChangesObserver = myCalendarChangesObserver
            it.calendarSelectionManager = mySelectionManager
            it.init()
            it.select(0)
        }
    }

    override fun setListener() {
        binding.btnBack.setOnClickListener(this)
        binding.btnCreateReminder.setOnClickListener(this)
        binding.btnChoseDate.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnBack -> {
                // When there is nothing to pop, as at the start destination, the activity is
                // finished so the back button still leaves the screen.
                if (!findNavController().popBackStack()) activity?.finish()
            }
            binding.btnCreateReminder -> {
                navigateSafe(DosesReminderFragmentDirections.goToCreateReminder())
            }
            binding.btnChoseDate -> {
                // A second tap on the same button closes an open picker instead of showing it
                // again.
                if (datePicker.isDisplaying) {
                    datePicker.dismiss()
                } else {
                    datePicker.display()
                }
            }
        }
    }

    /**
     * ===================================================================================================
     *  Date Picker
     */
    private val datePicker by lazy {
        // Default date and minimum range both use this one Calendar, so the picker opens on the
        // current date and earlier dates cannot be chosen; only day-of-month, month and year
        // wheels are shown.
        val cal: Calendar = Calendar.getInstance()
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
            .defaultDate(cal.time)
            .minDateRange(cal.time)
            .listener(this)
            .build()
    }

    override fun onDateSelected(date: Date?) {
        // A null date is ignored; otherwise the effect matches a selection in the calendar strip.
        date?.let {
            initViewModel.getReminder(it)
            binding.tvCalenderMonth.text = it.formatToViewDateDefaults()
        }
    }

    /**
     * ===================================================================================================
     *  Calender Item Layout
     */
    private val myCalendarViewManager = object : CalendarViewManager {
        override fun bindDataToCalendarView(
            holder: SingleRowCalendarAdapter.CalendarViewHolder,
            date: Date,
            position: Int,
            isSelected: Boolean
        ) {
            holder.itemView.apply {
                // Safe calls skip a label if the inflated layout lacks that id, since this binder
                // serves both the selected and deselected item layouts.
                findViewById<TextView>(R.id.tv_day_name)?.text =
                    DateUtils.getDay3LettersName(date)

                findViewById<TextView>(R.id.tv_day_num)?.text =
                    DateUtils.getDayNumber(date)
            }
        }

        @LayoutRes
        override fun setCalendarViewResourceId(position: Int, date: Date, isSelected: Boolean) =
            when {
                isSelected -> R.layout.item_layout_dose_calender_selected
                else -> R.layout.item_layout_dose_calender_deselected
            }
    }

    private val mySelectionManager = object : CalendarSelectionManager {
        override fun canBeItemSelected(
            position: Int,
            date: Date
        ): Boolean {
            // No date is blocked; every position in the strip may be selected.
            return true
        }
    }

    private val myCalendarChangesObserver = object : CalendarChangesObserver {
        override fun whenSelectionChanged(isSelected: Boolean, position: Int, date: Date) {
            // Deselection events are ignored so only the newly selected date loads reminders and
            // updates the label.
            if (!isSelected) return
            initViewModel.getReminder(date)
            binding.tvCalenderMonth.text = date.formatToViewDateDefaults()
        }
    }
}
