/*
 * Shows marketplace stores in two lists. Store groups fetched through MarketPlaceViewModel fill
 * the category list, and tapping a group fills the store list with that group's stores.
 * initOnCreate binds the adapters and starts the fetch, and initObservables routes each state into
 * observeMarketPlace, which shows loading, shows data or offers a retry dialog. Typing in the
 * search field filters the category adapter's selectedStores by name. Tapping a store records it
 * in the view model, then opens MainActivity and finishes this screen.
 */
package com.galtevik.pharmacy.presenter.market_place

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentMarketPlaceBinding
import com.galtevik.pharmacy.domain.model.Store
import com.galtevik.pharmacy.domain.model.StoreGroup
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.market_place.list.StoreCategoryAdapter
import com.galtevik.pharmacy.presenter.market_place.list.StoreMarketPlaceAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketPlaceActivity : Hilt_MarketPlaceActivity<FragmentMarketPlaceBinding, MarketPlaceViewModel>(),
    OnItemClicked {
    private val categoryStoreAdapter by lazy { StoreCategoryAdapter() }
    private val storeAdapter by lazy { StoreMarketPlaceAdapter() }

    override fun getViewModelClass() = MarketPlaceViewModel::class.java

    override fun getViewBinding(): FragmentMarketPlaceBinding {
        return FragmentMarketPlaceBinding.inflate(layoutInflater)
    }

    /**
     * Only a SUCCESS state whose wrapper and data are both non-null changes the category list;
     * otherwise the current list stays as it is, though the spinner still stops.
     */
    private fun observeMarketPlace(state: IViewState<ResponseWrapper<List<StoreGroup>>>) {
        when (state?.whichState()) {
            CommonStatus.LOADING -> showLoading(true)
            CommonStatus.SUCCESS -> {
                showLoading(false)
                state.fetchData()?.let {
                    val data = it.data
                    if (data != null) {
                        categoryStoreAdapter.updateData(data)
                    }
                }
            }

            CommonStatus.ERROR -> {
                showLoading(false)
                // The first lambda reruns the fetch, whose new states come back through this same
                // observer; the second lambda does nothing.
                showCancelableDialogError(
                    state.fetchError(),
                    { viewModel.getMarketPlaceStores() },
                    {}
                )
            }
        }
    }

    /**
     * Hiding also cancels the animation, so a hidden spinner is not left playing.
     */
    private fun showLoading(load: Boolean) = with(binding) {
        if (load) {
            loadingProgress.apply {
                toVisible()
                playAnimation()
            }
        } else {
            loadingProgress.apply {
                toGone()
                cancelAnimation()
            }
        }
    }

    /**
     * Items arrive from both adapters, so the branch goes by runtime type; any other type is
     * ignored.
     */
    override fun <T> onClick(item: T) {
        when (item) {
            is StoreGroup -> {
                storeAdapter.updateData(item.stores)
            }

            is Store -> {
                // Detaches this activity from the store adapter before leaving, so further store
                // taps no longer reach onClick while navigation is under way.
                storeAdapter.setListener(null)
                viewModel.setSelectedStore(item)
                moveToHome()
            }
        }
    }

    override fun setListener() = with(binding) {
        categoryStoreAdapter.setListener(this@MarketPlaceActivity)
        storeAdapter.setListener(this@MarketPlaceActivity)
        searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                // An empty or whitespace-only query restores all stores of the selected group;
                // when selectedStores is null the store list is left unchanged in both branches.
                if (query.isBlank()) {
                    categoryStoreAdapter.selectedStores?.let {
                        storeAdapter.updateData(it)
                    }
                } else {
                    // Matching ignores case, so the query "ph" keeps a store named "Pharma One".
                    categoryStoreAdapter.selectedStores?.let { stores ->
                        val filteredList = stores.filter { data ->
                            data.name.contains(query, true)
                        }
                        storeAdapter.updateData(filteredList)
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Clears both listeners set in setListener, so the adapters no longer reference this activity.
     */
    override fun removeListener() {
        categoryStoreAdapter.setListener(null)
        storeAdapter.setListener(null)
    }

    override fun initOnCreate() = with(binding) {
        categoryRec.adapter = categoryStoreAdapter
        storeRec.adapter = storeAdapter
        // Results of this fetch arrive through the observer registered in initObservables.
        viewModel.getMarketPlaceStores()
    }

    override fun initObservables() = with(viewModel) {
        observe(storeCategoryLiveData, ::observeMarketPlace)
    }

    private fun moveToHome() {
        val intent = Intent(this@MarketPlaceActivity, MainActivity::class.java).apply {
            // Forwards any extras this activity was started with, so MainActivity receives them
            // too.
            this@MarketPlaceActivity.intent?.extras?.let {
                putExtras(it)
            }
        }
        startActivity(intent)
        // Finishing removes this screen, so going back from MainActivity does not return here.
        finish()
    }
}
