/*
 * Tells RecyclerView's DiffUtil how two product lists differ. Rows are matched by id, and a
 * matched pair counts as unchanged only when every field compared in areContentsTheSame is equal.
 * The lists are read by index, so neither may change while the diff runs.
 */
package com.galtevik.pharmacy.common.utils.diff

import androidx.recyclerview.widget.DiffUtil
import com.galtevik.pharmacy.domain.model.Product

class ProductDiffUtil(
    private val oldList: List<Product>,
    private val newList: List<Product>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A change to any Product field not compared here does not rebind the row. If both
        // productCart values are null, their quantities count as equal; if only one is null, they
        // count as different.
        return oldList[oldItemPosition].count == newList[newItemPosition].count
                && oldList[oldItemPosition].offer == newList[newItemPosition].offer
                && oldList[oldItemPosition].offer?.id == newList[newItemPosition].offer?.id
                && oldList[oldItemPosition].favourite == newList[newItemPosition].favourite
                && oldList[oldItemPosition].step == newList[newItemPosition].step
                && oldList[oldItemPosition].stock == newList[newItemPosition].stock
                && oldList[oldItemPosition].price == newList[newItemPosition].price
                && oldList[oldItemPosition].productCart?.quantity == newList[newItemPosition].productCart?.quantity
    }
}
