/*
 * Lists delivery time slots as "from-to" text and reports the tapped slot to the OnItemClicked
 * listener. updateData copies in a new list and redraws all rows. Each holder remembers the slot
 * it last bound, so the click listener, set once when the holder is created, always sends the
 * current slot.
 */
package com.galtevik.pharmacy.presenter.checkout.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.databinding.ItemLayoutTimesBinding
import com.galtevik.pharmacy.domain.model.DeliveryTimes

class TimesAdapter(private val listener: OnItemClicked) : RecyclerView.Adapter<TimesAdapter.TimesViewHolder>() {

    private val dataList = ArrayList<DeliveryTimes>()

    fun updateData(data: List<DeliveryTimes>){
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimesViewHolder {
        val layout = ItemLayoutTimesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimesViewHolder(layout)
    }

    override fun onBindViewHolder(holder: TimesViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Declared inner so the click listener can reach the adapter's listener.
     */
    inner class TimesViewHolder(private val layout: ItemLayoutTimesBinding) : BaseViewHolder<DeliveryTimes>(layout.root) {

        private var times: DeliveryTimes? = null

        init {
            layout.times.setOnClickListener {
                // Taps before the first bind do nothing, because times is still null.
                times?.apply { listener.onClick(this)  }
            }
        }

        override fun bind(item: DeliveryTimes) {
           times = item
            // The two bounds are joined by a single hyphen with no spaces, so a slot from 9 to 12
            // reads "9-12".
            layout.times.text = "${item.from}-${item.to}"
        }
    }
}
