/*
 * Shows a list of products as RecyclerView rows with image, name, price, offer label, stock state,
 * loyalty points and add/remove cart buttons, and reports taps to a shared listener. Data enters
 * through updateDataList, which diffs the new list against the held one and dispatches row-level
 * updates. showItemLoading changes one product's loading and cart state in place and rebinds only
 * that row. Each view holder keeps the last bound Product; its click handlers set that object's
 * count and then pass it on. The offer type decides how prices are drawn in bind and whether
 * adding to the cart first opens an offer dialog.
 */
package com.galtevik.pharmacy.presenter.product.list

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.common.utils.diff.ProductDiffUtil
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.DialogProductWithRelatedAddedBinding
import com.galtevik.pharmacy.databinding.ItemLayoutSectionProductBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.ProductCart
import timber.log.Timber
import javax.inject.Inject

/**
 * currency is passed to every setPriceWithCurrency call, and company only decides whether loyalty
 * points can be shown.
 */
class SuggestProductAdapter @Inject constructor(private val currency: String, private val company: Company) :
    RecyclerView.Adapter<SuggestProductAdapter.ProductItemAdapter>() {
    /**
     * Called with the whole Product (count already set) for cart changes, or with just the product
     * id for row taps and for add taps on the remaining offer types.
     */
    var listener: OnItemClicked? = null

    private var dataList: ArrayList<Product> = ArrayList()
    fun updateDataList(data: List<Product>) {
        // The diff has to run before dataList is cleared, because ProductDiffUtil is given
        // dataList itself as the old list, and calculateDiff reads it right away.
        val result = DiffUtil.calculateDiff(ProductDiffUtil(dataList, data))
        dataList.clear()
        dataList.addAll(data)
        // Updates are dispatched only after the list holds the new items, so the rows rebound by
        // the dispatch read the new data.
        result.dispatchUpdatesTo(this)
    }

    /**
     * Returns the same value as getItemCount.
     */
    fun getItemsCount() = dataList.size

    fun clearData() {
        dataList.clear()
        // Redraws every row with no item animations.
        notifyDataSetChanged()
    }

    fun showItemLoading(id: Int, status: Boolean, cart: ProductCart? = null) {
        // Finds the first row whose id matches. If the id is not in the list, nothing changes. For
        // example, with ids [4, 7, 9] and id 7, row 1 is updated and rebound.
        val index = dataList.indexOfFirst { it.id == id }
        if (index > -1) {
            dataList[index].isLoading = status
            // productCart is always overwritten, so a call that passes only status also sets the
            // cart to null.
            dataList[index].productCart = cart
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductItemAdapter {
        return ProductItemAdapter(
            ItemLayoutSectionProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProductItemAdapter, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount() = dataList.size

    /**
     * An inner class so that the click handlers can reach the adapter's listener, currency and
     * company.
     */
    inner class ProductItemAdapter(val layout: ItemLayoutSectionProductBinding) :
        BaseViewHolder<Product>(layout.root) {

        /**
         * Reassigned on every bind. Because holders are recycled, the handlers act on whichever
         * product was bound last, and the isInitialized checks ignore taps that come before the
         * first bind.
         */
        private lateinit var product: Product

        init {
            layout.addToCartBtn.setOnClickListener {
                if (::product.isInitialized) {
                    if (product.offer == null) {
                        // One step is added, with 1 used when step is null. For example, step 0.5
                        // gives count 0.5.
                        product.count = product.step ?: 1f
                        listener?.onClick(product)
                    } else if (product.offer?.type == OfferType.BUY_TWO_PAY_ONE) {
                        DialogUtils.showOfferDialog(
                            itemView.context,
                            DialogProductWithRelatedAddedBinding.inflate(
                                LayoutInflater.from(
                                    itemView.context
                                )
                            ), product.offer, product.name
                        ) {
                            // Buy-two-pay-one adds two steps at once
                            product.count = (product.step ?: 1f) * 2
                            listener?.onClick(product)
                            // The buttons are swapped at once inside the dialog callback. The next
                            // bind sets them again from isLoading and isInCart.
                            layout.addToCartBtn.visibility = View.GONE
                            layout.removeCartBtn.toVisible()
                        }
                    } else if (arrayOf(
                            OfferType.PERCENTAGE, OfferType.SPECIAL_PRICE
                        ).contains(product.offer?.type)
                    ) {
                        // PERCENTAGE and SPECIAL_PRICE open the same dialog as buy-two-pay-one but
                        // add a single step.
                        DialogUtils.showOfferDialog(
                            itemView.context,
                            DialogProductWithRelatedAddedBinding.inflate(
                                LayoutInflater.from(
                                    itemView.context
                                )
                            ), product.offer, product.name
                        ) {
                            product.count = product.step ?: 1f
                            listener?.onClick(product)
                            layout.addToCartBtn.visibility = View.GONE
                            layout.removeCartBtn.toVisible()
                        }
                    } else {
                        // Every other offer type, such as BUY_ONE_GET_FREE_RELATED, sends only the
                        // id and does not set count here.
                        listener?.onClick(product.id)
                    }
                }
            }

            layout.removeCartBtn.setOnClickListener {
                if (::product.isInitialized) {
                    // A count of 0 is what tells the listener to remove the product.
                    product.count = 0f
                    listener?.onClick(product)
                }
            }

            // A tap anywhere on the row sends only the id, whatever the offer.
            layout.root.setOnClickListener {
                if (::product.isInitialized)
                    listener?.onClick(product.id)
            }
        }

        override fun bind(item: Product) {
            product = item

            // Runs first and makes both buttons visible or invisible together. The stock branch
            // below then narrows this to one button.
            itemLoading(item.isLoading)
            layout.productImage.loadFrom(item.image)
            layout.productName.text = item.name

            if (item.hasStock()) {
                if (item.offer == null) {
                    layout.offerMessage.toInVisible()
                    // Cleared so that a recycled row does not keep an earlier product's
                    // before-price.
                    layout.productPriceBefore.text = ""
                    layout.productPriceAfter.setPriceWithCurrency(
                        currency, item.price
                    )
                } else {
                    layout.offerMessage.toVisible()
                    layout.offerMessage.text = item.offer?.name
                    when (item.offer?.type) {
                        OfferType.BUY_TWO_PAY_ONE,
                        OfferType.BUY_ONE_GET_FREE_RELATED,
                        OfferType.BUY_ONE_GET_PERCENTAGE_ON_RELATED,
                        -> {
                            // The strike-through flag is OR-ed onto the existing paint flags, so
                            // the other flags are kept.
                            layout.productPriceBefore.paintFlags =
                                layout.productPriceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            layout.productPriceBefore.text = ""
                            layout.productPriceAfter.setPriceWithCurrency(currency, item.price)
                        }

                        OfferType.SPECIAL_PRICE, OfferType.PERCENTAGE -> {
                            // The old price is shown struck through only when it differs from the
                            // offer price. For example, price 10 and offerPrice 8 show 10 struck
                            // through with 8 after it, while equal prices leave the before-price
                            // blank.
                            if (item.price != item.offerPrice) {
                                layout.productPriceBefore.paintFlags =
                                    layout.productPriceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                layout.productPriceBefore.setPriceWithCurrency(
                                    currency,
                                    item.price
                                )
                            } else {
                                layout.productPriceBefore.text = ""
                            }
                            layout.productPriceAfter.setPriceWithCurrency(
                                currency,
                                item.offerPrice
                            )
                        }

                        else -> {}
                    }
                }

                // While loading, both buttons stay as itemLoading left them. Otherwise exactly one
                // shows, chosen by isInCart.
                if (!item.isLoading) {
                    layout.addToCartBtn.mangeVisibility(!item.isInCart)
                    layout.removeCartBtn.mangeVisibility(item.isInCart)
                }
            } else {
                // Out-of-stock rows hide both buttons whatever the loading or cart state is.
                layout.addToCartBtn.toInVisible()
                layout.removeCartBtn.toInVisible()

                layout.offerMessage.text = itemView.context.getString(R.string.out_of_stock)
                layout.offerMessage.toVisible()
                layout.productPriceAfter.text = ""
                layout.productPriceBefore.text = ""
            }

            // The badge needs both the company-level loyalty flag and the product's own loyalty;
            // otherwise it is removed from the layout rather than just hidden.
            if (company.productHasLoyalty() && product.hasLoyalty()) {
                layout.loyaltyView.text = product.points.toString()
                layout.loyaltyView.toVisible()
            } else layout.loyaltyView.toGone()
        }

        /**
         * Shows the progress view and hides both cart buttons while loading; when not loading,
         * both buttons become visible and bind then picks which one stays.
         */
        private fun itemLoading(show: Boolean) {
            Timber.v("showing %s", show)
            layout.loadingProgress.mangeVisibility(show)

            if (show) {
                layout.addToCartBtn.toInVisible()
                layout.removeCartBtn.toInVisible()
            } else {
                layout.addToCartBtn.toVisible()
                layout.removeCartBtn.toVisible()
            }
        }
    }
}
