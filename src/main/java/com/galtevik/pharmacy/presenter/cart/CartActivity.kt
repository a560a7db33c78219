/*
 * Shows the user's online cart and keeps it in step with the server: the cart is fetched through
 * the view model on every resume, on pull-to-refresh and on error retry. Three observers drive the
 * screen: the full cart load fills both lists, per-product updates refresh single rows in
 * CartAdapter, and offer-group removals drop grouped rows. After each change showTotal recomputes
 * the checkout bar, empty state and totals from the adapter contents. Row clicks come back through
 * onClick(item) and become view model calls or product navigation, while button clicks go through
 * onClick(view), where checkout requires an authorized and verified user.
 */
package com.galtevik.pharmacy.presenter.cart

import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.*
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentCartBinding
import com.galtevik.pharmacy.domain.model.Cart
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.ProductCart
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.cart.domain.data.model.OfferGroup
import com.galtevik.pharmacy.presenter.cart.list.CartAdapter
import com.galtevik.pharmacy.presenter.cart.list.DeletedCartAdapter
import com.galtevik.pharmacy.presenter.checkout.CheckoutActivity
import com.galtevik.pharmacy.presenter.verification.VerificationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class CartActivity : Hilt_CartActivity<FragmentCartBinding, CartViewModel>(), OnItemClicked,
    View.OnClickListener {

    @Inject
    lateinit var adapter: CartAdapter

    @Inject
    lateinit var logger: Logger

    /**
     * Built on first access, which happens in initOnCreate; unlike the main adapter it is not
     * injected.
     */
    private val deletedAdapter by lazy { DeletedCartAdapter() }
    override fun getViewModelClass(): Class<out BaseViewModel> {
        return CartViewModel::class.java
    }

    override fun getViewBinding(): FragmentCartBinding {
        return FragmentCartBinding.inflate(layoutInflater)
    }

    override fun initObservables() {

    }

    override fun initOnCreate() {
        // Both adapters are attached before the observers below are registered, so any delivered
        // state already has a list to fill.
        binding.cartRec.adapter = adapter
        binding.deletedCartRec.adapter = deletedAdapter

        observe(viewModel.cartObserver, ::cartObserver)
        observe(viewModel.cartProductObserver, ::productCartObserver)
        observe(viewModel.offerGroupLiveData_2, ::offerGroupStatusObserver)
        logger.openCart()
    }

    /**
     * The refresh spinner is stopped for every state, including loading, so the pull-to-refresh
     * indicator is replaced by loadingView. On error the dialog retries the cart fetch or leaves
     * the screen; a null state or any other status changes nothing.
     */
    fun cartObserver(state: IViewState<ResponseWrapper<Cart>>?) {
        binding.refreshLayout.isRefreshing = false
        Timber.v("status :%s", state?.whichState())
        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                binding.loadingView.toVisible()
                binding.cartEmpty.toGone()
            }
            CommonStatus.SUCCESS -> {
                binding.loadingView.toGone()
                updateCartView(state.fetchData()?.data)
                showTotal()
            }
            CommonStatus.ERROR -> {
                binding.loadingView.toGone()
                showCancelableDialogError(state.fetchError(),
                    {
                        loadData()
                    }, {
                        onBackPressed()
                    })
            }
            else -> {
            }
        }
    }

    fun productCartObserver(state: IViewState<ResponseWrapper<ProductCart>>?) {
        // The temp data carries the Product whose cart change started the request; its id tells
        // the adapter which row to update, falling back to 0 when it is absent.
        Timber.v("return id %s", state?.fetchTempData())
        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                adapter.showItemLoading(
                    (state.fetchTempData() as Product?)?.id ?: 0,
                    CommonStatus.LOADING
                )
            }
            CommonStatus.SUCCESS -> {
                val productId = (state.fetchTempData() as Product?)?.id ?: 0
                // The returned ProductCart is passed only when its quantity is non-null; otherwise
                // the adapter gets null for the row.
                adapter.showItemLoading(
                    productId,
                    CommonStatus.SUCCESS,
                    state.fetchData()?.data?.quantity?.let { state.fetchData()?.data }
                )
                // Totals depend on row quantities, so they are redrawn after each successful row
                // change.
                showTotal()
            }
            CommonStatus.ERROR -> {
                adapter.showItemLoading(
                    (state.fetchTempData() as Product?)?.id ?: 0,
                    CommonStatus.ERROR
                )
            }
            else -> {
            }
        }

    }

    /**
     * Shared by onResume, pull-to-refresh and the error dialog's retry action.
     */
    fun loadData() {
        viewModel.getOnlineCart()
    }


    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Visibility follows the main adapter: the checkout bar shows only with items, and the empty
     * view only when both the cart and deleted lists are empty. With no cart items but two deleted
     * ones, neither shows and only the deleted group remains.
     */
    private fun showTotal() {
        binding.checkoutView.mangeVisibility(!adapter.isEmpty())
        binding.cartEmpty.mangeVisibility(adapter.isEmpty() && deletedAdapter.itemCount == 0)
        if (!adapter.isEmpty()) {
            binding.cartRec.visibility = View.VISIBLE
            binding.total.setTotalWithCurrency(currency, viewModel.getCartTotal())
            // The pre-offer total is read from the last cart state off the main thread; the view
            // updates then switch back to Main because views may only be touched there.
            lifecycleScope.launch(Dispatchers.Default) {
                val cart = viewModel.cartObserver.value?.fetchData()?.data
                // A missing cart or pre-offer total counts as 0.0, which never exceeds the cart
                // total, so the struck-through label stays hidden.
                var totalBefore = cart?.cartTotalWithoutOffer ?: 0.0
                // Round to two decimal places
                totalBefore = Math.round(totalBefore * 100.0) / 100.0
                Timber.v("total before :%s", totalBefore)
                Timber.v("cart total:%s", viewModel.getCartTotal())
                withContext(Dispatchers.Main) {
                    // The old price shows only when the rounded pre-offer total is above the
                    // current total. For example, 12.345 becomes Math.round(1234.5) / 100.0 =
                    // 12.35, and with a cart total of 10 it is shown.
                    binding.tvTotalBefore.mangeVisibility(totalBefore.toFloat() > viewModel.getCartTotal())
                    // OR-ing the strike-through flag keeps the other paint flags, and repeating it
                    // on each call leaves the result unchanged.
                    binding.tvTotalBefore.paintFlags =
                        binding.tvTotalBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvTotalBefore.text = "${roundCount(totalBefore.toFloat())} ${currency}"
                }
            }

        } else {
            binding.cartRec.visibility = View.GONE
        }
    }

    override fun <T> onClick(item: T) {
        when (item) {
            is Product -> {
                // A count of 0 means removal, keyed by the product's cart line id, or 0 without
                // one.
                if (item.count == 0f) {
                    viewModel.removeFromCart(item, item.productCart?.id ?: 0)
                } else {
                    // Products with an offer of any type other than PERCENTAGE or SPECIAL_PRICE
                    // open the product screen instead of being updated in place. Products with no
                    // offer, or with one of those two types, are sent to addProductToCart.
                    if (item.offer != null && item.offer?.type !in arrayOf(
                            OfferType.PERCENTAGE,
                            OfferType.SPECIAL_PRICE
                        )
                    ) {
                        goToProductViewById(item.id)
                    } else
                        viewModel.addProductToCart(item)
                }
            }
            is OfferGroup ->{
                viewModel.deleteOfferGroup(item)
            }
            is Int -> {
                // An Int item is treated as a product id.
                goToProductViewById(item)
            }
        }
    }

    /**
     * Grouping runs on Dispatchers.Default and hands the grouped list to the adapter on the main
     * thread. The flat product list is given at once, so showTotal sees the lines right away.
     */
    private fun updateCartView(cart: Cart?) {
        lifecycleScope.launch(Dispatchers.Default) {
            // Products sharing an offer group are shown as one OfferGroup item
            val dataList = cart?.products?.groupBy { it.productCart?.offerGroup }?.flatMap {
                if (it.key == null) {
                    it.value
                } else
                    listOf(
                        OfferGroup(
                            it.key ?: "",
                            it.value.firstOrNull()?.offer?.name ?: "",
                            it.value
                        )
                    )
            }
            if (dataList != null)
                withContext(Dispatchers.Main) { adapter.updateDataList(dataList) }
        }
        cart?.products?.let { adapter.updateDataList(it) }



        // The deleted-products section is hidden when that list is null or empty.
        if (cart?.deletedProduct.isNullOrEmpty()) {
            binding.deletedCartProductGroup.toGone()
        } else {
            binding.deletedCartProductGroup.toVisible()
        }

        cart?.deletedProduct?.let {
            // The count of deleted products is formatted into the section title.
            binding.deletedTitle.text =
                getString(R.string.delete_cart_title, it.size.toString())
            deletedAdapter.updateDataList(it)
        }
    }

    override fun onClick(view: View?) {
        // The keyboard is hidden before any button action runs.
        view?.hideKeypad()
        when (view?.id) {
            binding.checkoutView.id -> {
                moveToCheckOut()
            }
            binding.goHomeBtn.id -> {
                moveToHomeDestination(null, true)
            }
            binding.goOrderHistoryBtn.id -> {
                moveToHomeDestination(R.id.my_order_dest, true)
            }
            binding.arrowDeletedTitle.id -> {
                expandDeleteView()
            }
            binding.backBtn.id -> {
                finish()
            }
        }
    }

    private fun expandDeleteView() {
        // The arrow toggles the deleted-products list open or closed.
        if (binding.deletedCartRec.isVisible)
            binding.deletedCartRec.toGone()
        else
            binding.deletedCartRec.toVisible()
    }

    /**
     * Unauthorized users get the auth-required prompt. Authorized but unverified users get a popup
     * whose confirm action opens VerificationActivity and whose dismiss action does nothing. Only
     * authorized, verified users reach checkout.
     */
    private fun moveToCheckOut() {
        if (viewModel.isUserAuthorize()) {
            if (!viewModel.isUserVerified()) {
                DialogUtils.showGenericActionPopup(this, getString(R.string.sign_in),
                    null,{
                        startActivity(
                            Intent(
                                this,
                                VerificationActivity::class.java
                            )
                        )
                    },{

                    }
                    ,getString(R.string.verify_title), getString(R.string.account_verfication_message),
                    false,
                    R.drawable.ic_auth_error)
            }
            else {

                goTo(CheckoutActivity::class.java)
            }

        } else {
            showAuthRequired()
        }


    }

    override fun setListener() {
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }

        binding.checkoutView.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)
        binding.goHomeBtn.setOnClickListener(this)
        binding.goOrderHistoryBtn.setOnClickListener(this)
        binding.arrowDeletedTitle.setOnClickListener(this)
        // Routes adapter row clicks into onClick(item).
        adapter.listener = this
    }

    /**
     * Mirrors setListener, clearing each listener it set, including the adapter's callback.
     */
    override fun removeListener() {
        binding.refreshLayout.setOnRefreshListener(null)
        binding.checkoutView.setOnClickListener(null)
        binding.backBtn.setOnClickListener(null)
        binding.goHomeBtn.setOnClickListener(null)
        binding.goOrderHistoryBtn.setOnClickListener(null)
        binding.arrowDeletedTitle.setOnClickListener(null)
        adapter.listener = null
    }

    /**
     * A successful removal drops the group row locally and recomputes totals without refetching
     * the cart. On failure, retry calls deleteOfferGroup again with the same group, and cancel
     * does nothing.
     */
    fun offerGroupStatusObserver(state: OfferGroupState) {
        when (state) {
            is OfferGroupState.Loading -> showLoading()
            is OfferGroupState.RemoveOfferGroup ->{
                dismissLoading()
                adapter.deleteOfferGroup(state.offerGroup)
                showTotal()
            }
            is OfferGroupState.FailRemoveOfferGroup ->{
                dismissLoading()
                showCancelableDialogError(state.e,{ viewModel.deleteOfferGroup(state.offerGroup) },{ })
            }
        }
    }

}
