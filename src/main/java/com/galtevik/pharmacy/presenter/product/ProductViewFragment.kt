/*
 * Shows one product's detail screen and lets the user change its cart quantity, toggle it as a
 * favourite, and open its offer, brand, images and suggested products. onCreateInit takes the
 * product from the activity-scoped view model, draws it through updateViewWithProduct, and
 * subscribes productObserver and productCartObserver to the model's product and cart streams.
 * Those observers redraw the screen or toggle loading states as results arrive. Quantity reaches
 * the view model through the keyboard submit handler, suggestion-item clicks and a one-second
 * debounced text watcher on the counter field, while plus and minus only rewrite that field. The
 * mutable `product` field is shared by every handler and is replaced on each successful product
 * load; setListener and removeListener attach and detach the same click targets.
 */
package com.galtevik.pharmacy.presenter.product

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.goTo
import com.galtevik.pharmacy.common.extention.hideKeyboard
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.onSubmit
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.extention.setTextData
import com.galtevik.pharmacy.common.extention.shareProduct
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.showHtml
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.extention.zoomImage
import com.galtevik.pharmacy.common.extention.zoomImages
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.DialogProductWithRelatedAddedBinding
import com.galtevik.pharmacy.databinding.DialogSuccessOfferAddedBinding
import com.galtevik.pharmacy.databinding.FragmentProductViewBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.ImageItem
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.ProductCart
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.product.list.ProductImageAdapter
import com.galtevik.pharmacy.presenter.product.list.SuggestProductAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the click listener for its own views and, through OnItemClicked, for items coming from
 * the suggestion and image adapters: products, images and plain Int ids.
 */
