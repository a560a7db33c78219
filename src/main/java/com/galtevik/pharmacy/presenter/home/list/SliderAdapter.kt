/*
 * Feeds slider images to the auto image slider library's adapter. updateSlider replaces the list
 * and refreshes it, getCount reports the list size, and each holder loads one Slider's image.
 * Clicks on an image go to the optional listener from setListener. Holders read that listener at
 * click time, so it can be set or cleared after the holders exist.
 */
package com.galtevik.pharmacy.presenter.home.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.ItemLayoutImageSliderBinding
import com.galtevik.pharmacy.domain.model.Slider
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdapter : SliderViewAdapter<SliderAdapter.SliderAdapterVH>() {

    /**
     * Null means image clicks are dropped.
     */
    private var listener: OnItemClicked? = null

    fun setListener(listener: OnItemClicked?) {
        this.listener = listener
    }


    private val dataList = arrayListOf<Slider>()

    fun updateSlider(data: List<Slider>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }


    override fun getCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?): SliderAdapterVH {
        val inflater = LayoutInflater.from(parent?.context)
        val layout = ItemLayoutImageSliderBinding.inflate(inflater)
        return SliderAdapterVH(layout)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH?, position: Int) {
        viewHolder?.bind(dataList[position])
    }

    inner class SliderAdapterVH(private val layout: ItemLayoutImageSliderBinding) : ViewHolder(layout.root) {
        private var slider: Slider? = null

        init {
            // Registered once per holder and reads the current slider when clicked, so rebinding
            // needs no new listener. Clicks before the first bind are ignored.
            layout.sliderImage.setOnClickListener {
                if (slider != null) {
                    listener?.onClick(slider!!)
                }
            }
        }

        fun bind(item: Slider) {
            slider = item
            val image = item.image
            layout.sliderImage.loadFrom(image)
        }
    }
}
