/*
 * Shows Insurance records as a list of cards built on BaseRecyclerAdapter. onCreateViewHolder
 * inflates one card binding and wraps it in InsuranceViewHolder. bind then fills that card's logo,
 * id, name, phone and email views for one item.
 */
package com.galtevik.pharmacy.presenter.insurance.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.common.extention.setViewText
import com.galtevik.pharmacy.common.utils.image_loading.loadImage
import com.galtevik.pharmacy.databinding.ItemLayoutMyInsuranceBinding
import com.galtevik.pharmacy.presenter.insurance.domain.model.Insurance

class InsuranceAdapter :
    BaseRecyclerAdapter<InsuranceAdapter.InsuranceViewHolder, Insurance>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseBindingViewHolder<Insurance> {

        val inflater = LayoutInflater.from(parent.context)

        // Passing false as the last argument leaves the RecyclerView to attach the item view
        // itself.
        val binding = ItemLayoutMyInsuranceBinding.inflate(inflater, parent, false)

        return InsuranceViewHolder(binding)
    }


    class InsuranceViewHolder(private val layout: ItemLayoutMyInsuranceBinding) :
        BaseBindingViewHolder<Insurance>(layout) {

        override fun bind(item: Insurance) {

            layout.imLogo.loadImage(item.logo)
            // The id is set through the order_id string resource by setViewText, unlike the other
            // fields, which take the raw value.
            layout.tvId.setViewText(R.string.order_id, item.id)
            layout.tvName.text = item.name
            layout.tvPhone.text = item.phone
            layout.tvEmail.text = item.email
        }
    }
}
