/*
 * Builds rows that show a product's image, name and a price labelled with the currency given to
 * the adapter. The base adapter handles the list, so this class only inflates the row binding and
 * creates holders that carry that currency. When bound, a holder shows the offer price if the
 * product reports an offer, and the regular price otherwise.
 */
package com.galtevik.pharmacy.presenter.cart.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.utils.image_loading.loadImage
import com.galtevik.pharmacy.databinding.ItemLayoutCartProductOfferGroupBinding
import com.galtevik.pharmacy.domain.model.Product

class OfferGroupProductAdapter(val currency: String) : BaseRecyclerAdapter<OfferGroupProductAdapter.OfferGroupProductViewHolder, Product>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<Product> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLayoutCartProductOfferGroupBinding.inflate(inflater, parent, false)
        // Every holder receives the same currency string, fixed when the adapter is built.
        return OfferGroupProductViewHolder(binding, currency)
    }

    class OfferGroupProductViewHolder(
        val layout: ItemLayoutCartProductOfferGroupBinding,
        val currency: String
    ) : BaseBindingViewHolder<Product>(layout) {
        override fun bind(item: Product) {
            // The image is loaded only when the product has one; otherwise a recycled row's is cleared.
            item.image?.let {
                layout.imgProduct.loadImage(it)
            }
            if (item.image == null) layout.imgProduct.setImageDrawable(null)
            layout.tvProductName.text = item.name

            // For example, a product whose hasOffer() is true shows offerPrice, even if price
            // differs, and the currency prefix comes from the holder.
            val price = if (item.hasOffer()) item.offerPrice else item.price
            layout.tvPrice.setPriceWithCurrency(currency, price)
        }
    }
}
