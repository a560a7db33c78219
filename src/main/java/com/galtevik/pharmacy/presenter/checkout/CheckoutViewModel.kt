/*
 * Drives the checkout screen. It loads the user's addresses, branches, delivery times, cart, promo
 * code and loyalty summary into observable holders, and keeps the user's current choices of
 * address, branch, delivery time and date. From those choices it works out shipping fees, totals
 * and loyalty points, and then submits a prescription order. Several reads depend on earlier
 * loads. selectAddress only acts once getUserAddress has emitted a list. The loyalty helpers only
 * see data while the last checkout action is a ViewLoyalty.
 */
package com.galtevik.pharmacy.presenter.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.common.utils.formatToServerDateDefaults
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.CartRepoImpl
import com.galtevik.pharmacy.data.repo.CompanyRepoImpl
import com.galtevik.pharmacy.data.repo.OrderRepoImpl
import com.galtevik.pharmacy.data.repo.UserRepoImpl
import com.galtevik.pharmacy.domain.model.Brunch
import com.galtevik.pharmacy.domain.model.Cart
import com.galtevik.pharmacy.domain.model.CartSummary
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.CompanyType
import com.galtevik.pharmacy.domain.model.DeliveryFeesType
import com.galtevik.pharmacy.domain.model.DeliveryTimes
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.domain.model.PrescriptionType
import com.galtevik.pharmacy.domain.model.PromoCode
import com.galtevik.pharmacy.domain.model.PromoDiscountType
import com.galtevik.pharmacy.domain.model.PromoType
import com.galtevik.pharmacy.domain.usecase.cart.UseCaseCartSummary
import com.galtevik.pharmacy.domain.usecase.store.GetCurrentStoreUseCase
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.address.domain.usecase.UserAddressesUseCase
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CheckoutViewModel @Inject constructor(
    private val cartSummary: UseCaseCartSummary,
    private val userAddressesUseCase: UserAddressesUseCase,
    private val userRepoImpl: UserRepoImpl,
    private val companyRepoImpl: CompanyRepoImpl,
    private val cartRepo: CartRepoImpl,
    private val orderRepoImpl: OrderRepoImpl,
    private val company: Company,
    private val getCurrentStoreUseCase: GetCurrentStoreUseCase,
) : BaseViewModel() {
    val orderSubmitLiveData: SingleLiveEvent<IViewState<ResponseWrapper<Order>>> by lazy { SingleLiveEvent() }
    val userAddressesLiveData: SingleLiveEvent<Resource<ResponseWrapper<List<Address>>>> by lazy { SingleLiveEvent() }

    val brunchesLiveData: SingleLiveEvent<IViewState<ResponseWrapper<List<Brunch>>>> by lazy { SingleLiveEvent() }
    val deliveryTimesLiveData: SingleLiveEvent<IViewState<ResponseWrapper<List<DeliveryTimes>>>> by lazy { SingleLiveEvent() }
    val cartLiveData: SingleLiveEvent<IViewState<ResponseWrapper<Cart>>> by lazy { SingleLiveEvent() }
    val promoCodeLiveData: SingleLiveEvent<IViewState<ResponseWrapper<PromoCode>>> by lazy { SingleLiveEvent() }

    /**
     * Holds the running loyalty-summary collection, so that a repeat call to
     * getLoyalityPointsSummary cancels the previous one instead of stacking collectors.
     */
    private var summaryJob: Job? = null

    /**
     * Chosen delivery date. It is formatted for the delivery-times request and for the submitted
     * delivery date. When it is null, the request gets null and the order gets an empty date.
     */
    var selectionDate: Date? = null
    val checkoutAction: SingleLiveEvent<CheckOutAction> by lazy { SingleLiveEvent() }

    val selectedAddress: MutableLiveData<Address> by lazy { MutableLiveData<Address>() }
    fun getUserAddress(): Job {
        return userAddressesUseCase()
            .onEach { userAddressesLiveData.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Does nothing until the address list has loaded. The rule for picking an address depends on
     * the company type.
     */
    fun selectAddress() {
        userAddressesLiveData.value?.data?.data?.let { addresses ->
            when (company.companyType) {
                CompanyType.MULTI_STORE -> {
                    // Matches the address id stored in the user repo. With duplicate ids the last
                    // match wins, and the address is applied only when it belongs to a store.
                    val address = addresses.findLast { it.id == userRepoImpl.selectedAddressId }
                    if (address != null) {
                        if (address.storeId != null) {
                            selectedAddress.value = address!!
                        }
                    }
                }
                CompanyType.MARKET_PLACE -> {
                    // Prefers the address flagged default (isDefault == 1) and otherwise takes the
                    // last one.
                    val address = addresses.find { it.isDefault == 1 } ?: addresses.lastOrNull()
                    if (address != null) {
                        selectedAddress.value = address!!
                    }
                }
                CompanyType.MAIN_STORE -> {
                    // Only addresses of the company's main store count here. When none match, the
                    // selection is set to null.
                    val mainStoreAddresses = addresses.filter { it.storeId == company.mainStore }
                    val address = mainStoreAddresses.find { it.isDefault == 1 } ?: mainStoreAddresses.lastOrNull()
                    selectedAddress.value = address
                }
            }
        }
    }

    val selectBrunch: MutableLiveData<Brunch> by lazy { MutableLiveData<Brunch>() }
    /**
     * Fills the branch list. A default, the first branch, is posted only when nothing is selected
     * yet, so a reload keeps the user's choice.
     */
    fun getCompanyBrunches() {
        execute(companyRepoImpl.getBrunchesList(true).doOnSuccess {
            if (selectBrunch.value == null && it.data.isNotEmpty()) {
                selectBrunch.postValue(it.data.first())
            }
        }, brunchesLiveData)
    }

    fun getDeliveryTimes() {
        // Asks for delivery times on selectionDate, or with no date when it is null.
        execute(companyRepoImpl.getDeliveryTimes(selectionDate?.let {
            formatToServerDateDefaults(
                it
            )
        }).doOnSuccess {
            // An empty result clears the selected time. Otherwise an existing selection is kept,
            // and the first slot is posted only when none was chosen.
            if (it.data.isEmpty()) {
                selectedDeliveryTimes.postValue(null)
            } else if (selectedDeliveryTimes.value == null) {
                selectedDeliveryTimes.postValue(it.data.first())
            }
        }, deliveryTimesLiveData)
    }

    fun getOnlineCart() {
        execute(cartRepo.getCart(), cartLiveData)
    }

    val selectedDeliveryTimes: MutableLiveData<DeliveryTimes> by lazy { MutableLiveData<DeliveryTimes>() }
    fun hasAvailableTimes(): Boolean {
        // True only when the last delivery-times state holds a non-empty list.
        return deliveryTimesLiveData.value?.fetchData()?.data.isNullOrEmpty().not()
    }

    fun setSelectTime(time: DeliveryTimes) {
        selectedDeliveryTimes.value = time
    }

    fun setSelectAddress(address: Address) {
        selectedAddress.value = address
        // Also saves the choice in the user repo. selectAddress's multi-store branch reads that
        // saved id back later.
        userRepoImpl.updateSelectedAddress(address)
    }

    fun setSelectBrunch(item: Brunch) {
        selectBrunch.value = item
    }

    fun checkSelectAddress(): Boolean {
        return selectedAddress.value != null
    }

    fun checkAddressIsComplete(): Boolean {
        // An address counts as complete only when its compalete flag equals 1.
        return selectedAddress.value != null && selectedAddress.value?.compalete == 1
    }

    fun checkSelectTimes(): Boolean {
        return selectedDeliveryTimes.value != null
    }

    fun checkSelectBrunch(): Boolean {
        return selectBrunch.value != null
    }

    fun isUserHasAddress(): Boolean {
        return userAddressesLiveData.value?.data?.data.isNullOrEmpty().not()
    }

    /**
     * Sends the current selections together with the prescription files. Results arrive through
     * orderSubmitLiveData.
     */
    fun submitPrescription(
        requireCall: Boolean,
        typ: PrescriptionType = PrescriptionType.PERSONAL,
        pickup: Boolean = false,
        comment: String? = null,
        payment: Int,
        insuranceId: Int?,
        prescriptionFiles: List<File>,
    ) {
        val shippingFees = getShippingFees(pickup)
        val notes = selectionDate?.let { formatToServerDateDefaults(it) }.orEmpty()

        // With no slot chosen, the time id is sent as 0. Address and branch ids may still be null.
        val timeId = selectedDeliveryTimes.value?.id ?: 0

        val addressId = selectedAddress.value?.id
        val brunchId = selectBrunch.value?.id
        execute(
            orderRepoImpl.submitPrescription(
                requireCall = requireCall,
                paymentType = payment,
                shippingFees = shippingFees,
                deliveryDate = notes,
                deliveryTimeId = timeId,
                typ = typ,
                pickup = pickup,
                note = comment,
                address = addressId,
                brunchId = brunchId,
                insuranceId = insuranceId,
                prescriptionFiles = prescriptionFiles
            ),
            orderSubmitLiveData
        )
    }

    /**
     * Pickup orders never pay shipping. Otherwise the fee comes from the source named by the
     * repo's fee type. For example, under BASE_ON_TIME a selected slot with fees 15 gives 15. With
     * no slot, or an unknown type, the fee is 0.
     */
    fun getShippingFees(pickup: Boolean): Float {
        if(pickup)
            return 0f

        return when(orderRepoImpl.getDeliveryFeesType()) {
            DeliveryFeesType.BASED_ON_COMPANY.value -> orderRepoImpl.getShippingFees()
            DeliveryFeesType.BASE_ON_STORE.value -> selectedAddress.value?.shippingFees ?: 0f
            DeliveryFeesType.BASE_ON_TIME.value -> selectedDeliveryTimes.value?.fees ?: 0f
            DeliveryFeesType.BASE_ON_ADDRESS.value -> selectedAddress.value?.shippingFees ?: 0f
            else -> 0f
        }
    }

    fun submitPromoCode(code: String) {
        execute(orderRepoImpl.submitPromo(code), promoCodeLiveData)
    }

    fun getCartTotal(): Float {
        // Prefers the total from the loaded cart and falls back to the repo's stored total before
        // the cart loads.
        return cartLiveData.value?.fetchData()?.data?.cartTotal ?: cartRepo.getCartTotal()
    }

    fun isTheSameStore(newStoreId: Int): Boolean {
        return getCurrentStoreUseCase() == newStoreId
    }

    /**
     * Maps each Resource state of the cart summary onto a checkout action, which the loyalty
     * helpers below read back.
     */
    fun getLoyalityPointsSummary() {
        summaryJob?.cancel()
        summaryJob = cartSummary().onEach {
            when (it) {
                is Resource.Error -> {
                    checkoutAction.value = CheckOutAction.ErrorLoyalty(it.exception)
                }
                is Resource.Loading -> {
                    checkoutAction.value = CheckOutAction.LoadLoyalty
                }
                is Resource.Success -> {
                    checkoutAction.value = CheckOutAction.ViewLoyalty(it.data?.data)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun getTotal(isPickup: Boolean): Float {
        // Cart total plus shipping. For example, a cart of 100 with fees of 10 gives 110, or 100
        // for pickup.
        return getCartTotal() + getShippingFees(isPickup)
    }

    private fun getLoyalityPoints(): CartSummary? {
        // Null while the summary is loading, after an error, or before it is requested, so callers
        // fall back to zero.
        return (checkoutAction.value as? CheckOutAction.ViewLoyalty)?.point
    }

    fun pointsCash(checked: Boolean): Float {
        // When checked, returns the cash value of all available points, otherwise 0.
        return if (checked) getLoyalityPoints()?.availablePointsCash ?: 0.0f else 0.0f
    }

    fun pointConvertToCash(points: Int): Float {
        // Multiplies points by the cash factor. For example, 40 points at 0.5 gives 20.
        return getLoyalityPoints()?.cashConvertFactor?.times(points) ?: 0.0f
    }

    fun points(checked: Boolean): Int {
        return if (checked) (getLoyalityPoints()?.availablePoints ?: 0) else 0
    }

    /**
     * Estimates the points this order earns. The promo discount is subtracted only when cash
     * points are not used.
     */
    fun gainedPoint(takeCashPoint: Boolean): Float {
        val promoData = promoCodeLiveData.value?.fetchData()?.data
        val promoValue = if (!takeCashPoint && promoData != null) getPromoValue(promoData, getCartTotal()) else 0.0f
        // An explicit hasLoyalty of 0 yields no points. Without loaded loyalty data the factor
        // below defaults to 0, so the result is 0 as well.
        if((checkoutAction.value as? CheckOutAction.ViewLoyalty)?.point?.hasLoyalty == 0)
            return 0.0f
        // (total − points cash − promo) × pointConvertFactor. For example, a total of 200, a promo
        // of 20, no points and a factor of 0.1 gives 18.
        return (getCartTotal().minus(pointsCash(takeCashPoint)).minus(promoValue ?: 0.0f)) * ((checkoutAction.value as? CheckOutAction.ViewLoyalty)?.point?.pointConvertFactor ?: 0.0f)
    }

    /**
     * Only order-wide promos give a discount, and every other promo type yields 0. A missing
     * minimum counts as 0.
     */
    private fun getPromoValue(promoCode: PromoCode, subTotal: Float): Float? {
        return when (promoCode.type) {
            PromoType.ON_ORDER -> {
                when (promoCode.discountType) {
                    // A fixed amount applies when the subtotal is strictly above the minimum. The
                    // result can be null if the amount is null, which gainedPoint treats as 0.
                    PromoDiscountType.AMOUNT -> if ((subTotal) > (promoCode.minimum
                            ?: 0f)
                    ) promoCode.amount else 0f
                    PromoDiscountType.PERCENTAGE -> {
                        // A percentage applies when the subtotal meets the minimum and exceeds the
                        // discount. For example, 10% of 150 is 15 with a minimum of 100, while a
                        // subtotal of 80 gives 0.
                        val percentage = ((promoCode.amount ?: 0f) * (subTotal)) / 100
                        if ((subTotal) >= (promoCode.minimum
                                ?: 0f) && (subTotal) > percentage
                        ) percentage else 0f
                    }
                    else -> 0f
                }
            }
            else -> 0f
        }
    }
}
