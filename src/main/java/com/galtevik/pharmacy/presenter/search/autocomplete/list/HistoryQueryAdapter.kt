/*
 * Supplies string rows to a recycler list, drawing each with the search-history item layout and
 * filling it through the shared QueryViewHolder.
 */
package com.galtevik.pharmacy.presenter.search.autocomplete.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.databinding.ItemLayoutSearchHistoryBinding

class HistoryQueryAdapter : BaseRecyclerAdapter<QueryViewHolder<ItemLayoutSearchHistoryBinding>, String>() {

    /**
     * Inflates the row without attaching it, because RecyclerView attaches the view itself; the
     * text is set later in QueryViewHolder.bind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<String> = QueryViewHolder(
        ItemLayoutSearchHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
