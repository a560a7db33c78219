/*
 * DiffUtil callback comparing two item lists by position. Items count as the same entity when both
 * implement DiffItem and share an identifier, and otherwise when they are equal; contents match
 * only under equality.
 */
package com.galtevik.pharmacy.base.adapter

import androidx.recyclerview.widget.DiffUtil

import com.galtevik.pharmacy.domain.model.DiffItem

class GeneralDiffUtil<T : Any>(
    private val oldItems: List<T>,
    private val newItems: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    /**
     * Mixed pairs, where only one side is a DiffItem, fall back to equality.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem: DiffItem? = oldItems[oldItemPosition] as? DiffItem
        val newItem: DiffItem? = newItems[newItemPosition] as? DiffItem

        return if (oldItem != null && newItem != null) {
            oldItem.identifier == newItem.identifier
        } else {
            oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
