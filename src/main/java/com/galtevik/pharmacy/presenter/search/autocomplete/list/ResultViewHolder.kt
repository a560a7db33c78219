/*
 * Shows a Product's name in the search-result row layout; a binding of any other type is accepted,
 * but then bind writes nothing.
 */
package com.galtevik.pharmacy.presenter.search.autocomplete.list

import androidx.viewbinding.ViewBinding
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.databinding.ItemLayoutSearchResualtBinding
import com.galtevik.pharmacy.domain.model.Product

class ResultViewHolder<T : ViewBinding>(
    private val layout: T
) : BaseBindingViewHolder<Product>(layout) {

    override fun bind(item: Product) {
        when (layout) {
            is ItemLayoutSearchResualtBinding -> layout.tvName.text = item.name
        }
    }

}
