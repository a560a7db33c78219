/*
 * Shows one home-screen section in a RecyclerView: an optional header row for the section,
 * followed by its products. updateList flattens a Section into dataList, getItemViewType picks a
 * layout by whether a row is a Product, and onBindViewHolder hands each row to one of two inner
 * holders. Taps go out through the shared OnItemClicked listener as a Section, a Product or a
 * product id, depending on the case. Each product holder also observes productLiveData, so cart
 * changes reported for a product with the same id update its buttons and loading spinner.
 */
package com.galtevik.pharmacy.presenter.home.list

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewHolder
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.databinding.DialogProductWithRelatedAddedBinding
import com.galtevik.pharmacy.databinding.ItemLayoutSectionProductBinding
import com.galtevik.pharmacy.databinding.ItemLayoutViewAllBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.Section
import com.smarteist.autoimageslider.IndicatorView.utils.DensityUtils
import timber.log.Timber

/**
 * The listener receives three kinds of payload from this adapter: the Section from the header, a
 * full Product for multi-unit or cart actions, and a bare id otherwise. Its receivers must accept
 * all three.
 */
class SectionProductAdapter(
    private val listener: OnItemClicked,

    //product selected
    private val productLiveData: MutableLiveData<Product>,

    private val lifecycleOwner: LifecycleOwner,
    private val currency: String,
    private val company: Company,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed rows: when bannerOption is false the first element is the Section header, and every
     * other element is a Product.
     */
    private val dataList = ArrayList<Any>()

    /**
     * View type keys. getItemViewType maps anything that is not a Product to VIEW_ALL__LAYOUT.
     */
    private val PRODUCT_LAYOUT = 0
    private val VIEW_ALL__LAYOUT = 1

    inner class ViewAllViewHolder(val binding: ItemLayoutViewAllBinding) :
        BaseViewHolder<Section>(binding.root) {

        init {
            binding.container.setOnClickListener {
                // A tap before the first bind would read an uninitialized lateinit and throw, so
                // it is ignored.
                if (this::section.isInitialized) {
                    listener.onClick(section)
                }
            }
        }

        private lateinit var section: Section
        override fun bind(item: Section) {
            this.section = item
            binding.title.text = item.name
            // The background is rebuilt on every bind, because recycled holders would otherwise
            // keep the previous section's colours.
            binding.container.background = GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                cornerRadius = DensityUtils.dpToPx(10).toFloat()
                try {
                    // color is a comma-separated list of colour strings painted top to bottom. For
                    // example, "#FF0000,#00FF00" gives two stops, and a single "#FF0000" is
                    // doubled because a gradient needs two colours, which gives a flat fill.
                    item.color.split(",").map<String, Int> { Color.parseColor(it) }.also {
                        if (it.size >= 2) {
                            colors = it.toIntArray()
                        } else if (it.size == 1) {
                            colors = intArrayOf(it[0], it[0])
                        } else if (!item.color.isNullOrBlank()) {
                            colors =
                                intArrayOf(Color.parseColor(item.color), Color.parseColor(item.color))
                        }
                    }
                } catch (e: Exception) {
                    // Any entry parseColor cannot read throws IllegalArgumentException. It is only
                    // logged, and the drawable keeps its rounded shape without this section's
                    // colours.
                    Timber.e(e)
                }
            }
        }
    }

    inner class ProductSectionViewHolder(private val layout: ItemLayoutSectionProductBinding) :
        BaseViewHolder<Product>(layout.root) {

        init {
            layout.root.setOnClickListener {
                // A product with more than one unit is sent whole, so the receiver can offer a
                // unit choice. Otherwise only its id goes out.
                if (this::product.isInitialized) {
                    if (product.unit.size > 1)
                        listener.onClick(product)
                    else
                        listener.onClick(product.id)
                }
            }
            layout.addToCartBtn.setOnClickListener {
                if (this::product.isInitialized) {
                    if (product.offer == null) {
                        // The quantity added is one step, or 1 when step is null; for example,
                        // step 0.5 adds 0.5. The buttons flip at once, and the productLiveData
                        // observer later resets them from productCart.
                        product.count = product.step ?: 1f
                        listener.onClick(product)
                        layout.addToCartBtn.visibility = View.GONE
                        layout.removeCartBtn.visibility = View.VISIBLE
                    } else if (product.offer?.type == OfferType.BUY_TWO_PAY_ONE) {
                        // Buy-two-pay-one asks for confirmation first. On confirm, count is twice
                        // the step: step 1 gives 2, and step 0.5 gives 1.
                        DialogUtils.showOfferDialog(
                            this.itemView.context,
                            DialogProductWithRelatedAddedBinding.inflate(
                                LayoutInflater.from(this.itemView.context), null, false
                            ),
                            product.offer,
                            product.name
                        ) {
                            product.count = (product.step ?: 1f) * 2
                            listener.onClick(product)
                            layout.addToCartBtn.visibility = View.GONE
                            layout.removeCartBtn.visibility = View.VISIBLE
                        }
                    } else if (product.offer?.type in arrayOf(
                            OfferType.PERCENTAGE,
                            OfferType.SPECIAL_PRICE
                        )
                    ) {
                        // Percentage and special-price offers also show the offer dialog, but
                        // confirming adds a single step.
                        DialogUtils.showOfferDialog(
                            this.itemView.context,
                            DialogProductWithRelatedAddedBinding.inflate(
                                LayoutInflater.from(this.itemView.context),
                                null,
                                false
                            ),
                            product.offer,
                            product.name
                        ) {
                            product.count = product.step ?: 1f
                            listener.onClick(product)
                            layout.addToCartBtn.visibility = View.GONE
                            layout.removeCartBtn.visibility = View.VISIBLE
                        }
                    } else {
                        // Any other offer type sends only the id, the same payload a card tap
                        // gives for a single-unit product.
                        listener.onClick(product.id)
                    }
                }
            }
            layout.removeCartBtn.setOnClickListener {
                if (this::product.isInitialized) {
                    // Removal goes through the same listener with count 0, so the receiver tells
                    // add from remove by the count.
                    product.count = 0f
                    listener.onClick(product)
                    layout.addToCartBtn.visibility = View.VISIBLE
                    layout.removeCartBtn.visibility = View.GONE
                }
            }
            // Set once per holder, because paint flags stay on the view across rebinds.
            layout.productPriceBefore.paintFlags =
                layout.productPriceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // keep the cart state of the shown product in sync
            productLiveData.observe(lifecycleOwner) { product ->
                Timber.v("product is %s ", this::product.isInitialized && product.id == this.product.id)
                // Holders are recycled and every holder observes the same LiveData, so only an
                // update whose id matches the currently bound product is applied. Its cart state
                // is copied onto the bound product before the buttons are redrawn.
                if (this::product.isInitialized && product.id == this.product.id) {
                    this.product.productCart = product.productCart
                    updateViewAdd()
                    if (product.isLoading)
                        layout.loadingProgress.visibility = View.VISIBLE
                    else
                        layout.loadingProgress.visibility = View.GONE
                }
            }
        }

        private lateinit var product: Product
        /**
         * A null productCart means the product is not in the cart, so the add button shows.
         * Otherwise the remove button shows.
         */
        private fun updateViewAdd() {
            if (this::product.isInitialized) {
                if (product.productCart == null) {
                    layout.addToCartBtn.visibility = View.VISIBLE
                    layout.removeCartBtn.visibility = View.GONE
                } else {
                    layout.addToCartBtn.visibility = View.GONE
                    layout.removeCartBtn.visibility = View.VISIBLE
                }
            }
        }

        override fun bind(item: Product) {
            product = item
            val image = item.image
            layout.productImage.loadFrom(image)
            layout.productName.text = item.name
            // Runs before the stock check, so for an out-of-stock item the branch below overrides
            // these button states.
            updateViewAdd()
            if (item.hasStock()) {
                if (item.hasOffer()) {
                    layout.offerMessage.apply {
                        toVisible()
                        text = item.offer?.name
                    }
                    // For these three offer types the main price is offerPrice. The struck-through
                    // old price appears only when price exceeds offerPrice; for example, price 100
                    // with offerPrice 80 shows offerOldPrice.
                    when (item.offer?.type) {
                        OfferType.SPECIAL_PRICE, OfferType.PERCENTAGE, OfferType.BUY_TWO_PAY_ONE -> {
                            layout.productPriceAfter.setPriceWithCurrency(
                                currency,
                                item.offerPrice
                            )

                            if (item.price > item.offerPrice)
                                layout.productPriceBefore.setPriceWithCurrency(
                                    currency,
                                    item.offerOldPrice
                                )
                            else
                                layout.productPriceBefore.text = ""
                        }
                        else -> {
                            layout.productPriceAfter.setPriceWithCurrency(currency, item.price)
                            layout.productPriceBefore.text = ""
                        }
                    }
                } else {
                    // INVISIBLE keeps the message's space, so cards with and without offers keep
                    // the same layout height.
                    layout.offerMessage.visibility = View.INVISIBLE
                    layout.productPriceAfter.setPriceWithCurrency(currency, item.price)
                    layout.productPriceBefore.text = ""
                }
            } else {
                // Both cart buttons are hidden but keep their space, so an out-of-stock product
                // cannot be added from this card.
                layout.addToCartBtn.toInVisible()
                layout.removeCartBtn.toInVisible()
                layout.offerMessage.apply {
                    toVisible()
                    text = itemView.context.getString(R.string.out_of_stock)
                }
                layout.productPriceAfter.text = ""
                layout.productPriceBefore.text = ""
            }

            // Points show only when both the company and the product have loyalty enabled.
            // Otherwise the view is removed from the layout.
            if (company.productHasLoyalty() && product.hasLoyalty())
                layout.loyaltyView.apply {
                    text = product.points.toString()
                    toVisible()
                }
            else
                layout.loyaltyView.toGone()
        }
    }

    /**
     * Replaces the whole list. With bannerOption true there is no header row, and a null products
     * list leaves only the header, or nothing at all.
     */
    fun updateList(data: Section) {
        dataList.clear()
        if (!data.bannerOption)
            dataList.add(data.copy())
        data.products?.also {
            dataList.addAll(it)
        }
        // dataList[0] is a copy of the Section passed in, so the caller's Section keeps its
        // products for the next bind. They are already copied into dataList above, and the header
        // row only needs the name and colour.
        if (!data.bannerOption && dataList.isNotEmpty())
            (dataList[0] as? Section)?.products = null
        // Every row is redrawn, because the new list can differ from the old one in length and
        // content.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is Product -> PRODUCT_LAYOUT
            else -> VIEW_ALL__LAYOUT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PRODUCT_LAYOUT -> ProductSectionViewHolder(
                ItemLayoutSectionProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> ViewAllViewHolder(
                ItemLayoutViewAllBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductSectionViewHolder -> holder.bind(dataList[position] as Product)
            is ViewAllViewHolder -> holder.bind(dataList[position] as Section)
        }
    }

    override fun getItemCount() = dataList.size

}
