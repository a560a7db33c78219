/*
 * Shows insurance companies as a list of logos built on BaseRecyclerAdapter. onCreateViewHolder
 * inflates one item binding for each view holder. bind only loads the InsuranceCompany's logo into
 * the image view, and no text is set.
 */
package com.galtevik.pharmacy.presenter.insurance.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.ItemLayoutInsuranceCompanyBinding
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany

class InsuranceCompanyAdapter :
    BaseRecyclerAdapter<InsuranceCompanyAdapter.InsuranceCompanyViewHolder, InsuranceCompany>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseBindingViewHolder<InsuranceCompany> {

        val inflater = LayoutInflater.from(parent.context)

        // The item view is not attached here, because the RecyclerView attaches it itself.
        val binding = ItemLayoutInsuranceCompanyBinding.inflate(inflater, parent, false)

        return InsuranceCompanyViewHolder(binding)
    }


    class InsuranceCompanyViewHolder(private val layout: ItemLayoutInsuranceCompanyBinding) :
        BaseBindingViewHolder<InsuranceCompany>(layout) {

        override fun bind(item: InsuranceCompany) {

            layout.imLogo.loadFrom(item.logo)
        }
    }
}
