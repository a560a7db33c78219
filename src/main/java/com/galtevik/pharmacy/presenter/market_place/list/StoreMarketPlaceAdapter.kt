/*
 * Displays a flat list of stores, each row showing a name and a logo with rounded corners.
 * updateData replaces the whole list and redraws it. A tap on the name or on the logo passes the
 * row's bound store to the listener, while the rest of the row takes no clicks. The listener is
 * read at click time, so setListener also affects rows that are already shown.
 */
package com.galtevik.pharmacy.presenter.market_place.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.utils.image_loading.loadImageCorner
import com.galtevik.pharmacy.databinding.ItemLayoutMarketPlaceStoreBinding
import com.galtevik.pharmacy.domain.model.Store

class StoreMarketPlaceAdapter : RecyclerView.Adapter<StoreMarketPlaceAdapter.StoreViewHolder>() {
    private val dataList: ArrayList<Store> = arrayListOf()
    private var listener: OnItemClicked? = null

    fun setListener(listener: OnItemClicked?) {
        this.listener = listener
    }

    fun updateData(data: List<Store>) {
        dataList.run {
            clear()
            addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val layout = ItemLayoutMarketPlaceStoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return StoreViewHolder(layout)

    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    inner class StoreViewHolder(private val layout: ItemLayoutMarketPlaceStoreBinding) :
        BaseViewHolder<Store>(layout.root) {
        /**
         * Null until the first bind, and clicks before then are ignored. It is replaced on each
         * rebind so that clicks follow the recycled row's current store.
         */
        private var store: Store? = null
        init {
            layout.nameTv.setOnClickListener {
                store?.let { listener?.onClick(it) }
            }

            layout.storeLogo.setOnClickListener {
                store?.let { listener?.onClick(it) }
            }
        }

        override fun bind(item: Store) {
            this.store = item
            layout.nameTv.text = item.name
            item.image?.let {
                layout.storeLogo.loadImageCorner(it)
            }
            // Clearing the logo stops a recycled row from keeping the previous store's image.
            if (item.image == null) layout.storeLogo.setImageDrawable(null)

        }

    }

}
