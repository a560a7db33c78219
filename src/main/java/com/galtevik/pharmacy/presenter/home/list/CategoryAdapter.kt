/*
 * Lays out Category items, using a "view all" layout for any category whose id is 0 and a
 * picture-and-name layout for the rest. getItemViewType reads the id from the base adapter's
 * mData, onCreateViewHolder inflates the binding for that type, and each holder fills its views
 * from one Category.
 */
package com.galtevik.pharmacy.presenter.home.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.common.extention.setViewText
import com.galtevik.pharmacy.common.utils.image_loading.loadImageCorner
import com.galtevik.pharmacy.databinding.ItemLayoutViewAllGridBinding
import com.galtevik.pharmacy.databinding.LayoutHomeCategoryBinding
import com.galtevik.pharmacy.domain.model.Category

class CategoryAdapter : BaseRecyclerAdapter<BaseBindingViewHolder<Category>, Category>() {

    companion object {
        const val VIEW_ALL = 0
        const val VIEW_CATEGORY = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<Category> {
        return if (viewType == VIEW_ALL) {
            ViewAllCategory(
                ItemLayoutViewAllGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            CategoryViewHolder(
                LayoutHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view-all row is found by id rather than by position, so it can sit anywhere and more
        // than one can appear; for example, ids [0, 5, 7] give types [0, 1, 1].
        return if (mData[position].id == 0) VIEW_ALL else VIEW_CATEGORY
    }

    class CategoryViewHolder(private val layout: LayoutHomeCategoryBinding) : BaseBindingViewHolder<Category>(layout) {
        override fun bind(item: Category) {
            layout.imCategory.loadImageCorner(item.image)
            layout.tvTitle.text = item.name
        }
    }

    class ViewAllCategory(private val layout: ItemLayoutViewAllGridBinding) : BaseBindingViewHolder<Category>(layout) {
        override fun bind(item: Category) {
            // Nothing is set when title is null; otherwise the title is converted with toInt and
            // the resulting Int goes to setViewText.
            item.title?.let {
                layout.title.setViewText(it.toInt())
            }
        }
    }
}
