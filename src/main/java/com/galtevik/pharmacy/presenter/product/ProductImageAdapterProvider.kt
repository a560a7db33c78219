/*
 * Returns a fresh ProductImageAdapter on every call, so callers never share an adapter instance.
 */
package com.galtevik.pharmacy.presenter.product

import com.galtevik.pharmacy.presenter.product.list.ProductImageAdapter

object ProductImageAdapterProvider : () -> ProductImageAdapter {
    override fun invoke(): ProductImageAdapter {
        return ProductImageAdapter()
    }
}
