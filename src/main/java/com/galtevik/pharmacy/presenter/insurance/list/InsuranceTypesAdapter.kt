/*
 * Shows insurance file types as a list of image-and-title cards built on BaseRecyclerAdapter.
 * onCreateViewHolder inflates the item binding and wraps it in InsuranceTypesViewHolder. bind
 * loads the InsuranceFile's image and shows its name as the title.
 */
package com.galtevik.pharmacy.presenter.insurance.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.ItemLayoutInsuranceTypeBinding
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile

class InsuranceTypesAdapter :
    BaseRecyclerAdapter<InsuranceTypesAdapter.InsuranceTypesViewHolder, InsuranceFile>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseBindingViewHolder<InsuranceFile> {

        val inflater = LayoutInflater.from(parent.context)

        val binding = ItemLayoutInsuranceTypeBinding.inflate(inflater, parent, false)

        return InsuranceTypesViewHolder(binding)
    }


    class InsuranceTypesViewHolder(private val layout: ItemLayoutInsuranceTypeBinding) :
        BaseBindingViewHolder<InsuranceFile>(layout) {

        /**
         * The title is overwritten on every bind, so a recycled holder does not keep the previous
         * item's name.
         */
        override fun bind(item: InsuranceFile) {

            layout.imLogo.loadFrom(item.image)
            layout.tvTitle.text = item.name
        }
    }
}
