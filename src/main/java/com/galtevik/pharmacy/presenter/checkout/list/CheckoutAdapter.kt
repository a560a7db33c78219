/*
 * Renders the checkout product list with one of two row layouts, chosen by the offer on each
 * product. getItemViewType turns a product's offer type into the view type, and onCreateViewHolder
 * uses it to build a RelatedProductItemAdapter for the two related-product offer types and a
 * ProductItemAdapter for all other types. onBindViewHolder then dispatches on the holder class.
 * The currency string passed to the adapter is handed to every holder for price formatting.
 * updateDataList replaces the whole list and redraws every row.
 */
package com.galtevik.pharmacy.presenter.checkout.list

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.common.utils.image_loading.loadImageCorner
import com.galtevik.pharmacy.databinding.ItemLayoutCartOfferRelatedBinding
import com.galtevik.pharmacy.databinding.ItemLayoutProductCheckoutBinding
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.presenter.cart.list.RelatedCartProductAdapter
import javax.inject.Inject

class CheckoutAdapter @Inject constructor(private val currency: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dataList = arrayListOf<Product>()

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen until this is called again.
     */
    fun updateDataList(data: List<Product>) {
        dataList.apply {
            clear()
            addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * A product without an offer, or an offer without a type, yields -1.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].offer?.type?.value ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Offers on related products get their own layout listing the related items
        return if (viewType == OfferType.BUY_ONE_GET_FREE_RELATED.value || viewType == OfferType.BUY_ONE_GET_PERCENTAGE_ON_RELATED.value) {
            val layout = ItemLayoutCartOfferRelatedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RelatedProductItemAdapter(layout, currency)
        } else {
            val layout = ItemLayoutProductCheckoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProductItemAdapter(layout, currency)
        }
    }

    /**
     * Both holder types share RecyclerView.ViewHolder, so the right bind is picked with a type
     * check.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductItemAdapter) holder.bind(dataList[position])
        else if (holder is RelatedProductItemAdapter) holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    class ProductItemAdapter(
        private val layout: ItemLayoutProductCheckoutBinding,
        private val currency: String
    ) : BaseViewHolder<Product>(layout.root) {
        private lateinit var product: Product
        override fun bind(item: Product) {
            product = item
            layout.productImage.loadFrom(item.image)
            layout.productName.text = item.name
            // A product with no cart entry is shown with quantity 0.
            layout.counter.text = itemView.context.getString(R.string.qty_s, (product.productCart?.quantity ?: 0f).roundCount())
            layout.tvOfferMessage.mangeVisibility(item.hasOffer())
            // Without an offer, only the current price is shown and the old price is blanked.
            if (item.offer == null) {
                layout.priceBefore.text = ""
                layout.priceAfter.setPriceWithCurrency(currency, item.price)
            } else {
                // The old price is struck through so it reads as the price before the discount.
                layout.priceBefore.paintFlags = layout.priceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                layout.tvOfferMessage.text = item.offer?.name
                when(item.offer?.type) {
                    // Example: price 100 and offerPrice 80 show offerOldPrice struck through with
                    // 80 as the current price. If price is not above offerPrice, no old price is
                    // shown.
                    OfferType.SPECIAL_PRICE, OfferType.PERCENTAGE, OfferType.BUY_TWO_PAY_ONE -> {
                        if (item.price > item.offerPrice) layout.priceBefore.setPriceWithCurrency(currency, item.offerOldPrice)
                        else layout.priceBefore.text = ""
                        layout.priceAfter.setPriceWithCurrency(currency, item.offerPrice)
                    }
                    // For related-product offers, the discount applies to the related items, so
                    // offerOldPrice is shown as the current price with no old price.
                    OfferType.BUY_ONE_GET_FREE_RELATED, OfferType.BUY_ONE_GET_PERCENTAGE_ON_RELATED  -> {
                        layout.priceBefore.text = ""
                        layout.priceAfter.setPriceWithCurrency(currency, item.offerOldPrice)
                    }
                    else -> {}
                }
            }
        }

    }

    class RelatedProductItemAdapter(
        private val layout: ItemLayoutCartOfferRelatedBinding,
        private val currency: String
    ) : BaseViewHolder<Product>(layout.root) {

        private lateinit var product: Product
        /**
         * Each holder creates its own nested adapter and attaches it once in init, so a rebind
         * only swaps the list.
         */
        private val adapter by lazy { RelatedCartProductAdapter() }

        init {
            layout.relatedProductRec.adapter = adapter
        }

        /**
         * A related-offer row shows the product's full price with no old price, and the related
         * products from the cart entry in the nested list.
         */
        override fun bind(item: Product) {
            product = item
            layout.productImage.loadImageCorner(item.image)
            layout.productName.text = item.name
            layout.counter.text = itemView.context.getString(R.string.qty_s, (product.productCart?.quantity ?: 0f).roundCount())
            layout.productOffer.text = item.offer?.name
            layout.priceBefore.paintFlags = layout.priceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            layout.priceBefore.text = ""
            layout.priceAfter.setPriceWithCurrency(currency, item.price)
            // The nested list is refreshed only when the cart entry has related products.
            product.productCart?.relatedProduct?.let { adapter.updateProductList(it) }
        }
    }
}
