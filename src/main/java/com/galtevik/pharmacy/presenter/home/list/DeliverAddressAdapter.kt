/*
 * Lists delivery addresses, marks the selected one and reports taps through an OnItemClicked
 * listener. The backing list mixes types: a String entry becomes a "change location" row and an
 * Address entry becomes an address row. getItemViewType, onCreateViewHolder and onBindViewHolder
 * all switch on that runtime type. Every address row reads selectedId during bind.
 */
package com.galtevik.pharmacy.presenter.home.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.databinding.ItemLayoutChangeDeleveryAddressBinding
import com.galtevik.pharmacy.databinding.ItemLayoutDeleveryAddressBinding
import com.galtevik.pharmacy.presenter.address.domain.model.Address

class DeliverAddressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with a single String, so a new adapter shows one change-location row; updateData
     * clears the list, so afterwards only the given addresses remain.
     */
    private val dataList = arrayListOf<Any>("")
    private var CHANGE_VIEW = 0
    private var listener: OnItemClicked? = null
    private var selectedId = 0

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<Address>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    fun setListener(onItemClicked: OnItemClicked?) {
        this.listener = onItemClicked
    }

    fun changeSelectedId(newId: Int) {
        this.selectedId = newId
        // Rebinds every row, because both the old and the new selected rows need their icon
        // visibility recomputed.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // String entries map to type 0 and everything else maps to 1, which onCreateViewHolder
        // builds as an address row.
        return if (dataList[position] is String) CHANGE_VIEW else CHANGE_VIEW + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CHANGE_VIEW) ChangeLocationViewHolder(
            ItemLayoutChangeDeleveryAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) else LocationViewHolder(
            ItemLayoutDeleveryAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches the holder that was chosen from the same entry's runtime type.
        when (holder) {
            is ChangeLocationViewHolder -> holder.bind(dataList[position] as String)
            is LocationViewHolder -> holder.bind(dataList[position] as Address)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ChangeLocationViewHolder(layout: ItemLayoutChangeDeleveryAddressBinding) : BaseViewHolder<String>(layout.root) {

        init {
            // The listener is attached once, when the holder is created, and passes a String
            // rather than an Address.
            layout.root.setOnClickListener {
                listener?.let {
                    it.onClick("")
                }
            }
        }

        override fun bind(item: String) {
        }
    }

    inner class LocationViewHolder(private val layout: ItemLayoutDeleveryAddressBinding) : BaseViewHolder<Address>(layout.root) {

        /**
         * Keeps the last bound Address so the click listener set in init reports the current item;
         * a click before any bind reports nothing.
         */
        private var address: Address? = null

        init {
            layout.root.setOnClickListener {
                address?.let {
                    listener?.onClick(it)
                }
            }
        }

        override fun bind(item: Address) {
            address = item
            // A blank or null name falls back to a fixed label, and a blank address falls back to
            // mapAddress.
            if (item.name.isNullOrBlank()) {
                layout.title.text = "NO NAME"
            } else {
                layout.title.text = item.name
            }
            if (item.address.isNullOrBlank()) {
                layout.details.text = item.mapAddress
            } else {
                layout.details.text = item.address
            }
            // The icon is shown only for the address whose id equals selectedId; all other rows
            // hide it with toInVisible.
            if (item.id == selectedId) {
                layout.selectIcom.toVisible()
            } else {
                layout.selectIcom.toInVisible()
            }
        }
    }
}
