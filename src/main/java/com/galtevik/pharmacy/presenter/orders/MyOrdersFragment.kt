/*
 * Shows the signed-in user's orders in a list, driven by the view model's order-list state. At
 * creation the adapter is attached first, then access is checked: with access the order page is
 * requested and its state is observed; without it, an auth prompt is shown instead. Each LOADING,
 * SUCCESS or ERROR state switches between the loading animation, the empty-state group and the
 * list. Button clicks, list-item clicks and pull-to-refresh are wired in setListener and cleared
 * again in removeListener.
 */
package com.galtevik.pharmacy.presenter.orders

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showAuthRequired
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentMyOrdersBinding
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.orders.list.OrderAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyOrdersFragment :
    Hilt_MyOrdersFragment<FragmentMyOrdersBinding, OrderViewModel>(),
    View.OnClickListener, OnItemClicked {

    private val orderAdapter: OrderAdapter by lazy { OrderAdapter() }

    override fun getViewBinding() = FragmentMyOrdersBinding.inflate(layoutInflater)
    override fun initViewModel(): Lazy<OrderViewModel> = viewModels()

    override fun onCreateInit() {
        binding.orderRec.adapter = orderAdapter
        // Without access, no request is made and no observer is registered; the prompt's callback
        // pops back to home_dest and keeps that destination on the stack.
        if (initViewModel.hasAccess()) {
            loadData()
            observerData()
        } else
            activity?.showAuthRequired {
                findNavController().popBackStack(R.id.home_dest, false)
            }
    }

    private fun loadData() {
        initViewModel.getOrderPageRequest()
    }

    private fun observerData() {
        observe(this, initViewModel.orderListObserver, ::observeList)
    }

    /**
     * A null state matches no branch and leaves the screen unchanged.
     */
    private fun observeList(it: IViewState<ResponseWrapper<List<Order>>>?) {
        when (it?.whichState()) {
            CommonStatus.LOADING -> {
                // Stops the swipe-refresh spinner so that only the loading animation shows during
                // a reload.
                binding.swapLayout.isRefreshing = false
                showLoading(true)
            }
            CommonStatus.SUCCESS -> {
                showLoading(false)
                // A null wrapper, null data or an empty list all show the empty-state group, and
                // the adapter is not updated in that case.
                if (it.fetchData()?.data.isNullOrEmpty()) binding.emptyOrderListGroup.visibility =
                    View.VISIBLE
                else {
                    binding.emptyOrderListGroup.visibility = View.GONE
                    it.fetchData()?.data?.let { data ->
                        orderAdapter.setOrderStatus(initViewModel.orderStatues)
                        orderAdapter.updateList(data)
                    }
                }
            }
            CommonStatus.ERROR -> {
                showLoading(false)
                // Retry repeats loadData; dismissing the dialog does nothing.
                showDialogError(it.fetchError(), { loadData() }, {})
            }
        }
    }


    override fun setListener() {
        binding.goToHomeBtn.setOnClickListener(this)
        binding.goToCategoriesBtn.setOnClickListener(this)
        // A pull-to-refresh sends the same request again, and its result arrives through the
        // observer that is already registered.
        binding.swapLayout.setOnRefreshListener { loadData() }
        orderAdapter.listener = this
    }

    override fun removeListener() {
        binding.goToHomeBtn.setOnClickListener(null)
        binding.goToCategoriesBtn.setOnClickListener(null)
        binding.swapLayout.setOnRefreshListener(null)
        orderAdapter.listener = null
    }

    /**
     * Only the two navigation buttons are handled; any other view id is ignored.
     */
    override fun onClick(view: View?) {
        view?.hideKeypad()
        val id = view?.id
        when (id) {
            binding.goToHomeBtn.id -> navigateSafe(R.id.home_dest)
            binding.goToCategoriesBtn.id -> navigateSafe(R.id.category_dest)
        }
    }

    /**
     * Called by the adapter for a row click; items that are not an Order are ignored, and the
     * order's id becomes the details screen's argument.
     */
    override fun <T> onClick(item: T) {
        if (item is Order) {
            item.id.run {
                navigateSafe(MyOrdersFragmentDirections.actionMyOrderDestToOrderDetailsFragment(item.id))
            }
        }
    }

    /**
     * While loading, the list is made invisible rather than gone, so it keeps its layout space.
     * Hiding the loader does not restore the empty-state group; observeList sets that.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            if (binding.emptyOrderListGroup.visibility == View.VISIBLE)
                binding.emptyOrderListGroup.toGone()
            binding.orderRec.toInVisible()
            binding.loadingProgress.apply {
                playAnimation()
                visibility = View.VISIBLE
            }

        } else {
            binding.orderRec.toVisible()
            binding.loadingProgress.apply {
                cancelAnimation()
                visibility = View.GONE
            }
        }
    }
}
