/*
 * Shows one picked Date in a reminder list row.
 */
package com.galtevik.pharmacy.presenter.reminder.create.list

import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.common.utils.formatToViewDateDefaults
import com.galtevik.pharmacy.common.utils.formatToViewMinutewithAM
import com.galtevik.pharmacy.databinding.ItemLayoutRemimberTimeBinding
import java.util.Date

class TimeViewHolder(private val isTime: Boolean, val layout: ItemLayoutRemimberTimeBinding) :
    BaseBindingViewHolder<Date>(layout) {
    override fun bind(item: Date) {
        if (isTime) {
            layout.tvTime.text = item.formatToViewMinutewithAM()
        } else {
            layout.tvTime.text = item.formatToViewDateDefaults()
        }
    }


}
