/*
 * Shows Category rows with the same layout, title and rounded-corner image as the main category
 * list, but the click listener is required at construction. updateDataList replaces the whole list
 * and calls notifyDataSetChanged, so every visible row is rebound and no per-item change
 * animations run. Each holder records its bound category so taps report the item it currently
 * shows.
 */
package com.galtevik.pharmacy.presenter.category.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.utils.image_loading.loadImageCorner
import com.galtevik.pharmacy.databinding.LayoutHomeCategoryBinding
import com.galtevik.pharmacy.domain.model.Category

class SubCategoryAdapter(private val listener: OnItemClicked) : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    private val dataList = mutableListOf<Category>()

    fun updateDataList(data: List<Category>) {
        dataList.clear()
        dataList.addAll(data)
        // No diff is computed here, so even an identical list causes a full rebind.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder =
            SubCategoryViewHolder(LayoutHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) = holder.bind(dataList[position])

    override fun getItemCount(): Int = dataList.size

    inner class SubCategoryViewHolder(private val layout: LayoutHomeCategoryBinding) : BaseViewHolder<Category>(layout.root) {

        private lateinit var category: Category

        init {

            layout.root.setOnClickListener {
                // Guards against a tap before bind has assigned the lateinit category, which would
                // otherwise throw.
                if (this@SubCategoryViewHolder::category.isInitialized) {
                    listener.onClick(category)
                }
            }
        }

        override fun bind(item: Category) {

            // Stored here so the click listener set once in init reports whichever item this
            // recycled holder shows now.
            this.category = item

            with(layout) {

                val name = item.name
                val image = item.image

                tvTitle.text = name
                imCategory.loadImageCorner(image)
            }
        }
    }
}
