/*
 * Shows a shopping cart as one RecyclerView with three row kinds, offer groups, related-offer
 * products and plain products, chosen per position by getItemViewType. All rows live in one
 * mutable list of Any: updateDataList replaces it, while deleteOfferGroup and showItemLoading
 * change single rows and notify the RecyclerView. User actions go out through the shared listener,
 * which receives an OfferGroup, a Product carrying a requested count, or a product id. Each plain
 * product row watches its quantity field through a debounced Rx subscription that starts when the
 * row is attached and is disposed when it is detached, and it reads the product assigned in bind.
 */
package com.galtevik.pharmacy.presenter.cart.list

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.base.adapter.BaseBindingViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.onSubmit
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.extention.setTextData
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.DialogMaxStockBinding
import com.galtevik.pharmacy.databinding.ItemLayoutCartOfferGroupBinding
import com.galtevik.pharmacy.databinding.ItemLayoutCartOfferRelatedBinding
import com.galtevik.pharmacy.databinding.ItemLayoutProductBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.ProductCart
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.presenter.cart.domain.data.model.OfferGroup
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class CartAdapter @Inject constructor(
    private val currency: String,
    private val company: Company
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds OfferGroup and Product entries; getItemViewType maps any other type to PRODUCT_VIEW,
     * and onBindViewHolder then casts it to Product.
     */
    private var dataList = ArrayList<Any>()
    var listener: OnItemClicked? = null

    /**
     * Replaces the list as two notified ranges instead of a diff, so every row is rebound; e.g. 5
     * old and 3 new items give remove(0, 5) and then insert(0, 3). The old size is saved before
     * clear because it is needed afterwards.
     */
    fun updateDataList(data: List<Any>) {
        val size = dataList.size
        dataList.clear()
        notifyItemRangeRemoved(0, size)
        dataList.addAll(data)
        notifyItemRangeInserted(0, data.size)
    }

    fun deleteOfferGroup(offerGroup: OfferGroup) {
        // The index is taken before removal because notifyItemRemoved needs the position the group
        // held.
        val index = dataList.indexOf(offerGroup)
        dataList.remove(offerGroup)
        notifyItemRemoved(index)
    }

    fun isEmpty() = dataList.isEmpty()

    /**
     * Finds the first Product row with this id and does nothing when there is none. LOADING marks
     * the row busy and copies its pending count into productCart.quantity, so the rebound field
     * keeps showing the requested value. SUCCESS with a null productCart drops the row; with a
     * cart entry it stores that entry and clears loading. ERROR only clears loading, and any other
     * status is ignored.
     */
    fun showItemLoading(productId: Int, status: CommonStatus, productCart: ProductCart? = null) {
        var position = dataList.indexOfFirst { p -> p is Product && p.id == productId }
        if (position > -1) {
            when (status) {
                CommonStatus.LOADING -> {
                    val item = dataList[position] as? Product
                    item?.isLoading = true
                    item?.productCart?.quantity = item?.count ?: 0f
                    notifyItemChanged(position)
                }
                CommonStatus.SUCCESS -> {
                    if (productCart == null) {
                        dataList.removeAt(position)
                        notifyItemRemoved(position)
                    } else {
                        val item = dataList[position] as? Product
                        item?.isLoading = false
                        item?.productCart = productCart
                        notifyItemChanged(position)
                    }
                }
                CommonStatus.ERROR -> {
                    (dataList[position] as? Product)?.isLoading = false
                    notifyItemChanged(position)
                }
                else -> {}
            }
        }
    }

    /**
     * Products flagged isRelatedOffer get their own layout; every other product uses the plain
     * one.
     */
    override fun getItemViewType(position: Int) =
        when (val item = dataList[position]) {
            is OfferGroup -> GROUP_OFFER
            is Product -> {
                if (item.isRelatedOffer) RELATED_OFFER else PRODUCT_VIEW
            }
            else -> PRODUCT_VIEW
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            GROUP_OFFER -> {
                val layout =
                    ItemLayoutCartOfferGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OfferGroupViewHolder(layout)
            }
            RELATED_OFFER -> {
                val layout =
                    ItemLayoutCartOfferRelatedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return RelatedProductItemViewHolder(layout)
            }
            else -> {
                val layout = ItemLayoutProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductItemViewHolder(layout)
            }
        }
    }

    /**
     * The casts follow getItemViewType, so the holder type and the item type agree for each
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductItemViewHolder) holder.bind(dataList[position] as Product)
        else if (holder is RelatedProductItemViewHolder) holder.bind(dataList[position] as Product)
        else if (holder is OfferGroupViewHolder) holder.bind(dataList[position] as OfferGroup)
    }

    override fun getItemCount() = dataList.size

    /**
     * View type ids returned by getItemViewType and read by onCreateViewHolder.
     */
    companion object {
        const val PRODUCT_VIEW = 0
        const val RELATED_OFFER = 1
        const val GROUP_OFFER = 2
    }

    /**
     * Each attach starts a new subscription on the holder, so only rows on screen report counter
     * edits.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ProductItemViewHolder)?.initTextDebounce()
    }

    /**
     * Disposes only when a subscription exists and is still active.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ProductItemViewHolder)
            ?.takeIf { it.disposable?.isDisposed == false }
            ?.disposable
            ?.dispose()
    }

    inner class OfferGroupViewHolder(val layout: ItemLayoutCartOfferGroupBinding) :
        BaseBindingViewHolder<OfferGroup>(layout) {

        /**
         * One nested adapter per holder, created on first use and refilled on every bind.
         */
        private val adapter: OfferGroupProductAdapter by lazy { OfferGroupProductAdapter(currency) }

        init {
            with(layout) {
                removeCartBtn.setOnClickListener {
                    // adapterPosition is NO_POSITION while the row is being removed, and this
                    // guard keeps dataList from being indexed with -1.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    listener?.onClick(dataList[adapterPosition] as OfferGroup)
                }
            }
        }

        override fun bind(item: OfferGroup) {
            with(layout) {
                tvOfferTitle.text = item.title
                recProduct.adapter = adapter
                adapter.swipeData(item.products)
            }

        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    inner class ProductItemViewHolder(private val layout: ItemLayoutProductBinding) :
        BaseViewHolder<Product>(layout.root),
        TextWatcher {

        /**
         * Assigned in bind; the click, submit and text handlers set up in init read it, so they
         * depend on bind having run.
         */
        lateinit var product: Product
        var disposable: Disposable? = null
        /**
         * Reports a typed or stepped quantity one second after the last change. A value passes
         * only if the field has no focus, the text is not blank, the value is above 0 and at most
         * stock, and the row is not loading. The subscriber also requires a change from the cart
         * quantity: textChanges emits the current text on subscribe, but a value that equals the
         * cart quantity is dropped. Example: with stock 10, "12" is filtered out; after a plus
         * press gives "3", 3 is sent one second later.
         */
        fun initTextDebounce() {
            with(layout) {
                disposable = RxTextView.textChanges(counter)
                    .debounce(1, TimeUnit.SECONDS)
                    .filter {
                        !counter.hasFocus()
                                && !it.isBlank()
                                && (it.toString().toFloatOrNull() ?: 0f) > 0f
                                && (it.toString().toFloatOrNull() ?: 1f) <= product.stock
                                && !product.isLoading
                    }
                    .map { it.toString().toFloatOrNull() ?: 0f }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { count ->
                        if (product != null
                            && product.productCart?.quantity != count
                            && count <= product.stock
                        ) {
                            // count carries the requested quantity; productCart is updated only
                            // later, through showItemLoading.
                            product.count = count
                            listener?.onClick(product)
                        }
                    }
            }
        }

        init {
            with(layout) {

                // A touch makes the field editable again after removeFocus turned focus off;
                // returning false lets the normal touch handling run.
                counter.setOnTouchListener { _, _ ->
                    counter.isFocusableInTouchMode = true
                    false
                }

                // On submit, a value in (0, stock] that differs from the cart quantity is sent,
                // and an equal value just redraws the cart quantity. Otherwise the text is reset
                // from product.quantity, and a value above stock opens the max-stock popup, whose
                // callback sets the text to stock; e.g. with stock 5, entering 8 ends with "5"
                // shown.
                counter.onSubmit {
                    val countTxt = counter.text.toString()
                    if (countTxt.isNotBlank()
                        && (countTxt.toFloatOrNull() ?: 0f) > 0
                        && (countTxt.toFloatOrNull() ?: 1f) <= product.stock
                    ) {
                        if (product != null) {
                            if (countTxt.toFloatOrNull() != product.productCart?.quantity) {
                                product?.count = countTxt.toFloatOrNull() ?: 0f
                                listener?.onClick(product!!)
                            } else
                                counter.setTextData((product.productCart?.quantity ?: 0f).roundCount())
                        }
                    } else if (product != null) {
                        counter.setTextData((product?.quantity ?: 0f).roundCount())
                        if ((countTxt.toFloatOrNull() ?: 0f) > product.stock)
                            DialogUtils.showMaxStockPopup(
                                counter.context,
                                product.stock,
                                DialogMaxStockBinding.inflate(LayoutInflater.from(counter.context), null, false)
                            )
                            {
                                counter.setTextData(
                                    product.stock.roundCount()
                                )
                            }
                    }
                }

                // Removing is reported as the product with count 0.
                removeCartBtn.setOnClickListener {
                    product?.apply {
                        this.count = 0f
                        listener?.onClick(product)
                    }
                    removeFocus()
                }

                // A tap on the row sends only the product id.
                root.setOnClickListener {
                    if (product != null) listener?.onClick(product.id)
                }

                // For an offer of a type other than PERCENTAGE or SPECIAL_PRICE, the button hands
                // the id to the listener and does not change the count. Otherwise it adds step
                // (default 1) to the shown text, and the debounced subscription reports the
                // result. Example: step 0.5, text 2, stock 2.2 gives 2.5, which is above 2.2, so
                // the popup opens and its callback sets 2.2.
                plusBtn.setOnClickListener {
                    removeFocus()
                    if (product?.offer != null && product.offer?.type !in
                        arrayOf(OfferType.PERCENTAGE, OfferType.SPECIAL_PRICE)
                    ) {
                        listener?.onClick(product.id)
                    } else {
                        val currentCount = counter.text.toString().toFloatOrNull()
                        if (currentCount != null) {
                            if (currentCount + (product.step ?: 1f) <= product.stock) {
                                counter.setTextData((currentCount + (product.step ?: 1f)).roundCount())
                            } else {
                                DialogUtils.showMaxStockPopup(
                                    counter.context,
                                    product.stock,
                                    DialogMaxStockBinding.inflate(LayoutInflater.from(counter.context), null, false)
                                )
                                {
                                    counter.setTextData(product.stock.roundCount())
                                }
                            }
                        }
                    }
                }
                // Uses the same offer check as plus. It lowers the value by step only while the
                // result stays above step, otherwise it sets the text to step itself. Example,
                // step 1: text 3 becomes 2, but text 2 would give 1, which is not above 1, so the
                // text becomes step.toString(), that is "1.0".
                minusBtn.setOnClickListener {
                    removeFocus()
                    if (product?.offer != null && product.offer?.type !in
                        arrayOf(OfferType.PERCENTAGE, OfferType.SPECIAL_PRICE)
                    ) {
                        listener?.onClick(product.id)
                    } else {
                        val currentCount = counter.text.toString().toFloatOrNull()
                        if (currentCount != null) {
                            if (currentCount - (product.step ?: 1f) > (product.step ?: 1f)) {
                                counter.setTextData((currentCount - (product.step ?: 1f)).roundCount())
                            } else counter.setTextData((product.step ?: 1f).toString())
                        }
                    }
                }
                // The holder is its own TextWatcher, and afterTextChanged updates the button
                // alpha.
                counter.addTextChangedListener(this@ProductItemViewHolder)
            }
        }

        /**
         * Hides the keypad and turns focus off, which lets the debounce filter's hasFocus check
         * pass. It then restores the cart quantity when the text is blank, zero or above stock,
         * and also shows the popup when the value is above stock.
         */
        private fun removeFocus() {
            val currentCount = layout.counter.text.toString()
            layout.counter.hideKeypad()
            layout.counter.isFocusable = false
            when {
                currentCount.isBlank() && product != null -> {
                    layout.counter.setTextData((product.productCart?.quantity ?: 0f).roundCount())
                }
                (currentCount.toFloatOrNull() ?: 0f) == 0f -> {
                    layout.counter.setTextData((product?.productCart?.quantity ?: 0f).roundCount())
                }
                (currentCount.toFloatOrNull() ?: 0f) > product.stock -> {
                    layout.counter.setTextData((product.productCart?.quantity ?: 0f).roundCount())
                    DialogUtils.showMaxStockPopup(
                        layout.counter.context,
                        product.stock,
                        DialogMaxStockBinding.inflate(LayoutInflater.from(layout.counter.context), null, false)
                    )
                    {}
                }

            }
        }

        /**
         * Sets the shared product first, because the handlers and the later lines read it. The
         * counter shows the cart quantity, or 0 when the product has no cart entry.
         */
        override fun bind(item: Product) {
            product = item
            itemLoading(item.isLoading)
            val image = item.image
            layout.productImage.loadFrom(image)
            layout.productName.text = item.name
            layout.counter.setTextData(
                (product.productCart?.quantity ?: 0f).roundCount()
            )
            if (item.offer == null) {
                layout.productOffer.visibility = View.GONE
                layout.priceBefore.text = ""
                layout.priceAfter.setPriceWithCurrency(currency, item.price)
            } else {
                layout.productOffer.visibility = View.VISIBLE
                layout.productOffer.text = item.offer?.name
                // The strike-through flag is only added and never cleared on a recycled view; rows
                // that should show no old price get empty text instead.
                layout.priceBefore.paintFlags = layout.priceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // The related-offer types show only the regular price. PERCENTAGE, SPECIAL_PRICE
                // and BUY_TWO_PAY_ONE strike through offerOldPrice only when price is above
                // offerPrice; e.g. price 100 and offerPrice 80 show the old price struck through
                // and 80 after it. Other types set no price text here.
                when (item.offer?.type) {
                    OfferType.BUY_ONE_GET_PERCENTAGE_ON_RELATED,
                    OfferType.BUY_ONE_GET_FREE_RELATED -> {
                        layout.priceBefore.text = ""
                        layout.priceAfter.setPriceWithCurrency(currency, item.price)
                    }

                    OfferType.PERCENTAGE, OfferType.SPECIAL_PRICE,
                    OfferType.BUY_TWO_PAY_ONE -> {
                        if (item.price > item.offerPrice)
                            layout.priceBefore.setPriceWithCurrency(currency, item.offerOldPrice)
                        else layout.priceBefore.text = ""
                        layout.priceAfter.setPriceWithCurrency(currency, item.offerPrice)
                    }

                    else -> {}
                }
            }
            // The remove button shows only for products that already have a cart entry.
            layout.removeCartBtn.mangeVisibility(item.productCart != null)

            // Points show only when the company uses loyalty and the product has more than 0
            // points; null counts as 0.
            if (company.productHasLoyalty() && (product.points ?: 0) > 0) {
                layout.loyaltyView.apply {
                    text = product.points.toString()
                    toVisible()
                }
            } else layout.loyaltyView.toGone()

            // The note shows only for a non-empty message and is hidden otherwise.
            item.message.takeIf { !it.isNullOrEmpty() }?.run {
                layout.note.apply {
                    text = item.message
                    toVisible()
                }
            } ?: layout.note.toGone()
        }

        /**
         * Loading dims the row to half opacity and shows the spinner.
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

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * At or above stock the plus button is dimmed, and at 0 the minus button is dimmed. Text
         * that is not a number leaves both alpha values unchanged.
         */
        override fun afterTextChanged(s: Editable?) {
            s?.toString()?.toFloatOrNull()?.let { count ->
                product?.also { product ->
                    if (count >= product.stock) {
                        layout.plusBtn.alpha = 0.5f
                        layout.minusBtn.alpha = 1f
                    } else if (count == 0f) {
                        layout.plusBtn.alpha = 1f
                        layout.minusBtn.alpha = 0.5f
                    } else {
                        layout.plusBtn.alpha = 1f
                        layout.minusBtn.alpha = 1f
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    inner class RelatedProductItemViewHolder(private val layout: ItemLayoutCartOfferRelatedBinding) :
        BaseViewHolder<Product>(layout.root) {

        private lateinit var product: Product
        private val adapter by lazy {
            RelatedCartProductAdapter()
        }

        init {
            layout.root.setOnClickListener {
                // This row sends the whole Product, not its id.
                product?.let { it1 -> listener?.onClick(it1) }
            }

            // The nested adapter is attached once here, and bind only refills it.
            layout.relatedProductRec.adapter = adapter
        }

        override fun bind(item: Product) {
            product = item
            // count is synced to the cart quantity, so a tap reports the current quantity.
            product.count = product.productCart?.quantity ?: 0f
            val image = item.image
            layout.productImage.loadFrom(image)
            layout.productName.text = item.name
            layout.counter.text = (product.productCart?.quantity ?: 0f).roundCount()
            layout.productOffer.text = item.offer?.name
            layout.priceBefore.paintFlags = layout.priceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            layout.priceBefore.text = ""
            layout.priceAfter.setPriceWithCurrency(currency, item.price)

            // The nested list is refilled only when the cart entry has related products; otherwise
            // it is left as it was.
            product.productCart?.relatedProduct?.let {
                adapter.updateProductList(it)
            }

            //loyalty point
            if (company.productHasLoyalty() && (product.points ?: 0) > 0) {
                layout.loyaltyView.apply {
                    text = product.points.toString()
                    toVisible()
                }
            } else layout.loyaltyView.toGone()

            //handle message
            item.message.takeIf { !it.isNullOrEmpty() }?.run {
                layout.note.apply {
                    text = item.message
                    toVisible()
                }
            } ?: layout.note.toGone()
        }
    }
}
