/*
 * Shows the reward points screen. The points total and its cash value are written straight from
 * locally stored values, while the points history is requested from the view model and fills the
 * list when the observed state reports success. Loading and error states drive the loading
 * indicator and a generic error popup whose retry repeats the request. initOnCreate starts the
 * request, and initObservables subscribes to its results.
 */
package com.galtevik.pharmacy.presenter.reward

import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.extention.setViewText
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.ActivityRewardBinding
import com.galtevik.pharmacy.databinding.DialogPopupErrorBinding
import com.galtevik.pharmacy.base.BaseActivity
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.domain.model.Loyalty
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.reward.list.RewardAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.galtevik.pharmacy.R

@AndroidEntryPoint
class RewardActivity : Hilt_RewardActivity<ActivityRewardBinding, RewardViewModel>() {

    private val adapter: RewardAdapter by lazy { RewardAdapter() }
    override fun getViewBinding(): ActivityRewardBinding =
        ActivityRewardBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<out BaseViewModel>? = RewardViewModel::class.java

    override fun initOnCreate() {
        binding.activity = this
        // The adapter is attached before the request, so a successful result has a list to fill.
        binding.pointsRec.adapter = adapter

        loadPoints()

        // load points from local info
        binding.points.text = viewModel.getUserRewardLocal().toString()

        // The cash value is rounded with roundCount and combined with the currency in the
        // price_with_currency string.
        binding.pointsConvertedValue.setViewText(
            R.string.price_with_currency,
            viewModel.getUserRewardCashLocal().roundCount(),
            currency
        )
    }

    private fun loadPoints() {
        viewModel.getRewardPoints()

    }

    override fun initObservables() {
        observe(this, viewModel.pointsObserver, ::pointsObserver)

    }

    private fun pointsObserver(it: IViewState<ResponseWrapper<List<Loyalty>>>?) {
        // A null state matches none of the branches and is ignored.
        if (it?.whichState() == CommonStatus.LOADING) {
            showLoading()
        } else if (it?.whichState() == CommonStatus.SUCCESS) {
            dismissLoading()
            // A success without data leaves the list unchanged.
            it.fetchData()?.data?.let { it1 -> adapter.updateData(it1) }


        } else if (it?.whichState() == CommonStatus.ERROR) {
            dismissLoading()

            // The first callback retries by calling loadPoints again, and the second does nothing.
            DialogUtils.showGenericErrorPopup(
                this, DialogPopupErrorBinding.inflate(layoutInflater),
                { loadPoints() }, {}, true, it.fetchError()
            )

        }

    }
}
