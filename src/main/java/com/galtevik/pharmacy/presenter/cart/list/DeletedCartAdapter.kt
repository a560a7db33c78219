/*
 * Shows a list of products as RecyclerView rows, each with the product's name, message text and
 * image. The adapter owns its list, which is replaced in full through updateDataList. Every row is
 * then redrawn, and onBindViewHolder hands the product at each position to its holder.
 */
package com.galtevik.pharmacy.presenter.cart.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.ItemLayoutDeletedCartItemBinding
import com.galtevik.pharmacy.domain.model.Product

class DeletedCartAdapter : RecyclerView.Adapter<DeletedCartAdapter.DeleteProductViewHolder>() {

    /**
     * Holds the adapter's own copy of the elements, so later changes to the caller's list only
     * show after the next update.
     */
    private val dataList = ArrayList<Product>()

    fun updateDataList(data: List<Product>) {

        // Clearing first makes this a replace, not an append, so an empty input leaves zero rows.
        dataList.clear()
        dataList.addAll(data)
        // Redraws every row, since no finer change range is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeleteProductViewHolder {
        return DeleteProductViewHolder(

            ItemLayoutDeletedCartItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DeleteProductViewHolder, position: Int) {

        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class DeleteProductViewHolder(private val layout: ItemLayoutDeletedCartItemBinding) :

        BaseViewHolder<Product>(layout.root) {

        override fun bind(item: Product) {

            layout.name.text = item.name
            layout.note.text = item.message
            layout.productImage.loadFrom(item.image)
        }
    }
}
