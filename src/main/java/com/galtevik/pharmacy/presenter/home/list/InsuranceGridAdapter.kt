/*
 * Shows InsuranceCompany items, using a "view all" cell for any entry whose id is 0 and a logo
 * cell for the rest. getItemViewType reads the base adapter's mData, onCreateViewHolder inflates
 * the binding for that type, and each holder's bind fills its single view from the company.
 */
package com.galtevik.pharmacy.presenter.home.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.common.extention.setViewText
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.ItemLayoutAllGridBinding
import com.galtevik.pharmacy.databinding.ItemLayoutHomeInsuranceGridBinding
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany

class InsuranceGridAdapter : BaseRecyclerAdapter<BaseBindingViewHolder<InsuranceCompany>, InsuranceCompany>() {

    private var VIEW_ALL = 0
    private val VIEW_BRAND = 1
    override fun getItemViewType(position: Int): Int {
        // The type is chosen by id, not by position; for example, ids [3, 0] give types [1, 0].
        return if ((mData[position] as InsuranceCompany).id == 0) VIEW_ALL else VIEW_BRAND
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<InsuranceCompany> {
        return if (viewType == VIEW_ALL) {
            ViewAllHolder(
                ItemLayoutAllGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            InsuranceViewHolder(
                ItemLayoutHomeInsuranceGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    class InsuranceViewHolder(private val layout: ItemLayoutHomeInsuranceGridBinding) : BaseBindingViewHolder<InsuranceCompany>(layout) {
        override fun bind(item: InsuranceCompany) {
            // A logo cell draws only the company's logo.
            layout.brandImage.loadFrom(item.logo)
        }
    }

    class ViewAllHolder(private val layout: ItemLayoutAllGridBinding) : BaseBindingViewHolder<InsuranceCompany>(layout) {
        override fun bind(item: InsuranceCompany) {
            // With a null title the cell's text is left as it was; otherwise the title is run
            // through toInt and passed to setViewText on the brandImage view.
            item.title?.let {
                layout.brandImage.setViewText(it.toInt())
            }
        }
    }
}
