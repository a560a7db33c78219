/*
 * Shows units as a single-choice list and tracks the checked row by unit id rather than by
 * position. updateData preselects the first unit flagged as default, or none if no unit is
 * flagged. A tap notifies the listener, records that unit's id and redraws every row so the
 * previously checked row clears. Unit here is the imported domain model, not Kotlin's Unit.
 */
package com.galtevik.pharmacy.presenter.product.product_with_options.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.setViewText
import com.galtevik.pharmacy.databinding.RadioCheckViewBinding
import com.galtevik.pharmacy.domain.model.Unit

class UnitCheckAdapter(private val currency: String): RecyclerView.Adapter<UnitCheckAdapter.RadioViewHolder>() {

    private val dataList = ArrayList<Unit>()
    var listener : OnItemClicked? = null
    /**
     * Id of the checked unit; -1 leaves every row unchecked unless some unit has that id. Units
     * that share an id are checked together.
     */
    private var selected = -1
    fun updateData(data: List<Unit>){
        dataList.clear()
        dataList.addAll(data)
        val unit = dataList.find { it.isDefault }
        selected = unit?.id ?: -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder {
        val binding = RadioCheckViewBinding.inflate(LayoutInflater.from(parent.context) , parent ,false)
        return RadioViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size
    inner class RadioViewHolder(private val layout: RadioCheckViewBinding): BaseViewHolder<Unit>(layout.root){
        private var option: Unit? = null
        init {
            layout.root.setOnClickListener {
                option?.let {
                    listener?.onClick(it)
                    selected = it.id
                    // Redraws all rows rather than one, because both the old and the new checked
                    // row must update.
                    notifyDataSetChanged()
                }
            }
        }

        override fun bind(item: Unit) {
            option = item
            layout.titleTv.text = option?.name
            // Formats the price through the option_price string resource, with the price text and
            // the currency as its arguments.
            layout.priceTv.setViewText(R.string.option_price , item.price.toString() , currency)
            if(item.id == selected){
                layout.radioButton.setImageResource(R.drawable.ic_checked)
            }else{
                layout.radioButton.setImageResource(R.drawable.ic_uncheck)
            }
        }
    }
}
