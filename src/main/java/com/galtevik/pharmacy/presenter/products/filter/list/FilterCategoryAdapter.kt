/*
 * Shows a list of categories, where tapping a row flips its selected flag and recolors the row.
 * getSelectedCategory reads back the ids of the selected entries. Each view holder keeps a
 * reference to the Category it last bound, which is the same object held in dataList. Selection
 * therefore lives on the Category objects themselves.
 */
package com.galtevik.pharmacy.presenter.products.filter.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.ItemLayoutCategoryBinding
import com.galtevik.pharmacy.domain.model.Category

class FilterCategoryAdapter : RecyclerView.Adapter<FilterCategoryAdapter.MainCategoryViewHolder>() {

    private val dataList = ArrayList<Category>()

    /**
     * Copies the elements into the adapter's own list, then redraws every row because no diffing
     * is done.
     */
    fun updateDataList(data: List<Category>) {
        val list = dataList
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the ids in list order, or an empty list when nothing is selected.
     */
    fun getSelectedCategory() = dataList.filter { it.selected }.map { it.id }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainCategoryViewHolder {
        val layout = ItemLayoutCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainCategoryViewHolder(layout)
    }


    override fun onBindViewHolder(holder: MainCategoryViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    inner class MainCategoryViewHolder(private val layout: ItemLayoutCategoryBinding) : BaseViewHolder<Category>(layout.root) {

        private lateinit var category: Category

        init {
            // Toggle the selection of the bound category on click
            layout.root.setOnClickListener {
                // Skips clicks that arrive before bind has set category, since reading an unset
                // lateinit property throws.
                if (::category.isInitialized) {
                    // Changing the shared object keeps the choice when views are recycled and
                    // makes it visible to getSelectedCategory.
                    category.selected = !category.selected
                    changeBackground()
                }
            }
        }

        override fun bind(item: Category) {
            category = item
            layout.categoryName.text = item.name
            layout.categoryImage.loadFrom(item.image)
            changeBackground()
        }

        /**
         * Recycled views keep the previous row's background, so bind must call this every time.
         */
        private fun changeBackground() {
            if (category.selected) layout.root.setBackgroundColor(
                ContextCompat.getColor(
                    layout.root.context,
                    R.color.pelorous
                )
            )
            else layout.root.setBackgroundColor(ContextCompat.getColor(layout.root.context, R.color.white))
        }

    }

    override fun getItemCount() = dataList.size
}
