/*
 * Shows search results for the query passed in the navigation arguments as grouped product
 * sections, with one chip added per section. onCreateInit attaches the adapter, subscribes to the
 * view model's section and cart streams and then starts the search. Section results refill both
 * the adapter and the chip group. Product taps either open the product screen or go to the view
 * model's add and remove cart calls. The cart stream sends per-product loading and cart state back
 * to the adapter through the shared productLiveLoading, mutating the Product carried as temp data
 * and re-emitting it.
 */
package com.galtevik.pharmacy.presenter.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtevik.pharmacy.base.BaseFragment
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.addChip
import com.galtevik.pharmacy.common.extention.goTo
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.DialogPopupErrorBinding
import com.galtevik.pharmacy.databinding.DialogSuccessOfferAddedBinding
import com.galtevik.pharmacy.databinding.FragmentSearchBinding
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.ProductCart
import com.galtevik.pharmacy.domain.model.SearchMore
import com.galtevik.pharmacy.domain.model.Section
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.product.ProductActivity
import com.galtevik.pharmacy.presenter.search.list.SearchGroupAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SearchFragment :
    Hilt_SearchFragment<FragmentSearchBinding, SearchViewModel>(),
    OnItemClicked,
    View.OnClickListener,
    ChipGroup.OnCheckedStateChangeListener {

    @Inject
    lateinit var currency: String
    /**
     * Shared with the adapter; each emission is the Product whose isLoading or productCart just
     * changed, so that row can be redrawn.
     */
    private val productLiveLoading by lazy { MutableLiveData<Product>() }

    private val args: SearchFragmentArgs by navArgs()
    override fun getViewBinding(): FragmentSearchBinding =
        FragmentSearchBinding.inflate(layoutInflater)

    private val searchGroupAdapter: SearchGroupAdapter by lazy {
        SearchGroupAdapter(
            this,
            productLiveLoading,
            this,
            currency
        )
    }

    override fun initViewModel(): Lazy<SearchViewModel> {
        return viewModels()
    }

    override fun onCreateInit() {
        binding.sectionRec.adapter = searchGroupAdapter
        binding.sectionRec.isNestedScrollingEnabled = false
        if(initViewModel.sectionObserver.hasActiveObservers()) {
            observe(initViewModel.sectionObserver, ::sectionObserver)
        }
        // The cart handler is attached only when nothing observes the stream yet, so repeated view
        // creation does not stack duplicate handlers.
        if(!initViewModel.cartProductObserver.hasActiveObservers()) {
            observe(initViewModel.cartProductObserver, ::addCartObserver)
        }
        Timber.v("search: %s", args.query)
        search(args.query)
        observe(initViewModel.sectionObserver , ::sectionObserver)
    }

    override fun setListener() {
        binding.cancelBtn.setOnClickListener(this)
        binding.chipGroup.setOnCheckedStateChangeListener(this)
    }

    override fun <T> onClick(item: T) {
        when (item) {
            is Product -> {
                // Products with more than one unit or with non-empty extra are never changed from
                // the list; the product screen opens with their id instead. Otherwise a count
                // above zero adds to the cart, and a count of 0 removes it.
                if (item.unit.size > 1 || !item.extra.isNullOrEmpty()) {
                    activity?.let {
                        it.goTo(ProductActivity::class.java, Bundle().apply {
                            putInt("product_id", item.id)
                        })
                    }
                } else if (item.count > 0) {
                    initViewModel.addProductToCart(item)
                } else {
                    initViewModel.removeFromCart(item)
                }
            }

            is Int -> {
                activity?.let {
                    it.goTo(ProductActivity::class.java, Bundle().apply {
                        putInt("product_id", item)
                    })
                }
            }

            is Section -> {
                // Opens the category product list for this section, keeping the original query so
                // the results stay filtered by it.
                navigateSafe(
                    SearchFragmentDirections.actionSearchFragmentToCategoryProductFragment(
                        search = SearchMore(
                            item.id,
                            args.query
                        )
                    )
                )
            }
        }
    }

    override fun removeListener() {
        binding.cancelBtn.setOnClickListener(null)
        binding.chipGroup.setOnCheckedStateChangeListener(null)
    }

    private fun sectionObserver(it: IViewState<ResponseWrapper<List<Section>>>?) {
        val status = it?.whichState()
        // Every non-null state, loading included, goes to loading before the success and error
        // branches run.
        status?.let { loading(it) }
        if (status == CommonStatus.SUCCESS) {
            val values = it?.fetchData()?.data
            // The not-found view shows when the data is null or an empty list.
            binding.notFound.mangeVisibility(values.isNullOrEmpty())
            Timber.v("product values %s", values?.size)
            values?.let {sections->
                binding.sectionRec.post {
                    searchGroupAdapter.updateData(sections)
                }
                //set up chips
                binding.chipGroup.removeAllViews()
                sections.forEach { section->
                    binding.chipGroup.addChip(section.name , section.id)
                }
            }

        } else if (status == CommonStatus.ERROR) {
            // Retry reruns the same query; the other action pops the back stack, or finishes the
            // activity when there is nothing to pop.
            DialogUtils.showGenericErrorPopup(
                requireActivity(),
                DialogPopupErrorBinding.inflate(layoutInflater),
                { search(args.query) },
                {
                    if (!findNavController().popBackStack()) activity?.finish()
                }, exception = it?.fetchError()
            )
        }
    }

    /**
     * The temp data in every state is the Product being added or removed, so each branch updates
     * that exact instance.
     */
    private fun addCartObserver(it: IViewState<ResponseWrapper<ProductCart>>?) {
        val status = it?.whichState()
        if (status == CommonStatus.LOADING) {
            (it?.fetchTempData() as? Product)?.let {
                it.isLoading = true
                productLiveLoading.value = it
            }
        } else if (status == CommonStatus.SUCCESS) {
            (it?.fetchTempData() as? Product)?.let { productLoading ->
                val productCart = it?.fetchData()
                productCart?.data?.quantity?.let {
                    //not null
                    val offer = productLoading.offer
                    // A saving dialog appears only for percentage or special-price offers. A
                    // special price gives the price minus the offer price, so 50 − 40 = 10. A
                    // percentage gives price × percentage / 100, so 50 × 20 / 100 = 10. A missing
                    // offer price or percentage counts as 0.
                    if (offer?.type == OfferType.PERCENTAGE || offer?.type == OfferType.SPECIAL_PRICE) {
                        DialogUtils.showSuccessOfferAdded(
                            requireActivity(),
                            DialogSuccessOfferAddedBinding.inflate(LayoutInflater.from(requireActivity()), null, false),
                            if (productLoading.offer?.type == OfferType.SPECIAL_PRICE) productLoading.price - (productLoading.offer?.price
                                ?: 0f) else productLoading.price * (productLoading.offer?.percentage
                                ?: 0f) / 100,
                            currency
                        )
                    }
                }
                productLoading.isLoading = false
                // The returned cart is kept only when it carries a quantity; otherwise productCart
                // becomes null.
                productLoading.productCart = productCart?.data?.takeIf { cart -> cart.quantity != null }
                productLiveLoading.value = productLoading
            }
        } else if (status == CommonStatus.ERROR) {
            (it?.fetchTempData() as? Product)?.let {
                // On failure only the loading flag is cleared, so the product keeps its previous
                // cart state.
                it.isLoading = false
                productLiveLoading.value = it
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == binding.cancelBtn.id) {
            // Cancel leaves the search the same way as the error popup: pop the back stack, or
            // finish the activity if nothing was popped.
            if (!findNavController().popBackStack())
                activity?.finish()
        }
    }

    private fun search(query: String) {
        initViewModel.searchByName(query)
    }

    override fun onCheckedChanged(group: ChipGroup, checkedIds: MutableList<Int>) {
        if (checkedIds.isNotEmpty()) {
            // Only the first checked id is used, even if several chips are checked.
            val selectedChip = group.findViewById<Chip?>(checkedIds.first())
            selectedChip?.let {
                val value = selectedChip.tag
                if(value is Int){
                    Timber.v("tag %s",value)
                    // The chip's Int tag is mapped to an adapter position, and the list jumps
                    // there without animation.
                    val index = searchGroupAdapter.getPositionOf(value)
                    Timber.v("index: %s",index)
                    binding.sectionRec.scrollToPosition(index)
                }
            }
        }
    }


}
