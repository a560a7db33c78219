/*
 * Shows one product whose purchase offers a choice of units and optional extras, and lets the user
 * set a count, see a live total, toggle favourite and add the product to the cart. On creation the
 * fragment subscribes to LiveData in the activity-scoped ProductViewModel and takes its product
 * from that model's last product result or, failing that, from the first entry of its product
 * list. Every user input (plus, minus, a typed count, a unit or extra click) ends in updateTotal,
 * which writes count and effective price back onto the shared product object that addProductToCart
 * later sends. A unit choice goes out through setUnit and comes back through selectedUnitLifeData
 * to unitChangeObserver, and the favourite icon flips before the request and flips back if it
 * fails.
 */
package com.galtevik.pharmacy.presenter.product.product_with_options

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.showSuccessMessage
import com.galtevik.pharmacy.common.extention.shareProduct
import com.galtevik.pharmacy.common.extention.zoomImage
import com.galtevik.pharmacy.common.extention.zoomImages
import com.galtevik.pharmacy.common.extention.onSubmit
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.extention.setTextData
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentProductWithOptionViewBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.Extra
import com.galtevik.pharmacy.domain.model.ImageItem
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.ProductCart
import com.galtevik.pharmacy.domain.model.Unit
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.product.ProductViewModel
import com.galtevik.pharmacy.presenter.product.list.ProductImageAdapter
import com.galtevik.pharmacy.presenter.product.product_with_options.list.ExtraAdapter
import com.galtevik.pharmacy.presenter.product.product_with_options.list.UnitCheckAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * The fragment is its own click, item-click and refresh listener, so every interaction goes
 * through onClick(View), onClick(item) and onRefresh; binding, initViewModel, loading,
 * showDialogMaxStock and showCancelableDialogError come from the inherited base.
 */
