/*
 * Binds Address items into list rows showing name, phone, a default marker and address text. The
 * text comes from the item when present; otherwise it is resolved from the item's latitude and
 * longitude on an IO coroutine and then set on the main thread. Each holder keeps the Job of its
 * own lookup so that rebinding the recycled row can cancel it first.
 */
package com.galtevik.pharmacy.presenter.address.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.utils.MapUtils
import com.galtevik.pharmacy.databinding.ItemLayoutAddressBinding
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AddressAdapter : BaseRecyclerAdapter<AddressAdapter.AddressViewHolder, Address>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<Address> {
        val inflater = LayoutInflater.from(parent.context)
        return AddressViewHolder(ItemLayoutAddressBinding.inflate(inflater, parent, false))
    }

    class AddressViewHolder(private val layout: ItemLayoutAddressBinding) :
        BaseBindingViewHolder<Address>(layout) {

        private var address: Address? = null

        private var addressJob: Job? = null

        override fun bind(item: Address) {
            address = item

            layout.addressTitle.text = item.name
            layout.addressPhone.text = item.phone

            // Only an isDefault value of exactly 1 passes true; every other number passes false.
            layout.addressDefault.mangeVisibility(item.isDefault == 1)

            if (item.address != null) {
                // Cancelling here keeps a lookup still pending for the item previously bound to
                // this row from later replacing this item's text.
                addressJob?.cancel()
                layout.addressDetails.text = item.address
            } else {
                // Any earlier lookup is cancelled before a new one starts, so at most one job per
                // holder is tracked.
                addressJob?.cancel()
                // No stored address text: resolve it from the coordinates off the main thread
                addressJob = GlobalScope.launch(Dispatchers.IO) {
                    // When locationData yields null, the let block is skipped and the row's
                    // address text is left unchanged.
                    MapUtils.locationData(item.latitude, item.longitude, layout.root.context)?.let {
                        withContext(Dispatchers.Main) {
                            try {
                                layout.addressDetails.text = it
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }
                }

            }
        }

    }

}
