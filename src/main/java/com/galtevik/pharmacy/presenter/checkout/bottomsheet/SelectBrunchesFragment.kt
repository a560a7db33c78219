/*
 * Lets the user pick a pickup branch for checkout, using the CheckoutViewModel shared with the
 * host activity. On start it reuses branches already cached in brunchesLiveData, or asks the view
 * model to fetch them when none are cached. brunchObserver then reacts to each loading, success or
 * error state: it shows or hides the retry view and the empty animation, and fills the adapter.
 * Tapping a branch stores it in the view model and closes the sheet.
 */
package com.galtevik.pharmacy.presenter.checkout.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentSelectTimesBinding
import com.galtevik.pharmacy.domain.model.Brunch
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.checkout.CheckoutViewModel
import com.galtevik.pharmacy.presenter.checkout.list.SelectionAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectBrunchesFragment :
    Hilt_SelectBrunchesFragment<FragmentSelectTimesBinding, CheckoutViewModel>(), OnItemClicked {

    /**
     * Holds Brunch items despite its name, and sends row taps to onClick.
     */
    private val addressAdapter by lazy { SelectionAdapter<Brunch>(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateInit() {
        binding.title.text = getString(R.string.pickup_branch)
        binding.timesRec.adapter = addressAdapter
        // A missing or empty cache triggers a fetch; the result arrives through the observer
        // registered below.
        if (initViewModel.brunchesLiveData.value?.fetchData()?.data.isNullOrEmpty())
            initViewModel.getCompanyBrunches()
        else initViewModel.brunchesLiveData.value?.fetchData()?.data?.let {
            addressAdapter.updateSelection(it)
        }
        // Registered after the cache check so that fetch results and later retries update the
        // list.
        observe(initViewModel.brunchesLiveData, ::brunchObserver)
    }

    override fun getViewBinding() = FragmentSelectTimesBinding.inflate(layoutInflater)

    override fun initViewModel(): Lazy<CheckoutViewModel> = activityViewModels()

    override fun <T> onClick(item: T) {
        (item as? Brunch)?.let {
            initViewModel.setSelectBrunch(it)
            dismiss()
        }
    }

    private fun brunchObserver(state: IViewState<ResponseWrapper<List<Brunch>>>?) {
        // Passes every non-null status to loading() before the view changes below.
        state?.whichState()?.let { loading(it) }

        when (state?.whichState()) {
            // A new load hides any earlier retry button and stops the empty animation.
            CommonStatus.LOADING -> with(binding) {
                tryAgain.visibility = View.GONE
                empty.visibility = View.GONE
                empty.cancelAnimation()
            }

            CommonStatus.SUCCESS -> {
                // An empty or null list only shows the empty animation; the adapter is not
                // cleared, so earlier items stay.
                when (state?.fetchData()?.data.isNullOrEmpty()) {
                    true -> with(binding) {
                        empty.playAnimation()
                        empty.visibility = View.VISIBLE
                    }

                    false -> {
                        state?.fetchData()?.data?.let { brunches -> addressAdapter.updateSelection(brunches) }
                    }
                }
            }

            // Only the retry view is shown; the empty animation keeps its previous state.
            CommonStatus.ERROR -> binding.tryAgain.visibility = View.VISIBLE
            else -> {}
        }
    }


}
