/*
 * Shows a group offer for one product: the main product's quantity and total, a list of related
 * products to pick from, and a button that adds the whole offer to the cart. The ViewModel is
 * taken from the activity, so its `currentOffer` feeds every total shown here. `onCreateInit`
 * subscribes to the ViewModel's `uiState` and to the adapter's change stream, then asks for the
 * offer group by the navigation `productId`. Each load, add-to-cart or error arrives as an
 * `OfferGroupState` and is handled in `uiObserver`. Each adapter change redraws the totals.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer

import android.graphics.Paint
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.onSubmit
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.databinding.FragmentProductRelatedOfferGroupBinding
import com.galtevik.pharmacy.domain.model.Offer
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.list.OfferGroupProductAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class ProductRelatedOfferGroupFragment : Hilt_ProductRelatedOfferGroupFragment<FragmentProductRelatedOfferGroupBinding, ProductGroupOfferViewModel>() {
    private val args: ProductOfferGroupFragmentArgs by navArgs()
    /**
     * `activityViewModels` shares one ViewModel with the host activity, so `currentOffer` can
     * already be set when this fragment is created.
     */
    override fun initViewModel(): Lazy<ProductGroupOfferViewModel> = activityViewModels()

    @Inject
    lateinit var adapter: OfferGroupProductAdapter

    @Inject
    lateinit var currency: String

    override fun onCreateInit() {
        // Both subscriptions are made before `getOfferGroup` runs, so the `Loading` state and the
        // adapter's changes reach this fragment.
        observe(this, initViewModel.uiState, ::uiObserver)

        observe(this, adapter.getChanges(), ::cartProduct)

        setHeader()

        binding.tvMainProductDetails.text = getString(R.string.total_products_offer_groups, initViewModel.currentOffer?.mainQuantity.roundCount())
        binding.tvMainProductDetailsTotal.text = getString(R.string.price_with_currency, initViewModel.currentOffer?.mainTotal.roundCount(), currency)

        binding.recProduct.adapter = adapter
        // The adapter's selection is capped by the offer's `takeAmount`, converted to Int. With no
        // current offer the cap is 0.
        adapter.setMaxQuantity(initViewModel.currentOffer?.takeAmount?.toInt() ?: 0)

        // The result comes back through `uiState` as a success or error state, not as a return
        // value.
        initViewModel.getOfferGroup(args.productId)

        // Draws the totals from `currentOffer` straight away. Later selections redraw them through
        // `cartProduct`.
        updateTotalView()

        binding.btnAddToCart.setOnClickListener {
            // Adding only goes ahead when the selected count equals `takeAmount` exactly. With
            // takeAmount 3, picking 2 or 4 shows the hint naming 3.
            if (adapter.getCartQuantity() != initViewModel.currentOffer?.takeAmount)
                activity?.showErrorMessage(getString(R.string.offer_group_related_hint, initViewModel.currentOffer?.takeAmount.roundCount()))
            else
                initViewModel.addOfferToCart()

        }

    }

    private fun setHeader() {
        val header = binding.mainHeader

        val title = getString(R.string.related_products_category)
        header.setTitle(title)

        header.mainHeaderView.backBtn.setOnClickListener {
            // `popBackStack` returns false when there is nothing to pop. In that case the activity
            // is finished instead.
            if (!findNavController().popBackStack())
                (activity ?: return@setOnClickListener).finish()
        }

        header.mainHeaderView.searchView.onSubmit {
            Timber.v("clicked")
        }

    }

    /**
     * Runs on every adapter change. The totals are read again from `currentOffer`.
     */
    private fun cartProduct(data: List<Product>) {
        updateTotalView()
    }

    private fun updateTotalView() {
        initViewModel.currentOffer?.let { offerGroup ->
            binding.tvRelatedProductDetails.text = getString(R.string.total_products_offer_groups_free, offerGroup.freeRelatedQuantity().roundCount())
            binding.tvRelatedProductDetailsTotal.text = getString(R.string.price_with_currency, offerGroup.totalRelatedAfterDiscount(false).roundCount(), currency)
            binding.tvTotalValue.text = getString(R.string.price_with_currency, offerGroup.total.roundCount(), currency)
            // OR-ing the strike-through flag keeps the view's other paint flags, and applying it
            // again changes nothing.
            binding.tvTotalBeforeValue.paintFlags = binding.tvTotalBeforeValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvTotalBeforeValue.text = getString(R.string.price_with_currency, offerGroup.totalBeforeDiscount().roundCount(), currency)
        }
    }

    private fun uiObserver(state: OfferGroupState) {
        when (state) {
            is OfferGroupState.Loading -> {
                loading(true)
            }
            is OfferGroupState.SuccessLoadOfferGroupData -> {
                loading(false)
                state.offer?.let { updateOfferData(it) }
            }
            is OfferGroupState.ErrorLoadingOfferGroup -> {
                loading(false)
                // Retry loads the same product again. Cancel leaves the screen the same way the
                // back button does.
                showCancelableDialogError(state.e, { initViewModel.getOfferGroup(args.productId) }, {
                    if (!findNavController().popBackStack()) {
                        (activity ?: return@showCancelableDialogError).finish()
                    }
                })
            }
            is OfferGroupState.SuccessAddToCart -> {
                // After a successful add, the whole activity closes.
                loading(false)
                (activity ?: return).finish()
            }
            is OfferGroupState.ErrorAddToCart -> {
                loading(false)
                showDialogErrorAddToCart(state.e)
            }
            else -> {}
        }
    }

    private fun showDialogErrorAddToCart(e: RetrofitException?) {
        // Retry sends the add-to-cart request again. Cancel only closes the dialog.
        showCancelableDialogError(e, { initViewModel.addOfferToCart() }, { })
    }

    private fun updateOfferData(offer: Offer) {
        binding.tvOfferMessage.text = offer.name
        binding.tvOfferMessageHint.text = getString(R.string.offer_group_related_hint, offer.takeQuantity.roundCount())
        binding.tvOfferMessage.toVisible()
        binding.tvOfferMessageHint.toVisible()

        // `productCart` is set to null on each related product in place before the list reaches
        // the adapter. When `relatedProduct` is null, the adapter gets an empty list.
        val relatedProduct = offer.relatedProduct?.map {
            it.productCart = null
            it
        } ?: arrayListOf()
        adapter.swipeData(relatedProduct)
    }

    override fun getViewBinding(): FragmentProductRelatedOfferGroupBinding = FragmentProductRelatedOfferGroupBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        // Clears the injected adapter's data when the view goes away, before the base class tears
        // down the view.
        adapter.swipeData(arrayListOf())
        super.onDestroyView()
    }
}
