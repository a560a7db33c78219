/*
 * Tells DiffUtil how two category lists differ: rows match by id, and a matched row is redrawn
 * only when its name or image changed.
 */
package com.galtevik.pharmacy.common.utils.diff

import androidx.recyclerview.widget.DiffUtil
import com.galtevik.pharmacy.domain.model.Category

class CategoryDiffUtil(
    private val oldList: List<Category>,
    private val newList: List<Category>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    /**
     * Other fields are ignored, so a change confined to them leaves the row as it was.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].name == newList[newItemPosition].name &&
                oldList[oldItemPosition].image == newList[newItemPosition].image
}
