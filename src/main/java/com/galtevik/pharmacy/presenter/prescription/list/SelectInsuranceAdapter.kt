/*
 * Shows a list of insurance entries in a RecyclerView, each row with a logo image and a name. The
 * item type is Any, so one view holder serves two models, Insurance and InsuranceFile. It checks
 * the runtime type in bind to choose the image source: an Insurance supplies its logo, and an
 * InsuranceFile supplies its image. Rows are only created here, and click handling is left to the
 * base adapter.
 */
package com.galtevik.pharmacy.presenter.prescription.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.ItemLayoutSelectInsuranceBinding
import com.galtevik.pharmacy.presenter.insurance.domain.model.Insurance
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile

class SelectInsuranceAdapter : BaseRecyclerAdapter<SelectInsuranceAdapter.InsuranceViewHolder, Any>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<Any> {
        val binding =
            ItemLayoutSelectInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InsuranceViewHolder(binding)
    }

    class InsuranceViewHolder(private val layout: ItemLayoutSelectInsuranceBinding) : BaseBindingViewHolder<Any>(layout) {

        override fun bind(item: Any) {
            layout.binding{
                // Items that are neither type set nothing, so the row keeps whatever its views
                // last showed.
                if(item is Insurance){
                    imLogo{
                        loadFrom(this,item.logo)
                    }
                    tvName{
                        text = item.name
                    }
                }else if(item is InsuranceFile){
                    imLogo{
                        loadFrom(this,item.image)
                    }
                    tvName{
                        text = item.name
                    }
                }

            }
        }

    }
}
