/*
 * Lists string queries using the popular-item layout; it differs from HistoryQueryAdapter only in
 * which binding it inflates.
 */
package com.galtevik.pharmacy.presenter.search.autocomplete.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.databinding.ItemLayoutPopularBinding

class PopularQueryAdapter :
    BaseRecyclerAdapter<QueryViewHolder<ItemLayoutPopularBinding>, String>() {

    /**
     * Builds a fresh binding from the parent's context; QueryViewHolder recognises this binding
     * type and writes the string into its tvName.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<String> = QueryViewHolder(
        ItemLayoutPopularBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
