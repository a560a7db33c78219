/*
 * Shows store groups as a row list where exactly the group whose id equals the stored selection
 * uses the "selected" layout and every other group uses the "unselected" one. Selection changes in
 * two ways. updateData picks the first group only while nothing is chosen yet. A tap on an
 * unselected row moves it. Both ways report the chosen group through the listener and then redraw
 * every row, so getItemViewType gives out the layouts again. selectedStores reads the stores of
 * whichever group currently matches the stored id.
 */
package com.galtevik.pharmacy.presenter.market_place.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.utils.image_loading.loadImage
import com.galtevik.pharmacy.databinding.ItemLayoutSelectedStoreCategoryBinding
import com.galtevik.pharmacy.databinding.ItemLayoutUnselectedStoreCategoryBinding
import com.galtevik.pharmacy.domain.model.Store
import com.galtevik.pharmacy.domain.model.StoreGroup

class StoreCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataList: ArrayList<StoreGroup> = arrayListOf()
    private var listener: OnItemClicked? = null
    /**
     * -1 means no group has been chosen yet. The selection is kept as a group id, not a position,
     * so it carries over a list replacement when the same id is still present.
     */
    private var selectedId: Int = -1

    val selectedStores: List<Store>?
        get() {
            // Null when no group has the selected id, for example before any data arrives or after
            // a new list drops that group.
            return dataList.firstOrNull { it.id == selectedId }?.stores
        }

    fun updateData(data: List<StoreGroup>) {
        dataList.run {
            clear()
            addAll(data)
        }
        // Example: the first call with ids [7, 9] selects 7 and fires onClick for group 7. A later
        // call with [9, 7] keeps 7 and fires nothing.
        if (selectedId == -1) {
            data.firstOrNull()?.let {
                selectedId = it.id
                // A listener set after the first non-empty updateData never receives this initial
                // selection.
                listener?.onClick(it)
            }
        }
        notifyDataSetChanged()
    }

    fun setListener(listener: OnItemClicked?) {
        this.listener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType: SELECTED_VIEW for the selected row and -1 for every
        // other row.
        val layout: ViewBinding = if (viewType == SELECTED_VIEW) {
            ItemLayoutSelectedStoreCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        } else {
            ItemLayoutUnselectedStoreCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        }

        // The cast matches the binding type chosen by the same viewType test above.
        return if (viewType == SELECTED_VIEW) {
            SelectedViewHolder(layout as ItemLayoutSelectedStoreCategoryBinding)
        } else
            UnSelectedViewHolder(layout as ItemLayoutUnselectedStoreCategoryBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectedViewHolder -> holder.bind(dataList[position])
            is UnSelectedViewHolder -> holder.bind(dataList[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With ids [7, 9] and selectedId 7 this returns [1, -1].
        return if (dataList[position].id == selectedId)
            SELECTED_VIEW
        else
            -1
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    inner class SelectedViewHolder(private val binder: ItemLayoutSelectedStoreCategoryBinding) :
        BaseViewHolder<StoreGroup>(binder.root) {
        override fun bind(item: StoreGroup) {
            item.image?.let {
                binder.icon.loadImage(it)
            }
            // Clearing the icon stops a recycled view from showing the previous group's image.
            if (item.image == null) binder.icon.setImageDrawable(null)
            binder.titleTv.text = item.name
        }
    }

    inner class UnSelectedViewHolder(private val binder: ItemLayoutUnselectedStoreCategoryBinding) :
        BaseViewHolder<StoreGroup>(binder.root) {

        private lateinit var section: StoreGroup

        /**
         * Only unselected rows get a click handler, so tapping the current selection does nothing.
         * The handler reads section, which is set in bind, so it acts on the group last bound to
         * this holder.
         */
        init {
            binder.root.setOnClickListener {
                selectedId = section.id
                listener?.onClick(section)
                // A full redraw is needed because both the old and the new selected rows change
                // view type.
                notifyDataSetChanged()
            }
        }

        override fun bind(item: StoreGroup) {
            section = item
            val image = item.image
            if (image != null) {
                binder.icon.loadImage(image)
            } else {
                binder.icon.setImageDrawable(null)
            }
            binder.titleTv.text = item.name
        }
    }


    companion object {
        const val SELECTED_VIEW = 1
    }
}
