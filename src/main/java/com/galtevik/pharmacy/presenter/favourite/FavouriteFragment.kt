/*
 * Shows the user's favourite products as a paged list driven by ProductsViewModel. From that list
 * the user can go back, open product details, add offer items to the cart, remove items from the
 * cart or change their favourite state. onCreateInit attaches the adapter, requests the first page
 * and subscribes to the product and cart states. Click, scroll and refresh listeners exist only
 * between onResume and onPause. The isLoading flag, set from the product state, keeps the scroll
 * listener from asking for another page while one is still loading.
 */
package com.galtevik.pharmacy.presenter.favourite

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.goToProductViewById
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.response_models.FilterResponse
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
import com.galtevik.pharmacy.presenter.products.ProductsViewModel
import com.galtevik.pharmacy.presenter.products.list.ProductAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class FavouriteFragment :
    Hilt_FavouriteFragment<FragmentProductsBinding, ProductsViewModel>(),
    View.OnClickListener,
    OnItemClicked {

    /**
     * True from a LOADING product state until the next SUCCESS or ERROR; read by the scroll
     * listener and by showLoading.
     */
    private var isLoading = false

    @Inject
    lateinit var productAdapter: ProductAdapter

    // Requests the next page once the list reaches its end
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list is at its bottom; onScrolled fires
                // repeatedly, so the isLoading check keeps one request per page.
                if (!isLoading && !recyclerView.canScrollVertically(1)) loadData()
            }
        }
    }

    override fun getViewBinding() = FragmentProductsBinding.inflate(layoutInflater)

    override fun initViewModel() = viewModels<ProductsViewModel>()

    override fun onCreateInit() {
        binding.mainHeader.mainHeaderView.run {
            title.text = getString(R.string.favorites)
        }
        binding.productRec.adapter = productAdapter
        // The request offset is the adapter's current item count, the same offset every later page
        // request uses.
        loadData()

        initObserver()
    }

    override fun onResume() {
        super.onResume()
        // Listeners are attached only while resumed and detached in onPause, so paging, refresh
        // and clicks cannot fire while the fragment is not in the foreground.
        initClicks()
    }

    override fun onPause() {
        super.onPause()
        removeClicks()
    }

    override fun onClick(view: View?) {
        view?.hideKeypad()
        when (view?.id) {
            binding.mainHeader.mainHeaderView.backBtn.id -> {
                activity?.onBackPressed()
            }
            // goHomeBtn lives in the empty-state layout and, like the header back button, just
            // goes back.
            binding.goHomeBtn.id -> {
                activity?.onBackPressed()
            }
        }
    }

    private fun initClicks() {
        binding.run {
            mainHeader.mainHeaderView.run {
                backBtn.setOnClickListener(this@FavouriteFragment)
            }
            goHomeBtn.setOnClickListener(this@FavouriteFragment)
            binding.productRec.addOnScrollListener(scrollListener)
            productAdapter.setListener(this@FavouriteFragment)
            // Pull to refresh reuses loadData, so it sends the same itemsCount offset as scrolling
            // does.
            swipeLayout.setOnRefreshListener { loadData() }
        }
    }

    private fun removeClicks() {
        binding.run {
            mainHeader.mainHeaderView.run {
                backBtn.setOnClickListener(null)
            }
            goHomeBtn.setOnClickListener(null)
            binding.productRec.removeOnScrollListener(scrollListener)
            productAdapter.setListener(null)
            swipeLayout.setOnRefreshListener(null)
        }
    }

    /**
     * The offset equals the number of items already shown: with 20 rows loaded, the next request
     * starts at 20.
     */
    fun loadData() = initViewModel.getMyFavouriteProducts(productAdapter.itemsCount)

    private fun initObserver() {
        initViewModel.run {
            observe(this@FavouriteFragment, productObserver, ::productObserver)
            observe(this@FavouriteFragment, cartProductObserver, ::productCartObserver)
        }
    }

    fun productObserver(state: IViewState<FilterResponse>?) {
        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                isLoading = true
                showLoading()
            }
            CommonStatus.SUCCESS -> {
                isLoading = false
                // isLoading is false here, so showLoading hides the progress animation.
                showLoading()
                val result = state.fetchData()?.data

                // A null data list changes nothing on screen, while an empty list still reaches
                // the empty-state check.
                result?.let { items ->
                    binding.productRec.post {
                        // Posted to the RecyclerView, so the adapter change runs later on the main
                        // thread and not inside the current callback.
                        productAdapter.updateDataList(items)
                    }

                    // Because the update above is posted, itemsCount still holds the count from
                    // before this page; an empty first page with 0 rows shows the empty state,
                    // while an empty later page keeps the list.
                    if (items.isEmpty() && productAdapter.itemsCount == 0) {
                        binding.notProductsGroup.visibility = VISIBLE
                        binding.notFound.playAnimation()
                    } else {
                        binding.notProductsGroup.visibility = GONE
                        if (binding.notFound.isAnimating) binding.notFound.cancelAnimation()
                    }
                }
            }
            CommonStatus.ERROR -> {
                isLoading = false
                showLoading()
                // Retry asks again with the same offset; cancelling leaves the screen.
                DialogUtils.showGenericErrorPopup(
                    requireContext(), DialogPopupErrorBinding.inflate(LayoutInflater.from(requireContext()), null, false)
                    , retryListener = { loadData() }
                    , cancelListener = { activity?.onBackPressed() }, isCancelable = true, exception = state.fetchError()
                )
            }
        }
    }

    /**
     * Currency text passed to the offer dialog alongside the saved amount.
     */
    @Inject lateinit var currency: String
    fun productCartObserver(state: IViewState<ResponseWrapper<ProductCart>>?) {
        Timber.v("return id %s", state?.fetchTempData())
        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                // The temp data is the Product the cart request was made for; with no product, row
                // id 0 is used.
                val product = state.fetchTempData() as Product?
                productAdapter.showItemLoading(product?.id ?: 0, true)
            }
            CommonStatus.SUCCESS -> {
                val product = state.fetchTempData() as Product?
                if (product != null) {
                    // The offer dialog shows only when the response carries a quantity and the
                    // product's offer is a percentage or special price.
                    if (state.fetchData()?.data?.quantity != null && listOf(OfferType.PERCENTAGE, OfferType.SPECIAL_PRICE).contains(product.offer?.type)) {
                        // Saved amount: a special price gives price minus offer price (50 - 35 =
                        // 15), a percentage gives price times percent over 100 (50 * 20 / 100 =
                        // 10).
                        DialogUtils.showSuccessOfferAdded(requireContext(),
                            DialogSuccessOfferAddedBinding.inflate(LayoutInflater.from(requireContext()), null, false),
                            saved = if (product.offer?.type == OfferType.SPECIAL_PRICE) product.price - (product.offer?.price
                                ?: 0.0F) else product.price * (product.offer?.percentage ?: 0.0F) / 100, currency = currency
                        )
                    }
                    // The cart data is handed to the row only when its quantity is non-null;
                    // otherwise null is passed.
                    productAdapter.showItemLoading(product.id, false, state.fetchData()?.data.takeIf { (state.fetchData()?.data?.quantity != null) })
                }
            }
            CommonStatus.ERROR -> {
                val product = state.fetchTempData() as Product?
                productAdapter.showItemLoading(product?.id ?: 0, false)
            }
        }
    }

    override fun <T> onClick(item: T) {
        when (item) {
            is FavouriteAction -> submitFavouriteAction(item)
            is Product -> {
                // Products with more than one unit or with extras need a choice, so they open the
                // product page instead.
                if (item.unit.size > 1 || !item.extra.isNullOrEmpty()) {
                    activity?.goToProductViewById(id = item.id)
                    return
                }
                when {
                    // A count of 0 removes the product from the cart, using the cart entry id or 0
                    // when there is none.
                    item.count == 0.0f -> initViewModel.removeFromCart(
                        item,
                        cartId = item.productCart?.id ?: 0
                    )
                    // Only offer products are added straight to the cart; any other product opens
                    // its page.
                    listOf(OfferType.PERCENTAGE, OfferType.SPECIAL_PRICE).contains(item.offer?.type) -> initViewModel.addProductToCart(
                        item
                    )
                    else -> activity?.goToProductViewById(id = item.id)
                }
            }
            is Int -> activity?.goToProductViewById(id = item)
        }
    }

    private fun submitFavouriteAction(item: FavouriteAction) {
        // The favourite observer is added on the first action only; the active-observer check
        // keeps later actions from adding it again.
        if (!initViewModel.productFavouriteLiveData.hasActiveObservers()) observe(
            this@FavouriteFragment,
            initViewModel.productFavouriteLiveData,
            ::favouriteObserver
        )
        initViewModel.setProductToFavouriteList(item.productId, 0)
    }

    private fun showLoading() {
        if (isLoading) {
            // The swipe spinner is stopped and the empty group hidden, so only the loading
            // animation shows during a request.
            binding.swipeLayout.isRefreshing = false
            if (binding.notProductsGroup.visibility == VISIBLE) binding.notProductsGroup.toGone()
            binding.loadingProgress.run {
                visibility = VISIBLE
                playAnimation()
            }
        } else binding.loadingProgress.run {
            cancelAnimation()
            visibility = GONE
        }
    }

    fun favouriteObserver(state: IViewState<Any>?) {
        when (state?.whichState()) {
            // Only ERROR is handled, showing the error's message or the generic fallback text;
            // other states change nothing here.
            CommonStatus.ERROR -> activity?.let {
                it.showErrorMessage(
                    state.fetchError()?.message ?: getString(R.string.someting_wrong)
                )
            }
        }
    }
}
