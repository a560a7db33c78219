/*
 * Shows offer categories in a RecyclerView where at most one category, tracked by id, uses the
 * selected layout and the rest use the unselected one. updateData replaces the list and selects
 * the first item only when nothing is selected yet. Tapping an unselected row moves the selection
 * there, passes the category to the listener and rebinds the whole list so the view types swap.
 */
package com.galtevik.pharmacy.presenter.offer.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.utils.image_loading.loadImage
import com.galtevik.pharmacy.databinding.ItemLayoutSelectedStoreCategoryBinding
import com.galtevik.pharmacy.databinding.ItemLayoutUnselectedStoreCategoryBinding
import com.galtevik.pharmacy.domain.model.Category

class OfferProductsCategoryAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: OnItemClicked? = null
    private val dataList = ArrayList<Category>()
    /**
     * -1 means no selection. The value survives updateData, so if the selected id is missing from
     * the new data, no row shows as selected.
     */
    private var selectedId = -1

    companion object {
        const val SELECTED_VIEW = 1
    }

    /**
     * Returns null when no row's id matches selectedId.
     */
    fun getSelectedStores() = dataList.firstOrNull { it.id == selectedId }
    fun updateData(data: List<Category>) {
        dataList.clear()
        dataList.addAll(data)
        // With empty data and no prior selection, selectedId stays -1.
        if (selectedId == -1) selectedId = data.firstOrNull()?.id ?: -1
        notifyDataSetChanged()
    }

    fun setListener(listener: OnItemClicked?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == SELECTED_VIEW)
        SelectedViewHolder(
            ItemLayoutSelectedStoreCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    else
        UnSelectedViewHolder(
            ItemLayoutUnselectedStoreCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectedViewHolder -> holder.bind(dataList[position])
            is UnSelectedViewHolder -> holder.bind(dataList[position])
        }
    }

    /**
     * Any type other than SELECTED_VIEW, here -1, makes onCreateViewHolder inflate the unselected
     * layout.
     */
    override fun getItemViewType(position: Int) =
        if (dataList[position].id == selectedId) SELECTED_VIEW else -1

    override fun getItemCount() = dataList.size

    /**
     * Sets no click listener, so tapping the already selected row does nothing.
     */
    inner class SelectedViewHolder(private val layout: ItemLayoutSelectedStoreCategoryBinding) :
        BaseViewHolder<Category>(layout.root) {
        override fun bind(item: Category) {
            item.image?.let { layout.icon.loadImage(it) }
                ?: layout.icon.setImageResource(R.drawable.placeholder)
            // A title string resource takes priority over name, e.g. a name of Vitamins with a
            // count of 4 shows Vitamins(4).
            layout.titleTv.text = "${item.title?.let { layout.titleTv.context.getString(it) } ?: item.name}(${item.count})"
        }
    }

    inner class UnSelectedViewHolder(private val layout: ItemLayoutUnselectedStoreCategoryBinding) :
        BaseViewHolder<Category>(layout.root) {
        /**
         * Assigned in bind before the row appears, so the click handler acts on whichever item is
         * currently bound to this holder.
         */
        private lateinit var section: Category

        init {
            layout.root.setOnClickListener {
                selectedId = section.id
                listener?.onClick(section)
                // A full refresh is needed because both the previously selected row and the newly
                // selected row change view type.
                notifyDataSetChanged()
            }
        }

        override fun bind(item: Category) {
            section = item
            item.image?.let { layout.icon.loadImage(it) }
                ?: layout.icon.setImageResource(R.drawable.placeholder)
            layout.titleTv.text = "${item.title?.let { layout.titleTv.context.getString(it) } ?: item.name}(${item.count})"
        }
    }

}
