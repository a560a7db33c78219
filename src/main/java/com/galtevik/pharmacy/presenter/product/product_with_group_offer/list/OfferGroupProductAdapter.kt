/*
 * RecyclerView adapter for the products in a group offer; each row shows image, name, pricing by
 * offer type, stock state, loyalty points and a quantity counter. The add, plus and minus buttons
 * change the count of the product in mData directly, refresh that row's counter views, then emit
 * every product with a positive count through a shared flow read via getChanges. An optional cap
 * set by setMaxQuantity limits the summed quantity across rows, and -1 means no cap.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer.list

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.base.adapter.BaseRecyclerAdapter
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.ItemLayoutOfferGroupProductBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OfferGroupProductAdapter @Inject constructor(
    private val currency: String,
    private val company: Company
) : BaseRecyclerAdapter<OfferGroupProductAdapter.ProductOfferGroupViewHolder, Product>() {
    /**
     * With no replay, an emission made while nothing is collecting is dropped, so a collector only
     * sees changes made after it subscribes.
     */
    private val changesLiveData by lazy { MutableSharedFlow<List<Product>>() }
    fun getChanges(): SharedFlow<List<Product>> = changesLiveData.asSharedFlow()
    private var max = -1

    /**
     * Counts are floats, so any count above zero, including fractions, counts as in the cart.
     */
    fun getCartItems() = mData.filter { it.count > 0f }
    /**
     * Sums every count as a Double; zero counts add nothing, so counts 1.5, 0 and 2 give 3.5.
     */
    fun getCartQuantity() = mData.sumOf { it.count.toDouble() }
    fun setMaxQuantity(quantity: Int) {
        max = quantity
    }

    inner class ProductOfferGroupViewHolder(private val layout: ItemLayoutOfferGroupProductBinding) :
        BaseBindingViewHolder<Product>(layout) {
        init {
            layout.btnAddToCart.setOnClickListener { view ->
                add()
                // Emission runs in the lifecycle scope of the view tree's owner; when none is
                // found nothing is emitted, although the count has already changed.
                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { changesLiveData.emit(getCartItems()) }
            }
            layout.btnPlus.setOnClickListener { view ->
                add()
                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { changesLiveData.emit(getCartItems()) }
            }
            layout.btnMinus.setOnClickListener { view ->
                minus()
                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { changesLiveData.emit(getCartItems()) }
            }
        }

        private fun add() {
            // The total is checked before the step is added, so with max 3, total 2.5 and step 1
            // the count still grows and the total ends at 3.5.
            if (max!=-1&&getCartQuantity()>=max)return
            // adapterPosition selects the product in mData, so the row must still match its
            // position when clicked.
            mData[adapterPosition].let {
                // A null step adds 0, leaving the count unchanged.
                it.count += it.step ?: 0.0f
                // Clamps to stock: stock 4, count 3.5 and step 1 give 4.5, cut back to 4.
                if (it.count > it.stock) it.count = it.stock
                manageBtnViability(it)
            }
        }

        private fun minus() {
            mData[adapterPosition].let {
                // Never drops below zero: count 0.5 with step 1 becomes 0.
                if (it.count > 0f) it.count = maxOf(0f, it.count - (it.step ?: 0.0f))
                manageBtnViability(it)
            }
        }


        private fun manageBtnViability(item: Product) {
            layout.tvCounter.text = item.count.roundCount()
            // The counter group and the add button swap places, so exactly one shows for a given
            // count.
            layout.counterGroup.mangeVisibility(item.count > 0f)
            layout.btnAddToCart.mangeVisibility(item.count == 0f)
        }

        override fun bind(item: Product) {
            // Runs first so that the out-of-stock branch below can override the control visibility
            // it sets.
            manageBtnViability(item)
            layout.productImage.loadFrom(item.image)
            layout.productName.text = item.name
            if (item.hasStock())
                handelOfferView(item)
            else {
                // Invisible rather than gone, so the row keeps its size while both controls are
                // hidden.
                layout.btnAddToCart.toInVisible()
                layout.counterGroup.toInVisible()
                layout.offerMessage.text = itemView.context.getString(R.string.out_of_stock)
                layout.offerMessage.toVisible()
                layout.productPriceAfter.text = ""
                layout.productPriceBefore.text = ""
            }

            // Points show only when both the company and the product have loyalty.
            if (company.productHasLoyalty() && item.hasLoyalty()) {
                layout.loyaltyView.text = item.points.toString()
                layout.loyaltyView.toVisible()
            } else {
                layout.loyaltyView.toGone()
            }
        }

        private fun handelOfferView(item: Product) {
            // Without an offer only the regular price appears, and the before-price is blanked.
            if (item.offer == null) {
                layout.offerMessage.toGone()
                layout.productPriceBefore.text = ""
                layout.productPriceAfter.setPriceWithCurrency(currency, item.price)
            } else {
                layout.offerMessage.toVisible()
                layout.offerMessage.text = item.offer?.name

                when (item.offer?.type) {

                    OfferType.SPECIAL_PRICE, OfferType.PERCENTAGE -> {
                        // Price 10 with offerPrice 8 shows 10 struck through and 8 as the current
                        // price; equal prices show only the offer price.
                        if (item.price != item.offerPrice) {
                            layout.productPriceBefore.paintFlags =
                                layout.productPriceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            layout.productPriceBefore.setPriceWithCurrency(currency, item.price)
                        } else {
                            layout.productPriceBefore.text = ""
                        }
                        layout.productPriceAfter.setPriceWithCurrency(currency, item.offerPrice)
                    }

                    // Bundle offers show the regular price as the current price and leave the
                    // before-price empty.
                    OfferType.BUY_TWO_PAY_ONE, OfferType.BUY_ONE_GET_FREE_RELATED, OfferType.BUY_ONE_GET_PERCENTAGE_ON_RELATED -> {

                        layout.productPriceBefore.paintFlags = layout.productPriceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        layout.productPriceBefore.text = ""
                        layout.productPriceAfter.setPriceWithCurrency(currency, item.price)
                    }

                    else -> {}
                }


            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<Product> {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = ItemLayoutOfferGroupProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductOfferGroupViewHolder(binding)
    }
}
