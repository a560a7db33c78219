/*
 * Shows the related offer for one product and lets the user change its cart quantity and add or
 * remove the offer's related products. The product comes from the activity-scoped ProductViewModel
 * and is drawn by updateViewWithProduct. The plus and minus buttons only rewrite the counter text.
 * A debounced stream on that text then sends the quantity to addProductToCart. Cart results come
 * back through productCartObserver, where the state's temp data tells the two cases apart: a
 * Product means the main product, an Int is a row position in relatedProductAdapter.
 * removeListener undoes what initClicks sets up.
 */
package com.galtevik.pharmacy.presenter.product.product_related_offer

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.goToCart
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.DialogMaxStockBinding
import com.galtevik.pharmacy.databinding.DialogSuccessOfferAddedBinding
import com.galtevik.pharmacy.databinding.FragmentProductRelatedOfferBinding
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.ProductCart
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.cart.list.RelatedCartProductAdapter
import com.galtevik.pharmacy.presenter.product.ProductViewModel
import com.galtevik.pharmacy.presenter.product.product_related_offer.list.RelatedProductAdapter
import com.jakewharton.rxbinding2.widget.RxTextView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ProductRelatedOfferFragment :
    Hilt_ProductRelatedOfferFragment<FragmentProductRelatedOfferBinding, ProductViewModel>(),
    View.OnClickListener, OnItemClicked {


    private lateinit var product: Product
    /**
     * Lists only the related products that are in the cart; it is fed the filtered list in
     * updateViewWithProduct and the adapter's addedProductCart after each cart result.
     */
    private val addedProductAdapter: RelatedCartProductAdapter by lazy { RelatedCartProductAdapter() }

    @Inject
    lateinit var relatedProductAdapter: RelatedProductAdapter

    @Inject
    lateinit var currency: String

    private var disposable: Disposable? = null

    override fun onCreateInit() {
        // The product is resolved only once, so a rebuilt view reuses the same object and keeps
        // its count and cart entry.
        if (!this::product.isInitialized) {
            // One of the two observers must already hold data: the single-product result is
            // preferred, otherwise the first item of the list result is used.
            product = (initViewModel.productObserver.value?.fetchData()?.data
                ?: initViewModel.productListObserver.value?.fetchData()?.data?.first())!!
            product.updateData()
        }
        updateViewWithProduct(product)
        initClicks()
        initObserver()
    }

    private fun initObserver() {
        // The LiveData is shared with the activity, so this check stops a second observer from
        // being added when the fragment's view is rebuilt.
        if (!initViewModel.cartProductObserver.hasActiveObservers()) {
            observe(
                initViewModel.cartProductObserver,
                ::productCartObserver
            )
        }
    }

    private fun initClicks() {
        binding.contuneShopingBtn.setOnClickListener(this)
        binding.openCartBtn.setOnClickListener(this)

        binding.plusBtn.setOnClickListener(this)
        binding.removeCartBtn.setOnClickListener(this)
        binding.minusBtn.setOnClickListener(this)
        // Only the text that stays unchanged for 300 ms is handled; unparseable text maps to 0 and
        // is dropped by the > 0 test. A value equal to the cart quantity is also skipped, e.g.
        // counter "3" with quantity 3f sends nothing, while "4" sets count 4f and updates the
        // cart.
        disposable = RxTextView.textChanges(binding.counter).debounce(300, TimeUnit.MILLISECONDS)
            .map { numberStr -> numberStr.toString().toFloatOrNull() ?: 0f }
            .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { inputNumber ->
                if (inputNumber > 0 && product.productCart?.quantity != inputNumber) {
                    product.count = inputNumber
                    initViewModel.addProductToCart(product)
                }
            }

        relatedProductAdapter.listener = this
    }

    override fun removeListener() {
        binding.contuneShopingBtn.setOnClickListener(null)
        binding.openCartBtn.setOnClickListener(null)

        binding.plusBtn.setOnClickListener(null)
        binding.removeCartBtn.setOnClickListener(null)
        binding.minusBtn.setOnClickListener(null)
        binding.counter.addTextChangedListener(null)

        // Disposing stops the debounced stream from reaching the binding and view model after the
        // listeners are removed.
        if (disposable?.isDisposed == false) {
            disposable!!.dispose()
        }

        relatedProductAdapter.listener = null
    }

    private fun productCartObserver(state: IViewState<ResponseWrapper<ProductCart>>?) {
        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                // Main-product loading shows the page progress; otherwise the temp data is the row
                // position (0 if absent) whose item shows loading.
                if (state.fetchTempData() is Product)
                    binding.productProgress.visibility = View.VISIBLE
                else
                    relatedProductAdapter.showItemLoading(
                        state.fetchTempData() as Int? ?: 0,
                        state.whichState()!!
                    )
            }

            CommonStatus.SUCCESS -> {
                if (state.fetchTempData() is Product) {
                    binding.productProgress.visibility = View.GONE
                    // A main-product response without a cart id is taken as the product no longer
                    // being in the cart. The screen leaves by popping the nav back stack, or
                    // finishes the activity if nothing can be popped. The return also skips the
                    // list refresh below.
                    if (::product.isInitialized) {
                        val productCartId = state.fetchData()?.data?.id
                        if (productCartId == null) {
                            if (!findNavController().popBackStack())
                                activity?.finish()
                            return
                        }
                        // Keeps the confirmed cart entry and passes its quantity to updateMax, the
                        // same call made with the initial quantity in updateViewWithProduct.
                        product.productCart = state.fetchData()?.data
                        state.fetchData()?.data?.quantity?.let {
                            relatedProductAdapter.updateMax(it)
                        }
                    }
                } else {
                    val position = state.fetchTempData() as Int? ?: 0
                    val tabState = state.whichState()
                    // a cart entry without id is treated as not added
                    val productCart =
                        if (state.fetchData()?.data?.id != null) state.fetchData()?.data else null
                    relatedProductAdapter.showItemLoading(position, tabState!!, productCart)
                    // The success dialog appears only for a stored entry and shows the total
                    // savedRelatedOffer of every added related product.
                    state.fetchData()?.data?.id?.let {
                        DialogUtils.showSuccessOfferAdded(
                            requireActivity(),
                            DialogSuccessOfferAddedBinding.inflate(layoutInflater),
                            relatedProductAdapter.addedProductCart.sumOf { it.savedRelatedOffer }
                                .toFloat(),
                            currency
                        )
                    }
                }
                // Rebuilds the added list from the adapter's addedProductCart after each
                // successful result of either kind.
                addedProductAdapter.updateProductList(relatedProductAdapter.addedProductCart)
            }

            CommonStatus.ERROR -> {
                if (state.fetchTempData() is Product)
                    binding.productProgress.visibility = View.GONE
                else
                    relatedProductAdapter.showItemLoading(
                        state.fetchTempData() as Int? ?: 0,
                        state.whichState()!!
                    )
                addedProductAdapter.updateProductList(relatedProductAdapter.addedProductCart)
            }

            else -> {}
        }
    }

    override fun getViewBinding(): FragmentProductRelatedOfferBinding {
        return FragmentProductRelatedOfferBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, so the product and cart state set on earlier screens are visible
     * here.
     */
    override fun initViewModel() = activityViewModels<ProductViewModel>()

    override fun onClick(view: View?) {
        view?.hideKeypad()
        when (view?.id) {
            binding.plusBtn.id -> {
                if (::product.isInitialized) {
                    // Plus adds product.step, or 1 if unset, while staying within stock, e.g. 2 +
                    // 0.5 with stock 3 gives 2.5. Otherwise the button stays disabled until the
                    // max-stock dialog's callback runs. The new text reaches the cart only through
                    // the debounced stream.
                    val value = binding.counter.text.toString().toFloatOrNull()
                    if (value != null) {
                        if (value + (product.step ?: 1f) <= product.stock) {
                            binding.counter.setText(
                                "${
                                    (value + (product.step ?: 1f))
                                }"
                            )
                        } else {
                            binding.plusBtn.isEnabled = false
                            showDialogMaxStock(product.stock) {
                                binding.plusBtn.isEnabled = true
                            }
                        }
                    }
                }
            }

            binding.minusBtn.id -> {
                val value = binding.counter.text.toString().toFloatOrNull()
                if (value != null) {
                    // Minus never brings the counter to zero or below, e.g. 1 - 1 does nothing;
                    // removal goes through removeCartBtn. With a related sum of 3, going from 4 to
                    // 3 is allowed, but going from 3 to 2 shows the popup.
                    if (value - (product.step ?: 1f) > 0) {
                        // Going below the summed related quantity shows a popup instead of decreasing.
                        if (relatedProductAdapter.getSummation() > value - (product.step ?: 1f)) {
                            DialogUtils.showRelatedMaxStockPopup(
                                binding.counter.context,
                                product.name,
                                DialogMaxStockBinding.inflate(layoutInflater)
                            )
                        } else
                            binding.counter.setText(
                                "${
                                    (value - (product.step ?: 1f))
                                }"
                            )
                    }
                }
            }

            binding.removeCartBtn.id -> {
                // Removes the main product; the result comes back in productCartObserver, where an
                // entry without an id closes the screen.
                initViewModel.removeFromCart(product)
            }

            binding.openCartBtn.id -> {
                // Opens the cart and closes this activity so back navigation does not return here.
                activity?.goToCart()
                activity?.finish()
            }

            binding.contuneShopingBtn.id -> activity?.finish()
        }
    }

    /**
     * Item callbacks come from relatedProductAdapter. A Product with a positive count is added and
     * linked to the main product's cart id (0 if none); a count of 0 or less removes it by its own
     * id and cart id. A Float is a stock limit and only shows the max-stock dialog.
     */
    override fun <T> onClick(item: T) {
        when (item) {
            is Product ->
                if (item.count > 0)
                    initViewModel.addProductToCart(
                        item,
                        product.productCart?.id ?: 0
                    )
                else
                    initViewModel.removeFromCart(item.id, item.productCart?.id ?: 0)

            is Float ->
                showDialogMaxStock(item)
            {

            }
        }
    }

    private fun updateViewWithProduct(selectedProduct: Product) {
        binding.productName.text = selectedProduct.name

        selectedProduct.image.let {
            binding.productImage.loadFrom(it)
        }

        // The debounced stream sees this text too, but it equals the cart quantity or is zero, so
        // no cart update follows.
        binding.counter.setText((selectedProduct.productCart?.quantity ?: 0f).roundCount())

        binding.priceAfter.setPriceWithCurrency(
            currency,
            selectedProduct.price
        )

        // Without a cart entry the screen navigates back, but the rest of this method still runs.
        if (selectedProduct.productCart == null) activity?.onBackPressed()

        val offer = selectedProduct.offer
        offer?.let { relatedOffers ->
            binding.productOffer.text = relatedOffers.name
            binding.addProductRec.adapter = addedProductAdapter
            binding.relatedProductOfferRec.let {
                it.adapter = relatedProductAdapter
                // The block runs on a later pass of the view's message queue, after the adapter
                // has been attached.
                it.post {
                    relatedProductAdapter.updateMax(selectedProduct.productCart?.quantity ?: 0f)
                    relatedOffers.relatedProduct?.let { relatedProducts ->
                        relatedProducts.map {
                            // Every related product gets the main product's offer; product is the
                            // same object as selectedProduct when called from onCreateInit.
                            it.offer = product.offer
                            it
                        }.let {
                            relatedProductAdapter.updateDataList(it)
                            // At start, only related products with a cart quantity above 0 appear
                            // in the added list.
                            addedProductAdapter.updateProductList(it.filter {
                                (it.productCart?.quantity ?: 0f) > 0
                            })
                        }
                    }
                }
            }
        }
    }

}
