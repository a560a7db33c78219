/*
 * Binds a plain string into any of three item layouts, so the history, popular and result adapters
 * can share one holder class.
 */
package com.galtevik.pharmacy.presenter.search.autocomplete.list

import androidx.viewbinding.ViewBinding
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.databinding.ItemLayoutPopularBinding
import com.galtevik.pharmacy.databinding.ItemLayoutSearchHistoryBinding
import com.galtevik.pharmacy.databinding.ItemLayoutSearchResualtBinding

class QueryViewHolder<T : ViewBinding>(
    private val layout: T
) : BaseBindingViewHolder<String>(layout) {

    override fun bind(item: String) {
        // The binding is typed only as ViewBinding here, so each concrete type is checked to reach
        // tvName; any other binding leaves the row unchanged.
        when (layout) {
            is ItemLayoutPopularBinding -> layout.tvName.text = item
            is ItemLayoutSearchHistoryBinding -> layout.tvName.text = item
            is ItemLayoutSearchResualtBinding -> layout.tvName.text = item
        }
    }

}
