/*
 * Shows a mixed list of saved addresses and branches for checkout selection, choosing a holder
 * type from each element's runtime class. updateSelection replaces the whole list and redraws it.
 * getItemViewType maps each element to a view type, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder casts the element back to that class. Both holders share one address row
 * layout and report taps to the same OnItemClicked listener. When an item has no address text, its
 * holder looks the text up from latitude and longitude on the IO dispatcher, writes it on the main
 * thread, and first cancels any lookup it started before.
 */
package com.galtevik.pharmacy.presenter.checkout.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.MapUtils
import com.galtevik.pharmacy.databinding.ItemLayoutAddressBinding
import com.galtevik.pharmacy.domain.model.Brunch
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * T is unconstrained, but every element must be an Address or a Brunch: anything else gets
 * BRUNCH_VIEW and then fails the Brunch cast during binding.
 */
class SelectionAdapter<T>(private val listener: OnItemClicked) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dataList = ArrayList<T>()

    /**
     * The elements are copied into dataList, so later changes to the caller's list are not shown
     * until this is called again.
     */
    fun updateSelection(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ADDRESS_VIEW -> {
                val layout = ItemLayoutAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddressViewHolder(layout, listener)
            }
            else -> {
                val layout = ItemLayoutAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BrunchViewHolder(layout)
            }
        }
    }

    /**
     * The holder class was picked in onCreateViewHolder from getItemViewType for the same
     * position, so each cast matches the element stored there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddressViewHolder -> holder.bind(dataList[position] as Address)
            is SelectionAdapter<*>.BrunchViewHolder -> holder.bind(dataList[position] as Brunch)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] is Address) ADDRESS_VIEW else BRUNCH_VIEW
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Declared inner so the click handler can use the adapter's listener without taking it as a
     * parameter.
     */
    inner class BrunchViewHolder(private val layout: ItemLayoutAddressBinding) : BaseViewHolder<Brunch>(layout.root) {

        private var brunch: Brunch? = null
        /**
         * Kept per holder so a recycled holder can cancel the lookup started for the item it
         * showed before.
         */
        private var addressJob: Job? = null

        init {
            layout.root.setOnClickListener {
                // Taps that arrive before the first bind are ignored, because brunch is still
                // null.
                if (brunch != null)
                    listener.onClick(brunch!!)
            }
        }

        override fun bind(item: Brunch) {
            brunch = item

            layout.addressTitle.text = item.name
            layout.addressPhone.text = item.phone

            // Without a stored address, resolve one from the coordinates in the background.
            addressJob?.cancel()
            if (item.address != null)
                layout.addressDetails.text = item.address!!
            else {
                // Cleared so the row does not keep the previous item's address while the lookup
                // runs; a null lookup result is also written as-is.
                layout.addressDetails.text = null
                addressJob = GlobalScope.launch(Dispatchers.IO) {
                    val s = MapUtils.locationData(item.latitude, item.longitude, layout.root.context)
                    withContext(Dispatchers.Main) { layout.addressDetails.text = s }
                }
            }
        }
    }

    /**
     * Not inner, so the listener is passed in; onCreateViewHolder hands it the adapter's own
     * listener.
     */
    class AddressViewHolder(private val layout: ItemLayoutAddressBinding, private val listener: OnItemClicked) : BaseViewHolder<Address>(layout.root) {

        private var address: Address? = null
        private var addressJob: Job? = null

        init {
            // Addresses without a store are not selectable.
            layout.root.setOnClickListener {
                address?.apply {
                    // Sends the bound Address itself, and only when its storeId is set; an address
                    // with a null storeId shows the error view and ignores taps.
                    storeId?.apply { listener.onClick(this@AddressViewHolder.address) }
                }
            }
        }

        override fun bind(item: Address) {
            address = item

            layout.addressTitle.text = item.name
            layout.addressPhone.text = item.phone

            item.run {
                // Only the value 1 shows the default badge; 0 or any other value hides it.
                if (isDefault == 1) {
                    layout.addressDefault.visibility = View.VISIBLE
                } else {
                    layout.addressDefault.visibility = View.GONE
                }
                if (storeId == null) {
                    layout.errorView.toVisible()
                } else {
                    layout.errorView.toGone()
                }

                // Cancelling before rebinding stops a slower lookup for an earlier item from
                // overwriting this row.
                addressJob?.cancel()
                // Inside run, this.address is the item's own address text, not the holder's
                // address field.
                if (this.address != null) {
                    layout.addressDetails.text = this.address
                } else {
                    // Resolve the address text from coordinates in the background.
                    layout.addressDetails.text = null
                    addressJob = GlobalScope.launch(Dispatchers.IO) {
                        Timber.v("id:%s <====> thired %s ", this@run.id, this.toString())
                        val s = MapUtils.locationData(latitude, longitude, layout.root.context)

                        // A null lookup result ends the job, so the details stay cleared.
                        s?:return@launch

                        withContext(Dispatchers.Main) {
                            try {
                                layout.addressDetails.text = s
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * These are the view type codes that getItemViewType returns; any element that is not an
     * Address gets BRUNCH_VIEW.
     */
    companion object {
        const val BRUNCH_VIEW = 1
        const val ADDRESS_VIEW = 2
    }

}
