/*
 * Displays related offer products in a RecyclerView, each row with a quantity counter, an add
 * button and a remove button. `updateMax` and `updateDataList` set the limit and the rows, and
 * both recompute `remainder`. Each row's buttons change `remainder` and the counter locally. A
 * debounced watcher on the counter sends the final quantity to `listener`. The host then calls
 * `showItemLoading` with the request state, which stores the returned cart, recomputes the sums
 * and rebinds that one row.
 */
package com.galtevik.pharmacy.presenter.product.product_related_offer.list

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.ItemLayoutRelatedProductBinding
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.ProductCart
import com.galtevik.pharmacy.network.CommonStates
import com.galtevik.pharmacy.network.CommonStatus
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Lists related offer products and shares one limit across rows: `remainder` is `max` minus the
 * summed cart quantities, and rows lower or raise it locally as the counters change.
 */
class RelatedProductAdapter @Inject constructor(
    private val currency: String
) : RecyclerView.Adapter<RelatedProductAdapter.ProductItemAdapter>() {

    private var summation: Float = 0f
    private var max: Float = 0f
    /**
     * Starts from `max` while it is still 0, so `remainder` stays 0 until `updateMax` or
     * `updateDataList` runs.
     */
    private var remainder = max
    private val dataList = arrayListOf<Product>()
    var listener: OnItemClicked? = null

    fun getSummation() = summation

    /**
     * Both this method and `updateDataList` recompute against the current state, so they can be
     * called in either order.
     */
    fun updateMax(it: Float) {
        max = it
        updateRemainder()
    }

    private fun updateRemainder(){
        // Products with no cart count as zero. Example: max 5 and quantities 2 and 1 give summation
        // 3 and remainder 2.
        summation = dataList.sumOf { (it.productCart?.quantity ?: 0f).toDouble() }.toFloat()
        remainder = max - summation
    }

    fun updateDataList(data: List<Product>) {
        dataList.clear()
        dataList.addAll(data)
        updateRemainder()
        notifyDataSetChanged()
    }

    /**
     * Products without a cart, or with a quantity of 0, are left out.
     */
    val addedProductCart: List<Product>
        get() = dataList.filter { (it.productCart?.quantity ?: 0f) > 0f }

    /**
     * Finds the row by product id and does nothing if the id is absent. LOADING copies `count`
     * into the cart quantity before the response arrives. SUCCESS replaces the cart, where null
     * drops it, and recomputes the sums. ERROR only clears the loading flag, so the quantity
     * written during LOADING stays. Every found row is rebound.
     */
    fun showItemLoading(id: Int, status: CommonStates, cart: ProductCart? = null) {
        val position = dataList.indexOfFirst { it.id == id }
        if (position > -1) {
            when (status) {
                CommonStatus.LOADING -> {
                    dataList[position].isLoading = true
                    dataList[position].productCart?.quantity = dataList[position].count
                }
                CommonStatus.SUCCESS -> {
                    dataList[position].apply {
                        isLoading = false
                        productCart = cart
                    }
                    updateRemainder()
                }
                CommonStatus.ERROR -> {
                    dataList[position].apply {
                        isLoading = false
                    }
                }
            }
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductItemAdapter {
        val layout = ItemLayoutRelatedProductBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ProductItemAdapter(layout)
    }

    override fun onBindViewHolder(holder: ProductItemAdapter, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Inner, so rows read and write the adapter's shared `remainder` and `listener` directly.
     */
    inner class ProductItemAdapter(
        private val layout: ItemLayoutRelatedProductBinding
    ) : BaseViewHolder<Product>(layout.root) {

        private var product: Product? = null
        var disposable: Disposable? = null

        init {
            layout.updateCartBtn.setOnClickListener {
                product?.apply {
                    // Counter plus one step, where `step` defaults to 1. Example: counter 0, step
                    // 1, stock 3, remainder 2 gives c = 1, so `count` becomes 1, `remainder`
                    // becomes 1 and the product is sent. A non-numeric counter aborts the click.
                    val c = ((layout.counter.text.toString().toFloatOrNull() ?: return@apply) + (step ?: 1f))
                    if (c <= stock && c <= remainder) {
                        count = (step ?: 1f)
                        remainder -= (step ?: 1f)
                        listener?.onClick(this)
                    } else if(stock == c){
                        listener?.onClick(stock)
                    }
                }
            }

            layout.removeCartBtn.setOnClickListener {

                product?.apply {
                    // Gives the whole displayed quantity back to the shared `remainder` before
                    // reporting the zero count.
                    count = 0f
                    remainder += ((layout.counter.text.toString().toFloatOrNull() ?: 0f))
                    listener?.onClick(this)
                }
            }

            // Only edits the counter text and `remainder`; the debounced watcher set up in `bind`
            // reports the new quantity. Example: counter 2, step 1, stock 3, remainder 1 gives
            // counter "3.0" and remainder 0.
            layout.plusBtn.setOnClickListener {view->
                product?.apply {
                    val c = ((layout.counter.text.toString().toFloatOrNull() ?: return@apply) + (step ?: 1f))
                    if(c <= stock && remainder >= (step ?: 1f)){
                        remainder -= (step ?: 1f)
                        layout.counter.text = c.toString()
                    }else if(stock <= c){
                        // The button stays disabled and dimmed until the minus button re-enables
                        // it.
                        view.isEnabled = false
                        view.alpha = 0.5f
                        listener?.onClick("max_stock")
                    }
                }
            }

            // Pressing minus always re-enables plus, because the quantity can only drop below the
            // limit.
            layout.minusBtn.setOnClickListener {
                layout.plusBtn.isEnabled = true
                layout.plusBtn.alpha = 1f

                val c = ((layout.counter.text.toString().toFloatOrNull() ?: return@setOnClickListener) - (product!!.step ?: 1f))
                // Lowers the counter only while at least one step would remain. Example: with step
                // 1, going from 2 to 1 is allowed, but going from 1 to 0 is refused; clearing the
                // row goes through the remove button.
                if(c >= (product!!.step ?: 1f)){
                    layout.counter.text = c.toString()
                    remainder += (product!!.step ?: 1f)
                }
            }
        }

        override fun bind(item: Product) {
            product = item
            itemLoading(item.isLoading)

            val image = item.image
            layout.productImage.loadFrom(image)
            layout.productName.text = item.name
            // Shown as float text, such as "2.0", which the counter parsing in the click handlers
            // reads back.
            layout.counter.text = (product!!.productCart?.quantity ?: 0f).toString()

            when (item.offer?.type) {
                OfferType.BUY_ONE_GET_PERCENTAGE_ON_RELATED -> {
                    layout.priceBefore.paintFlags = (layout.priceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                    layout.priceBefore.setPriceWithCurrency(currency, item.price)
                    layout.priceAfter.setPriceWithCurrency(
                        currency,
                        item.price * (100 - (item.offer?.percentage ?: 0f)) / 100
                    )
                }
                OfferType.BUY_ONE_GET_FREE_RELATED -> {
                    layout.priceBefore.paintFlags = (layout.priceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                    layout.priceBefore.setPriceWithCurrency(currency, item.price)
                    layout.priceAfter.text = getContext().getString(R.string.free)
                }
                else -> {}
            }

            // A row with a cart shows the counter group and the remove button; a row without one
            // shows only the add button.
            if(item.productCart != null){
                layout.removeCartBtn.visibility = View.VISIBLE
                layout.actionCountGroup.visibility = View.VISIBLE
                layout.updateCartBtn.visibility = View.GONE
                layout.outOfStockMessage.visibility = View.GONE
            }else{
                layout.removeCartBtn.visibility = View.GONE
                layout.actionCountGroup.visibility = View.GONE
                layout.updateCartBtn.visibility = View.VISIBLE
                layout.outOfStockMessage.visibility = View.GONE
            }

            // Runs after the cart branch and overrides it. INVISIBLE keeps the add button's space
            // while the out-of-stock message shows.
            if (item.stock == 0f) {
                layout.updateCartBtn.visibility = View.INVISIBLE
                layout.outOfStockMessage.visibility = View.VISIBLE
            }

            if(!item.isLoading){
                Timber.v("disposable create")
                // Each bind replaces the previous subscription, so a recycled holder never reports
                // for the product it showed before.
                disposable?.dispose()
                disposable =
                    RxTextView.textChanges(layout.counter)
                        .debounce(700, TimeUnit.MILLISECONDS)
                        .map { it.toString().toFloatOrNull() ?: 0f }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            Timber.v("text change adapter")
                            product?.apply {
                                // RxBinding emits the current text on subscribe; the equality
                                // check with the cart quantity keeps that first value from being
                                // reported. Rows without a cart never report.
                                if(!isLoading && productCart?.quantity != null && it != productCart?.quantity){
                                    count = it
                                    listener?.onClick(this)
                                }
                            }
                        }
            }
            else if(disposable != null && disposable?.isDisposed == false) {
                disposable!!.dispose()
                Timber.v("disposable destroy")
            }
        }

        /**
         * Dims the row and shows its progress indicator while a request for it is pending.
         */
        private fun itemLoading(show: Boolean) {
            Timber.v("showing %s", show)
            if (show) {
                layout.container.alpha = 0.5f
                layout.productProgress.visibility = View.VISIBLE
            } else {
                layout.container.alpha = 1f
                layout.productProgress.visibility = View.GONE
            }
        }
    }
}
