/*
 * Lists picked Dates, builds each row with the adapter's isTime flag and lets the row's close
 * button delete that row's Date.
 */
package com.galtevik.pharmacy.presenter.reminder.create.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.databinding.ItemLayoutRemimberTimeBinding
import java.util.Date

class TimesAdapter (private val isTime: Boolean) : BaseRecyclerAdapter<TimeViewHolder, Date>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<Date> {
        return TimeViewHolder(
            isTime,
            ItemLayoutRemimberTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun customListener(holder: BaseBindingViewHolder<Date>, item: Date) {
        super.customListener(holder, item)
        // Binds the row's existing view again rather than inflating a new one, only to reach
        // btnClose.
        with(ItemLayoutRemimberTimeBinding.bind(holder.itemView)) {
            btnClose.setOnClickListener {
                // Removes the first Date equal to the bound item, then redraws the whole list
                // because no position is tracked.
                mData.remove(item)
                notifyDataSetChanged()
            }
        }
    }

}
