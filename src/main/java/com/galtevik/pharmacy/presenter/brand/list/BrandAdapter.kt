/*
 * Displays brands as RecyclerView rows that show each brand's name and image, and passes the Brand
 * of a tapped row to the OnItemClicked listener. updateDataList appends to the list instead of
 * replacing it, so successive pages build up. Call clearData before loading a new list from the
 * start. Both methods redraw the whole list.
 */
package com.galtevik.pharmacy.presenter.brand.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.ItemLayoutBrandsBinding
import com.galtevik.pharmacy.domain.model.Brand

class BrandAdapter(private val listener: OnItemClicked) :
    RecyclerView.Adapter<BrandAdapter.BrandViewHolder>() {

    private val dataList = ArrayList<Brand>()

    /**
     * New items go after the existing ones, so passing the same page twice shows those brands
     * twice.
     */
    fun updateDataList(data: List<Brand>) {
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val layout =
            ItemLayoutBrandsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandViewHolder(layout)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class BrandViewHolder(private val layout: ItemLayoutBrandsBinding) :
        BaseViewHolder<Brand>(layout.root) {

        /**
         * The brand most recently bound to this row; it stays null until the first bind, so taps
         * before then do nothing.
         */
        private var category: Brand? = null

        init {
            // The listener is attached once for each holder and reads category when tapped, so it
            // reports whichever brand the recycled row shows at that moment.
            layout.root.setOnClickListener {
                category?.let {
                    listener.onClick(it)
                }
            }
        }

        override fun bind(item: Brand) {
            category = item
            layout.categoryName.text = item.name
            layout.categoryImage.loadFrom(item.image)
        }
    }
}
