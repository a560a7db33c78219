/*
 * Shows a list of ImageItem values as pages of an image slider and passes taps on a page's image
 * to an OnItemClicked listener. updateSlider replaces the backing list and refreshes the slider,
 * and each view holder keeps the item it last bound so that a tap reports that item.
 */
package com.galtevik.pharmacy.presenter.product.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.ItemLayoutImageProductSliderBinding
import com.galtevik.pharmacy.domain.model.ImageItem
import com.smarteist.autoimageslider.SliderViewAdapter

class ProductImageAdapter : SliderViewAdapter<ProductImageAdapter.ProductImageAdapterVH>() {

    /**
     * Read when a tap happens, so setting or clearing it later also affects holders that already
     * exist.
     */
    private var listener: OnItemClicked? = null
    private val dataList = ArrayList<ImageItem>()

    fun setListener(listener: OnItemClicked?) {
        this.listener = listener
    }

    fun updateSlider(data: List<ImageItem>) {
        dataList.clear()
        // Copies the items into a list the adapter owns, so later edits to the caller's list only
        // show after another updateSlider call.
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ProductImageAdapterVH {
        val binding = ItemLayoutImageProductSliderBinding.inflate(LayoutInflater.from(parent?.context))
        return ProductImageAdapterVH(binding)
    }

    override fun onBindViewHolder(viewHolder: ProductImageAdapterVH?, position: Int) {
        viewHolder?.bind(dataList[position])
    }

    inner class ProductImageAdapterVH(private val layout: ItemLayoutImageProductSliderBinding) : SliderViewAdapter.ViewHolder(layout.root) {

        private var imageItem: ImageItem? = null

        init {
            // Clicks are ignored until an item has been bound
            layout.image.setOnClickListener {
                imageItem?.let {
                    listener?.onClick(it)
                }
            }
        }

        fun bind(item: ImageItem) {
            // Overwritten on every bind, so a reused holder reports its current item.
            imageItem = item

            layout.image.loadFrom(item.image)
        }
    }

}
