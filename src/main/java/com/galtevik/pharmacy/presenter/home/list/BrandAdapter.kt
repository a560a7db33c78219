/*
 * Displays either Brand or InsuranceCompany items in one list, where the first row is a "view all"
 * entry and every later row is a logo. getItemViewType picks the row kind from position alone, and
 * onCreateViewHolder inflates the matching binding. Because T is unchecked at runtime, each
 * holder's bind tests the item's actual type to choose the image field or the label text.
 */
package com.galtevik.pharmacy.presenter.home.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.ItemLayoutAllBrandBinding
import com.galtevik.pharmacy.databinding.ItemLayoutHomeBrandBinding
import com.galtevik.pharmacy.domain.model.Brand
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany

class BrandAdapter<T> : BaseRecyclerAdapter<BaseBindingViewHolder<T>, T>() {

    private var VIEW_ALL = 0
    private val VIEW_BRAND = 1
    override fun getItemViewType(position: Int): Int {
        // Only position 0 gets the view-all layout, whatever item sits there; every other position
        // is drawn as a logo.
        return if (position == 0) VIEW_ALL else VIEW_BRAND
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<T> {
        return if (viewType == VIEW_ALL) {
            ViewAllHolder(
                ItemLayoutAllBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            BrandViewHolder(
                ItemLayoutHomeBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    class BrandViewHolder<T>(private val layout: ItemLayoutHomeBrandBinding) : BaseBindingViewHolder<T>(layout) {
        override fun bind(item: T) {
            // Brand supplies image and InsuranceCompany supplies logo; an item of any other type
            // leaves the image view untouched.
            if (item is Brand) {
                layout.brandImage.loadFrom(item.image)
            } else if (item is InsuranceCompany) {
                layout.brandImage.loadFrom(item.logo)
            }
        }
    }

    class ViewAllHolder<T>(private val layout: ItemLayoutAllBrandBinding) : BaseBindingViewHolder<T>(layout) {
        override fun bind(item: T) {
            // The label depends on which model the list holds, so one holder serves both the brand
            // and insurance lists.
            layout.brandImage.text = when (item) {
                is Brand -> context.getString(R.string.all_brands)
                is InsuranceCompany -> context.getString(R.string.all_insurance)
                else -> ""
            }
        }
    }
}
