/*
 * Shows one order's details and lets the user cancel it, pay for it again, open a ticket for it,
 * or rate it in a survey. On creation it subscribes to the view model's one-off action stream,
 * leaves the screen when the navigation argument orderId is -1, and requests the order. Each
 * successful order response goes through updateView, which fills in the fields and totals, shows
 * or hides the action buttons and may open the survey dialog. Cancel and survey results arrive on
 * LiveData that is observed the first time each request is made. A created invoice hands control
 * to PaymentActivity in a new task.
 */
package com.galtevik.pharmacy.presenter.orders

import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseFragment
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.DialogSurveyBinding
import com.galtevik.pharmacy.databinding.FragmentOrderDetailsBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.domain.model.PaymentType
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.orders.list.OrderItemAdapter
import com.galtevik.pharmacy.presenter.payment.PaymentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment<FragmentOrderDetailsBinding, OrderViewModel>(),
    View.OnClickListener {
    @Inject
    lateinit var company: Company
    @Inject
    lateinit var currency: String
    @Inject
    lateinit var orderItemAdapter: OrderItemAdapter

    /**
     * Kept so the survey dialog is built once and reshown on later responses; set back to null
     * after a successful submission, so the next canSurvey response builds a new one.
     */
    private var surveyDialog: AlertDialog? = null
    private val arg by navArgs<OrderDetailsFragmentArgs>()
    override fun onCreateInit() {
        observe(this, initViewModel.orderDetailsObserver, ::actionObserver)
        // An orderId of -1 means there is no order to show: pop back, or finish the activity when
        // there is nothing left on the back stack to pop.
        if (arg.orderId == -1 && !findNavController().popBackStack()) {
            activity?.finish()
        }
        loadData()
    }

    private fun loadData() {
        initViewModel.apply {
            // Refresh calls this again, so the observer is added only when orderObserver has no
            // active observer; LiveData treats an observer as active only while its owner is at
            // least STARTED.
            if (!orderObserver.hasActiveObservers()) {
                observe(this@OrderDetailsFragment, orderObserver, ::orderDetails)
            }

            getOrderDetails(arg.orderId)
        }
    }

    override fun setListener() {
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(this)
        binding.cancelOrderBtn.setOnClickListener(this)
        binding.addOrderItemBtn.setOnClickListener(this)
        binding.ticketBtn.setOnClickListener(this)
        binding.payBtn.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshListener {
            // The swipe spinner is stopped at once; progress is shown by loading() as the request
            // state changes.
            binding.refreshLayout.isRefreshing = false
            loadData()
        }
    }

    override fun removeListener() {
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
        binding.cancelOrderBtn.setOnClickListener(null)
        binding.addOrderItemBtn.setOnClickListener(null)
        binding.payBtn.setOnClickListener(null)
        binding.ticketBtn.setOnClickListener(null)
    }

    override fun getViewBinding(): FragmentOrderDetailsBinding =
        FragmentOrderDetailsBinding.inflate(layoutInflater)

    override fun initViewModel(): Lazy<OrderViewModel> = viewModels()

    internal fun orderDetails(it: IViewState<ResponseWrapper<Order>>?) {
        // Every non-null state, including SUCCESS and ERROR, is passed to loading() before the
        // branch below runs.
        it?.whichState()?.apply {
            loading(this)
        }

        when (it?.whichState()) {
            CommonStatus.SUCCESS -> {
                it.fetchData()?.data?.apply {
                    updateView(this)
                }
            }

            CommonStatus.ERROR -> {
                // Retry fetches the order again; dismissing the error leaves the screen, since
                // there is no order to display.
                showCancelableDialogError(it.fetchError(), {
                    initViewModel.getOrderDetails(arg.orderId)
                }, {
                    goBack()
                })
            }

            else -> return
        }
    }

    internal fun cancelOrderDetails(it: IViewState<ResponseWrapper<Order>>?) {
        it?.whichState()?.apply {
            loading(this)
        }

        when (it?.whichState()) {
            CommonStatus.SUCCESS -> {
                it.fetchData()?.data?.apply {
                    updateView(this)
                }
            }

            CommonStatus.ERROR -> {
                // Retry sends the cancel request again; dismissing only closes the dialog and
                // leaves the current details in place.
                showCancelableDialogError(it.fetchError(), {
                    cancelOrder()
                }, {

                })
            }

            else -> return
        }
    }

    private fun goBack() {
        if (!findNavController().popBackStack())
            activity?.finish()
    }

    private fun updateView(item: Order) {
        // init orders list
        item.orderItem?.apply {
            // A null or empty item list leaves the recycler as it was, so items from an earlier
            // response stay on screen.
            if (isNotEmpty()) {
                binding.orderItemRec.adapter = orderItemAdapter
                orderItemAdapter.updateDataList(item.orderItem)
            }
        }

        // cancel order action
        binding.cancelOrderBtn.mangeVisibility(item.canCancelOrder())

        // add order again in cart
        binding.addOrderItemBtn.mangeVisibility(item.canReOrder())

        // pay again action
        Timber.v("is order paid:%s", item.canRepay)
        binding.payBtn.mangeVisibility(item.canRepay)

        // ticket action
        if (item.canMakeTicket()) {
            binding.ticketBtn.toVisible()
        } else {
            binding.ticketBtn.toGone()
        }

        // if can survey check if it showed or show it
        if (item.canSurvey()) {
            if (surveyDialog == null) {
                surveyDialog = DialogUtils.showSurveyDialog(
                    requireActivity(),
                    DialogSurveyBinding.inflate(layoutInflater),
                    company
                ) { comment, foodQuality, orderQuality, taste, temperature, costValue ->
                    initViewModel.apply {
                        // surveyLiveData is lazily created; while the delegate is uninitialized
                        // nobody observes it, so the observe call here runs on the first
                        // submission only.
                        if (!surveyLiveDataDelegation.isInitialized()) {
                            observe(this@OrderDetailsFragment, surveyLiveData, ::surveyObserver)
                        }
                        submitSurvey(
                            arg.orderId,
                            comment,
                            foodQuality,
                            orderQuality,
                            taste,
                            temperature,
                            costValue
                        )
                    }
                }
            } else {
                surveyDialog?.show()
            }
        }

        binding.orderIdValue.text = getString(R.string.order_id_details, item.id.toString())
        binding.orderStatusValue.text = item.orderStatusName
        binding.orderCreatedAtValue.text = item.createdAt
        binding.orderDeliveryDateTimeValue.text = getString(
            R.string.order_delivery_date_time_tv,
            item.deliveryDate, item.from, item.to
        )
        binding.paymentTypeValue.text =
            when (item.paymentType) {
                PaymentType.CASH_ON_DELIVERY -> getString(R.string.cash_on_delivery)
                PaymentType.VISA_ON_DELIVERY -> getString(R.string.visa_on_delivery)
                // Online payments get the unpaid suffix appended when isOrderPayed is false; the
                // other two types show a single label.
                PaymentType.ONLINE_PAYMENT -> getString(R.string.visa_online) +
                        if (!item.isOrderPayed) getString(R.string.order_payment_nopaied) else ""
            }

        binding.subtotal.setPriceWithCurrency(currency, item.subTotal)
        binding.shippingFees.setPriceWithCurrency(currency, item.shippingFees)
        // The discount row appears for any non-zero discount, negative included, while the voucher
        // row needs a strictly positive value; null counts as 0.
        binding.discountRow.mangeVisibility((item.discount ?: 0f) != 0f)
        binding.discount.setPriceWithCurrency(currency, item.discount)
        binding.voucherRaw.mangeVisibility((item.voucherDiscount ?: 0f) > 0f)
        binding.voucher.setPriceWithCurrency(currency, item.voucherDiscount)
        binding.total.setPriceWithCurrency(currency, item.total)

        // Shown when either reduction is positive. The pre-discount price is rebuilt by adding
        // them back: total 90, discount 5, voucher 5 gives a struck-through 100.
        if ((item.voucherDiscount ?: 0f) > 0 || (item.discount ?: 0f) > 0) {

            // strike through the total before discount
            binding.tvTotalBefore.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                toVisible()
            }.setPriceWithCurrency(currency, (item.total ?: 0f) + (item.discount ?: 0f) + (item.voucherDiscount ?: 0f))
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            binding.mainHeader.mainHeaderView.backBtn.id -> {
                goBack()
            }

            binding.cancelOrderBtn.id -> {
                showCancelOrderDialog()
            }

            binding.ticketBtn.id -> {
                // Opens ticket creation for this order through navigateSafe.
                navigateSafe(OrderDetailsFragmentDirections.actionOrderDetailsFragmentToCreateTicketFragment2(arg.orderId))
            }

            binding.payBtn.id -> {
                // The outcome comes back through actionObserver as MoveToPayment or
                // CreateInvoiceError.
                initViewModel.createInvoice(arg.orderId)
            }
        }
    }

    /**
     * The dialog's retryListener is its confirm action here and starts the cancellation; the
     * cancel action does nothing.
     */
    private fun showCancelOrderDialog() = DialogUtils.showGenericActionPopup(
        requireActivity(),
        getString(R.string.cancel_order),
        title = getString(R.string.cancel_order),
        message = getString(R.string.cancel_order_message),
        icon = R.drawable.ic_auth_error,
        retryListener = {
            cancelOrder()
        },
        cancelListener = {

        }
    )


    private fun cancelOrder() {
        initViewModel.apply {
            // Same once-only pattern as the survey: cancelOrderObserver is observed only on the
            // first cancellation, and later calls reuse that observer.
            if (!isInitCancelOrderObserver()) {
                observe(this@OrderDetailsFragment, cancelOrderObserver, ::cancelOrderDetails)
            }

            cancelOrder(arg.orderId)
        }
    }

    /**
     * On success the dialog is dismissed and forgotten. On error the message is shown (or a
     * generic one when the error has none) and the same dialog reappears so the user can submit
     * again.
     */
    internal fun surveyObserver(it: IViewState<Any>?) {
        when (it?.whichState()) {
            CommonStatus.LOADING -> loading(true)
            CommonStatus.SUCCESS -> {
                loading(false)
                surveyDialog?.dismiss()
                surveyDialog = null
            }

            CommonStatus.ERROR -> {
                loading(false)
                activity?.showErrorMessage(
                    it.fetchError()?.message ?: getString(R.string.someting_wrong)
                )
                surveyDialog?.show()
            }

            else -> return
        }
    }

    /**
     * Handles the one-off actions from orderDetailsObserver, which is subscribed in onCreateInit
     * before any request is made.
     */
    internal fun actionObserver(it: OrderDetailsAction) {
        when (it) {
            is OrderDetailsAction.Loading -> {
                loading(true)
            }

            is OrderDetailsAction.HideLoading -> {
                loading(false)
            }

            is OrderDetailsAction.EmptyInvoiceUrl -> {

            }

            is OrderDetailsAction.MoveToPayment -> {
                moveToPayment(it.invoice)
            }

            is OrderDetailsAction.CreateInvoiceError -> {
                // Retry requests the invoice again; dismissing leaves the user on the details
                // screen.
                showCancelableDialogError(it.e, {
                    initViewModel.createInvoice(arg.orderId)
                }, {

                })
            }
        }
    }


    private fun moveToPayment(url: String) {
        startActivity(
            Intent(requireActivity(), PaymentActivity::class.java).apply {
                // "payment_url" and "payment_order_id" are the extra keys that carry the invoice
                // URL and the order id to PaymentActivity.
                putExtra("payment_url", url)
                putExtra("payment_order_id", arg.orderId)
                // NEW_TASK together with CLEAR_TASK clears the current task and makes
                // PaymentActivity its root, so back from payment does not return here.
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
        activity?.finish()
    }
}
