/*
 * Shows a paged list of offer products with a category strip, turning view-model states into
 * loading, empty, error and list updates on screen. onCreateInit attaches the adapters and starts
 * observing UI state and cart results, and onResume refetches categories and products each time
 * the screen comes back. Scrolling to the bottom asks for more products, and pulling to refresh
 * clears and reloads. Product taps from the adapter either open the product screen or go to the
 * cart through the view model, and cart results return as per-item spinners and a discount dialog.
 */
package com.galtevik.pharmacy.presenter.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.goTo
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.DialogPopupErrorBinding
import com.galtevik.pharmacy.databinding.DialogSuccessOfferAddedBinding
import com.galtevik.pharmacy.databinding.FragmentProductsBinding
import com.galtevik.pharmacy.domain.model.FavouriteAction
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.ProductCart
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.product.ProductActivity
import com.galtevik.pharmacy.presenter.products.list.ProductAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives taps from its own views as a View.OnClickListener and from the product adapter as
 * OnItemClicked; binding and initViewModel come from the generic base class.
 */
@AndroidEntryPoint
class OffersFragment : Hilt_OffersFragment<FragmentProductsBinding, OfferProductsViewModel>(),
    View.OnClickListener, OnItemClicked {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var productAdapter: ProductAdapter

    /**
     * Injected currency text, passed with the computed discount to the success dialog.
     */
    @Inject
    lateinit var currency: String

    // Requests more offer products once the list can no longer scroll down
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy > 0 restricts this to downward scrolls, and canScrollVertically(1) is false
                // only at the bottom, so each further downward scroll at the bottom requests
                // again. The listener is lazy, so setListener and removeListener act on the same
                // instance.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    initViewModel.getOffersProducts()
                }
            }
        }
    }

    private var isLoading = false

    override fun onCreateInit() {
        binding.mainHeader.mainHeaderView.title.text = getString(R.string.offers)
        binding.productRec.adapter = productAdapter
        binding.recCategory.adapter = initViewModel.categoryAdapter


        initObserver()

        logger.openOffers()
    }

    /**
     * Runs on every resume, so coming back from ProductActivity refetches categories and products.
     */
    override fun onResume() {
        super.onResume()
        initViewModel.getCategoryOfOfferProducts()
        loadData()
    }

    override fun setListener() {
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(this)
        binding.goHomeBtn.setOnClickListener(this)
        binding.btnReloadCategory.setOnClickListener(this)
        binding.productRec.addOnScrollListener(scrollListener)
        productAdapter.setListener(this)
        // Pull-to-refresh clears the view model before loading; the swipe spinner is turned off by
        // showLoading when the Loading state arrives.
        binding.swipeLayout.setOnRefreshListener {
            initViewModel.clear()
            loadData()
        }
    }

    override fun removeListener() {
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
        binding.goHomeBtn.setOnClickListener(null)
        binding.btnReloadCategory.setOnClickListener(null)
        binding.productRec.removeOnScrollListener(scrollListener)
        productAdapter.setListener(null)
        binding.swipeLayout.setOnRefreshListener(null)
    }

    /**
     * Shared by onResume, pull-to-refresh and the error popup's retry. disposeAPI runs before the
     * fetch, and the filter button is hidden each time.
     */
    private fun loadData() {
        initViewModel.apply {
            disposeAPI()
            binding.mainHeader.mainHeaderView.filterBtn.visibility = View.GONE
            getOffersProducts()
        }
    }

    private fun initObserver() {
        observe(initViewModel.UIState, ::uiUpdateState)
        observe(initViewModel.cartProductObserver, ::productCartObserver)
    }

    private fun uiUpdateState(state: OfferProductsState) {
        when (state) {
            is OfferProductsState.Loading -> {
                showLoading(true)
            }

            is OfferProductsState.UpdateProducts -> {
                showLoading(false)
                productAdapter.updateDataList(state.data)

                // The placeholder appears only when the new data is empty and the adapter holds
                // nothing. For example, an empty page arriving while the adapter still shows 20
                // items leaves the placeholder hidden.
                if (state.data.isEmpty() && productAdapter.itemsCount == 0) {
                    binding.notProductsGroup.visibility = View.VISIBLE
                    binding.notFound.playAnimation()
                } else {
                    binding.notProductsGroup.visibility = View.GONE
                    if (binding.notFound.isAnimating)
                        binding.notFound.cancelAnimation()
                }
            }

            is OfferProductsState.ErrorGetOfferProducts -> {
                showLoading(false)
                // The popup's first action retries through loadData and the second pops this
                // fragment off the back stack.
                DialogUtils.showGenericErrorPopup(
                    requireContext(),
                    DialogPopupErrorBinding.inflate(LayoutInflater.from(requireContext()), null, false),
                    { loadData() },
                    { findNavController().popBackStack() },
                    true,
                    state.e
                )
            }

            is OfferProductsState.ClearAll -> {
                productAdapter.clearData()
            }

            is OfferProductsState.LoadingCategory -> {
                binding.progressCategory.toVisible()
                binding.btnReloadCategory.toGone()
            }

            is OfferProductsState.HideLoadingCategory -> {
                binding.progressCategory.toGone()
            }

            is OfferProductsState.ErrorGetCategory -> {
                // A failed category load swaps the spinner for the reload button, whose tap
                // refetches categories in onClick.
                binding.progressCategory.toGone()
                binding.btnReloadCategory.toVisible()
            }
        }
    }

    /**
     * The state's temp data carries the Product that started the cart call, and its id selects the
     * list row whose spinner is toggled. If no product is attached, id 0 is used.
     */
    private fun productCartObserver(state: IViewState<ResponseWrapper<ProductCart>>?) {
        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                val product: Product? = state.fetchTempData() as Product?
                productAdapter.showItemLoading(product?.id ?: 0, true)
            }

            CommonStatus.SUCCESS -> {
                // Only Product temp data gets past this check. Null also gets past, but the null
                // product is then skipped, so nothing changes.
                if (state.fetchTempData() == null || state.fetchTempData() is Product) {

                    val product: Product? = state.fetchTempData() as Product?

                    if (product != null) {
                        if (state.fetchData()?.data?.quantity != null) {
                            var discount = 0f
                            // The dialog appears only when the cart reply has a quantity and the
                            // offer is one of these two types. SPECIAL_PRICE: price 50 with offer
                            // price 35 gives a discount of 15. PERCENTAGE: price 80 at 25 gives
                            // 80*25/100 = 20.
                            if (arrayOf(OfferType.PERCENTAGE, OfferType.SPECIAL_PRICE).contains(product.offer?.type)) {
                                if (product.offer?.type == OfferType.SPECIAL_PRICE)
                                    discount = (product.price - (product.offer?.price ?: 0f))
                                else
                                    discount = ((product.price * (product.offer?.percentage ?: 0f)) / 100f)
                                DialogUtils.showSuccessOfferAdded(
                                    requireContext(),
                                    DialogSuccessOfferAddedBinding.inflate(LayoutInflater.from(requireContext()), null, false),
                                    discount,
                                    currency
                                )
                            }
                        }
                        // The spinner for the row is stopped in every SUCCESS case with a product.
                        // The returned cart data is handed to the adapter only when it carries a
                        // quantity; otherwise null is passed.
                        productAdapter.showItemLoading(product.id, false, state.fetchData()?.data?.takeIf { state.fetchData()?.data?.quantity != null })
                    }
                }
            }

            // On a failed cart call only the row spinner is stopped; no message is shown here.
            CommonStatus.ERROR -> {
                val product: Product? = state.fetchTempData() as Product?
                productAdapter.showItemLoading(product?.id ?: 0, false)
            }

        }
    }

    override fun getViewBinding(): FragmentProductsBinding {
        return FragmentProductsBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Lazy<OfferProductsViewModel> {
        return viewModels<OfferProductsViewModel>()
    }

    /**
     * The keypad is hidden before any action. The back and home buttons both go through the
     * activity's back handling.
     */
    override fun onClick(v: View?) {
        v?.hideKeypad()
        when (v?.id) {

            binding.btnReloadCategory.id -> {
                initViewModel.getCategoryOfOfferProducts()
            }

            binding.mainHeader.mainHeaderView.backBtn.id -> {
                activity?.onBackPressed()
            }

            binding.goHomeBtn.id -> {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * For a Product, the product screen opens when it has several units or extras. Otherwise a
     * count of 0 removes it from the cart, using cart id 0 when productCart is null. A product
     * without an offer is added to the cart. A related offer opens the product screen instead, and
     * any other offer is added directly. An Int is treated as a product id to open.
     */
    override fun <T> onClick(item: T) {
        when (item) {
            is Product -> {
                if (item.unit.size > 1 || !item.extra.isNullOrEmpty()) {
                    activity?.goTo(ProductActivity::class.java, Bundle().apply { putInt("product_id", item.id) })
                } else {
                    if (item.count == 0f) {
                        initViewModel.removeFromCart(item, item.productCart?.id ?: 0)
                    } else {
                        if (item.offer == null)
                            initViewModel.addProductToCart(item)
                        else if (item.isRelatedOffer)
                            activity?.goTo(ProductActivity::class.java, Bundle().apply { putInt("product_id", item.id) })
                        else
                            initViewModel.addProductToCart(item)
                    }
                }
            }

            is FavouriteAction -> {
                submitFavouriteAction(item)
            }

            is Int -> {
                activity?.goTo(ProductActivity::class.java, Bundle().apply { putInt("product_id", item) })
            }
        }
    }

    /**
     * The favourite observer is registered on first use, and again only if the LiveData has no
     * active observers. The favourite flag is then sent as 1 or 0.
     */
    private fun submitFavouriteAction(item: FavouriteAction) {
        if (!initViewModel.productFavouriteLiveData.hasActiveObservers()) {
            observe(initViewModel.productFavouriteLiveData, ::favouriteObserver)
        }

        initViewModel.setProductToFavouriteList(
            item.productId,
            if (item.fav) 1 else 0
        )
    }

    /**
     * Only errors are shown, falling back to a generic string when the error has no message;
     * successful favourite changes produce no feedback here.
     */
    private fun favouriteObserver(state: IViewState<Any>?) {
        if (state?.whichState() == CommonStatus.ERROR) {
            activity?.showErrorMessage(
                state.fetchError()?.message ?: getString(R.string.someting_wrong)
            )
        }
    }

    /**
     * Starting the loader also stops the swipe spinner and hides the empty-state group, so only
     * one indicator shows at a time.
     */
    private fun showLoading(isShow: Boolean) {
            if (isShow) {
                binding.swipeLayout.isRefreshing = false

                if (binding.notProductsGroup.isVisible)
                    binding.notProductsGroup.toGone()

                binding.loadingProgress.visibility = View.VISIBLE
                binding.loadingProgress.playAnimation()
            } else {
                binding.loadingProgress.cancelAnimation()
                binding.loadingProgress.visibility = View.GONE
            }
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the adapter's current item count under "productCount".
        outState.putInt("productCount", productAdapter.itemCount)
    }
}
