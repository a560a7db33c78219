/*
 * Backs the home screen. Slider, section, brand and flash-deal loads each pass a repository call
 * and its own SingleLiveEvent to the base class's execute, and the screen watches those through
 * the observer getters. Category and insurance lists are written straight into two adapters held
 * here. Those adapters report taps back to this view model, and onClick turns them into HomeAction
 * events. Flow-based loads are collected with launchIn(viewModelScope), so they stop when the view
 * model is cleared.
 */
package com.galtevik.pharmacy.presenter.home

import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewModelWithCart
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.CartRepoImpl
import com.galtevik.pharmacy.data.repo.CompanyRepoImpl
import com.galtevik.pharmacy.data.repo.HomeRepoImpl
import com.galtevik.pharmacy.data.repo.ProductRepoImpl
import com.galtevik.pharmacy.data.repo.UserRepoImpl
import com.galtevik.pharmacy.domain.model.Brand
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.model.FlashDeal
import com.galtevik.pharmacy.domain.model.Section
import com.galtevik.pharmacy.domain.model.Slider
import com.galtevik.pharmacy.domain.usecase.cart.UseCaseCartSummary
import com.galtevik.pharmacy.domain.usecase.home.HomeCategoryUseCase
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.home.list.CategoryAdapter
import com.galtevik.pharmacy.presenter.home.list.InsuranceGridAdapter
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.InsuranceCompaniesUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val categoryUseCase: HomeCategoryUseCase,
    private val cartSummary: UseCaseCartSummary,
    private val insuranceCompaniesUseCase: InsuranceCompaniesUseCase,
    private val homeRepo: HomeRepoImpl,
    private val userRepoImpl: UserRepoImpl,
    private val productRepoImpl: ProductRepoImpl,
    cartRepo: CartRepoImpl,
    private val companyRepoImpl: CompanyRepoImpl,
    private val localStoreImpl: LocalStore,
    logger: Logger
) : BaseViewModelWithCart(cartRepo, logger, localStoreImpl), OnItemClicked {

    /**
     * Each event holder is created on first use, and the matching observer getter below returns
     * this same instance.
     */
    private val sliderLiveData by lazy { SingleLiveEvent<IViewState<ResponseWrapper<List<Slider>>>>() }
    private val sectionLiveData by lazy { SingleLiveEvent<IViewState<ResponseWrapper<List<Section>>>>() }
    private val brandLiveData by lazy { SingleLiveEvent<IViewState<ResponseWrapper<List<Brand>>>>() }
    private val flashDealLiveData by lazy { SingleLiveEvent<IViewState<ResponseWrapper<FlashDeal>>>() }
    /**
     * Internal, and also exposed as actionObserver; onClick is the only place in this class that
     * writes it.
     */
    internal val actionLiveData by lazy { SingleLiveEvent<HomeAction>() }

    /**
     * Each adapter registers this view model as its listener when it is created, so every tap on
     * an item comes back through onClick.
     */
    val insuranceAdapter by lazy { InsuranceGridAdapter().also { it.setListener(this@MainViewModel) } }
    val homeCategory by lazy { CategoryAdapter().also { it.setListener(this@MainViewModel) } }

    val actionObserver: SingleLiveEvent<HomeAction>
        get() = actionLiveData
    val sliderObserver: SingleLiveEvent<IViewState<ResponseWrapper<List<Slider>>>>
        get() = sliderLiveData
    val sectionObserver: SingleLiveEvent<IViewState<ResponseWrapper<List<Section>>>>
        get() = sectionLiveData
    val brandObserver: SingleLiveEvent<IViewState<ResponseWrapper<List<Brand>>>>
        get() = brandLiveData
    val flashDealObserver: SingleLiveEvent<IViewState<ResponseWrapper<FlashDeal>>>
        get() = flashDealLiveData

    /**
     * The target LiveData is passed along with the call, so each load fills only its own observer.
     */
    fun getLoadSlider() = execute(homeRepo.getSlider(), sliderLiveData)

    fun getSectionGroup() = execute(homeRepo.getSection(), sectionLiveData)

    /**
     * Every call starts a new collection of the cart summary flow in viewModelScope and returns
     * its Job; what the flow emits is handled outside this class.
     */
    fun updateCartCount() = cartSummary().launchIn(viewModelScope)

    fun getBrands() = execute(productRepoImpl.getBrands(), brandLiveData)

    fun checkFlashDeal() = execute(companyRepoImpl.checkFlashDeal(), flashDealLiveData)

    fun getAddressTitle(): String? = localStoreImpl.getSelectedAddressName()

    fun getSelectedAddressId() = localStoreImpl.getSelectedAddressId()

    /**
     * Returns null when LocalStore has no stored company.
     */
    fun getCompanyPhone(): String? = localStoreImpl.getCompany()?.phone

    fun updateSelectedAddress(address: Address) {
        userRepoImpl.updateSelectedAddress(address)
    }

    /**
     * Only Success emissions change the adapter; other resource states are ignored. A null payload
     * clears the list. With hasMore and 3 categories, the adapter ends with 5 items: the header at
     * index 0, the 3 categories, then the "more" item.
     */
    fun getCategory(hasMore: Boolean) = categoryUseCase().onEach { resource ->
        if (resource is Resource.Success) {
            homeCategory.swipeData(resource.data?.data ?: ArrayList())

            // Entries with id 0 act as a trailing "more" item and a leading header
            if (hasMore) {
                // This must be appended before the header is inserted at index 0, so that it lands
                // last.
                homeCategory.addData(Category(id = 0, name = R.string.category_home_more))
                homeCategory.addData(0, Category(id = 0, name = R.string.shop_by_category))
            }
        }
    }.launchIn(viewModelScope)

    fun getInsuranceCompanies() {
        insuranceCompaniesUseCase().onEach { resource ->
            if (resource is Resource.Success) {
                val list = ArrayList<InsuranceCompany>()

                // The header and "view all" entries are added only around a non-empty list. An
                // empty or null result sends an empty list, which clears the grid. For example, 2
                // companies give 4 items: header, the 2 companies, then "view all".
                if (resource.data?.data.isNullOrEmpty().not()) {
                    list.add(
                        InsuranceCompany(
                            id = 0,
                            name = "",
                            phone = "",
                            title = R.string.insurance
                        )
                    )
                    // The null fallback only satisfies the type; the check above already ensures
                    // data is present here.
                    list.addAll(resource.data?.data ?: arrayListOf())
                    list.add(
                        InsuranceCompany(
                            id = 0,
                            name = "",
                            phone = "",
                            title = R.string.view_all
                        )
                    )
                }
                insuranceAdapter.swipeData(list)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Launched in viewModelScope, which runs on the main dispatcher, so setting LiveData.value is
     * allowed. Insurance items are not checked by id, so the header and "view all" entries also
     * produce SelectInsuranceCompany. Items of any other type produce no action.
     */
    override fun <T> onClick(item: T) {
        viewModelScope.launch {
            when (item) {
                is InsuranceCompany -> actionLiveData.value = HomeAction.SelectInsuranceCompany(item)
                is Category -> actionLiveData.value =
                    if (item.id == 0) {
                        HomeAction.ViewAllCategory
                    } else {
                        HomeAction.SelectCategory(item)
                    }
            }
        }
    }
}
