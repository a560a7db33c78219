/*
 * Shows the child categories of the category passed in the navigation arguments, loading them
 * through CategoryViewModel and rendering them in a list that starts with an "all" entry for the
 * parent. onCreateInit attaches the adapter, sets the header title and requests data, and
 * pull-to-refresh and the error dialog's retry go through the same loadData path. Each state the
 * view model emits drives the loading animation, the list contents or an error dialog. Tapping a
 * category opens its product list when it has no subcategories, otherwise another instance of this
 * screen for that category.
 */
package com.galtevik.pharmacy.presenter.category

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentSubCategoryBinding
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.category.list.SubCategoryAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubCategoryFragment :
    Hilt_SubCategoryFragment<FragmentSubCategoryBinding, CategoryViewModel>(),
    View.OnClickListener,
    OnItemClicked {

    @Inject
    lateinit var logger: Logger

    private val subCategoryAdapter by lazy { SubCategoryAdapter(this) }
    private val arg: SubCategoryFragmentArgs by navArgs()

    override fun getViewBinding(): FragmentSubCategoryBinding {
        return FragmentSubCategoryBinding.inflate(layoutInflater)
    }

    override fun onCreateInit() {
        binding.subCategoryRec.adapter = subCategoryAdapter
        initMainView()
        loadData()

        // The category is logged only when the argument is present, once per onCreateInit call.
        arg.category?.let { category ->
            logger.openCategory(category.id)
        }
    }

    private fun initMainView() {
        binding.mainHeader.mainHeaderView.title.text = arg.category?.name
    }

    override fun setListener() {
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(this)
        binding.swipeLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun removeListener() {
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
        binding.swipeLayout.setOnRefreshListener(null)
    }

    /**
     * Nothing is requested when the category argument is null. The observer is attached only while
     * isInitCategoryObserver reports false, so refreshes and retries re-fetch without registering
     * another observer.
     */
    private fun loadData() {
        with(initViewModel) {
            arg.category?.let { category ->
                if (!isInitCategoryObserver())
                    this@SubCategoryFragment.observe(categoryObserver, ::categoryLiveData)
                getSubCategory(category.id)
            }
        }
    }

    private fun categoryLiveData(it: IViewState<ResponseWrapper<List<Category>>>?) {
        when (it?.whichState()) {
            CommonStatus.SUCCESS -> {
                showLoading(false)
                it.fetchData()?.data?.let {
                    // The adapter update is posted to the list view's message queue instead of
                    // running directly inside the observer callback.
                    binding.subCategoryRec.post {
                        subCategoryAdapter.updateDataList(it.toMutableList()
                            .apply {
                                // Prepend an "all" entry for the parent category itself
                                arg.category?.copy()?.let {
                                    it.name = getString(R.string.all_value, it.name)
                                    // Setting the count to 0 makes onClick treat this "all" entry
                                    // as a leaf, so tapping it opens the product list for the
                                    // parent instead of reopening this screen. Only the copy is
                                    // changed; the navigation argument keeps its own name and
                                    // count.
                                    it.subCategoryCount = 0
                                    add(0, it)
                                }
                            })
                    }
                }
            }

            CommonStatus.ERROR -> {
                showLoading(false)
                // Retry reruns loadData, and cancel leaves the screen the same way as the back
                // button.
                showCancelableDialogError(
                    it?.fetchError(),
                    { loadData() },
                    { activity?.onBackPressed() })
            }

            CommonStatus.LOADING -> {
                // The swipe spinner is turned off so that only the loading animation shows while
                // data is fetched.
                binding.swipeLayout.isRefreshing = false
                showLoading(true)
            }

            else -> {}
        }
    }

    override fun <T> onClick(item: T) {
        when (item) {
            is Category -> {
                // For example, a category with subCategoryCount 0 goes to its products, and one
                // with 3 opens a nested SubCategoryFragment for it.
                if (item.subCategoryCount == 0) {
                    navigateSafe(
                        SubCategoryFragmentDirections.actionSubCategoryFragmentToCategoryProductFragment(
                            category = item
                        )
                    )
                } else {
                    navigateSafe(SubCategoryFragmentDirections.subCategoryToSubCategory(item))
                }
            }
        }
    }

    override fun initViewModel(): Lazy<CategoryViewModel> {
        return viewModels()
    }

    override fun onClick(v: View?) {
        // The keypad is hidden on any click, before the back button is checked.
        v?.let(::hideKeypad)
        when (v?.id) {
            binding.mainHeader.mainHeaderView.backBtn.id -> {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Loading hides the list and plays the progress animation; finishing stops the animation,
     * removes it from layout and shows the list again.
     */
    private fun showLoading(loading: Boolean) {
        if (loading) {
            binding.swipeLayout.isRefreshing = false
            binding.loadingProgress.playAnimation()
            binding.loadingProgress.visibility = View.VISIBLE
            binding.subCategoryRec.toInVisible()
        } else {
            binding.loadingProgress.cancelAnimation()
            binding.loadingProgress.visibility = View.GONE
            binding.subCategoryRec.toVisible()
        }
    }
}
