/*
 * Shows a section's products as grid cards and lets each card put its product in the cart or take
 * it out. updateList replaces the whole backing list, and onBindViewHolder hands one product to
 * each holder. Each holder sends clicks to the shared listener, passing either a product id or the
 * product with a new count. It also watches the shared productLiveData, so cart and loading
 * changes for its bound product reach the card. What the add button does depends on the product's
 * offer type, and some offer types show a confirmation dialog first.
 */
package com.galtevik.pharmacy.presenter.search.list

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.DialogProductWithRelatedAddedBinding
import com.galtevik.pharmacy.databinding.ItemLayoutProductGridBinding
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.Section
import timber.log.Timber

/**
 * productLiveData is observed once per created holder with lifecycleOwner, so each holder's
 * observer stays registered for as long as that owner is active, not just while the holder is on
 * screen.
 */
class SearchProductAdapter(
    val listener: OnItemClicked,
    private val productLiveData: MutableLiveData<Product>,
    private val lifecycleOwner: LifecycleOwner,
    private val currency: String
) :
    RecyclerView.Adapter<SearchProductAdapter.ProductSectionViewHolder>() {

    /**
     * Changed only by updateList, which clears it and refills it, so positions always index this
     * list as it was last notified.
     */
    private val dataList = ArrayList<Product>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(data: Section) {
        dataList.clear()
        // A section with null products leaves the list empty, and notifyDataSetChanged then
        // rebinds every visible card against the new contents.
        data.products?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    inner class ProductSectionViewHolder(val layout: ItemLayoutProductGridBinding) :
        BaseViewHolder<Product>(layout.root) {

        /**
         * Set only in bind, but the click listeners and the observer are registered in init before
         * any bind, so each of them checks isInitialized first.
         */
        lateinit var product: Product

        init {
            // A tap on the card body passes only the product id, not a count.
            layout.root.setOnClickListener {
                if (::product.isInitialized)
                    listener.onClick(product.id)
            }
            layout.addToCartBtn.setOnClickListener {
                if (::product.isInitialized) {
                    // With no offer, the count becomes one step, so step 0.5 gives 0.5 and a null
                    // step gives 1. The buttons are swapped right away without waiting for a cart
                    // update.
                    if (product.offer == null) {
                        product.count = product.step ?: 1f
                        listener.onClick(product)
                        layout.addToCartBtn.visibility = GONE
                        layout.removeCartBtn.visibility = VISIBLE
                    } else if (product.offer?.type == OfferType.BUY_TWO_PAY_ONE) {
                        // For buy-two-pay-one, nothing reaches the listener unless the dialog's
                        // confirmation runs, and then the count is twice the step, so step 1 gives
                        // 2.
                        DialogUtils.showOfferDialog(
                            itemView.context,
                            DialogProductWithRelatedAddedBinding.inflate(LayoutInflater.from(itemView.context)),
                            product.offer,
                            product.name,
                        ) {
                            product.count = (product.step ?: 1f) * 2
                            listener.onClick(product)
                            layout.addToCartBtn.visibility = GONE
                            layout.removeCartBtn.visibility = VISIBLE
                        }
                    } else if (arrayOf(OfferType.PERCENTAGE, OfferType.SPECIAL_PRICE)
                            .contains(product.offer?.type)
                    ) {
                        // Percentage and special-price offers also need confirmation, but they add
                        // a single step.
                        DialogUtils.showOfferDialog(
                            itemView.context,
                            DialogProductWithRelatedAddedBinding.inflate(LayoutInflater.from(itemView.context)),
                            product.offer,
                            product.name,
                        ) {
                            product.count = product.step ?: 1f
                            listener.onClick(product)
                            layout.addToCartBtn.visibility = GONE
                            layout.removeCartBtn.visibility = VISIBLE
                        }
                    } else {
                        // Any other offer type sends only the id, the same as a tap on the card.
                        listener.onClick(product.id)
                    }
                }
            }
            layout.removeCartBtn.setOnClickListener {
                if (::product.isInitialized) {
                    // A count of 0 is how removal is reported, through the same listener overload
                    // that add uses.
                    product.count = 0f
                    listener.onClick(product)
                    layout.addToCartBtn.visibility = VISIBLE
                    layout.removeCartBtn.visibility = GONE
                }
            }
            // Strike-through is applied once when the holder is created; recycling keeps the flag
            // on the same view.
            layout.productPriceBefore.paintFlags = layout.productPriceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Applies cart and loading updates when they concern the product bound to this holder
            productLiveData.observe(lifecycleOwner) { product ->
                Timber.v("product is %s ", (this::product.isInitialized && product.id == this.product.id))
                // Only an emission whose id matches the bound product is applied. Its productCart
                // replaces the local one, which decides the button state, and isLoading toggles
                // the progress view.
                if (this::product.isInitialized && product.id == this.product.id) {
                    this.product.productCart = product.productCart
                    updateViewAdd()
                    if (product.isLoading)
                        layout.loadingProgress.visibility = VISIBLE
                    else
                        layout.loadingProgress.visibility = GONE
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
        override fun bind(item: Product) {
            this.product = item
            val imageUrl = item.image
            layout.productImage.loadFrom(imageUrl)
            layout.productName.text = item.name
            // Button visibility is reset on every bind, before the stock check. That also brings
            // back buttons on a holder that was earlier bound to an out-of-stock product.
            updateViewAdd()
            if (item.stock > 0f) {
                if (item.offer != null) {
                    layout.offerMessage.visibility = VISIBLE
                    layout.offerMessage.text = item.offer?.name
                    when (item.offer?.type) {
                        OfferType.SPECIAL_PRICE -> {
                            layout.productPriceBefore.visibility = VISIBLE
                            layout.productPriceAfter.setPriceWithCurrency(
                                currency,
                                item.offer?.price
                            )
                            layout.productPriceBefore.setPriceWithCurrency(
                                currency,
                                item.price
                            )
                        }
                        OfferType.PERCENTAGE -> {
                            layout.productPriceBefore.visibility = VISIBLE
                            // Discounted price is price × (100 − percentage) / 100, so price 80
                            // with 25 percent gives 60. A null percentage leaves the full price.
                            layout.productPriceAfter.setPriceWithCurrency(
                                currency,
                                item.price * (100f - (item.offer?.percentage ?: 0f)) / 100f
                            )
                            layout.productPriceBefore.setPriceWithCurrency(
                                currency,
                                item.price
                            )
                        }
                        else -> {
                            // Other offer types still show the offer name but show no
                            // struck-through price.
                            layout.productPriceBefore.visibility = GONE
                            layout.productPriceAfter.setPriceWithCurrency(
                                currency,
                                item.price
                            )
                            layout.productPriceBefore.text = ""
                        }
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the space these views take in the layout.
                    layout.offerMessage.visibility = INVISIBLE
                    layout.productPriceBefore.visibility = INVISIBLE
                    layout.productPriceAfter.setPriceWithCurrency(
                        currency,
                        item.price
                    )

                    layout.productPriceBefore.text = ""
                }
            } else {
                // Out of stock hides both cart buttons and both prices and shows the out-of-stock
                // text in the offer message view, whatever the offer is.
                layout.addToCartBtn.toInVisible()
                layout.removeCartBtn.toInVisible()
                layout.offerMessage.text =
                    itemView.context.getString(R.string.out_of_stock)
                layout.offerMessage.visibility = VISIBLE
                layout.productPriceAfter.text = ""
                layout.productPriceBefore.text = ""
            }

        }

        /**
         * Shows add when the product has no cart entry and remove when it has one. It does nothing
         * before the first bind.
         */
        fun updateViewAdd() {
            if (this::product.isInitialized) {
                if (product.productCart == null) {
                    layout.addToCartBtn.visibility = VISIBLE
                    layout.removeCartBtn.visibility = GONE
                } else {
                    layout.addToCartBtn.visibility = GONE
                    layout.removeCartBtn.visibility = VISIBLE
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductSectionViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return ProductSectionViewHolder(
            ItemLayoutProductGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProductSectionViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Counts the current list only, so it is 0 until updateList runs with products.
     */
    override fun getItemCount(): Int = dataList.size
}
