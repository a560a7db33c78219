/*
 * Shows one product's group offer. It loads the offer through a view model shared with the
 * activity, lists the offer's main related products, and turns each state the view model emits
 * into a UI change: the progress bar, the offer text, a dialog, or closing the screen.
 * onCreateInit sets up the header, starts observing state, attaches the injected adapter and then
 * requests the offer for the productId navigation argument. The next button asks the view model to
 * submit the offer. Cart-choice and cart-error dialogs are kept in dialogList, so each new one
 * closes the earlier ones and all are dismissed when the view is destroyed.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.onSubmit
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.databinding.FragmentProductOfferGroupBinding
import com.galtevik.pharmacy.domain.model.Offer
import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.list.OfferGroupProductAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ProductOfferGroupFragment :
    Hilt_ProductOfferGroupFragment<FragmentProductOfferGroupBinding, ProductGroupOfferViewModel>() {

    @Inject
    lateinit var adapter: OfferGroupProductAdapter

    @Inject
    lateinit var currency: String

    private val args: ProductOfferGroupFragmentArgs by navArgs()
    /**
     * activityViewModels scopes the view model to the host activity, so its state is shared with
     * any fragment of that activity that asks for it.
     */
    override fun initViewModel(): Lazy<ProductGroupOfferViewModel> = activityViewModels()

    /**
     * Holds dialogs opened from state changes so that dismissAllDialogs can close them. That
     * happens before another tracked dialog appears and in onDestroyView.
     */
    private val dialogList = ArrayList<AlertDialog>()

    override fun onCreateInit() {
        setHeader()

        observe(initViewModel.uiState) { uiObserver(it) }

        binding.recProduct.adapter = adapter
        // The offer is requested on every onCreateInit run, always for the productId passed in the
        // navigation arguments.
        initViewModel.getOfferGroup(args.productId)

        binding.btnMoveToNext.setOnClickListener {
            // Launching in lifecycleScope ties submitOffer to the fragment's lifecycle, so the
            // coroutine is cancelled when that lifecycle is destroyed.
            lifecycleScope.launch {
                initViewModel.submitOffer()
            }
        }
    }

    private fun setHeader() {
        binding.mainHeader
            .apply {
                setTitle(getString(R.string.main_products_category))
                mainHeaderView.apply {

                    backBtn.setOnClickListener {
                        // popBackStack returns false when there is nothing to pop, so the host
                        // activity is finished instead.
                        if (!findNavController().popBackStack()) {
                            activity?.finish()
                        }
                    }

                    searchView.onSubmit { Timber.v("clicked") }
                }
            }
    }

    private fun uiObserver(state: OfferGroupState) {
        when (state) {
            is OfferGroupState.Loading -> binding.progressLoading.toVisible()

            is OfferGroupState.SuccessLoadOfferGroupData -> {
                binding.progressLoading.toGone()
                state.offer?.let { updateOfferData(it) }
            }

            is OfferGroupState.ErrorLoadingOfferGroup -> {
                binding.progressLoading.toGone()
                // Retry requests the offer again, and cancel leaves the same way the back button
                // does. This dialog is not added to dialogList.
                showCancelableDialogError(
                    state.e,
                    { initViewModel.getOfferGroup(args.productId) },
                    {
                        if (!findNavController().popBackStack()) {
                            activity?.finish()
                        }
                    })
            }

            is OfferGroupState.ShowDialogAddProductError -> {
                activity?.apply {
                    // The message reports the required buy quantity, formatted by roundCount.
                    showErrorMessage(getString(R.string.offer_group_hint, state.buy.roundCount()))
                }
            }

            is OfferGroupState.ShowDialogTakeOfferOrAddToCart -> {
                showDialogTakeOfferOrAddToCart()
            }

            is OfferGroupState.ShowDialogAddMoreProductOrAddToCart -> {
                showDialogAddMoreProductOrAddToCart(state.remainder)
            }

            is OfferGroupState.SuccessAddToCart -> {
                // A successful add closes the whole activity, not just this fragment.
                activity?.finish()
            }

            is OfferGroupState.ErrorAddToCart -> {
                showDialogErrorAddToCart(state.e)
            }
        }
    }

    private fun dismissAllDialogs() {
        // Only dialogs still showing are dismissed. The list is cleared either way so closed
        // dialogs are not kept.
        dialogList.forEach { if (it.isShowing) it.dismiss() }
        dialogList.clear()
    }

    private fun showDialogErrorAddToCart(e: RetrofitException?) {
        dismissAllDialogs()
        // Retry calls addMainToCart again, and the cancel action does nothing.
        dialogList.add(
            showCancelableDialogError(
                e,
                { initViewModel.addMainToCart() },
                {}
            )
        )
    }

    private fun showDialogAddMoreProductOrAddToCart(remainder: Double) {
        dismissAllDialogs()
        dialogList.add(
            DialogUtils.showGenericActionPopup(
                requireActivity(),
                getString(R.string.add_to_cart),
                getString(R.string.OK),
                { initViewModel.addMainToCart() },
                {
                    // This only logs the total count of main related products with a positive
                    // count. For example, counts 2, 0 and 1 give 3.0. The result is null when
                    // there is no current offer.
                    val added = initViewModel.currentOffer?.mainRelatedProduct?.filter { it.count > 0 }?.sumOf { it.count.toDouble() }
                    Timber.v("nain added : %s",added)
                },
                message = getString(R.string.add_to_cart_or_dissmiss_msg, remainder.roundCount()),
                icon = R.drawable.ic_delivery_person
            )
        )
    }

    private fun showDialogTakeOfferOrAddToCart() {
        dismissAllDialogs()
        dialogList.add(
            DialogUtils.showGenericActionPopup(
                requireActivity(),
                getString(R.string.take_offer_btn),
                getString(R.string.add_to_cart),
                { navigateSafe(ProductOfferGroupFragmentDirections.moveToRelated(args.productId)) },
                { initViewModel.addMainToCart() },
                message = getString(R.string.take_offer_or_add_to_cart_msd),
                icon = R.drawable.ic_delivery_person
            )
        )
    }

    private fun updateOfferData(offer: Offer) {
        binding.apply {
            tvOfferMessage.text = offer.name
            tvOfferMessageHint.text = getString(R.string.offer_group_hint, offer.buyQuantity.roundCount())
            tvOfferMessage.toVisible()
            tvOfferMessageHint.toVisible()
        }

        // A null product list becomes an empty list, so the adapter is cleared rather than left
        // showing old rows.
        adapter.swipeData(offer.mainRelatedProduct ?: ArrayList())
    }

    override fun getViewBinding() = FragmentProductOfferGroupBinding.inflate(layoutInflater)

    override fun onStop() {
        super.onStop()
        Timber.v("onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.v("onDestroyView")
        // Closes the tracked dialogs so none outlives the view.
        dismissAllDialogs()
    }
}
