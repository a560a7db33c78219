/*
 * Shows a vertical list of sections, where each row hosts its own nested SectionProductAdapter.
 * The click listener, product LiveData, lifecycle owner, currency and company given to this
 * adapter are passed unchanged to every nested adapter, so all rows report to the same listener
 * and LiveData. updateData replaces the whole list and redraws every row. bind then pushes the
 * section into that row's nested adapter and sets the header and banner from the
 * banner_section_view resource flag.
 */
package com.galtevik.pharmacy.presenter.home.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.utils.image_loading.loadImageCorner
import com.galtevik.pharmacy.databinding.ItemLayoutSectionGroupBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.Section

class SectionGroupAdapter(
    private val listener: OnItemClicked,
    private val productLiveData: MutableLiveData<Product>,
    private val lifecycleOwner: LifecycleOwner,
    private val currency: String,
    private val company: Company
) : RecyclerView.Adapter<SectionGroupAdapter.SectionGroupViewHolder>() {

    /**
     * Owned by the adapter and filled only through updateData, so later clears never touch the
     * caller's list.
     */
    private val dataList = arrayListOf<Section>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionGroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = ItemLayoutSectionGroupBinding.inflate(inflater, parent, false)
        // Read from a boolean resource each time a holder is created, and fixed for that holder's
        // lifetime.
        val bannerView = parent.context.resources.getBoolean(R.bool.banner_section_view)
        return SectionGroupViewHolder(layout, bannerView)
    }

    override fun onBindViewHolder(holder: SectionGroupViewHolder, position: Int) {
        val category = dataList[position]
        holder.bind(category)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateData(data: List<Section>) {
        dataList.clear()
        dataList.addAll(data)
        // Rebinds every row, which also pushes fresh data into each row's nested product list.
        notifyDataSetChanged()
    }

    inner class SectionGroupViewHolder(
        private val layout: ItemLayoutSectionGroupBinding,
        private val bannerView: Boolean = false,
    ) : BaseViewHolder<Section>(layout.root) {

        /**
         * The section last bound to this holder. It is null before the first bind, so a view-all
         * click then does nothing.
         */
        private var section: Section? = null

        /**
         * Created once per holder, not once per bind, so a recycled row keeps its nested adapter
         * and only swaps its data.
         */
        private val sectionGroupAdapter = SectionProductAdapter(
            listener,
            productLiveData,
            lifecycleOwner,
            currency,
            company
        )

        init {
            layout.sectionGroupRec.adapter = sectionGroupAdapter
            layout.btnViewAll.setOnClickListener {
                section?.let { listener.onClick(it) }
            }
        }

        override fun bind(item: Section) {
            section = item
            // Writes the flag onto the Section object itself before it is passed to updateList, so
            // the model carries this row's banner setting.
            item.bannerOption = bannerView
            sectionGroupAdapter.updateList(item)

            // True only when the banner flag is on and the section has a non-blank image. For
            // example, with the flag off, an image value is ignored here.
            layout.imBanner.mangeVisibility(!item.image.isNullOrBlank() && bannerView)
            layout.headerTitleGroup.mangeVisibility(bannerView)
            layout.tvTitle.text = item.name
            layout.imBanner.loadImageCorner(item.image)
        }
    }
}
