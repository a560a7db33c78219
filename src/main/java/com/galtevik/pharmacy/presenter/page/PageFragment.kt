/*
 * Shows one text page chosen by the navigation argument. The header title is picked from the page
 * type, the view model is asked to load that type, and the fragment observes the resulting view
 * state. Each state drives the loading animation, fills the list adapter on success, or shows a
 * cancelable error dialog whose retry loads the same type again. The back button listener is
 * attached only while the fragment is resumed.
 */
package com.galtevik.pharmacy.presenter.page

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentPageBinding
import com.galtevik.pharmacy.domain.model.Page
import com.galtevik.pharmacy.domain.model.PageType
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.page.list.PageAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PageFragment : Hilt_PageFragment<FragmentPageBinding, PageViewModel>() {
    private val args: PageFragmentArgs by navArgs()
    /**
     * Created on first access and then reused, so a later successful retry swaps its data into the
     * same adapter instance.
     */
    private val adapter: PageAdapter by lazy { PageAdapter() }
    override fun getViewBinding(): FragmentPageBinding =
        FragmentPageBinding.inflate(layoutInflater)

    override fun initViewModel(): Lazy<PageViewModel> = viewModels()

    override fun onCreateInit() {
        binding.mainHeader.mainHeaderView.title.setText(
            getString(
                when(args.type){
                    PageType.ABOUT -> R.string.about_us
                    PageType.TERMS -> R.string.terms_and_conditions
                    PageType.PRIVACY -> R.string.privacy_policy
                }
            )
        )
        initViewModel.loadPage(args.type)
        // Every state the view model publishes for the page load is handled by pageObserver.
        observe(initViewModel.pageObserver, this::pageObserver)
    }

    override fun onResume() {
        super.onResume()
        // The back listener is set on each resume, since onPause clears it.
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener { activity?.onBackPressed() }
    }

    override fun onPause() {
        super.onPause()
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
    }

    private fun pageObserver(usersState: IViewState<ResponseWrapper<List<Page>>>?) {
        // A null state matches no branch, so the screen is left unchanged.
        when (usersState?.whichState()) {
            CommonStatus.LOADING -> {
                binding.loadingProgress.playAnimation()
                binding.loadingProgress.isVisible = true
            }
            CommonStatus.SUCCESS -> {
                val pageResponse: ResponseWrapper<List<Page>>? =
                    usersState!!.fetchData()

                // A missing or empty list skips the adapter update but still falls through to hide
                // the loader below.
                if (!pageResponse?.data.isNullOrEmpty()) {
                    adapter.swapData(usersState.fetchData()?.data!!)
                    // The adapter is attached only once data exists, so the list has no adapter
                    // until the first non-empty success.
                    binding.pageRec.adapter = adapter
                }

                binding.loadingProgress.cancelAnimation()
                binding.loadingProgress.isVisible = false
            }
            CommonStatus.ERROR -> {
                binding.loadingProgress.cancelAnimation()
                binding.loadingProgress.isVisible = false

                showCancelableDialogError(usersState!!.fetchError(),
                    {
                        // Retry repeats the load for the same type, and its new states come back
                        // through this same observer.
                        initViewModel.loadPage(args.type)
                    },
                    {

                    })
            }
        }
    }
}
