/*
 * Couples the product list's scrolling to the fragment's paging through its isLoading flag and its
 * loadData method.
 */
package com.galtevik.pharmacy.presenter.products

import androidx.recyclerview.widget.RecyclerView

// Requests the next page once the product list reaches its end
class ProductsScrollListener(private val fragment: ProductsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // dy > 0 ignores upward scrolls and the zero-delta call that follows a layout, and
        // canScrollVertically(1) is false only once the list sits at its bottom edge.
        if (dy > 0 && !fragment.isLoading && !recyclerView.canScrollVertically(1)) fragment.loadData()
    }
}
