/*
 * Lists the items of one order with an image, name, quantity and a price line that depends on the
 * item's offer type. updateDataList replaces the whole list and redraws it. Each item's offer type
 * value becomes its view type, or -1 when it has none. onCreateViewHolder inflates the product
 * checkout layout and returns a ProductItemAdapter whatever the view type, and onBindViewHolder
 * dispatches by holder class. Both holders format prices with the currency string given to the
 * constructor.
 */
package com.galtevik.pharmacy.presenter.orders.list

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.ItemLayoutCartOfferRelatedBinding
import com.galtevik.pharmacy.databinding.ItemLayoutProductCheckoutBinding
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.OrderItem
import com.galtevik.pharmacy.presenter.cart.list.RelatedCartProductAdapter
import javax.inject.Inject

class OrderItemAdapter @Inject constructor(private val currency: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dataList = mutableListOf<OrderItem>()

    fun updateDataList(data: List<OrderItem>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Items with the same offer type share a view type; every item without an offer type gets -1.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].offerType?.value ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layout = ItemLayoutProductCheckoutBinding.inflate(layoutInflater, parent, false)
        return ProductItemAdapter(layout)
    }

    /**
     * Branches on the holder's class, so a holder of neither class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ProductItemAdapter)
            holder.bind(dataList[position])
        else if (holder is RelatedProductItemAdapter)
            holder.bind(dataList[position])
    }

    override fun getItemCount() = dataList.size

    inner class ProductItemAdapter(private val layout: ItemLayoutProductCheckoutBinding) :
        BaseViewHolder<OrderItem>(layout.root) {

        /**
         * Holds the last item bound; the quantity text is read from it.
         */
        private lateinit var product: OrderItem

        override fun bind(item: OrderItem) {
            product = item

            layout.productImage.loadFrom(item.image)

            layout.productName.text = item.name
            // A null quantity counts as 0 before rounding into the qty_s text.
            layout.counter.text =
                itemView.context.getString(R.string.qty_s, (product.quantity ?: 0f).roundCount())

            // Without an offer, the before-price field is blanked and the plain price is shown.
            // With any offer, the before field gets strike-through, added with or so its other
            // paint flags are kept.
            if (item.offerType == null) {
                layout.priceBefore.text = ""
                layout.priceAfter.setPriceWithCurrency(currency, item.price)
            } else
                layout.priceBefore.paintFlags =
                    layout.priceBefore.paintFlags or STRIKE_THRU_TEXT_FLAG

            // PERCENTAGE strikes oldPrice and shows price, and SPECIAL_PRICE strikes price and
            // shows specialPrice. The three buy offers show price alone with the before field
            // blank. A null offer type reaches else, since it was handled above.
            when (item.offerType) {
                OfferType.PERCENTAGE -> {
                    layout.priceBefore.setPriceWithCurrency(currency, item.oldPrice)
                    layout.priceAfter.setPriceWithCurrency(currency, item.price)
                }
                OfferType.SPECIAL_PRICE -> {
                    layout.priceBefore.setPriceWithCurrency(currency, item.price)
                    layout.priceAfter.setPriceWithCurrency(currency, item.specialPrice)
                }
                OfferType.BUY_ONE_GET_FREE_RELATED -> {
                    layout.priceBefore.text = ""
                    layout.priceAfter.setPriceWithCurrency(
                        currency,
                        item.price
                    )
                }
                OfferType.BUY_ONE_GET_PERCENTAGE_ON_RELATED -> {
                    layout.priceBefore.text = ""
                    layout.priceAfter.setPriceWithCurrency(
                        currency,
                        item.price
                    )
                }
                OfferType.BUY_TWO_PAY_ONE -> {
                    layout.priceBefore.text = ""
                    layout.priceAfter.setPriceWithCurrency(
                        currency,
                        item.price
                    )
                }
                else -> {}
            }

        }

    }

    inner class RelatedProductItemAdapter(private val layout: ItemLayoutCartOfferRelatedBinding) :
        BaseViewHolder<OrderItem>(layout.root) {

        private lateinit var product: OrderItem
        /**
         * Nested adapter for related products; the init block reads it, so the lazy value is
         * created together with the holder.
         */
        private val adapter by lazy { RelatedCartProductAdapter() }

        init {
            layout.relatedProductRec.adapter = adapter
        }

        /**
         * Uses the same image and quantity handling as ProductItemAdapter. The before field is
         * always struck through but empty, and the plain price is shown.
         */
        override fun bind(item: OrderItem) {
            product = item

            layout.productImage.loadFrom(item.image)

            layout.productName.text = item.name
            layout.counter.text =
                itemView.context.getString(R.string.qty_s, (product.quantity ?: 0f).roundCount())

            layout.priceBefore.paintFlags =
                layout.priceBefore.paintFlags or STRIKE_THRU_TEXT_FLAG

            layout.priceBefore.text = ""
            layout.priceAfter.setPriceWithCurrency(
                currency,
                item.price
            )

        }

    }

}