@AndroidEntryPoint
class ProductViewFragment :
    Hilt_ProductViewFragment<FragmentProductViewBinding, ProductViewModel>(),
    View.OnClickListener, OnItemClicked {

    private val imageAdapter by lazy {
        ProductImageAdapter()
    }

    @Inject
    lateinit var productAdapter: SuggestProductAdapter

    @Inject
    lateinit var company: Company

    /**
     * Currency label passed to every price written on this screen.
     */
    @Inject
    lateinit var currency: String

    /**
     * Holds the pending debounced cart update from the counter watcher; each text change cancels
     * it, so only the last edit in a one-second quiet period is considered.
     */
    private var counterChangeJob: Job? = null
    /**
     * The product currently shown. Methods that can run before onCreateInit finishes guard with
     * isInitialized; the rest assume it is set.
     */
    lateinit var product: Product

    /**
     * Scoped to the activity, so product results loaded by other screens of the same activity are
     * already available here.
     */
    override fun initViewModel(): Lazy<ProductViewModel> = activityViewModels()

    override fun getViewBinding(): FragmentProductViewBinding {
        return FragmentProductViewBinding.inflate(layoutInflater)
    }

    override fun onCreateInit() {
        // OR keeps the existing paint flags and adds strike-through, so the old price always
        // renders crossed out.
        binding.priceBefore.paintFlags =
            binding.priceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        initViewModel.apply {


            observe(this@ProductViewFragment, cartProductObserver, this@ProductViewFragment::productCartObserver)

            // Drops observers registered with the activity as owner before this fragment registers
            // its own on the same stream.
            productObserver.removeObservers(requireActivity())

            observe(this@ProductViewFragment, productObserver, this@ProductViewFragment::productObserver)

            // The product is only picked on first creation. It comes from the single-product
            // result, or else the first item of the product list. If both are absent `!!` throws,
            // and an empty list makes first() throw.
            if (!this@ProductViewFragment::product.isInitialized) {
                product =
                    productObserver.value?.fetchData()?.data ?: productListObserver.value?.fetchData()?.data?.first()!!
                product.updateData()

            }
        }

        // Uses the `product` field directly, so the field must be set above before drawing.
        updateViewWithProduct(product)


        binding.productImage.setSliderAdapter(imageAdapter)

        getCounterObserver()
    }

    private fun getCounterObserver() {
        // Watches typed edits and button-driven rewrites of the counter alike; the actual send
        // happens one second after the last change.
        binding.addCartView.view.counter.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                counterChangeJob?.cancel()
                // Example: typing "1" then "2" quickly cancels the first job, so only "12" is
                // checked once the field has been quiet for 1000 ms.
                counterChangeJob = lifecycleScope.launch(Dispatchers.Default) {
                    delay(1000)
                    // Sends a typed quantity to the cart when it differs from the current one
                    val count = s?.toString()?.toFloatOrNull() ?: return@launch
                    // Skipped while the field still has focus, because the keyboard submit handler
                    // covers that case. Also skipped when the value is above stock.
                    if (binding.addCartView.view.counter.hasFocus() || count > product.stock) return@launch
                    // Example: with 2 already in the cart, a field showing "2" sends nothing, and
                    // "0" is never sent from here.
                    if (count <= 0f || count == product.quantity) return@launch
                    // Mutating the product and calling the view model are moved back to the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        product.count = count
                        initViewModel.addProductToCart(product)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }


    /**
     * Reloads the current product by id; the result comes back through productObserver. Used by
     * pull-to-refresh and by the error dialog's retry.
     */
    internal fun refreshData() {
        initViewModel.getProductById(product.id)
    }


    /**
     * LOADING shows the refresh spinner. SUCCESS with data replaces the field and redraws. SUCCESS
     * without data shows a not-found popup whose action pops the back stack, or finishes the
     * activity when nothing can be popped. ERROR offers retry or back. A null state does nothing.
     */
    internal fun productObserver(viewState: IViewState<ResponseWrapper<Product>>?) {
        when (viewState?.whichState()) {
            CommonStatus.LOADING -> binding.refreshLayout.isRefreshing = true
            CommonStatus.SUCCESS -> {
                binding.refreshLayout.isRefreshing = false
                viewState.fetchData()?.data?.let {
                    product = it
                    updateViewWithProduct(product)
                }
                if (viewState.fetchData()?.data == null) {
                    DialogUtils.showGenericActionPopup(
                        requireActivity(),
                        getString(R.string.got_back), null,
                        { if (!findNavController().popBackStack()) activity?.finish() },
                        {},
                        getString(R.string.sorry),
                        getString(R.string.product_not_found), false,
                        R.drawable.ic_auth_error
                    )
                }
            }
            CommonStatus.ERROR -> {
                binding.refreshLayout.isRefreshing = false
                showCancelableDialogError(
                    error = viewState.fetchError(),
                    retryListener = ::refreshData,
                    cancelListener = {
                        activity?.onBackPressed()
                    })
            }
            else -> {}
        }
    }

    /**
     * Draws everything that does not depend on stock first, then the stock state, then cart, price
     * and favourite parts only for in-stock products.
     */
    private fun updateViewWithProduct(product: Product) {
        binding.allProductView.visibility = View.VISIBLE

        //main data
        binding.productTitle.text = product.name
        binding.mainHeader.mainHeaderView.title.text = product.name
        sliderView(product)
        loyaltyView(product)
        recommendedProductView(product)
        brandView(product)
        binding.exDetails.setDetails(product.description ?: "")

        //product stock view
        updateProductViewBaseOnStock()

        // For an out-of-stock product the cart buttons, offer prices and favourite icon keep
        // whatever they showed before; updateProductViewBaseOnStock has already hidden the cart
        // and price views.
        if (!product.hasStock()) return

        productIsAdded(product)

        viewOffer(product)
        //fav icon
        if (product.favourite != null) binding.favBtn.setImageResource(R.drawable.ic_fav_36)
        else binding.favBtn.setImageResource(R.drawable.ic_un_fav_36)
    }

    /**
     * The adapter is detached when there are no suggestions, so an empty list never shows an empty
     * carousel.
     */
    private fun recommendedProductView(product: Product) {
        val recommendedProduct = product.suggestProduct
        if (!recommendedProduct.isNullOrEmpty()) {
            binding.suggestProductRec.adapter = productAdapter
            toVisible(binding.sugestProductGroup)
            productAdapter.updateDataList(recommendedProduct)
        } else {
            binding.suggestProductRec.adapter = null
            toGone(binding.sugestProductGroup)
        }
    }

    /**
     * Visibility follows the product alone. The points text is written only when the injected
     * company also allows product loyalty.
     */
    private fun loyaltyView(product: Product) {
        binding.loyaltyView.mangeVisibility(product.hasLoyalty())

        if (company.productHasLoyalty() && product.hasLoyalty()) {
            binding.loyaltyView.text = product.points.toString()
        }
    }

    /**
     * Without an images list, the slider gets a single item built from the main image.
     */
    private fun sliderView(product: Product) {
        if (!product.images.isNullOrEmpty())
            imageAdapter.updateSlider(product.images)
        else
            imageAdapter.updateSlider(arrayListOf(ImageItem("", product.image)))

        // Each redraw resets the counter to the quantity already in the cart, so any typed but
        // unsent value is replaced.
        binding.addCartView.view.counter.setTextData(product.quantity.roundCount())
    }

    /**
     * The brand name is coloured through HTML inside the localized "by" string.
     */
    private fun brandView(product: Product) {
        with(binding.productBrand) {
            if (product.brand == null) {
                toGone(this)
            } else {
                toVisible(this)
                showHtml(
                    getString(
                        R.string.by,
                        "<font color='#0B83A8'>${product.brand.name}</font>"
                    )
                )
            }
        }
    }

    /**
     * Exactly one of the add button and the quantity control is shown, chosen by whether the
     * product is in the cart.
     */
    private fun productIsAdded(product: Product) {
        binding.addToCart.mangeVisibility(!product.isInCart)
        binding.addCartView.mangeVisibility(product.isInCart)
    }

    /**
     * The offer title follows hasOffer(), while the price branch checks offer for null. With an
     * offer, the big price is offerPrice. The struck old price shows offerOldPrice for percentage
     * and buy-two-pay-one offers, and for special-price offers only when price differs from
     * offerPrice. Without an offer, the old-price text is cleared and the regular price is shown.
     */
    private fun viewOffer(product: Product) {
        binding.offerTitle.mangeVisibility(product.hasOffer())
        if (product.offer != null) {
            binding.offerTitle.text = product.offer?.name
            with(binding.priceAfter) {
                setPriceWithCurrency(currency, product.offerPrice)
            }

            when (product.offer?.type) {
                OfferType.SPECIAL_PRICE -> {
                    if (product.price != product.offerPrice) {
                        toVisible(binding.priceBefore)
                        binding.priceBefore.setPriceWithCurrency(currency, product.offerOldPrice)
                    }
                }
                OfferType.PERCENTAGE -> {
                    toVisible(binding.priceBefore)
                    binding.priceBefore.setPriceWithCurrency(currency, product.offerOldPrice)
                }

                OfferType.BUY_TWO_PAY_ONE -> {
                    toVisible(binding.priceBefore)
                    binding.priceBefore.setPriceWithCurrency(currency, product.offerOldPrice)
                }
                else -> {}
            }
        } else {
            binding.priceBefore.text = ""
            with(binding.priceAfter)
            {
                setPriceWithCurrency(currency, product.price)
            }
        }
    }

    /**
     * Reads the field, not a parameter. It only hides views; for products in stock, productIsAdded
     * and viewOffer set the cart controls and prices afterwards.
     */
    private fun updateProductViewBaseOnStock() {
        binding.outOfStockMessage.mangeVisibility(!product.hasStock())
        if (!product.hasStock()) {
            toGone(binding.addToCart)
            toGone(binding.addCartView)
            toInVisible(binding.priceBefore)
            toInVisible(binding.priceAfter)
            toInVisible(binding.offerTitle)
        }
    }


    /**
     * Each cart state carries, as temp data, the product that was sent. A matching id updates this
     * screen's controls; any other id is a suggested product, whose row loading state is set in
     * the adapter. States without a Product are ignored.
     */
    internal fun productCartObserver(viewState: IViewState<ResponseWrapper<ProductCart>>?) {
        val tempProduct = (viewState?.fetchTempData() as? Product) ?: return

        when (viewState?.whichState()) {
            CommonStatus.LOADING -> {
                if (tempProduct.id == product.id)
                    updateProductLoading(true)
                else
                    productAdapter.showItemLoading(tempProduct.id, true)
            }
            // A non-null quantity in the response means the item is in the cart. Null means it was
            // removed, so the counter resets to 0 and the add button returns.
            CommonStatus.SUCCESS -> {
                if (tempProduct.id == product.id) {
                    updateProductLoading(false)
                    viewState.fetchData()?.data?.quantity?.let {
                        binding.addCartView.visibility = View.VISIBLE
                        binding.addToCart.visibility = View.GONE
                        showOfferSpecialSuccessDialog()

                    } ?: kotlin.run {
                        binding.addCartView.view.counter.setTextData(0f.roundCount())
                        binding.addCartView.visibility = View.GONE
                        toVisible(binding.addToCart)
                    }

                    // Stored before the checks below, which read isInCart after the new cart
                    // entry.
                    product.productCart = viewState.fetchData()?.data

                    // For a related-offer product, being in the cart opens the offer screen, and
                    // not being in the cart closes the activity.
                    if (product.isInCart && product.isRelatedOffer) {
                        navigateSafe(ProductViewFragmentDirections.productProductOffer())
                    }
                    if (!product.isInCart && product.isRelatedOffer) {
                        activity?.finish()
                    }
                } else {
                    // Passes the returned cart entry only when it has a quantity, and null
                    // otherwise.
                    productAdapter.showItemLoading(
                        tempProduct.id,
                        false,
                        viewState.fetchData()?.data?.quantity?.let { viewState.fetchData()?.data })
                }
            }
            CommonStatus.ERROR -> {
                if (tempProduct.id == product.id)
                    updateProductLoading(false)
                else
                    productAdapter.showItemLoading(tempProduct.id, false)
            }
            else -> {}
        }
    }


    /**
     * While a request is pending, the quantity control is disabled, the add button is dimmed to
     * half opacity and the spinner is shown.
     */
    private fun updateProductLoading(loading: Boolean) {
        if (loading) {
            binding.addCartView.isEnabled = false
            binding.addToCart.alpha = 0.5f
            binding.productLoading.visibility = View.VISIBLE
        } else {
            binding.addCartView.isEnabled = true
            binding.addToCart.alpha = 1f
            binding.productLoading.visibility = View.GONE
        }
    }

    /**
     * Registered lazily by onFavClicked. The icon was already flipped before the request, so ERROR
     * flips it back and shows the server message or a generic one.
     */
    internal fun favouriteStatusObserver(viewState: IViewState<Any>?) {
        when (viewState?.whichState()) {
            CommonStatus.LOADING -> {
                binding.favBtn.isEnabled = false
            }
            CommonStatus.SUCCESS -> {
                binding.favBtn.isEnabled = true
            }
            CommonStatus.ERROR -> {
                binding.favBtn.isEnabled = true
                revertFav()
                activity?.showErrorMessage(
                    viewState.fetchError()?.message ?: getString(R.string.someting_wrong)
                )
            }
            else -> {}
        }
    }

    /**
     * Toggles favourite between 1 and null together with the icon. The same call does the early
     * flip in onFavClicked and the rollback on error.
     */
    private fun revertFav() {
        if (!this::product.isInitialized) return

        if (product.favourite == null) {
            product.favourite = 1
            binding.favBtn.setImageResource(R.drawable.ic_fav_36)
        } else {
            product.favourite = null
            binding.favBtn.setImageResource(R.drawable.ic_un_fav_36)
        }
    }

    /**
     * Adds one step if the result stays within stock. Example: step 1, stock 4: a count of 3
     * becomes 4, and a count of 4 disables add and plus and shows the max-stock dialog. Text that
     * is not a number changes nothing.
     */
    private fun updateProductQuantity() {
        val counter = binding.addCartView.view.counter
        val count = counter.text.toString().toFloatOrNull() ?: return
        if (count + product.stepByFactor <= product.stock) {
            counter.setTextData((count + product.stepByFactor).roundCount())
        } else {
            binding.addToCart.isEnabled = false
            binding.addCartView.view.plusBtn.isEnabled = false
            showDialogMaxStock(product.stock, ::doAfterMaxStockDialog)
        }
    }

    /**
     * Runs after the max-stock dialog: it caps the counter at stock and re-enables the buttons
     * disabled in updateProductQuantity.
     */
    internal fun doAfterMaxStockDialog() {
        binding.addCartView.view.counter.setTextData(product.stock.roundCount())
        binding.addToCart.isEnabled = true
        binding.addCartView.view.plusBtn.isEnabled = true
    }

    /**
     * Views are matched by identity. Views without a branch only get the keypad hidden at the end.
     */
    override fun onClick(view: View?) {
        when (view) {
            //app bar
            binding.mainHeader.mainHeaderView.backBtn -> {
                activity?.onBackPressed()
            }

            binding.mainHeader.mainHeaderView.otherBtn -> {
                activity?.shareProduct(product)
            }

            //cart
            binding.addToCart, binding.addCartView.view.plusBtn -> {
                onAddToCartClicked()
            }

            binding.addCartView.view.minusBtn -> {
                onMinusClicked()
            }
            binding.addCartView.view.removeCartBtn -> {
                removeFromCart()
            }
            //fav
            binding.favBtn -> {
                onFavClicked()
            }
            binding.productImage -> {
                onSliderClicked()
            }
            //brand
            binding.productBrand -> {
                product.brand?.let {
                    navigateSafe(
                        ProductViewFragmentDirections.actionProductViewFragmentToCategoryProductFragment(
                            brand = it
                        )
                    )
                }
            }
        }
        view?.hideKeypad()
    }

    private fun onSliderClicked() {
        activity?.zoomImage(product.image ?: return)
    }

    /**
     * Group offers open the offer-group screen instead of changing quantity. If the counter is
     * being edited, the first tap only ends editing and restores the cart quantity, discarding the
     * typed value.
     */
    private fun onAddToCartClicked() {
        if (!this::product.isInitialized) return
        if (product.isRelatedOffer && product.offer?.offerGroup == "GROUP") {
            findNavController().navigate(ProductViewFragmentDirections.moveToOfferGroup(product.id))
            return
        }
        if (binding.addCartView.view.counter.hasFocus()) {
            hideKeyboard()
            binding.addCartView.view.counter.apply {
                clearFocus()
                isFocusable = false
            }
            binding.addCartView.view.counter.setTextData(product.quantity.roundCount())
        } else {
            removeFocus()
            showOfferDialog()
        }

    }

    /**
     * Same focus handling as add. The decrement is allowed only if at least one step remains.
     * Example: step 0.5: 1.0 becomes 0.5, but 0.5 stays, so removing uses the remove button.
     */
    private fun onMinusClicked() {
        if (!this@ProductViewFragment::product.isInitialized) return
        if (binding.addCartView.view.counter.hasFocus()) {
            hideKeyboard()
            binding.addCartView.view.counter.apply {
                clearFocus()
                isFocusable = false
            }
            binding.addCartView.view.counter.setTextData(product.quantity.roundCount())
        } else {
            removeFocus()
            val counter = binding.addCartView.view.counter
            val count = counter.text.toString().toFloatOrNull() ?: return
            if ((count - product.stepByFactor) >= product.stepByFactor)
                counter.setTextData((count - product.stepByFactor).roundCount())
        }
    }

    private fun removeFromCart() {
        initViewModel.removeFromCart(product)
    }

    /**
     * The icon flips before the request is made, and the new value is sent. Example: null becomes
     * 1 and sends 1, while 1 becomes null and sends 0.
     */
    private fun onFavClicked() {
        //change fav image
        revertFav()
        //call api for change fav
        initViewModel.apply {
            // Returns from onFavClicked itself, not only from the apply block.
            if (!this@ProductViewFragment::product.isInitialized) return

            // Registers the favourite observer only once, so repeated taps do not stack handlers.
            if (!productFavouriteObserver.hasActiveObservers()) {
                observe(
                    this@ProductViewFragment,
                    productFavouriteObserver,
                    this@ProductViewFragment::favouriteStatusObserver
                )
            }
            setProductToFavouriteList(product.id, product.favourite ?: 0)
        }
    }

    /**
     * A Product from the suggestion list is added when its count is positive, and otherwise
     * removed using its cart entry id, or 0 without one. An ImageItem opens the gallery at the
     * tapped image, or zooms the main image when the list has no images. An Int opens another
     * ProductActivity with that id under "product_id".
     */
    override fun <T> onClick(item: T) {
        when (item) {
            is Product -> {
                if (item.count > 0f) {
                    initViewModel.addProductToCart(item)
                } else {
                    initViewModel.removeFromCart(item.id, item.productCart?.id ?: 0)
                }
            }
            is ImageItem -> {
                val imgList = product.images?.mapNotNull { it.image }
                if (imgList?.isEmpty() != false) {

                    product.image?.let {
                        activity?.zoomImage(it)

                    } ?: return
                } else {
                    activity?.zoomImages(
                        imgList,
                        imgList.indexOf(item.image ?: 0)
                    )
                }

            }
            is Int -> {
                activity?.goTo(ProductActivity::class.java, Bundle().apply { putInt("product_id", item) })
            }
        }
    }

    /**
     * Not in the cart: plain products step up at once, and offer products first show the offer
     * dialog, whose callback steps up. In the cart: related-offer products go to the offer screen
     * instead.
     */
    private fun showOfferDialog() {
        if (!product.isInCart) {
            if (!product.hasOffer()) {
                updateProductQuantity()
            } else {

                DialogUtils.showOfferDialog(
                    requireContext(),
                    DialogProductWithRelatedAddedBinding.inflate(layoutInflater),
                    product.offer,
                    product.name
                ) {
                    updateProductQuantity()
                }
            }
        } else {
            if (product.isRelatedOffer) {
                navigateSafe(ProductViewFragmentDirections.productProductOffer())
            } else {
                updateProductQuantity()
            }
        }
    }

    /**
     * Only percentage and special-price offers show the saved-amount dialog; any other type, or no
     * offer, returns here.
     */
    private fun showOfferSpecialSuccessDialog() {
        if (!this::product.isInitialized) return
        if (product.offer?.type !in arrayOf(OfferType.PERCENTAGE, OfferType.SPECIAL_PRICE)) return


        DialogUtils.showSuccessOfferAdded(
            requireActivity(),
            DialogSuccessOfferAddedBinding.inflate(layoutInflater),
            product.savedAmount,
            currency
        )
    }

    /**
     * Mirrors setListener so that views and adapters drop their references to this fragment.
     */
    override fun removeListener() {
        binding.apply {
            refreshLayout.setOnRefreshListener(null)
            mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
            mainHeader.mainHeaderView.otherBtn.setOnClickListener(null)
            favBtn.setOnClickListener(null)
            addCartView.view.plusBtn.setOnClickListener(null)
            addCartView.view.minusBtn.setOnClickListener(null)
            addToCart.setOnClickListener(null)
            addCartView.view.removeCartBtn.setOnClickListener(null)
            detailsCard.setOnClickListener(null)
            addCartView.view.counter.addTextChangedListener(null)
            addCartView.view.counter.setOnTouchListener(null)
            productImage.setOnClickListener(null)
            productBrand.setOnClickListener(null)
        }

        productAdapter.listener = null
        imageAdapter.setListener(null)
    }

    /**
     * Ends editing and checks the typed value. A blank, non-numeric or zero field is set back to
     * the cart quantity. A value above stock shows the max-stock dialog. Example: stock 5 and "7"
     * shows the dialog, whose callback then sets the field to 5. Values within range are left as
     * typed.
     */
    private fun removeFocus() {
        binding.addCartView.view.counter.apply {

            hideKeypad()
            isFocusable = false
        }

        val counter = binding.addCartView.view.counter.text.toString()
        val quantity = product.quantity.roundCount()

        if (counter.isBlank()) {
            binding.addCartView.view.counter.setTextData(quantity)
        } else {
            val countFloat = counter.toFloatOrNull() ?: 0f
            when {
                countFloat == 0f -> {
                    binding.addCartView.view.counter.setTextData(quantity)
                }
                countFloat > product.stock -> {
                    showDialogMaxStock(product.stock, ::doAfterMaxStockDialog)
                }
            }
        }
    }

    /**
     * Attaches click handling, the submit handler and the focus-on-click behaviour of the counter.
     */
    override fun setListener() {
        binding.apply {
            refreshLayout.setOnRefreshListener(::refreshData)

            mainHeader.mainHeaderView.backBtn.setOnClickListener(this@ProductViewFragment)
            mainHeader.mainHeaderView.otherBtn.setOnClickListener(this@ProductViewFragment)

            favBtn.setOnClickListener(this@ProductViewFragment)

            addCartView.view.plusBtn.setOnClickListener(this@ProductViewFragment)
            addCartView.view.minusBtn.setOnClickListener(this@ProductViewFragment)
            addToCart.setOnClickListener(this@ProductViewFragment)
            addCartView.view.removeCartBtn.setOnClickListener(this@ProductViewFragment)
            detailsCard.setOnClickListener(this@ProductViewFragment)

        }

        productAdapter.listener = this
        imageAdapter.setListener(this)

        binding.productImage.setOnClickListener(this)
        // Keyboard submit: text that is not a number restores the cart quantity. Values up to
        // stock are sent, and values above stock show the max-stock dialog.
        binding.addCartView.view.counter.onSubmit {
            val count = binding.addCartView.view.counter.text.toString().toFloatOrNull()
            if (count == null) {
                binding.addCartView.view.counter.setTextData(product.quantity.roundCount())
                return@onSubmit
            }

            if (count <= product.stock) {
                // Buy-two-pay-one doubles the typed count. Example: stock 5: 2 sends 4 and shows
                // 4, while 3 would need 6, so the dialog shows and nothing is sent.
                if (product.offer?.type == OfferType.BUY_TWO_PAY_ONE && count * 2 <= product.stock) {
                    product.count = count * 2
                    binding.addCartView.view.counter.setTextData(product.count.roundCount())
                } else if (product.offer?.type == OfferType.BUY_TWO_PAY_ONE && count * 2 > product.stock) {
                    showDialogMaxStock(product.stock, ::doAfterMaxStockDialog)
                    return@onSubmit
                } else {
                    product.count = count
                }

                initViewModel.addProductToCart(product)

            } else {
                showDialogMaxStock(product.stock, ::doAfterMaxStockDialog)
            }
        }

        // removeFocus and the button handlers turn focus off. Making the field focusable in touch
        // mode again when tapped also makes it focusable, so it can be edited.
        binding.addCartView.view.counter.setOnClickListener {
            it.isFocusableInTouchMode = true
        }

        binding.productBrand.setOnClickListener(this)


    }
}
