/*
 * Builds reminder rows from the item layout binding and wires each row's check button. A tap flips
 * the reminder's status, reports the reminder to the registered listener and redraws the row.
 */
package com.galtevik.pharmacy.presenter.reminder.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.data.model.ReminderTask
import com.galtevik.pharmacy.databinding.ItemLayoutReminderBinding

class ReminderAdapter : BaseRecyclerAdapter<ReminderViewHolder, ReminderTask>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ReminderTask> {
        val binding = ItemLayoutReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReminderViewHolder(binding)
    }

    /**
     * Whole-row clicks are left empty here, and the check button handler below does the work.
     */
    override fun onItemClicked(item: ReminderTask, holder: BaseBindingViewHolder<ReminderTask>?) {}

    override fun customListener(holder: BaseBindingViewHolder<ReminderTask>, item: ReminderTask) {

        val layout = ItemLayoutReminderBinding.bind(holder.itemView)
        layout.btnChecked.setOnClickListener {
            // The status is flipped before the listener call, so the reminder passed on already
            // carries the new value, and holder.bind then redraws the icon and title colour from
            // it.
            item.reminder.status = !(item.reminder.status)
            listener?.onClick(item.reminder)
            holder.bind(item)
        }
    }
}
