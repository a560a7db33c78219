/*
 * Renders Sections as rows, each holding a title, a nested SearchProductAdapter list and a more
 * button. The listener, product LiveData, lifecycle owner and currency are passed to every nested
 * adapter, and the more button reports its Section through the same listener. The contents change
 * only through updateData or clearData, and both redraw the whole list.
 */
package com.galtevik.pharmacy.presenter.search.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.databinding.ItemLayoutSearchSectionGroupBinding
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.Section
import timber.log.Timber

class SearchGroupAdapter(private val listener: OnItemClicked, private val productLiveData: MutableLiveData<Product>, private val lifecycleOwner: LifecycleOwner, private val currency: String) :
    RecyclerView.Adapter<SearchGroupAdapter.SectionGroupViewHolder>() {
    private val dataList = arrayListOf<Section>()
    /**
     * Scans the list and returns the first index whose section id matches, or -1 if none does; for
     * example, ids [4, 7] with 7 gives 1.
     */
    fun getPositionOf(id: Int): Int {
        dataList.forEachIndexed { index, section ->
            if (section.id == id) return index
        }
        return -1
    }


    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    inner class SectionGroupViewHolder(private val layout: ItemLayoutSearchSectionGroupBinding) :
        BaseViewHolder<Section>(layout.root) {
        /**
         * Created once per holder in init and reused whenever the holder is rebound to another
         * section.
         */
        private val sectionGroupAdapter: SearchProductAdapter
        override fun bind(item: Section) {
            layout.title.text = item.name
            sectionGroupAdapter.updateList(item)
        }

        init {
            sectionGroupAdapter = SearchProductAdapter(listener, productLiveData ,lifecycleOwner, currency)
            layout.sectionGroupRec.adapter = sectionGroupAdapter
            // adapterPosition is NO_POSITION (-1) while the row is detached or pending layout; the
            // check skips the click in that case instead of indexing dataList with -1.
            layout.moreBtn.setOnClickListener { view: View? -> adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener.onClick(dataList[it]) } }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SectionGroupViewHolder {
        val binding = ItemLayoutSearchSectionGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SectionGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SectionGroupViewHolder, position: Int) {
        val section = dataList[position]
        holder.bind(section)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Replaces the contents rather than appending; the elements are copied into dataList, so later
     * additions to or removals from the given list do not reach the adapter.
     */
    fun updateData(data: List<Section>) {
        dataList.clear()
        dataList.addAll(data)
        Timber.v("update section group")
        notifyDataSetChanged()
    }

}
