/*
 * Shows products as grid cards in a RecyclerView, with add-to-cart, remove, favourite and
 * open-detail actions. New pages are appended through updateDataList, and showItemLoading switches
 * one item in or out of a loading state. Each view holder keeps the Product it last bound, which
 * is the same object stored in dataList. Its click handlers change that object (favourite, count)
 * and pass it, a FavouriteAction or the product id to the one shared listener. bind chooses
 * between the out-of-stock, offer and plain price layouts and then sets which cart button is
 * visible.
 */
package com.galtevik.pharmacy.presenter.products.list

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.common.utils.diff.ProductDiffUtil
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.DialogProductWithRelatedAddedBinding
import com.galtevik.pharmacy.databinding.ItemLayoutProductGridBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.FavouriteAction
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.ProductCart
import javax.inject.Inject
import timber.log.Timber

/**
 * currency is the symbol used for every price text, and company decides whether loyalty point
 * badges may appear at all.
 */
class ProductAdapter @Inject constructor(
    private val currency: String,
    private val company: Company
) : RecyclerView.Adapter<ProductAdapter.ProductItemAdapter>() {
    /**
     * Until setListener is called, clicks still update the card but nothing is reported.
     */
    private var listener: OnItemClicked? = null
    private var dataList: ArrayList<Product> = ArrayList()

    fun setListener(listener: OnItemClicked?) {
        this.listener = listener
    }

    /**
     * This appends to the current list; it does not replace it. The diff is calculated against the
     * old list before dataList is swapped, and it is dispatched afterwards so the adapter's count
     * already matches. For example, 10 shown items plus a page of 5 gives 15 items.
     */
    fun updateDataList(data: List<Product>) {
        val newList = ArrayList<Product>()
        newList.addAll(this.dataList)
        newList.addAll(data)
        val diffUtils = DiffUtil.calculateDiff(ProductDiffUtil(this.dataList, newList))
        this.dataList = newList
        diffUtils.dispatchUpdatesTo(this)
    }

    val itemsCount: Int
        get() = dataList.size

    /**
     * A full refresh is needed here because no diff is calculated for the cleared list.
     */
    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * Finds the first product with this id; an id that is not shown does nothing. The Product
     * object is changed in place, so the loading and cart state stay with it on later rebinds.
     * Leaving cart as null makes the card show the add button once loading ends.
     */
    fun showItemLoading(id: Int, status: Boolean, cart: ProductCart? = null) {
        val productIndex = dataList.indexOfFirst { it.id == id }
        if (productIndex > -1) {
            dataList[productIndex].isLoading = status
            dataList[productIndex].productCart = cart
            notifyItemChanged(productIndex)
        }
    }

    inner class ProductItemAdapter(private val layout: ItemLayoutProductGridBinding) :
        BaseViewHolder<Product>(layout.root) {
        init {
            // Toggles the favourite: null or 0 becomes 1, and any positive value (for example 3)
            // becomes 0. The new state is reported and the icon is redrawn at once, without
            // notifying the adapter.
            layout.favBtn.setOnClickListener {
                // The handlers are attached in init, before any bind, so clicks are ignored until
                // a product has been assigned.
                if (::product.isInitialized) {
                    if ((product.favourite ?: 0) > 0) {
                        product.favourite = 0
                    } else {
                        product.favourite = 1
                    }
                    listener?.onClick(FavouriteAction(product.id, product.favourite == 1))
                    setFavouriteView()
                }
            }
            layout.addToCartBtn.setOnClickListener {
                if (::product.isInitialized) {
                    // Without an offer, one step of the product is added, or 1 when step is null.
                    if (product.offer == null) {
                        product.count =
                            product.step ?: 1F
                        listener?.onClick(product)
                    } else {
                        when (product.offer?.type) {
                            //now buy two product and pay just for one offer
                            OfferType.BUY_TWO_PAY_ONE -> {
                                // Buy-two-pay-one adds two steps, but only after the dialog is
                                // confirmed: a step of 0.5 gives a count of 1.0, and a null step
                                // gives 2.
                                DialogUtils.showOfferDialog(
                                    itemView.context,
                                    DialogProductWithRelatedAddedBinding.inflate(
                                        LayoutInflater.from(
                                            itemView.context
                                        ),
                                        null,
                                        false
                                    ),
                                    product.offer,
                                    product.name
                                ) {
                                    product.count =
                                        (product.step ?: 1F) * 2
                                    listener?.onClick(product)
                                    // update cart buttons
                                    layout.addToCartBtn.visibility = View.GONE
                                    layout.removeCartBtn.visibility = View.VISIBLE
                                }
                            }
                            //percentage or special product offer
                            in arrayOf(
                                OfferType.PERCENTAGE,
                                OfferType.SPECIAL_PRICE
                            ) -> {
                                // Percentage and special-price offers add a single step once the
                                // dialog is confirmed.
                                DialogUtils.showOfferDialog(
                                    itemView.context,
                                    DialogProductWithRelatedAddedBinding.inflate(
                                        LayoutInflater.from(
                                            itemView.context
                                        ),
                                        null,
                                        false
                                    ),
                                    product.offer,
                                    product.name
                                ) {
                                    product.count =
                                        (product.step ?: 1F)
                                    listener?.onClick(product)
                                    // update cart buttons
                                    layout.addToCartBtn.visibility = View.GONE
                                    layout.removeCartBtn.visibility = View.VISIBLE
                                }
                            }
                            else -> listener?.onClick(product.id)
                        }
                    }
                }
            }
            layout.removeCartBtn.setOnClickListener {
                if (::product.isInitialized) {
                    // Removal goes through the same onClick(product) path as adding, marked by a
                    // count of 0.
                    product.count = 0F
                    listener?.onClick(product)
                }
            }
            layout.root.setOnClickListener {
                if (::product.isInitialized) {
                    listener?.onClick(product.id)
                }
            }
        }

        /**
         * Holds the last bound item. Because it is shared with dataList, changes made here also
         * change the adapter's data.
         */
        private lateinit var product: Product

        private fun setFavouriteView() {
            if ((product.favourite ?: 0) == 0) {
                layout.favBtn.setImageResource(R.drawable.ic_un_fav_24)
            } else {
                layout.favBtn.setImageResource(R.drawable.ic_fav_24)
            }
        }

        /**
         * product must be assigned first, because itemLoading and showLoyaltyPoints read it.
         */
        override fun bind(item: Product) {
            product = item
            itemLoading(item.isLoading)
            layout.productImage.loadFrom(item.image)
            layout.productName.text = item.name
            setFavouriteView()
            showLoyaltyPoints()
            //bind prices & offer on view
            if (item.hasStock()) { //check for product stock
                if (!item.hasOffer()) {
                    noOfferView(item)
                } else {
                    showOffer(item)
                }
            } else {
                viewOutOfStock()
            }
        }

        private fun noOfferView(item: Product) {
            // INVISIBLE keeps the offer line's space, so cards without an offer stay the same
            // height.
            layout.offerMessage.visibility = View.INVISIBLE
            layout.productPriceBefore.text = ""
            layout.productPriceAfter.setPriceWithCurrency(currency, item.price)
        }

        /**
         * The old price is shown, struck through, only when it is above the offer price. For
         * example, price 50 and offerPrice 40 shows offerOldPrice struck through and 40 as the
         * current price.
         */
        private fun showOffer(item: Product) {
            layout.offerMessage.visibility = View.VISIBLE
            layout.offerMessage.text = item.offer?.name
            layout.productPriceBefore.paintFlags =
                layout.productPriceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            layout.productPriceBefore.text = ""
            when (item.offer?.type) {
                OfferType.SPECIAL_PRICE,
                OfferType.PERCENTAGE,
                OfferType.BUY_TWO_PAY_ONE -> {
                    // show offer price, and old price when discounted
                    if (item.price > item.offerPrice) {
                        layout.productPriceBefore.setPriceWithCurrency(
                            currency,
                            item.offerOldPrice
                        )
                    }
                    layout.productPriceAfter.setPriceWithCurrency(
                        currency,
                        item.offerPrice
                    )
                }
                // Offers on related items leave the product's own price as is, so only
                // offerOldPrice is shown as the main price.
                OfferType.BUY_ONE_GET_FREE_RELATED, OfferType.BUY_ONE_GET_PERCENTAGE_ON_RELATED -> {
                    // show old price only
                    layout.productPriceAfter.setPriceWithCurrency(
                        currency,
                        item.offerOldPrice
                    )
                }
                else -> {

                }
            }

        }

        private fun viewOutOfStock() {
            // Only the cart buttons are hidden; the favourite button and taps on the card keep
            // working.
            layout.addToCartBtn.toInVisible()
            layout.removeCartBtn.toInVisible()
            layout.offerMessage.text = itemView.context.getString(R.string.out_of_stock)
            layout.offerMessage.visibility = View.VISIBLE
            layout.productPriceAfter.text = ""
            layout.productPriceBefore.text = ""
        }

        /**
         * A null points value counts as 0, so the badge appears only when the company enables
         * loyalty and points is 1 or more.
         */
        private fun showLoyaltyPoints() {
            if (company.productHasLoyalty() && (product.points ?: 0) > 0) {
                layout.loyaltyView.text = product.points.toString()
                layout.loyaltyView.toVisible()
            } else layout.loyaltyView.toGone()
        }

        /**
         * While loading, both cart buttons are hidden and the progress bar is shown. Otherwise
         * exactly one button is visible: remove when productCart is set, add when it is null.
         */
        private fun itemLoading(show: Boolean) {
            Timber.v("showing %s", show)
            if (show) {
                layout.addToCartBtn.visibility = View.INVISIBLE
                layout.removeCartBtn.visibility = View.INVISIBLE
                layout.loadingProgress.visibility = View.VISIBLE
            } else {
                layout.loadingProgress.visibility = View.GONE
                layout.addToCartBtn.visibility = View.VISIBLE
                layout.removeCartBtn.visibility = View.VISIBLE
                if (product.productCart != null) {
                    layout.addToCartBtn.visibility = View.GONE
                    layout.removeCartBtn.visibility = View.VISIBLE
                } else {
                    layout.addToCartBtn.visibility = View.VISIBLE
                    layout.removeCartBtn.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductItemAdapter {
        // The item is inflated against its parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        return ProductItemAdapter(
            ItemLayoutProductGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ProductItemAdapter,
        position: Int
    ) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        // Gives the same count as itemsCount, read from the same list.
        return dataList.size
    }

}
