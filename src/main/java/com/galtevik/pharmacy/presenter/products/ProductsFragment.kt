/*
 * Shows a paged grid of products taken from one source, chosen by the navigation arguments: a
 * category, a slider, a section, a brand, a search query, or offers when none of those is given.
 * loadData picks the source and asks the view model for the next page, using the adapter's current
 * count as the offset; productObserver appends each page and drives the loading, empty and error
 * views. The refresh flag is shared state: onCreateInit, filter and reset set it, and the next
 * successful page clears it after emptying the old items. Item taps either open the product screen
 * or change the cart; productCartObserver shows per-item progress, and favourite changes attach
 * their observer on first use.
 */
package com.galtevik.pharmacy.presenter.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseFragment
import com.galtevik.pharmacy.common.callbacks.FilterListener
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.goTo
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.request_models.FilterRequest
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
import com.galtevik.pharmacy.presenter.product.ProductActivity
import com.galtevik.pharmacy.presenter.products.filter.FilterProductsDialogFragment
import com.galtevik.pharmacy.presenter.products.list.ProductAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductsFragment : Hilt_ProductsFragment<FragmentProductsBinding, ProductsViewModel>(), View.OnClickListener, OnItemClicked, FilterListener {

    /**
     * Injected currency label, passed to the offer dialog next to the saved amount.
     */
    @Inject
    lateinit var currency: String
    private val args: ProductsFragmentArgs by navArgs()

    @Inject
    lateinit var productAdapter: ProductAdapter

    /**
     * True from a LOADING state until SUCCESS or ERROR arrives; showLoading reads it to choose a
     * spinner, and it is internal rather than private so other code in the module can read it.
     */
    internal var isLoading = false
    /**
     * When true, the next successful page replaces the listed items instead of being appended to
     * them.
     */
    private var refresh: Boolean = false

    /**
     * Built once and reused; its arguments bundle is replaced each time the filter button is
     * pressed.
     */
    private val filterDialog by lazy { FilterProductsDialogFragment(this) }
    private val scrollListener by lazy { ProductsScrollListener(this) }

    override fun getViewBinding(): FragmentProductsBinding = FragmentProductsBinding.inflate(layoutInflater)

    override fun initViewModel(): Lazy<ProductsViewModel> = viewModels()

    /**
     * The adapter is injected, so it can still hold items when this runs; it is emptied and
     * refresh is set, so loadData asks for the first page.
     */
    override fun onCreateInit() {
        binding.productRec.adapter = productAdapter

        refresh = productAdapter.itemsCount > 0
        if (refresh) productAdapter.clearData()

        loadData()
        initObserver()

    }

    /**
     * Every listener set here is cleared again in removeListener.
     */
    override fun setListener() {
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(this)
        binding.goHomeBtn.setOnClickListener(this)
        binding.productRec.addOnScrollListener(scrollListener)
        binding.mainHeader.mainHeaderView.filterBtn.setOnClickListener(this)
        productAdapter.setListener(this)
        // Pull-to-refresh empties the adapter before loading, so the request offset falls back to
        // the emptied count.
        binding.swipeLayout.setOnRefreshListener {
            productAdapter.clearData()
            loadData()
        }
    }

    override fun removeListener() {
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
        binding.mainHeader.mainHeaderView.filterBtn.setOnClickListener(null)
        binding.goHomeBtn.setOnClickListener(null)
        binding.productRec.removeOnScrollListener(scrollListener)
        productAdapter.setListener(null)
        binding.swipeLayout.setOnRefreshListener(null)
    }

    /**
     * disposeAPI runs before any new request is started. The branches are tried in order and only
     * the first match loads; -1 marks an id argument that was not given.
     */
    internal fun loadData() {
        initViewModel.disposeAPI()
        //from category
        if (args.category != null) {
            binding.mainHeader.mainHeaderView.title.text = args.category!!.name
            // The offset is the number of items already listed: with 20 products shown, the next
            // request starts at 20.
            initViewModel.getProductByFilter(args.category!!.id, productAdapter.itemsCount, refresh, productAdapter.itemCount)
        }
        //from category id
        else if (args.categoryId != -1) {
            binding.mainHeader.mainHeaderView.title.text=""
            initViewModel.getProductByFilter(args.categoryId, productAdapter.itemsCount, refresh, productAdapter.itemCount)
        }
        //from slider
        else if (args.sliderId != -1) {
            binding.mainHeader.mainHeaderView.filterBtn.visibility=View.GONE
            initViewModel.getSliderProducts(args.sliderId, productAdapter.itemsCount)
        }
        // from section
        else if (args.section != null) {
            binding.mainHeader.mainHeaderView.filterBtn.visibility=View.GONE
            // Section is read again through let, so the name and id come from the same non-null
            // value.
            args.section?.let {
                binding.mainHeader.mainHeaderView.title.text = it.name
                initViewModel.getSectionProducts(it.id, productAdapter.itemsCount)
            }
        }
        //from brand
        else if (args.brand != null) {
            binding.mainHeader.mainHeaderView.filterBtn.visibility=View.GONE
            binding.mainHeader.mainHeaderView.title.text = args.brand!!.name
            initViewModel.getProductByBrand(args.brand!!.id, productAdapter.itemsCount)
        }
        //from brand id
        else if (args.brandId != -1) {
            binding.mainHeader.mainHeaderView.filterBtn.visibility=View.GONE
            binding.mainHeader.mainHeaderView.title.text=""
            initViewModel.getProductByBrand(args.brandId, productAdapter.itemsCount)
        }
        //from search
        else if (args.search != null) {
            binding.mainHeader.mainHeaderView.searchContainer.visibility = View.GONE
            binding.mainHeader.mainHeaderView.filterBtn.visibility = View.GONE
            // The title falls back to an empty string when the search holds no query.
            binding.mainHeader.mainHeaderView.title.text = args.search?.query ?: ""
            initViewModel.getSearchProducts(productAdapter.itemsCount,args.search!!)
        }

        //from offers
        else {
            // Offers are the fallback when no other argument is set.
            binding.mainHeader.mainHeaderView.title.text = getString(R.string.offers)
            binding.mainHeader.mainHeaderView.filterBtn.visibility = View.GONE
            initViewModel.getOffersProducts(productAdapter.itemsCount)
        }

    }

    private fun initObserver() {
        observe(this, initViewModel.productObserver, ::productObserver)
        observe(this, initViewModel.cartProductObserver, ::productCartObserver)
    }

    private fun productObserver(it: IViewState<FilterResponse>?) {
        when (it?.whichState()) {
            CommonStatus.LOADING -> {
                isLoading = true
                showLoading()
            }
            CommonStatus.SUCCESS -> {
                isLoading = false
                showLoading()
                // A null data field leaves the list unchanged; the list update is posted to the
                // RecyclerView, so it runs after this handler returns.
                it.fetchData()?.data?.let { products ->
                    binding.productRec.post {
                        if (refresh) {
                            productAdapter.clearData()
                        }
                        refresh = false
                        productAdapter.updateDataList(products)
                        // This is true only once earlier items are listed. Example: with 20 shown
                        // and 10 more arriving, itemsCount becomes 30; if item 19 is the last
                        // visible, 30 > 21, so the list scrolls to position 21.
                        if (products.size < productAdapter.itemsCount) {
                            // Falls back to 0 when the layout manager is not a GridLayoutManager.
                            val currentPosition = (binding.productRec.layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition() ?: 0
                            if (productAdapter.itemsCount > currentPosition.plus(2)) {
                                binding.productRec.scrollToPosition(currentPosition.plus(2))
                            }
                        }
                    }
                    // This check runs before the posted update, so `itemsCount` is the count from
                    // before this response was added, and a refresh clears it. The empty state
                    // therefore shows when nothing arrived and nothing stays listed.
                    if (products.isEmpty() && (refresh || productAdapter.itemsCount == 0)) {
                        binding.notProductsGroup.visibility = View.VISIBLE
                        binding.notFound.playAnimation()
                    } else {
                        binding.notProductsGroup.visibility = View.GONE
                        if (binding.notFound.isAnimating) {
                            binding.notFound.cancelAnimation()
                        }
                    }
                }
            }
            // The error popup offers a retry, which calls loadData again, or a way back out of the
            // screen.
            CommonStatus.ERROR -> {
                isLoading = false
                showLoading()
                DialogUtils.showGenericErrorPopup(
                    requireContext(),
                    DialogPopupErrorBinding.inflate(layoutInflater),
                    { loadData() },
                    { activity?.onBackPressed() },
                    false,
                    it.fetchError()
                )
            }
        }
    }

    /**
     * The temp data holds the Product the cart request was made for; a missing product maps to id
     * 0.
     */
    private fun productCartObserver(it: IViewState<ResponseWrapper<ProductCart>>?) {
        when (it?.whichState()) {
            CommonStatus.LOADING -> {
                val product = it.fetchTempData() as Product?
                productAdapter.showItemLoading(product?.id ?: 0, true)
            }
            CommonStatus.SUCCESS -> {
                // Temp data of any other type is ignored.
                if(it.fetchTempData() == null || it.fetchTempData() is Product){
                    val product = it.fetchTempData() as Product?
                    if (product != null) {
                        if (it.fetchData()?.data?.quantity != null) {
                            // Only percentage and special-price offers show a dialog, with the
                            // amount saved. Example: price 50 with a special price of 40 saves 10;
                            // price 50 at 20 percent saves 50 * 20 / 100 = 10.
                            if (arrayOf(OfferType.PERCENTAGE, OfferType.SPECIAL_PRICE).contains(product.offer?.type)) {
                                DialogUtils.showSuccessOfferAdded(
                                    requireContext(),
                                    DialogSuccessOfferAddedBinding.inflate(LayoutInflater.from(requireContext()), null, false),
                                    if (product.offer?.type == OfferType.SPECIAL_PRICE) product.price - (product.offer?.price
                                        ?: 0F) else product.price * (product.offer?.percentage ?: 0F) / 100,
                                    currency
                                )
                            }
                        }
                        // Cart data reaches the adapter only when it carries a quantity; otherwise
                        // null is passed.
                        productAdapter.showItemLoading(
                            product.id,
                            false,
                            if (it.fetchData()?.data?.quantity != null) it.fetchData()?.data else null
                        )
                    }

                }
            }
            CommonStatus.ERROR -> {
                val product = it.fetchTempData() as Product?
                productAdapter.showItemLoading(product?.id ?: 0, false)
            }
        }
    }

    /**
     * The keypad is hidden before any click is handled.
     */
    override fun onClick(p0: View?) {
        p0?.hideKeypad()
        when (p0?.id) {
            binding.mainHeader.mainHeaderView.backBtn.id -> activity?.onBackPressed()
            binding.goHomeBtn.id -> activity?.onBackPressed()
            binding.mainHeader.mainHeaderView.filterBtn.id -> {
                val bundle = Bundle()
                // Sends the filter part of the last product response, or null before any data has
                // arrived; the title is null for every source but category.
                bundle.putParcelable("data",(initViewModel.productObserver.value as IViewState<FilterResponse>?)?.fetchData()?.filter)
                bundle.putString("title",args.category?.name)
                filterDialog.arguments=bundle
                activity?.supportFragmentManager?.let { filterDialog.show(it, filterDialog.tag) }
            }
        }
    }

    /**
     * The order of checks matters: multi-unit products or those with extras open the product
     * screen first, then a zero count removes the item from the cart, then related offers open the
     * product screen, and only then is the product added to the cart.
     */
    override fun <T> onClick(item: T) {
        when (item) {
            is Product -> {
                if ((item.unit.size>1)  || !item.extra.isNullOrEmpty()) {

                    activity?.goTo(ProductActivity::class.java, Bundle().apply { putInt("product_id", item.id) })
                } else if (item.count == 0F) {
                    // The cart id falls back to 0 when the product has no cart entry.
                    initViewModel.removeFromCart(item, item.productCart?.id ?: 0)
                }
                else if (item.offer != null && item.isRelatedOffer) {
                    activity?.goTo(ProductActivity::class.java, Bundle().apply { putInt("product_id", item.id) })
                } else {
                    initViewModel.addProductToCart(item)
                }
            }
            is Int -> {
                // An Int item is taken as a product id.
                activity?.goTo(ProductActivity::class.java, Bundle().apply { putInt("product_id", item) })
            }
            is FavouriteAction -> submitFavouriteAction(item)
        }
    }

    /**
     * The favourite observer is attached only on first use, so repeated taps do not add a second
     * one.
     */
    private fun submitFavouriteAction(productAction: FavouriteAction) {
        if (!initViewModel.productFavouriteLiveData.hasActiveObservers())
            observe(this, initViewModel.productFavouriteLiveData, ::favouriteObserver)
        // The favourite flag is sent as 1 or 0.
        initViewModel.setProductToFavouriteList(productAction.productId, if (productAction.fav) 1 else 0)
    }

    /**
     * Sets refresh so the filtered first page replaces the list. The category id comes from the
     * category argument, else from the id argument (-1 if neither is set); a null filter skips
     * that assignment and clears the view model's filter.
     */
    override fun filter(filter: FilterRequest?) {
        refresh = true
        filter?.categoryId=args.category?.id ?: args.categoryId
        initViewModel.filter = filter
        loadData()
    }

    /**
     * Like filter, but drops the filter so the next load is unfiltered.
     */
    override fun reset() {
        refresh = true
        initViewModel.filter = null
        loadData()
    }


    /**
     * While loading, the bottom spinner shows when items are already listed and the full-screen
     * loader shows when the list is empty; both hide once isLoading is false.
     */
    private fun showLoading() {
        binding.progressLoadMore.mangeVisibility(isLoading && productAdapter.itemCount > 0)
        binding.loadingProgress.mangeVisibility(isLoading && productAdapter.itemCount == 0)
        if (isVisible) binding.loadingProgress.playAnimation() else binding.loadingProgress.cancelAnimation()
        // A new load stops the swipe spinner and hides any empty state from an earlier response.
        if (isLoading) {
            binding.swipeLayout.isRefreshing = false
            if (binding.notProductsGroup.visibility == View.VISIBLE) binding.notProductsGroup.toGone()
        }
    }

    /**
     * Stores the current item count under the key "productCount".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("productCount", productAdapter.itemCount)
    }

    /**
     * Only errors are shown, using a generic message when the error has none.
     */
    private fun favouriteObserver(it: IViewState<Any>?) {
        if (it?.whichState() == CommonStatus.ERROR) {
            activity?.run {
                showErrorMessage(it.fetchError()?.message ?: getString(R.string.someting_wrong))
            }
        }
    }
}
