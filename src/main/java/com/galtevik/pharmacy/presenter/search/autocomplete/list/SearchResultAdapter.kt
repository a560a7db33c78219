/*
 * Lists Product items in the search-result row layout, pairing each inflated binding with a
 * ResultViewHolder that displays the product name.
 */
package com.galtevik.pharmacy.presenter.search.autocomplete.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.databinding.ItemLayoutSearchResualtBinding
import com.galtevik.pharmacy.domain.model.Product

class SearchResultAdapter :
    BaseRecyclerAdapter<ResultViewHolder<ItemLayoutSearchResualtBinding>, Product>() {

    /**
     * Creates the view unattached to its parent; the product is put into the row later, through
     * ResultViewHolder.bind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<Product> = ResultViewHolder(
        ItemLayoutSearchResualtBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
