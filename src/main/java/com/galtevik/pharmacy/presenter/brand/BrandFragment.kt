/*
 * Shows every brand in a list that loads page by page and opens a brand's product list when one is
 * tapped. onCreateInit subscribes brandObserver to the view model and requests the first page; the
 * scroll listener and pull-to-refresh request more. Each request sends the adapter's current item
 * count as its offset. isLoading, set by showLoading, keeps a second request from starting while
 * one is running.
 */
package com.galtevik.pharmacy.presenter.brand

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentBrandBinding
import com.galtevik.pharmacy.domain.model.Brand
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.brand.list.BrandAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * All brands, paged by the number already listed; a brand opens its products.
 */
@AndroidEntryPoint
class BrandFragment : Hilt_BrandFragment<FragmentBrandBinding, BrandViewModel>(),
    View.OnClickListener, OnItemClicked {

    private val brandAdapter by lazy { BrandAdapter(this) }
    private var isLoading = false

    // Requests the next page once the list reaches its end
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot move further down, so
                // reaching the bottom with no load running asks for the next page.
                if (!isLoading && !recyclerView.canScrollVertically(1)) loadData()
            }
        }
    }

    override fun getViewBinding() = FragmentBrandBinding.inflate(layoutInflater)

    override fun initViewModel() = viewModels<BrandViewModel>()

    override fun onCreateInit() {
        binding.mainHeader.mainHeaderView.title.text = getString(R.string.all_brands)
        binding.productRec.adapter = brandAdapter
        observe(initViewModel.brandObserver, ::brandObserver)
        // Emptying the adapter first makes the first request start from offset zero.
        brandAdapter.clearData()
        loadData()
    }

    override fun setListener() {
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(this)
        binding.goHomeBtn.setOnClickListener(this)
        binding.productRec.addOnScrollListener(scrollListener)
        binding.refreshLayout.setOnRefreshListener {
            // Clearing before loading resets the offset, so a refresh fetches the first page again
            // rather than the next one.
            brandAdapter.clearData()
            loadData()
        }
    }

    override fun removeListener() {
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
        binding.goHomeBtn.setOnClickListener(null)
        binding.productRec.removeOnScrollListener(scrollListener)
        binding.refreshLayout.setOnRefreshListener(null)
    }

    /**
     * Example: with 20 brands shown this calls getBrands(20); right after clearData it calls
     * getBrands(0).
     */
    private fun loadData() = initViewModel.getBrands(brandAdapter.itemCount)

    private fun brandObserver(state: IViewState<ResponseWrapper<List<Brand>>>?) {
        // A null state, or any status other than these three, falls into the empty else branch.
        when (state?.whichState()) {
            CommonStatus.LOADING -> showLoading(true)
            CommonStatus.SUCCESS -> {
                showLoading(false)
                state.fetchData()?.data?.let { brandAdapter.updateDataList(it) }
                binding.notProductsGroup.visibility =
                    if (brandAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }
            CommonStatus.ERROR -> {
                showLoading(false)
                // The retry action reloads with the current item count, so it repeats the failed
                // page; the second action does nothing.
                showDialogError(state.fetchError(), { loadData() }, {})
            }
            else -> {}
        }
    }

    private fun showLoading(loading: Boolean) {
        isLoading = loading
        // The refresh spinner is stopped both when a load starts and when it ends, leaving
        // loadingProgress as the only indicator.
        binding.refreshLayout.isRefreshing = false
        binding.loadingProgress.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) binding.loadingProgress.playAnimation() else binding.loadingProgress.cancelAnimation()
    }

    override fun <T> onClick(item: T) {
        if (item is Brand) navigateSafe(
            BrandFragmentDirections.actionBrandFragmentToCategoryProductFragment(brand = item)
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.mainHeader.mainHeaderView.backBtn.id, binding.goHomeBtn.id -> activity?.onBackPressed()
        }
    }
}
