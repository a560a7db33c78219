// Stand-in for SingleDateAndTimePickerDialog (not served by the registry): shows the framework's
// DatePickerDialog (years/months/days shown) and/or TimePickerDialog (hours/minutes shown), within
// the min/max range, and hands the picked Date to the Listener. bottomSheet() docks the dialog at
// the bottom; curved() (wheel styling) has no counterpart in the framework pickers.
package com.github.florent37.singledateandtimepicker.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import android.view.Gravity
import java.util.Calendar
import java.util.Date

class SingleDateAndTimePickerDialog private constructor(private val b: Builder) {

    interface Listener {
        fun onDateSelected(date: Date?)
    }

    private var dialog: Dialog? = null

    val isDisplaying: Boolean get() = dialog?.isShowing == true

    fun display() {
        val cal = Calendar.getInstance()
        var start = b.defaultDate ?: Date()
        b.minDate?.let { if (start.before(it)) start = it }
        b.maxDate?.let { if (start.after(it)) start = it }
        cal.time = start
        if (b.showDate) showDate(cal) else showTime(cal)
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    private fun showDate(cal: Calendar) {
        val picker = DatePickerDialog(b.context, { _, year, month, day ->
            cal.set(year, month, day)
            if (b.showTime) showTime(cal) else b.listener?.onDateSelected(cal.time)
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
        b.minDate?.let { picker.datePicker.minDate = it.time }
        b.maxDate?.let { picker.datePicker.maxDate = it.time }
        show(picker)
    }

    private fun showTime(cal: Calendar) {
        val picker = TimePickerDialog(b.context, { _, hour, minute ->
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute - minute % b.minutesStep.coerceAtLeast(1))
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            b.listener?.onDateSelected(cal.time)
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), DateFormat.is24HourFormat(b.context))
        show(picker)
    }

    private fun show(picker: Dialog) {
        b.title?.let { picker.setTitle(it) }
        if (b.bottomSheet) picker.window?.setGravity(Gravity.BOTTOM)
        dialog = picker
        picker.show()
    }

    class Builder(internal val context: Context) {
        internal var title: String? = null
        internal var defaultDate: Date? = null
        internal var minDate: Date? = null
        internal var maxDate: Date? = null
        internal var minutesStep = 1
        internal var listener: Listener? = null
        internal var bottomSheet = false
        private var days = false
        private var daysOfMonth = true
        private var months = true
        private var years = true
        private var hours = true
        private var minutes = true
        internal val showDate get() = days || daysOfMonth || months || years
        internal val showTime get() = hours || minutes

        fun bottomSheet() = apply { bottomSheet = true }
        fun curved() = this
        fun title(title: String?) = apply { this.title = title }
        fun defaultDate(date: Date?) = apply { defaultDate = date }
        fun minDateRange(date: Date?) = apply { minDate = date }
        fun maxDateRange(date: Date?) = apply { maxDate = date }
        fun minutesStep(step: Int) = apply { minutesStep = step }
        fun displayDays(display: Boolean) = apply { days = display }
        fun displayDaysOfMonth(display: Boolean) = apply { daysOfMonth = display }
        fun displayMonth(display: Boolean) = apply { months = display }
        fun displayYears(display: Boolean) = apply { years = display }
        fun displayHours(display: Boolean) = apply { hours = display }
        fun displayMinutes(display: Boolean) = apply { minutes = display }
        fun listener(listener: Listener?) = apply { this.listener = listener }
        fun build() = SingleDateAndTimePickerDialog(this)
    }
}
