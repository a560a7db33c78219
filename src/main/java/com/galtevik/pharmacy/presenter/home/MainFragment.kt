/*
 * Runs the home screen: it fills the offer slider, product sections, brands, categories and
 * insurance list from MainViewModel, and routes taps to product, brand, insurance and other
 * screens. In onCreateInit the adapters are wired before the observers, so a LiveData that already
 * holds a value has somewhere to draw. onResume calls loadData, which reuses cached slider and
 * brand lists and fetches the rest; each IViewState then arrives in an observer that updates the
 * views. Cart changes go back to SectionGroupAdapter through productLiveLoading, and a chosen
 * address, seen through the activity-scoped ChangeAddressViewModel, triggers a full refresh.
 */
package com.galtevik.pharmacy.presenter.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.call
import com.galtevik.pharmacy.common.extention.goTo
import com.galtevik.pharmacy.common.extention.goToProductViewById
import com.galtevik.pharmacy.common.extention.goToProductViewBySlider
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.openLink
import com.galtevik.pharmacy.common.extention.showAuthRequired
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.common.utils.image_loading.loadFrom
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.DialogSuccessOfferAddedBinding
import com.galtevik.pharmacy.databinding.FragmentMainBinding
import com.galtevik.pharmacy.domain.model.Brand
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.CompanyType
import com.galtevik.pharmacy.domain.model.FlashDeal
import com.galtevik.pharmacy.domain.model.FlashDealType
import com.galtevik.pharmacy.domain.model.OfferType
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.ProductCart
import com.galtevik.pharmacy.domain.model.Section
import com.galtevik.pharmacy.domain.model.Slider
import com.galtevik.pharmacy.domain.model.SliderType
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.brunch.AllBrunchesActivity
import com.galtevik.pharmacy.presenter.delivery_area.DeliveryAreaActivity
import com.galtevik.pharmacy.presenter.home.fragment.ChangeAddressAction
import com.galtevik.pharmacy.presenter.home.fragment.ChangeAddressFragment
import com.galtevik.pharmacy.presenter.home.fragment.ChangeAddressViewModel
import com.galtevik.pharmacy.presenter.home.list.BrandAdapter
import com.galtevik.pharmacy.presenter.home.list.CardsPagerTransformerBasic
import com.galtevik.pharmacy.presenter.home.list.SectionGroupAdapter
import com.galtevik.pharmacy.presenter.home.list.SliderAdapter
import com.galtevik.pharmacy.presenter.insurance.activity.InsuranceActivity
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany
import com.galtevik.pharmacy.presenter.prescription.PrescriptionActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * One instance takes button clicks (View.OnClickListener), adapter item taps
 * (OnItemClicked.onClick with a type parameter) and NestedScrollView scroll events, so each path
 * ends in a when on the view id or the item's runtime type.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<FragmentMainBinding, MainViewModel>(), View.OnClickListener,
    OnItemClicked, NestedScrollView.OnScrollChangeListener {

    /**
     * This fragment reads and writes isFlashDealShown on this object, and that flag decides
     * whether loadData and initObserver look for a flash deal.
     */
    @Inject
    lateinit var company: Company

    /**
     * Passed to SectionGroupAdapter and to the offer-saved dialog so prices carry the same
     * currency text.
     */
    @Inject
    lateinit var currency: String

    /**
     * Injected rather than built here; setListener and removeListener attach and detach this
     * fragment as its click listener.
     */
    @Inject
    lateinit var sliderAdapter: SliderAdapter
    /**
     * Carries one product at a time from addCartObserver to SectionGroupAdapter, with isLoading
     * and productCart already updated, so the adapter can redraw that product's row.
     */
    private val productLiveLoading by lazy { MutableLiveData<Product>() }
    /**
     * A single sheet instance is reused for every show, which is why each show and dismiss first
     * checks isVisible.
     */
    private val changeAddressFragment by lazy { ChangeAddressFragment() }
    /**
     * Activity scope means this fragment sees the same changeAddressObserver as anything else
     * holding the activity's instance.
     */
    private val changeAddressViewModel: ChangeAddressViewModel by activityViewModels()
    /**
     * Lazy because currency and company are injected fields; building on first use in initAdapters
     * makes sure injection has already run.
     */
    private val sectionGroupAdapter: SectionGroupAdapter by lazy {
        SectionGroupAdapter(
            lifecycleOwner = this,
            productLiveData = productLiveLoading,
            listener = this,
            currency = currency,
            company = company
        )
    }
    /**
     * Its taps come back through onClick(item) as Brand values, including the synthetic id 0 entry
     * that updateBrandData adds.
     */
    private val brandAdapter: BrandAdapter<Brand> by lazy { BrandAdapter<Brand>().apply { setListener(this@MainFragment) } }

    /**
     * initAdapters must run before initObserver: observing a LiveData that already holds a value
     * can deliver it at once, and updateSliderData and sectionObserver expect the pager and
     * section list to be wired.
     */
    override fun onCreateInit() {

        // Logs the back stack size for debugging only.
        Timber.v("current instance:%s", findNavController().currentBackStack.value.size)

        initAdapters()
        initObserver()

        binding.SliderRec.startAutoCycle()
        binding.categoryRec.setAdapter(initViewModel.homeCategory)
        binding.recInsurance.setAdapter(initViewModel.insuranceAdapter)

        // onClick(callBtn) checks the same hasChatOption condition, so the label and icon set here
        // match what the button does.
        if (company.hasChatOption()) {
            binding.tvCall.text = "${getString(R.string.chat)}"
            binding.callBtn.setImageResource(R.drawable.ic_chat_option)
        }

        // Shows or hides the insurance list from a build-time boolean resource, independent of the
        // data loaded.
        binding.recInsurance.mangeVisibility(resources.getBoolean(R.bool.has_insurance))

    }

    /**
     * Runs on every onResume, so the delivery address title is read again after returning from
     * address or delivery-area screens.
     */
    private fun updateHeaderView() {

        // A null or blank logo keeps whatever the layout shows; otherwise title_logo is used both
        // while loading and on failure.
        if (!company.logo.isNullOrBlank()) {
            binding.header.mainHeaderView.logo.loadFrom(
                company.logo,
                R.drawable.title_logo,
                R.drawable.title_logo
            )
        }

        // Only multi-store companies show the delivery address group in the header.
        if (company.companyType == CompanyType.MULTI_STORE) {
            binding.header.mainHeaderView.apply {
                deliverTo.text = initViewModel.getAddressTitle()
                selectAreaGroup.toVisible()
            }
        }

    }

    /**
     * Slider and brand lists are fetched only when the LiveData holds no list or an empty one;
     * otherwise the cached list is redrawn, so coming back to this screen does not request them
     * again. Sections, cart count, categories and insurance companies are requested on every call.
     */
    private fun loadData() {
        initViewModel.apply {

            if (sliderObserver.value?.fetchData()?.data == null || sliderObserver.value?.fetchData()?.data.isNullOrEmpty()) {
                getLoadSlider()
            } else {
                sliderObserver.value?.fetchData()?.data?.let { updateSliderData(it) }
            }

            if (brandObserver.value?.fetchData()?.data == null || brandObserver.value?.fetchData()?.data.isNullOrEmpty()) {
                getBrands()
            } else {
                updateBrandData(brandObserver.value?.fetchData()?.data)
            }

            getSectionGroup()
            updateCartCount()
            // The home_category_more resource tells getCategory which category layout to request.
            getCategory(resources.getBoolean(R.bool.home_category_more))
            getInsuranceCompanies()
            // Once any flash deal state has set isFlashDealShown, later resumes skip this request.
            if (!company.isFlashDealShown)
                checkFlashDeal()

        }
    }

    /**
     * loadData runs before updateHeaderView, and both run on every return to this screen, not only
     * on first creation.
     */
    override fun onResume() {
        super.onResume()
        loadData()
        updateHeaderView()
    }

    /**
     * Setting sectionGroupAdapter here is the first use of the lazy property, after injection has
     * filled currency and company.
     */
    private fun initAdapters() {

        binding.sectioGroupRec.setAdapter(sectionGroupAdapter)

        binding.SliderRec.apply {
            // With clipToPadding off, 80 px of side padding lets the neighbouring slider cards
            // show at each edge; offscreenPageLimit 3 keeps three pages on each side alive for the
            // transformer.
            sliderPager.clipToPadding = false
            sliderPager.setPadding(80, 0, 80, 0)
            sliderPager.offscreenPageLimit = 3
            sliderPager.pageMargin = 24
            // The label is needed because inside apply the plain name sliderAdapter resolves to
            // the slider view's own property, not this fragment's injected one.
            this.sliderAdapter = this@MainFragment.sliderAdapter
            sliderPager.setPageTransformer(
                true,
                CardsPagerTransformerBasic(2, 5, 0.7f)
            )
        }

    }

    /**
     * Every observer is bound to this fragment's lifecycle through the observe extension.
     */
    private fun initObserver() {
        initViewModel.apply {
            observe(observer = sliderObserver, block = ::sliderObserver)
            observe(observer = sectionObserver, block = ::sectionObserver)
            observe(observer = cartProductObserver, block = ::addCartObserver)
            observe(observer = brandObserver, block = ::brandObserver)
            observe(observer = actionObserver, block = ::actionObserver)
            // The flash deal observer is registered only while the flag is false, the same
            // condition loadData uses before calling checkFlashDeal.
            if (!company.isFlashDealShown) {
                observe(observer = flashDealObserver, block = ::flashDealObserver)
            }
        }

        // Address actions come from the activity-scoped view model, not from initViewModel.
        observe(observer = changeAddressViewModel.changeAddressObserver, block = ::changeAddressAction)

    }

    /**
     * Handles one-off actions from the home category and insurance adapters; if the host is not
     * MainActivity, ViewAllCategory does nothing.
     */
    private fun actionObserver(action: HomeAction) {
        when (action) {
            is HomeAction.SelectCategory -> {
                navigateSafe(
                    directions = MainFragmentDirections.actionHomeDestToSubCategoryFragment(
                        category = action.data
                    )
                )
            }

            is HomeAction.ViewAllCategory -> {
                (activity as? MainActivity)?.moveToCategory()
            }

            is HomeAction.SelectInsuranceCompany -> {
                // Guests get the auth-required prompt instead of the insurance screen.
                if (initViewModel.isUserAuthorize()) {
                    InsuranceActivity.goToInsurance(
                        context = requireActivity(),
                        data = action.data
                    )
                } else {
                    Timber.v("show auth dialog")
                    activity?.showAuthRequired()
                }
            }
        }
    }

    /**
     * Dispatches on the runtime type of whatever an adapter passes; an item of any other type is
     * ignored.
     */
    override fun <T> onClick(item: T) {
        when (item) {

            is Slider -> {
                when (item.type) {
                    SliderType.LINK -> {
                        // A null link or the placeholder "#" opens nothing; any other link is
                        // handed to ACTION_VIEW.
                        if (item.link != null && item.link != "#") {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(item.link)
                            }
                            startActivity(intent)
                        }
                    }
                    SliderType.PRODUCT -> {
                        // A null slider id is sent on as -1.
                        activity?.goToProductViewBySlider(item.id ?: -1)
                    }
                    // These three slider types open the same products screen, keyed only by the
                    // slider id.
                    SliderType.MULTI_PRODUCT, SliderType.CATEGORY, SliderType.BRAND -> {
                        navigateSafe(
                            directions = MainFragmentDirections.mainToProducts(
                                sliderId = item.id ?: -1
                            )
                        )
                    }

                    SliderType.OFFERS -> {
                        (activity as? MainActivity)?.moveToOffers()
                    }
                    // Opens insurance with an InsuranceCompany whose id is 0, not a company chosen
                    // from the list.
                    SliderType.INSURANCE -> {
                        if (initViewModel.isUserAuthorize()) {
                            InsuranceActivity.goToInsurance(
                                context = requireActivity(),
                                data = InsuranceCompany(id = 0)
                            )
                        } else {
                            activity?.showAuthRequired()
                        }
                    }
                }

            }

            is Section -> {
                val section: Section = item
                // Clearing products keeps the list out of the navigation argument; since section
                // is the same object as item, the instance the adapter passed in loses its
                // products too.
                section.products = null
                navigateSafe(
                    directions = MainFragmentDirections.mainToProducts(
                        section = section
                    )
                )
            }

            is Product -> {
                // Products with several units or any extras open the detail page so the user can
                // choose. Otherwise count decides: with count 2, one unit and no related offer the
                // product goes to addProductToCart, and with count 0 it goes to removeFromCart.
                if (item.unit.size > 1 || !item.extra.isNullOrEmpty()) {
                    activity?.goToProductViewById(item.id)
                } else {
                    if (item.count > 0) {
                        // A product whose offer is related to other products opens the detail page
                        // instead of going straight into the cart.
                        if (item.hasOffer() && item.isRelatedOffer)
                            activity?.goToProductViewById(item.id)
                        else
                            initViewModel.addProductToCart(item)
                    } else
                        initViewModel.removeFromCart(item)
                }
            }

            is Brand -> {
                // Id 0 is the "all Brand" entry prepended in updateBrandData and opens the full
                // brand list.
                if (item.id == 0) {
                    navigateSafe(directions = MainFragmentDirections.actionHomeDestToBrandFragment())
                } else {
                    navigateSafe(
                        directions = MainFragmentDirections.mainToProducts(
                            brand = item
                        )
                    )
                }
            }

            is Int -> {
                // A plain Int from an adapter is treated as a product id.
                activity?.goToProductViewById(item)
            }

        }
    }

    /**
     * Every listener attached here is cleared in removeListener; a listener added here must also
     * be removed there.
     */
    override fun setListener() {
        binding.apply {
            productsBtn.setOnClickListener(this@MainFragment)
            brunchesBtn.setOnClickListener(this@MainFragment)
            prescriptionBtn.setOnClickListener(this@MainFragment)
            callBtn.setOnClickListener(this@MainFragment)
            magazineBtn.setOnClickListener(this@MainFragment)

            // Pull-to-refresh refetches through refreshData, bypassing the cached lists that
            // loadData reuses.
            swipeLayout.setOnRefreshListener { refreshData() }
            header.mainHeaderView.deliverTo.setOnClickListener(this@MainFragment)
        }
        sliderAdapter.setListener(this)
    }

    /**
     * Unlike loadData, this always refetches the slider and brands, and it does not request
     * categories or the flash deal.
     */
    private fun refreshData() {
        initViewModel.apply {
            getLoadSlider()
            getSectionGroup()
            getBrands()
            getInsuranceCompanies()
            updateCartCount()
        }
    }

    override fun removeListener() {
        binding.apply {
            productsBtn.setOnClickListener(null)
            prescriptionBtn.setOnClickListener(null)
            brunchesBtn.setOnClickListener(null)
            callBtn.setOnClickListener(null)
            magazineBtn.setOnClickListener(null)
            swipeLayout.setOnRefreshListener(null)
            header.mainHeaderView.deliverTo.setOnClickListener(null)
        }
        sliderAdapter.setListener(null)
    }

    /**
     * The keyboard is hidden before any branch, so every tapped button closes it.
     */
    override fun onClick(view: View?) {
        view?.hideKeypad()
        when (view?.id) {
            binding.productsBtn.id -> {
                (activity as? MainActivity)?.moveToCategory()
            }

            binding.callBtn.id -> {
                // The local copy shadows the property; the right-hand company is still the
                // injected field.
                val company = company
                if (company.hasChatOption()) {
                    // more_dest gets startChat set to true, and popping up to home_dest
                    // non-inclusively keeps home under the chat screen so back returns here.
                    val bundle = Bundle()
                    bundle.putBoolean("startChat", true)
                    val navOption = NavOptions.Builder()
                        .setPopUpTo(R.id.home_dest, false).build()
                    navigateSafe(
                        actionId = R.id.more_dest,
                        args = bundle,
                        navOptions = navOption
                    )
                } else {
                    call(company)
                }

            }

            binding.magazineBtn.id -> {
                // Without a magazine link the tap does nothing.
                company.magazineLink?.let { activity?.openLink(it) }
            }

            binding.prescriptionBtn.id -> {
                // The prescription screen opens only through the lambda handed to
                // checkAuthorization.
                checkAuthorization {
                    activity?.goTo(PrescriptionActivity::class.java)
                }
            }

            binding.brunchesBtn.id -> {
                activity?.goTo(AllBrunchesActivity::class.java)
            }

            binding.header.mainHeaderView.deliverTo.id -> {
                changeAddressView()
            }
        }
    }

    /**
     * Fades the slider in from fully transparent over 1300 ms, once, each time new slider data is
     * drawn.
     */
    private fun animateSlider() {
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 1300
        anim.repeatCount = 0
        binding.SliderRec.startAnimation(anim)
    }

    /**
     * The swipe indicator is shared with the brand and section observers, so the last state
     * delivered to any of them decides whether it shows. A null state matches no branch and
     * changes nothing.
     */
    private fun sliderObserver(state: IViewState<ResponseWrapper<List<Slider>>>?) {
        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                binding.swipeLayout.isRefreshing = true
                binding.sliderProgress.visibility = View.VISIBLE
                binding.sliderRefreshBtn.visibility = View.GONE
            }

            CommonStatus.SUCCESS -> {
                binding.swipeLayout.isRefreshing = false
                // updateSliderData hides the progress bar and the retry button on success.
                state.fetchData()?.data?.let { updateSliderData(it) }
            }

            CommonStatus.ERROR -> {
                binding.sliderProgress.visibility = View.GONE
                binding.sliderRefreshBtn.visibility = View.VISIBLE
                binding.swipeLayout.isRefreshing = false
            }
        }
    }

    /**
     * Brand loading has no view of its own, so only the swipe indicator changes.
     */
    private fun brandObserver(state: IViewState<ResponseWrapper<List<Brand>>>?) {
        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                binding.swipeLayout.isRefreshing = true
            }

            CommonStatus.SUCCESS -> {
                binding.swipeLayout.isRefreshing = false
                updateBrandData(state.fetchData()?.data)
            }

            CommonStatus.ERROR -> {
                binding.swipeLayout.isRefreshing = false
            }
        }
    }

    /**
     * The list stays hidden during loading and on error.
     */
    private fun sectionObserver(state: IViewState<ResponseWrapper<List<Section>>>?) {
        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                binding.swipeLayout.isRefreshing = true
                binding.sectioGroupRec.toGone()
            }

            CommonStatus.SUCCESS -> {
                binding.swipeLayout.isRefreshing = false
                // post runs the adapter update after the current frame's work, while toVisible
                // below runs at once, so the list becomes visible before it gets its new data.
                binding.sectioGroupRec.post {
                    state.fetchData()?.data?.let { sectionGroupAdapter.updateData(it) }
                }

                binding.sectioGroupRec.toVisible()
            }

            CommonStatus.ERROR -> {
                binding.swipeLayout.isRefreshing = false
                binding.sectioGroupRec.toGone()
            }

        }
    }

    /**
     * fetchTempData holds the product that started the cart request; it is cast to Product? and
     * each state writes that product back through productLiveLoading.
     */
    private fun addCartObserver(state: IViewState<ResponseWrapper<ProductCart>>?) {
        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                (state.fetchTempData() as Product?)?.apply {
                    isLoading = true
                    productLiveLoading.value = this
                }
            }

            CommonStatus.SUCCESS -> {

                (state.fetchTempData() as Product?)?.apply {

                    // The saving dialog shows only when the cart response has a quantity and the
                    // offer is a percentage or special price.
                    if (state.fetchData()?.data?.quantity != null &&
                        arrayOf(OfferType.PERCENTAGE, OfferType.SPECIAL_PRICE).contains(offer?.type)
                    ) {

                        val dialogBinding = DialogSuccessOfferAddedBinding.inflate(
                            LayoutInflater.from(requireContext()), null, false
                        )

                        // amount saved by the offer
                        val price: Float = if (offer?.type == OfferType.SPECIAL_PRICE) {
                            // Inside this initializer price still means the product's price. A
                            // price of 50 with a special price of 40 saves 10; with a 20 percent
                            // offer the else branch gives 50 * 20 / 100 = 10.
                            price - (offer?.price ?: 0f)
                        } else {
                            (price * (offer?.percentage ?: 0f)) / 100
                        }

                        DialogUtils.showSuccessOfferAdded(
                            context = requireContext(),
                            layout = dialogBinding,
                            saved = price,
                            currency = currency
                        )

                    }

                    isLoading = false
                    // A response without a quantity leaves productCart null, so the row shows the
                    // product as not in the cart.
                    productCart = if (state.fetchData()?.data?.quantity != null) {
                        state.fetchData()?.data
                    } else {
                        null
                    }
                    productLiveLoading.value = this
                }

            }

            // Only the loading flag is cleared; the product's cart state stays as it was before
            // the request.
            CommonStatus.ERROR -> {
                (state.fetchTempData() as Product?)?.apply {
                    isLoading = false
                    productLiveLoading.value = this
                }
            }
        }
    }

    /**
     * isFlashDealShown acts as a once-per-session guard. LOADING sets it so another loadData does
     * not start a second request, and ERROR or an empty deal clears it so the next resume tries
     * again.
     */
    private fun flashDealObserver(state: IViewState<ResponseWrapper<FlashDeal>>?) {

        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                company.isFlashDealShown = true
            }

            CommonStatus.ERROR -> {
                company.isFlashDealShown = false
            }

            CommonStatus.SUCCESS -> {

                val deal = state.fetchData()?.data
                if (deal == null) {
                    company.isFlashDealShown = false
                } else {

                    // A dated deal shows its countdown dialog only while start <= now < end;
                    // outside that window the flag is set and the deal is not requested again.
                    if (deal.start != null && deal.end != null) {
                        val current = Date()
                        if (current >= deal.start!! && current < deal.end!!) {

                            // Both the action and the close callbacks set the flag, so the dialog
                            // appears once; only the action opens the deal's target.
                            DialogUtils.showFlashDealWithCounter(
                                context = requireActivity(),
                                action = {
                                    company.isFlashDealShown = true
                                    actionFlashDeal(deal)
                                },
                                close = {
                                    company.isFlashDealShown = true
                                },
                                image = deal.image,
                                end = deal.end
                            )
                        } else {
                            company.isFlashDealShown = true
                        }
                    } else {
                        // An undated deal has no time check and uses the deal's own button text.
                        DialogUtils.showFlashDeal(
                            context = requireActivity(),
                            action = {
                                company.isFlashDealShown = true
                                actionFlashDeal(deal)
                            },
                            close = {
                                company.isFlashDealShown = true
                            },
                            image = deal.image,
                            btnTitle = deal.btnText
                        )
                    }
                }


            }
        }

    }

    /**
     * A null actionId becomes -1. Brand and category deals open the same destination and differ
     * only in the argument key, brand_id or category_id; any other type does nothing.
     */
    private fun actionFlashDeal(flash: FlashDeal) {
        when (flash.type) {
            FlashDealType.PRODUCT -> {
                activity?.goToProductViewById(flash.actionId ?: -1)
            }
            FlashDealType.BRAND -> {
                val bundle = Bundle()
                bundle.putInt("brand_id", flash.actionId ?: -1)
                navigateSafe(
                    actionId = R.id.categoryProductFragment,
                    args = bundle
                )
            }
            FlashDealType.CATEGORY -> {
                val bundle = Bundle()
                bundle.putInt("category_id", flash.actionId ?: -1)
                navigateSafe(
                    actionId = R.id.categoryProductFragment,
                    args = bundle
                )
            }
            else -> {}
        }
    }

    /**
     * Each branch runs only when the address group's visibility disagrees with whether the slider
     * is on screen, so further scroll events in the same state change nothing.
     */
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (binding.SliderRec.isShown && binding.header.mainHeaderView.selectAreaGroup.visibility != View.VISIBLE) {
            binding.header.mainHeaderView.selectAreaGroup.visibility = View.VISIBLE
            YoYo.with(Techniques.FadeOut)
                .duration(700)
                .playOn(binding.header.mainHeaderView.selectAreaGroup)
        }
        if (!binding.SliderRec.isShown && binding.header.mainHeaderView.selectAreaGroup.visibility == View.VISIBLE) {
            binding.header.mainHeaderView.selectAreaGroup.visibility = View.GONE
            YoYo.with(Techniques.FadeIn)
                .duration(700)
                .playOn(binding.header.mainHeaderView.selectAreaGroup)
        }
    }

    /**
     * Inflated without a parent; the base class decides where the root view goes.
     */
    override fun getViewBinding(): FragmentMainBinding =
        FragmentMainBinding.inflate(layoutInflater)

    /**
     * Fragment-scoped, unlike ChangeAddressViewModel, so this state is lost when the fragment is
     * destroyed.
     */
    override fun initViewModel(): Lazy<MainViewModel> = viewModels()

    /**
     * With 4 sliders the pager is set to position 3 before slideToNextPosition and auto-cycling
     * restart. The count >= 1 check keeps an empty list from setting position -1.
     */
    private fun updateSliderData(sliders: List<Slider>) {
        animateSlider()
        sliderAdapter.updateSlider(sliders)
        binding.SliderRec.apply {
            if (sliderAdapter.count >= 1) setCurrentPagePosition(sliderAdapter.count - 1)
            slideToNextPosition()
            startAutoCycle()
        }
        binding.sliderProgress.visibility = View.GONE
        binding.sliderRefreshBtn.visibility = View.GONE
    }

    private fun updateBrandData(brands: List<Brand>?) {
        // A null or empty list hides the row and detaches the adapter, so no stale brands remain.
        if (brands.isNullOrEmpty()) {
            binding.brandRec.toGone()
            binding.brandRec.adapter = null
        } else {
            binding.brandRec.toVisible()
            binding.brandRec.adapter = brandAdapter
            // A new list is built, so the view model's brand list is not changed; 3 brands give
            // the adapter 4 items, the first with id 0.
            val dataBrand = mutableListOf<Brand>()
            // entry with id 0 opens the full brand list
            dataBrand.add(Brand(id = 0, name = "all Brand"))
            dataBrand.addAll(brands)
            brandAdapter.swipeData(dataBrand)
        }
    }

    /**
     * The header shows the address name when it is non-null and not blank, then the written
     * address, then mapAddress. A null name with an empty address therefore shows mapAddress.
     */
    private fun changeSelectedAddress(address: Address) {

        if (changeAddressFragment.isVisible)
            changeAddressFragment.dismiss()

        if (address.name?.isBlank() == false) {
            binding.header.mainHeaderView.deliverTo.text = address.name
        } else {
            binding.header.mainHeaderView.deliverTo.text = if (address.address.isNullOrBlank())
                address.mapAddress
            else
                address.address
        }

        // After the view model stores the new address, refreshData reloads slider, sections,
        // brands, insurance and cart count for that address.
        initViewModel.updateSelectedAddress(address)

        refreshData()
    }

    /**
     * A visible sheet is dismissed before show, so tapping the header again reopens the single
     * shared instance rather than adding it twice.
     */
    private fun changeAddressView() {

        if (changeAddressFragment.isVisible)
            changeAddressFragment.dismiss()

        changeAddressFragment.show(
            childFragmentManager,
            changeAddressFragment.tag
        )
    }

    /**
     * Loading and successful loads only toggle the base class loading view.
     */
    private fun changeAddressAction(action: ChangeAddressAction) {
        when (action) {
            is ChangeAddressAction.Loading -> {
                loading(true)
            }

            is ChangeAddressAction.SuccessLoadData -> {
                loading(false)
            }

            is ChangeAddressAction.FailLOadData -> {
                // On failure the sheet is closed and an error dialog shown; retry reopens the
                // sheet, and cancel leaves the screen as it is.
                loading(false)
                if (changeAddressFragment.isVisible)
                    changeAddressFragment.dismiss()
                showCancelableDialogError(
                    error = action.e,
                    retryListener = { changeAddressView() },
                    cancelListener = {}
                )
            }

            is ChangeAddressAction.CreateNewAddress -> {
                // Creating an address leaves this screen for DeliveryAreaActivity;
                // updateHeaderView refreshes the title on return.
                activity?.goTo(DeliveryAreaActivity::class.java)
            }

            is ChangeAddressAction.SelectAddress -> {
                changeSelectedAddress(action.address)
            }
        }
    }

}
