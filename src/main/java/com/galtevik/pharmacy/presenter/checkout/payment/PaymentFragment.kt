/*
 * Runs the checkout payment step: it shows an order summary rebuilt from the navigation arguments,
 * lets the user pick a payment type, insurance and a partner with an attached image, and then
 * sends a CheckoutRequest through the view model's createOrder. onCreateInit registers the
 * observers and fills the summary, setListener and removeListener attach and detach the view
 * listeners, and both onClick overloads send user actions onward. submitOrder validates the form
 * before building the request, and orderObserver either opens PaymentActivity for online payment
 * or shows a success dialog. Insurance actions from the activity-scoped SelectInsuranceViewModel
 * and the injected Company settings decide which payment buttons are visible.
 */
package com.galtevik.pharmacy.presenter.checkout.payment

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.askForReadFile
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.moveToHomeDestination
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.extention.setViewText
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.takeImage
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.common.utils.FileUtils
import com.galtevik.pharmacy.common.utils.MapUtils
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.common.utils.formatToServerDateDefaults
import com.galtevik.pharmacy.common.utils.formatToViewDateDefaults
import com.galtevik.pharmacy.data.model.Partner
import com.galtevik.pharmacy.data.remote.request_models.CheckoutRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.DialogSuccessOrderCreationBinding
import com.galtevik.pharmacy.databinding.FragmentPaymentBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.domain.model.PageType
import com.galtevik.pharmacy.domain.model.PaymentType
import com.galtevik.pharmacy.domain.model.PromoCode
import com.galtevik.pharmacy.domain.model.PromoDiscountType
import com.galtevik.pharmacy.domain.model.PromoType
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.payment.PaymentActivity
import com.galtevik.pharmacy.presenter.prescription.dialog.DialogMyInsuranceFragment
import com.galtevik.pharmacy.presenter.prescription.dialog.SelectInsuranceActions
import com.galtevik.pharmacy.presenter.prescription.dialog.SelectInsuranceViewModel
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment<FragmentPaymentBinding, PaymentViewModel>(),
    View.OnClickListener , OnItemClicked{

    override fun getViewBinding(): FragmentPaymentBinding {
        return FragmentPaymentBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this fragment, so the order and partner state last only as long as this screen.
     */
    override fun initViewModel(): Lazy<PaymentViewModel> = viewModels()

    /**
     * Company settings gate the partner section, the online payment button and which payment
     * options show with or without insurance.
     */
    @Inject
    lateinit var company: Company

    /**
     * Currency text is passed to every price formatter on this screen and to logger.placeOrder.
     */
    @Inject
    lateinit var currency: String

    /**
     * Every amount shown here is recomputed from these arguments: subtotal, shipping fees, cash
     * points, promo code, delivery slot, and the branch or address.
     */
    private val args: PaymentFragmentArgs by navArgs()

    @Inject
    lateinit var logger: Logger

    /**
     * One instance is created on first use and reused for every show, which is why the insurance
     * click path removes it before showing it again.
     */
    private val insuranceDialog by lazy {
        DialogMyInsuranceFragment()
    }

    /**
     * Scoped to the activity, so selectedInsurance and actionObserver are shared with any other
     * fragment in the same activity that uses this view model.
     */
    private val insuranceViewModel: SelectInsuranceViewModel by activityViewModels()

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the fragment is created. GetContent returns a null uri when the user cancels, and
     * only a non-null uri reaches addFile.
     */
    private val fileLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        Timber.v("uri : %s", uri)
        uri?.let {
            addFile(uri)
        }
    }

    /**
     * TakePicture writes into the uri given at launch and returns only a success flag, so the
     * target uri has to be read back from lastImageUri, which attachFileToPartnersView sets before
     * it launches the camera.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isCaptured ->
        Timber.v("uri : %s", initViewModel.lastImageUri)
        if (isCaptured) {
            initViewModel.lastImageUri?.let {
                addFile(it)
            }
        }
    }

    /**
     * Registers the three observers first, then sets the total through checkPromoCodeExist, and
     * then fills the rest of the summary.
     */
    override fun onCreateInit() {
        observe(this,initViewModel.stateLiveData , ::uiStateObserver)
        observe(this,insuranceViewModel.actionObserver , ::insuranceActionObserver)
        observe(this, initViewModel.orderObserver, ::orderObserver)
        checkPromoCodeExist()

        binding.btnInsurance.mangeVisibility(resources.getBoolean(R.bool.has_insurance))
        // This visibility holds only until an insurance action arrives, because
        // managePaymentInsurance then resets it from the company payment options.
        binding.visaOnlineBtn.mangeVisibility(company.paymentId != null)

        binding.viewPartners.mangeVisibility(company.showPartnerSection())
        // Partners are requested only when the section is shown, and the results come back through
        // uiStateObserver.
        if(company.showPartnerSection())
            initViewModel.getPartners()

        showDeliveryTime()

        val subtotalWithoutOffers = args.subtotalWithoutOffers

        // A missing promo code, or a null value from getPromoValue, counts as 0.
        val voucherValue = args.promocode?.let { initViewModel.getPromoValue(it, args.subtotal) ?: 0f } ?: 0f
        val totalBeforeDiscount = args.subtotal - voucherValue - args.cashPoints
        // The struck-through "before" price appears only when the undiscounted subtotal is higher
        // than the subtotal minus voucher and cash points. For example, subtotalWithoutOffers 120
        // against 100 − 10 − 0 = 90 shows 120 plus shipping. The strike-through flag below is
        // applied either way, but the text is set only here.
        if (subtotalWithoutOffers > totalBeforeDiscount) {
            binding.tvTotalBefore.apply {
                setPriceWithCurrency(currency,subtotalWithoutOffers + args.shippingFees)
            }
        }

        // The cash-points discount row stays hidden unless the points value is positive.
        if (args.cashPoints> 0) {
            binding.discountGroup.toVisible()
            binding.discount.setPriceWithCurrency(currency,args.cashPoints)
        }

        binding.tvTotalBefore.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        if(args.gainedPoint > 0) {
            binding.pointsGroup.toVisible()
            binding.pointsValue.text = args.gainedPoint.toString()
        }

        binding.btnPrivacy.setOnClickListener {
            navigateSafe(PaymentFragmentDirections.actionPaymentFragmentToPageFragment(PageType.PRIVACY))
        }
    }

    /**
     * The fragment itself handles clicks for the confirm, back, call-check, insurance and attach
     * views, while a change of payment radio only plays an animation on the chosen button.
     */
    override fun setListener() {
        binding.confirmBtn.setOnClickListener(this)
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(this)
        // Any checked id other than the two on-delivery buttons, including the online button,
        // animates visaOnlineBtn.
        binding.paymentGroup.setOnCheckedChangeListener { group, checkedId ->
            YoYo.with(Techniques.FlipInX)
                .duration(700)
                .repeat(0)
                .playOn(
                    when (checkedId) {
                        binding.cashOnDeliveryBtn.id -> binding.cashOnDeliveryBtn
                        binding.visaOnDeliveryBtn.id -> binding.visaOnDeliveryBtn
                        else -> binding.visaOnlineBtn
                    }
                )
        }
        binding.callCheckItem.setOnClickListener(this)
        binding.btnInsurance.setOnClickListener(this)
        binding.viewPartners.layout.imgAttach.setOnClickListener(this)
        // Clicks on partner items come back through the generic onClick(item) below.
        binding.viewPartners.listener = this
    }

    /**
     * Clears each listener that setListener set, so the views keep no reference back to this
     * fragment.
     */
    override fun removeListener() {
        binding.confirmBtn.setOnClickListener(null)
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
        binding.paymentGroup.setOnCheckedChangeListener(null)
        binding.callCheckItem.setOnClickListener(null)
        binding.btnInsurance.setOnClickListener(null)
        binding.viewPartners.layout.imgAttach.setOnClickListener(null)
        binding.viewPartners.listener = null
    }

    override fun onClick(v: View?) {
       when(v?.id) {
           binding.confirmBtn.id  -> submitOrder()
           binding.mainHeader.mainHeaderView.backBtn.id-> activity?.onBackPressed()
           binding.callCheckItem.id-> YoYo.with(Techniques.FlipInX)
               .duration(700)
               .repeat(0)
               .playOn(v)
           // Dismisses the dialog if it is visible, clears its arguments and removes it if it is
           // still added, so the single reused instance is not shown while already attached.
           binding.btnInsurance.id->  {
               if (insuranceDialog.isVisible) insuranceDialog.dismiss()
               insuranceDialog.arguments = null
               if (insuranceDialog.isAdded) childFragmentManager.beginTransaction().remove(insuranceDialog).commit()
               insuranceDialog.show(childFragmentManager, insuranceDialog.tag)
           }
           binding.viewPartners.layout.imgAttach.id-> attachFileToPartnersView()
       }
    }


    /**
     * Without a promo code the total is subtotal + shipping − cash points, for example 100 + 15 −
     * 5 = 110.
     */
    private fun checkPromoCodeExist() {
        if (args.promocode == null)
            binding.total.setPriceWithCurrency(currency,args.subtotal + args.shippingFees - args.cashPoints)
        else
            handleVoucherResponse(args.promocode!!)
    }

    /**
     * Writes the base total first and replaces it only for an ON_ORDER code that meets its
     * conditions. Any other promo type, or a failed minimum, leaves the base total.
     */
    private fun handleVoucherResponse(promoCode: PromoCode) {
        binding.total.setPriceWithCurrency(currency,args.subtotal + args.shippingFees - args.cashPoints)
        if (promoCode.type == PromoType.ON_ORDER) {
            when (promoCode.discountType) {
                PromoDiscountType.AMOUNT -> {
                    // The elvis operator binds tighter than >=, so a null minimum means 0. For
                    // example, amount 20 and minimum 50 with subtotal 100, shipping 15 and cash
                    // points 5 give a total of 90.
                    if (args.subtotal >= promoCode.minimum ?: 0f) {
                        binding.voucherGroup.toVisible()
                        binding.voucherDiscount.setPriceWithCurrency(currency,promoCode.amount)
                        binding.total.setPriceWithCurrency(currency,
                            args.subtotal + args.shippingFees - args.cashPoints- (promoCode.amount ?: 0f)
                        )
                    }
                }

                PromoDiscountType.PERCENTAGE -> {
                    // A percentage is taken of the subtotal only: 10% of 100 gives 10, so the
                    // total is 100 + 15 − 10 − 5 = 100. The discount must be strictly below the
                    // subtotal, so a 100% code is not applied. The shown discount is rounded, but
                    // the total uses the exact value.
                    var discount = args.subtotal * (promoCode.amount ?: 0f) / 100
                    if (args.subtotal >= promoCode.minimum ?: 0f && args.subtotal > discount) {
                        binding.voucherGroup.toVisible()
                        binding.voucherDiscount.setViewText(R.string.price_with_currency ,roundCount(discount), currency)
                        binding.total.setPriceWithCurrency(currency,
                            args.subtotal + args.shippingFees - discount - args.cashPoints
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Also fills the shipping, item count and subtotal rows. The same three text views show either
     * the pickup branch or the delivery address, and a null address text falls back to a location
     * string built from the coordinates.
     */
    private fun showDeliveryTime() {
        binding.deliveryDate.text = formatToViewDateDefaults(Date(args.deliveryDate)) ?: ""
        binding.deliverTime.text = getString(R.string.times_range,"",args.deliveryTime?.from?:"" , args.deliveryTime?.to ?: "")
        binding.shippingFees.setPriceWithCurrency(currency, args.shippingFees)
        binding.itemsCount.text = getString(R.string.item_with_num, args.items.toString())
        binding.subtotal.setPriceWithCurrency(currency, args.subtotal)

        if (args.pickup) {
            binding.selectionIcon.setImageResource(R.drawable.ic_pharmacy_icon_1)
            binding.orderDeliveryTitle.text = getString(R.string.pickup_branch)
            args.selectedBrunch?.let { branch ->
                binding.brunchName.text = branch.name
                binding.brunchPhone.text = branch.phone
                binding.brunchDetails.text = branch.address ?: MapUtils.locationData(branch.latitude, branch.longitude, requireActivity())
            }
        } else {
            binding.selectionIcon.setImageResource(R.drawable.ic_fill_location_pin)
            binding.orderDeliveryTitle.text = getString(R.string.delivery_to)
            args.selectedAddress?.let { address ->
                binding.brunchName.text = address.name
                binding.brunchPhone.text = address.phone
                binding.brunchDetails.text = address.address ?: MapUtils.locationData(address.latitude, address.longitude, requireActivity())

            }
        }
    }

    /**
     * Checks run in this order: a payment type must be chosen, online payment needs the policy
     * checkbox, and a chosen partner needs an attached file. Each failure shows a message, posts a
     * scroll so it runs after the current layout pass, and returns without sending anything.
     */
    private fun submitOrder() {
        if (binding.paymentGroup.checkedRadioButtonId == -1) {
            activity?.showErrorMessage(getString(R.string.select_payment_type))
            binding.scroleContainer.apply {
                post {
                    scrollTo(0, indexOfChild(binding.paymentGroup))
                }
            }
            return
        } else {
            if(getPaymentType() == PaymentType.ONLINE_PAYMENT.value) {
                if(! binding.paymentHint.isChecked) {
                    binding.scroleContainer.apply {
                        post {
                            scrollTo(0, indexOfChild(binding.paymentHint))
                        }
                    }
                    activity?.showErrorMessage( getString(R.string.accept_policy_please))
                    return
                }
            }
        }

        if(company.showPartnerSection())
            binding.viewPartners.apply {
                // This reads as (id ?: 0) != 0, so partner id 0, like no partner at all, needs no
                // file.
                if(selectedPartners?.id?: 0 != 0 && attachedFile == null) {
                    showError()
                    return
                }
            }

        // Arguments are positional. The delivery slot and its id must be non-null or the !!
        // throws. The promo value is recomputed from the subtotal, and the insurance file id is
        // null when no insurance file is selected.
        val checkoutRequest = CheckoutRequest(
            args.selectedAddress?.id,
            formatToServerDateDefaults(Date(args.deliveryDate)),
            args.deliveryTime?.id!!,
            getPaymentType(),
            binding.noteInput.text.toString(),
            args.shippingFees,
            if (binding.callCheckItem.isChecked) 1 else 0,
            if (args.pickup) 1 else 0,
            args.selectedBrunch?.id,
            args.promocode?.code,
            args.promocode?.let { initViewModel.getPromoValue(it,args.subtotal) },
            args.points > 0,
            insuranceViewModel.selectedInsurance?.selectFile?.id,
        )

        // Partner id and file are set after construction, and only for a non-zero partner, so they
        // stay unset otherwise.
        if(company.showPartnerSection())
            if(binding.viewPartners.selectedPartners?.id?: 0 != 0 ) {
                checkoutRequest.partnerId = binding.viewPartners.selectedPartners?.id
                checkoutRequest.organizationFile = binding.viewPartners.attachedFile
            }

        // The outcome is delivered to orderObserver through orderObserver LiveData.
        initViewModel.createOrder(checkoutRequest)
    }

    /**
     * On-delivery ids map to their own types, and every other id falls to online payment.
     * submitOrder rejects -1, meaning nothing checked, before this is reached.
     */
    private fun getPaymentType() : Int {
       return when(binding.paymentGroup.checkedRadioButtonId) {
           binding.visaOnDeliveryBtn.id-> PaymentType.VISA_ON_DELIVERY.value
           binding.cashOnDeliveryBtn.id-> PaymentType.CASH_ON_DELIVERY.value
           else-> PaymentType.ONLINE_PAYMENT.value
       }
    }

    /**
     * Null values are ignored, and every other state drives the loader, so any non-Loading state
     * hides it. Retry on error calls submitOrder again, rebuilding the request from the current
     * inputs.
     */
    private fun orderObserver(it: Resource<ResponseWrapper<Order>>?) {
      if (it == null) return
      loading(it is Resource.Loading)
      when(it) {
          is Resource.Error ->  showCancelableDialogError(error = it.exception, retryListener = {submitOrder()}, cancelListener = {})
          is Resource.Success->  {
              // The order is logged only when the response carries data, and a null total is
              // logged as 0.0.
              if (it.data?.data != null) logger.placeOrder(id = it.data.data!!.id , total = it.data.data!!.total?.toDouble() ?: 0.0, currency )
              // Online payment opens PaymentActivity with the payment url and order id in a fresh
              // task and finishes the current activity. Every other type shows the success dialog
              // with the order id.
              if (it.data?.data?.paymentType == PaymentType.ONLINE_PAYMENT) {
                  val intent = Intent(requireActivity(), PaymentActivity::class.java)
                  intent.putExtra("payment_url", it.data.data!!.paymentUrl)
                  intent.putExtra("payment_order_id", it.data.data!!.id)
                  intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                  startActivity(intent)
                  activity?.finish()
              } else {
                  DialogUtils.showSuccessOrderCreation(
                      context = requireContext(),
                      layout = DialogSuccessOrderCreationBinding.inflate(LayoutInflater.from(requireContext())),
                      title = getString(R.string.order_success),
                      body = getString(R.string.order_success_body , it.data?.data?.id.toString()),
                      trackOrderListener = {
                                       activity?.let{
                                           it.moveToHomeDestination(dest = R.id.my_order_dest, true)
                                       }
                                       },
                      goToHomeListener = { activity?.let{
                          it.moveToHomeDestination(clearHistory = true)
                      }
                      }
                  )
              }}
          else-> {}
      }
    }

    /**
     * Every handled action ends in managePaymentInsurance, so the payment buttons always follow
     * the latest insurance selection.
     */
    private fun insuranceActionObserver(it: SelectInsuranceActions) {
        when(it) {
            is SelectInsuranceActions.SelectInsuranceFile-> {
                if (insuranceDialog.isVisible) insuranceDialog.dismiss()
                managePaymentInsurance()
            }
            is SelectInsuranceActions.Reset-> {
                binding.btnInsurance.rest()
                if (insuranceDialog.isVisible) insuranceDialog.dismiss()
                managePaymentInsurance()
            }
            is SelectInsuranceActions.SelectItem-> {
                binding.btnInsurance.setInsurance(it.insurance)
                managePaymentInsurance()
            }
            else -> {}
        }

    }

    /**
     * With no insurance file selected the checkout option set applies, otherwise the insurance
     * option set does. A missing option set or flag hides that button.
     */
    private fun managePaymentInsurance() {
        if (insuranceViewModel.selectedInsurance?.selectFile == null) {
            binding.cashOnDeliveryBtn.mangeVisibility(company.paymentOptionCheckout?.cashOnDelivery?: false)
            binding.visaOnDeliveryBtn.mangeVisibility(company.paymentOptionCheckout?.visaOnDelivery?: false)
            binding.visaOnlineBtn.mangeVisibility(company.paymentOptionCheckout?.visaOnline?: false)
        } else {
            binding.cashOnDeliveryBtn.mangeVisibility(company.paymentOptionInsurance?.cashOnDelivery?: false)
            binding.visaOnDeliveryBtn.mangeVisibility(company.paymentOptionInsurance?.visaOnDelivery?: false)
            binding.visaOnlineBtn.mangeVisibility(company.paymentOptionInsurance?.visaOnline?: false)
        }
    }

    /**
     * Drives only the partner section. On a failed load, retry fetches again and cancel hides the
     * section.
     */
    private fun uiStateObserver(it: PaymentState) {
        when(it) {
            is PaymentState.LoadPartners-> binding.viewPartners.loading( true )
            is PaymentState.ShowPartners-> {
                binding.viewPartners.apply {
                    loading(false)
                    mangeVisibility(it.partners.isNotEmpty())
                    updatePartners(it.partners)
                }
            }

            is PaymentState.FailLoadPartners-> {
                binding.viewPartners.loading(false)
                showCancelableDialogError(it.error, {initViewModel.getPartners()}, {
                    binding.viewPartners.toGone()
                })
            }
        }
    }

    /**
     * The file option asks for read access and then picks any image. The camera option stores the
     * target uri in the view model before launch, because cameraLauncher's callback reads it from
     * there.
     */
    private fun attachFileToPartnersView() {
        val context = requireActivity()

        DialogUtils.showFilePickerDialog(
            context,
            fileManager = {
                context.askForReadFile { fileLauncher.launch("image/*") }
            },
            camera = {
                takeImage { uri ->
                    initViewModel.lastImageUri = uri
                    cameraLauncher.launch(uri)
                }
            }
        )
    }

    /**
     * Copies the picked content into a cached file. When no file can be made, nothing is attached,
     * and submitOrder will keep rejecting a non-zero partner.
     */
    private fun addFile(uri: Uri) {
        val context = requireActivity()
        val file = FileUtils.getCashedFile(uri, context)

        file?.let {
            binding.viewPartners.setFile(it)
        }
    }

    /**
     * Non-Partner items are ignored. Partner id 0 re-shows the online button only if the insurance
     * options allow online payment, and any other partner hides it.
     */
    override fun <T> onClick(item: T) {
        if (item is Partner) {
            if(item.id == 0) {
                if(company.paymentOptionInsurance?.visaOnline == true) {
                    binding.visaOnlineBtn.toVisible()
                }
            } else {
                binding.visaOnlineBtn.toGone()
            }
        }
    }
}
