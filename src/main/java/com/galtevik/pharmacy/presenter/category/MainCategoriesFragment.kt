/*
 * Shows the top-level product categories in a list backed by CategoryViewModel. onCreateInit
 * attaches the adapter, requests the categories and subscribes categoryLiveData, which turns each
 * state into a loading view, an adapter update or a retry dialog. Pull-to-refresh and the dialog's
 * retry both call loadData again, feeding the same observer. Tapping a category opens either its
 * product list or its subcategory screen. setListener and removeListener attach and clear the same
 * three listeners.
 */
package com.galtevik.pharmacy.presenter.category

import android.view.View
import androidx.fragment.app.viewModels
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentMainCategoriesBinding
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.category.list.MainCategoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainCategoriesFragment : Hilt_MainCategoriesFragment<FragmentMainCategoriesBinding, CategoryViewModel>(), OnItemClicked, View.OnClickListener {

    /**
     * Created once on first use, so the same adapter gets attached, listened to and updated.
     */
    private val mainCategoryAdapter: MainCategoryAdapter by lazy { MainCategoryAdapter() }

    override fun initViewModel(): Lazy<CategoryViewModel> =
        viewModels()

    override fun getViewBinding(): FragmentMainCategoriesBinding =
        FragmentMainCategoriesBinding.inflate(layoutInflater)

    override fun onCreateInit() {
        binding.mainCategoryRec.adapter = mainCategoryAdapter
        loadData()
        when {
            // Subscribes only when the LiveData has no active observers, so a repeated
            // onCreateInit does not register the handler twice.
            !initViewModel.categoryObserver.hasActiveObservers() -> observe(initViewModel.categoryObserver, ::categoryLiveData)
        }
    }

    override fun setListener() {
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshListener { loadData() }
        mainCategoryAdapter.setListener(this)
    }

    override fun removeListener() {
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
        binding.refreshLayout.setOnRefreshListener(null)
        mainCategoryAdapter.setListener(null)
    }

    private fun loadData() {
        initViewModel.getMainCategory()
    }

    private fun categoryLiveData(state: IViewState<ResponseWrapper<List<Category>>>?) {
        state?.run {
            when (whichState()) {
                CommonStatus.LOADING -> {
                    showLoading(true)
                }
                CommonStatus.SUCCESS -> {
                    showLoading(false)
                    // A missing wrapper or null data leaves the current list unchanged.
                    fetchData()?.data?.let { mainCategoryAdapter.updateDataList(it) }
                }
                CommonStatus.ERROR -> {
                    showLoading(false)
                    // Run on the fragment so this@run binds loadData to it; retry reissues the
                    // same request, while cancel leaves the screen.
                    this@MainCategoriesFragment.run {
                        showCancelableDialogError(fetchError(),
                            retryListener = this@run::loadData,
                            cancelListener = { activity?.onBackPressed() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Items of any type other than Category are ignored.
     */
    override fun <T> onClick(item: T) {
        when (item) {
            is Category ->
                if (item.subCategoryCount == 0)
                    // A category with subCategoryCount 0 goes straight to its products; a count of
                    // 3 opens the subcategory screen instead.
                    navigateSafe(MainCategoriesFragmentDirections.mainCategoryToProductList(category = item))
                else
                    navigateSafe(MainCategoriesFragmentDirections.fromMainCategoryFragmentToSubCategoryFragment(item))
        }
    }

    override fun onClick(view: View?) {
        view?.hideKeypad()
        when (view?.id) {
            binding.mainHeader.mainHeaderView.backBtn.id -> activity?.onBackPressed()
        }
    }

    private fun showLoading(loading: Boolean) {
        if (loading) {
            // Stops the swipe spinner so only the progress animation shows; the list is made
            // invisible rather than gone, keeping its layout space.
            binding.refreshLayout.isRefreshing = false
            binding.loadingProgress.run {
                playAnimation()
                visibility = View.VISIBLE
            }
            binding.mainCategoryRec.toInVisible()
        } else {
            binding.loadingProgress.run {
                cancelAnimation()
                visibility = View.GONE
            }
            binding.mainCategoryRec.toVisible()
        }
    }
}
