/*
 * Shows Category items as rows, each with a title and a rounded-corner image. updateDataList diffs
 * the old list against the new one with DiffUtil and sends only the changed positions to the
 * RecyclerView. Row taps go to an optional OnItemClicked listener set through setListener. Each
 * holder keeps the category it was last bound to, so a recycled row reports its current item.
 */
package com.galtevik.pharmacy.presenter.category.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.utils.diff.CategoryDiffUtil
import com.galtevik.pharmacy.common.utils.image_loading.loadImageCorner
import com.galtevik.pharmacy.databinding.LayoutHomeCategoryBinding
import com.galtevik.pharmacy.domain.model.Category
import timber.log.Timber

class MainCategoryAdapter : RecyclerView.Adapter<MainCategoryAdapter.MainCategoryViewHolder>() {

    /**
     * Stays null until setListener is called, and taps before then are dropped.
     */
    private var listener: OnItemClicked? = null

    private val dataList = mutableListOf<Category>()

    fun setListener(listener: OnItemClicked?) {
        this.listener = listener
    }

    fun updateDataList(data: List<Category>) {
        Timber.v("category updated")
        // The diff is calculated while dataList still holds the old items, and calculateDiff runs
        // synchronously, so clearing the list afterwards cannot affect the comparison.
        DiffUtil.calculateDiff(CategoryDiffUtil(dataList, data)).also { result ->
            dataList.clear()
            dataList.addAll(data)
            // Updates are dispatched only after dataList holds the new items, so any rebinds they
            // trigger read the new data.
            result.dispatchUpdatesTo(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainCategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MainCategoryViewHolder(LayoutHomeCategoryBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: MainCategoryViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    inner class MainCategoryViewHolder(private val layout: LayoutHomeCategoryBinding) : BaseViewHolder<Category>(layout.root) {

        private lateinit var category: Category

        init {

            layout.root.setOnClickListener {
                // Category is lateinit, so a tap that lands before the first bind would throw on
                // access; this check ignores such taps instead.
                if (this@MainCategoryViewHolder::category.isInitialized) {
                    listener?.onClick(category)
                }
            }
        }

        override fun bind(item: Category) {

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
