/*
 * Shows a list of extras as checkable rows, each toggled independently by tapping it. updateData
 * replaces the whole list. A row tap flips the selected flag on the Extra object itself, notifies
 * the listener and redraws that row. getTotalExtra and getSelectedExtra then read those flags to
 * report the current selection.
 */
package com.galtevik.pharmacy.presenter.product.product_with_options.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.databinding.RadioCheckViewBinding
import com.galtevik.pharmacy.domain.model.Extra

class ExtraAdapter(private val currency: String): RecyclerView.Adapter<ExtraAdapter.RadioViewHolder>() {

    /**
     * Holds the same Extra references that were passed to updateData, so toggling a row here also
     * changes the caller's objects.
     */
    private val dataList = ArrayList<Extra>()
    var listener : OnItemClicked? = null

    fun updateData(data: List<Extra>){
        dataList.clear()
        dataList.addAll(data)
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
    /**
     * Sums the amounts of the selected extras, counting a null amount as zero; selected amounts of
     * 2.5 and null give 2.5.
     */
    fun getTotalExtra() = dataList.filter { it.selected }.sumOf { it.amount?.toDouble() ?: 0.0 }.toFloat()
    inner class RadioViewHolder(private val layout: RadioCheckViewBinding): BaseViewHolder<Extra>(layout.root){
        // Stays null until the first bind, so a tap before that does nothing.
        private var option: Extra? = null
        init {
            layout.root.setOnClickListener {
                option?.let {
                    // The flag flips before the listener runs, so the listener sees the new state.
                    it.selected =!it.selected
                    listener?.onClick(it)
                    notifyItemChanged(adapterPosition)
                }
            }
        }

        override fun bind(item: Extra) {
            option = item
            layout.titleTv.text = option?.name
            layout.priceTv.setPriceWithCurrency(currency, item.amount)
            if(item.selected){
                layout.radioButton.setImageResource(R.drawable.ic_check_rectangler)
            }else{
                layout.radioButton.setImageResource(R.drawable.ic_un_check_rectangler)
            }
        }
    }

    fun getSelectedExtra(): List<Int> = dataList.filter { it.selected }.map { it.id }
}
