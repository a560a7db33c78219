/*
 * Shows governorates, areas or regions as single-text rows in one RecyclerView. updateViewList
 * swaps in a whole new list and redraws every row. Each holder remembers the item it last bound
 * and hands that item to the listener when the row is tapped.
 */
package com.galtevik.pharmacy.presenter.address.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.databinding.ItemLayoutRegionViewBinding
import com.galtevik.pharmacy.domain.model.Area
import com.galtevik.pharmacy.domain.model.Governorate
import com.galtevik.pharmacy.domain.model.Region

class RegionsAdapter(private val listener: OnItemClicked) :
    RecyclerView.Adapter<RegionsAdapter.RegionAdapter>(){

    /**
     * Typed as Any so that one adapter can hold any of the three model types.
     */
    private val dataList = ArrayList<Any>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateViewList(list: List<Any>) {
        dataList.clear()
        dataList.addAll(list)
        // A full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionAdapter {
        val lay = ItemLayoutRegionViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return RegionAdapter(lay)
    }

    override fun onBindViewHolder(holder: RegionAdapter, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    inner class RegionAdapter(private val lay: ItemLayoutRegionViewBinding) :
        BaseViewHolder<Any>(lay.root) {

        private var region: Any? = null

        /**
         * The listener is attached once per holder but reads region at click time, so it reports
         * the item currently bound; before any bind, a tap does nothing.
         */
        init {
            lay.item.setOnClickListener {
                region?.let { listener.onClick(it) }
            }
        }

        override fun bind(item: Any) {
            this.region = item
            // An item of any other type sets no text but is still stored for clicks.
            when (item) {

                is Governorate -> {
                    lay.item.text = item.name
                }

                is Area -> {
                    lay.item.text = item.name
                }

                is Region -> {
                    lay.item.text = item.name
                    // Only Region rows have the layout's compound drawables removed.
                    lay.item.setCompoundDrawables(null, null, null, null)
                }

            }
        }

    }

}
