/*
 * Fills one reminder row from a ReminderTask with the title, the note, a times line built from the
 * first time and the dose, and a check icon that follows the reminder's status.
 */
package com.galtevik.pharmacy.presenter.reminder.view.list

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.common.extention.setViewText
import com.galtevik.pharmacy.common.utils.formatToViewMinutewithAM
import com.galtevik.pharmacy.data.model.ReminderTask
import com.galtevik.pharmacy.databinding.ItemLayoutReminderBinding

class ReminderViewHolder(private val layout: ItemLayoutReminderBinding) :
    BaseBindingViewHolder<ReminderTask>(layout) {

    override fun bind(item: ReminderTask) {
        layout.tvTitle.text = item.reminder.title
        layout.tvNote.text = item.reminder.note
        // Only the first entry of times is shown, formatted by formatToViewMinutewithAM, and an
        // empty list or a null time gives an empty string.
        val str = item.times.firstOrNull()?.time?.formatToViewMinutewithAM() ?: ""

        layout.tvTimes.setViewText(R.string.alarm_time_reminder, str, item.reminder.dose)

        // A true status shows the checked icon with a black title, and false shows the unchecked
        // icon with the title in colorPrimaryDark.
        if (item.reminder.status) {
            layout.btnChecked.setImageResource(R.drawable.ic_checked)
            layout.tvTitle.setTextColor(Color.BLACK)
        } else {
            layout.btnChecked.setImageResource(R.drawable.ic_uncheck)
            layout.tvTitle.setTextColor(ContextCompat.getColor(layout.tvTitle.context,R.color.colorPrimaryDark))

        }
    }
}