@AndroidEntryPoint
class ProductWithOptionViewFragment :
    Hilt_ProductWithOptionViewFragment<FragmentProductWithOptionViewBinding, ProductViewModel>(),
    View.OnClickListener, OnItemClicked, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The adapters are created lazily: the unit and extra adapters read currency, an injected
     * lateinit field that has no value yet while the fragment is being constructed.
     */
    private val imageAdapter by lazy { ProductImageAdapter() }
    private val unitAdapter by lazy { UnitCheckAdapter(currency) }
    private val extraAdapter by lazy { ExtraAdapter(currency) }
    /**
     * Set in onCreateInit or by a successful refresh, then changed in place: updateTotal writes
     * count and price, and revertFav writes favourite.
     */
    private lateinit var product: Product
    /**
     * Used here only to decide whether loyalty points are shown.
     */
    @Inject
    lateinit var company: Company
    /**
     * Currency label passed to the adapters and to every price shown.
     */
    @Inject
    lateinit var currency: String

    /**
     * Reloads by id; the result arrives through productObserver.
     */
    private fun refreshData() {
        initViewModel.getProductById(product.id)
    }

    /**
     * On error the dialog's cancel action pops this screen, or finishes the activity when there is
     * nothing to pop back to. On success the product field is replaced and the views are redrawn.
     */
    private fun productObserver(state: IViewState<ResponseWrapper<Product>>?) {
        when (state?.whichState()) {
            CommonStatus.LOADING -> binding.refreshLayout.isRefreshing = true
            CommonStatus.ERROR -> {
                binding.refreshLayout.isRefreshing = false
                showCancelableDialogError(error = state?.fetchError(),
                    retryListener = {},
                    cancelListener = { if (!findNavController().popBackStack()) activity?.finish() })
            }
            CommonStatus.SUCCESS -> {
                binding.refreshLayout.isRefreshing = false
                state?.fetchData()?.data?.let {
                    product = it
                    product.updateData()
                    updateViewWithProduct(product)
                }

                // A success carrying no product still stops the spinner but shows a non-cancelable
                // popup whose only action leaves the screen.
                if (state?.fetchData()?.data == null)
                    DialogUtils.showGenericActionPopup(
                        context = requireActivity(),
                        actionName = getString(R.string.got_back),
                        retryListener = { if (!findNavController().popBackStack()) activity?.finish() },
                        cancelListener = {},
                        title = getString(R.string.sorry),
                        message = getString(R.string.product_not_found),
                        isCancelable = false,
                        icon = R.drawable.ic_auth_error,
                    )
            }
        }
    }

    /**
     * On error the add button is shown again and retry resends the same request; on success the
     * server message (or a fallback naming the product) is shown and the screen closes.
     */
    private fun productCartObserver(state: IViewState<ResponseWrapper<ProductCart>>?) {
        when (state?.whichState()) {
            CommonStatus.LOADING -> loading(true)
            CommonStatus.ERROR -> {
                loading(false)
                binding.addToCartBtn.toVisible()
                showCancelableDialogError(
                    error = state?.fetchError(),
                    retryListener = { addProductToCart() },
                    cancelListener = {})
            }
            CommonStatus.SUCCESS -> {
                loading(false)
                activity?.showSuccessMessage((state?.fetchData()?.message
                    ?: getString(R.string.success_add_product, product.name)))
                if (!findNavController().popBackStack()) activity?.finish()
            }
        }
    }

    /**
     * The button stays disabled while the request is pending, so it can't be toggled twice at
     * once.
     */
    private fun favouriteStatusObserver(state: IViewState<Any>?) {
        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                binding.favBtn.isEnabled = false
            }
            CommonStatus.ERROR -> {
                binding.favBtn.isEnabled = true
                // favouriteClick already flipped the icon before sending, so a failure flips it
                // back.
                revertFav()
                activity?.showErrorMessage(state?.fetchError()?.message
                    ?: getString(R.string.someting_wrong))
            }
            CommonStatus.SUCCESS -> {
                binding.favBtn.isEnabled = true
            }
        }
    }

    /**
     * Fills every view from the product and is called both at creation and after each successful
     * refresh.
     */
    private fun updateViewWithProduct(product: Product) = binding.run {
        allProductView.visibility = View.VISIBLE
        val productName = (product.name)
        productTitle.setText(productName)
        mainHeader
            .mainHeaderView.title.text = productName

        // When there is no image list, a single ImageItem built from product.image keeps the
        // slider from being empty.
        if (!product.images.isNullOrEmpty())
            imageAdapter.updateSlider(product.images)
        else
            imageAdapter.updateSlider(arrayListOf(ImageItem("", product.image)))
        pointsTv.apply {
            // Points are shown only if the company has loyalty and the product has more than zero
            // points; null counts as 0.
            if (company.productHasLoyalty() && (product.points ?: 0) > 0) {
                text = product.points.toString()
                toVisible()
            } else
                toGone()

        }

        // The brand name is colored with inline HTML inside the R.string.by text; a missing brand
        // gives an empty name.
        productBrand.text = HtmlCompat.fromHtml(
            getString(R.string.by, "<font color='#0B83A8'>${product.brand?.name.orEmpty()}</font>"),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        if (product.favourite != null)
            favBtn.setImageResource(R.drawable.ic_fav_36)
        else
            favBtn.setImageResource(R.drawable.ic_un_fav_36)

        if (!product.extra.isNullOrEmpty())
            extraGroup.toVisible()

        // Both adapters are filled only while empty, so a redraw after refresh keeps the items
        // already shown.
        if (unitAdapter.itemCount == 0)
            unitAdapter.updateData(product.unit)

        // With exactly one unit there is nothing to choose, so the unit list is hidden.
        if (unitAdapter.itemCount == 1)
            unitExtra.toGone()

        if (extraAdapter.itemCount == 0)
            product.extra?.let { extraAdapter.updateData(it) }

        // The step is the selected unit's step, else the product's, else 1. The counter shows the
        // larger of product.count and that step: count 0 and step 0.5 shows 0.5, while count 3 and
        // step 1 shows 3.
        val productNewCount = initViewModel.selectedUnitLifeData.value?.step
            ?: product.step ?: 1f

        addToCartView.view.counter.setTextData(roundCount(
            if (product.count >= productNewCount)
                product.count
            else
                productNewCount))

        updateTotal()
    }

    /**
     * A counter that isn't a number resets to one step. Otherwise one step is added, capped by
     * stock: count 4, step 2, stock 5 gives 6 > 5, so the max-stock dialog opens and its callback
     * sets the counter to 5.
     */
    private fun plus() = binding.run {
        val count = addToCartView.view.counter.text.toString().toFloatOrNull()

        Timber.v("counter : %s", count)
        Timber.v("product step : %s", roundCount(product.step))
        val productStep = initViewModel.selectedUnitLifeData.value?.step
            ?: product.step ?: 1f
        if (count == null) {
            addToCartView.view.counter.setTextData(roundCount(productStep))
        } else {
            val inc = count + productStep
            // without a selected unit the product's stock is the limit
            val currentStock = initViewModel.selectedUnitLifeData.value?.stock ?: product.stock
            Timber.v("current stock : %s", currentStock)
            if (inc > currentStock) {
                // The stock is cut to a whole number for the counter, so 5.5 is written as "5".
                showDialogMaxStock(currentStock) { addToCartView.view.counter.setTextData((currentStock).toInt().toString()) }
            } else {
                addToCartView.view.counter.setTextData(roundCount(inc))
            }
        }

        updateTotal()
    }

    /**
     * Subtracts one step but never goes below a floor. With no unit selected and step 1, a count
     * of 3 becomes 2, and a count of 2 becomes 1 through the else branch, because 1 is not greater
     * than 1. The floor is the product's own step or 1, while the reset value uses the selected
     * unit's step.
     */
    private fun minus() = binding.run {
        val count = addToCartView.view.counter.text.toString().toFloatOrNull()

        Timber.v("counter : %s", count)
        Timber.v("product step : %s", roundCount(product.step))
        val productStep = initViewModel.selectedUnitLifeData.value?.step
            ?: product.step ?: 1f
        if (count == null) {
            addToCartView.view.counter.setTextData(roundCount(productStep))
        } else {
            val inc = count - productStep
            if (inc > (product.step ?: 1f))
                addToCartView.view.counter.setTextData(roundCount(inc))
            else
                addToCartView.view.counter.setTextData(roundCount(productStep))
        }

        updateTotal()
    }

    /**
     * Here Unit is the imported domain model, not Kotlin's Unit. A unit click only informs the
     * view model; its effects arrive through unitChangeObserver.
     */
    override fun <T> onClick(item: T) {
        when (item) {
            is Unit -> {
                initViewModel.setUnit(item)
            }
            is Extra -> updateTotal()
            is ImageItem -> {
                // Set once any zoom has happened, so the single product.image is used when images
                // is null, has no non-null URLs, or no activity is attached.
                var isDataImagesExist = false
                product.images?.let {
                    // Null URLs are dropped, so the gallery index counts only the real images.
                    val removeWrongImages = it.map { it.image }.filterNotNull()
                    if (removeWrongImages.isEmpty()) {
                        if (!product.image.isNullOrEmpty() && activity != null) {
                            isDataImagesExist = true
                            activity?.zoomImage(product.image!!)
                        }
                    } else {
                        if (activity != null) {
                            isDataImagesExist = true
                            val imageIndex = removeWrongImages.indexOf(item.image) ?: 0
                            activity?.zoomImages(removeWrongImages, imageIndex)
                        }
                    }
                }
                if (!isDataImagesExist) {
                    product.image?.let { activity?.zoomImage(it) }
                }
            }
        }
    }

    /**
     * Each listener set here is cleared in removeListener except the two counter callbacks.
     */
    override fun setListener() = binding.run {
        unitAdapter.listener = this@ProductWithOptionViewFragment
        extraAdapter.listener = this@ProductWithOptionViewFragment
        addToCartView.view.plusBtn.setOnClickListener(this@ProductWithOptionViewFragment)
        addToCartView.view.minusBtn.setOnClickListener(this@ProductWithOptionViewFragment)
        addToCartBtn.setOnClickListener(this@ProductWithOptionViewFragment)
        favBtn.setOnClickListener(this@ProductWithOptionViewFragment)
        detailsCard.setOnClickListener(this@ProductWithOptionViewFragment)
        mainHeader.mainHeaderView.backBtn.setOnClickListener(this@ProductWithOptionViewFragment)
        mainHeader.mainHeaderView.otherBtn.setOnClickListener(this@ProductWithOptionViewFragment)
        refreshLayout.setOnRefreshListener(this@ProductWithOptionViewFragment)
        // Lets a tapped counter take focus for typing.
        addToCartView.view.counter.setOnClickListener {
            it.isFocusableInTouchMode = true
        }
        // A submitted typed count is clamped to the selected unit's stock and the total is
        // recomputed.
        addToCartView.view.counter.onSubmit {
            unitChangeObserver(null)

        }
        imageAdapter.setListener(this@ProductWithOptionViewFragment)
        productBrand.setOnClickListener(this@ProductWithOptionViewFragment)
    }

    override fun removeListener() = binding.run {
        unitAdapter.listener = null
        extraAdapter.listener = null
        addToCartView.view.plusBtn.setOnClickListener(null)
        addToCartView.view.minusBtn.setOnClickListener(null)
        addToCartBtn.setOnClickListener(null)
        favBtn.setOnClickListener(null)
        detailsCard.setOnClickListener(null)
        mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
        mainHeader.mainHeaderView.otherBtn.setOnClickListener(null)
        refreshLayout.setOnRefreshListener(null)
        imageAdapter.setListener(null)
        productBrand.setOnClickListener(null)
    }

    /**
     * Shared with the activity, which is why the product data is already there when this screen
     * opens.
     */
    override fun initViewModel(): Lazy<ProductViewModel> {
        return activityViewModels()
    }

    override fun onCreateInit() {
        // Drops observers that use the activity as their owner before this fragment subscribes
        // with itself as owner.
        initViewModel.productObserver.removeObservers(requireActivity())

        observe(this, initViewModel.productObserver, ::productObserver)
        // Skipped when something already actively observes, so a rebuilt view does not get
        // duplicate callbacks.
        if (!initViewModel.selectedUnitLifeData.hasActiveObservers())
            observe(this, initViewModel.selectedUnitLifeData, ::unitChangeObserver)
        if (!initViewModel.cartProductObserver.hasActiveObservers())
            observe(this, initViewModel.cartProductObserver, ::productCartObserver)

        binding.unitExtra.adapter = unitAdapter
        binding.extraRec.adapter = extraAdapter

        // While the fragment instance lives, the product it already holds is kept and only the
        // views are rebuilt.
        if (!::product.isInitialized) {
            val productData: Product? = if (initViewModel.productObserver.value?.fetchData()?.data != null)
                initViewModel.productObserver.value?.fetchData()?.data
            else
                initViewModel.productListObserver.value?.fetchData()?.data?.first()!!

            product = (productData!!)
            product.updateData()
        }
        updateViewWithProduct(product)

        // Attached after updateViewWithProduct has already filled the adapter with images.
        binding.productImage.setSliderAdapter(imageAdapter)
    }

    /**
     * The favourite state is flipped first, then sent: a product with no favourite becomes 1 and
     * sends 1, and one with a favourite becomes null and sends 0.
     */
    private fun favouriteClick() {
        revertFav()
        if (::product.isInitialized) {
            if (!initViewModel.productFavouriteObserver.hasActiveObservers())
                observe(this, initViewModel.productFavouriteObserver, ::favouriteStatusObserver)

            initViewModel.setProductToFavouriteList(product.id, product.favourite ?: 0)
        }
    }

    /**
     * Clamping first also runs updateTotal, so product.count and product.price are current before
     * the product is sent with the selected unit id (null without a unit) and the chosen extras.
     */
    private fun addProductToCart() {
        unitChangeObserver(null)
        initViewModel.addProductToCart(product,
            0,
            initViewModel.selectedUnitLifeData.value?.id, extraAdapter.getSelectedExtra())
    }

    /**
     * Total is (unit price, or the product's price without a unit, plus extras) times count. Example: price 10,
     * extras 2.5, count 3 gives 37.5. Counter text that is not a number leaves everything
     * unchanged.
     */
    private fun updateTotal() = binding.run {
        Timber.v("extra total %s", extraAdapter.getTotalExtra())
        val count = addToCartView.view.counter.text.toString().toFloatOrNull()
        if (count != null) {
            Timber.v("extra total %s", extraAdapter.getTotalExtra())
            totalTv.setPriceWithCurrency(currency,
                ((initViewModel.selectedUnitLifeData.value?.price
                    ?: product.price) + extraAdapter.getTotalExtra()) * count)
            // The cart request reads these values from the product object.
            if (::product.isInitialized) {
                product.count = count
                product.price = initViewModel.selectedUnitLifeData.value?.price
                    ?: product.price
            }

            // A count of 0 hides the counter group.
            if (count == 0f)
                counterGroup.toGone()
            else
                counterGroup.toVisible()
        }
    }

    /**
     * A new unit resets the counter to its step (else the product's step, else 1) and shows its
     * price. With null, the counter is only clamped: a typed 7 against a unit stock of 4.0 becomes
     * "4".
     */
    private fun unitChangeObserver(unit: Unit?) = binding.run {
        if (unit != null) {
            addToCartView.view.counter.setTextData(roundCount(unit.step ?: (product.step ?: 1f)))
            priceAfter.setPriceWithCurrency(currency, unit.price)
        } else {
            val selectedUnit = initViewModel.selectedUnitLifeData.value
            if (selectedUnit != null) {
                val counter = addToCartView.view.counter
                val count = counter.text.toString().toFloatOrNull() ?: 0f
                if (count > selectedUnit.stock)
                    counter.setTextData((selectedUnit.stock).toInt().toString())
            }
        }
        updateTotal()
    }

    override fun getViewBinding(): FragmentProductWithOptionViewBinding {
        return FragmentProductWithOptionViewBinding.inflate(layoutInflater)
    }

    /**
     * Views are matched by id, and the back button leaves just as the error dialogs do.
     */
    override fun onClick(v: View?) = binding.run {
        when (v?.id) {
            addToCartView.view.plusBtn.id -> plus()
            addToCartView.view.minusBtn.id -> minus()
            addToCartBtn.id -> addProductToCart()
            mainHeader.mainHeaderView.backBtn.id -> if (!findNavController().popBackStack()) activity?.finish()
            favBtn.id -> favouriteClick()
            mainHeader.mainHeaderView.otherBtn.id -> activity?.shareProduct(product)
            productBrand.id -> {
                // Opens a product list for the brand, and only when the product has one.
                product.brand?.let { brand ->
                    navigateSafe(
                        ProductWithOptionViewFragmentDirections.actionProductWithOptionViewFragmentToCategoryProductFragment(
                            brand = brand
                        ))
                }
            }
        }
    }

    override fun onRefresh() {
        refreshData()
    }

    /**
     * Flips favourite between null and 1 and updates the icon to match; called once to toggle
     * before the request and again to undo it on error.
     */
    private fun revertFav() {
        if (::product.isInitialized) {
            if (product.favourite == null) {
                product.favourite = 1
                binding.favBtn.setImageResource(R.drawable.ic_fav_36)
            } else {
                product.favourite = null
                binding.favBtn.setImageResource(R.drawable.ic_un_fav_36)
            }
        }
    }

}
