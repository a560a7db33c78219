/*
 * Lists the company's branches, with pull-to-refresh and a live filter by name. initOnCreate asks
 * BrunchesViewModel to fetch the branches, and brunchObserver reacts to each view state by
 * toggling the loading animation and filling the adapter. The search pipeline does not fetch
 * again. It filters the last list held in the view model's live data. The search subscription is
 * created in onResume and disposed in onPause, so it is active only while the screen is in the
 * foreground. Taps from the adapter arrive in onClick as either a Brunch, which starts a call, or
 * a Location, which opens directions.
 */
package com.galtevik.pharmacy.presenter.brunch

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.View
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.callingPhoneNumber
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.ActivityBrunchesBinding
import com.galtevik.pharmacy.domain.model.Brunch
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.brunch.list.BrunchAdapter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class AllBrunchesActivity : Hilt_AllBrunchesActivity<ActivityBrunchesBinding, BrunchesViewModel>(),
    OnItemClicked {
    /**
     * The adapter receives this activity as its OnItemClicked callback.
     */
    private val adapter: BrunchAdapter by lazy { BrunchAdapter(this) }
    /**
     * It is reassigned on every onResume by initSearch.
     */
    private lateinit var disiposable: Disposable

    override fun initOnCreate() {
        viewModel.getBrunches()
        binding.refreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once, and the loading animation driven by the view
            // state shows progress instead.
            binding.refreshLayout.isRefreshing = false
            viewModel.getBrunches()
        }
    }

    override fun onResume() {
        super.onResume()
        // A new subscription is built on each resume, and the previous one was disposed in
        // onPause, so at most one is active.
        initSearch()
        binding.cancelBtn.setOnClickListener { onBackPressed() }
        // The field becomes focusable only after a tap, which together with hideKeypad keeps the
        // keyboard closed on resume.
        binding.searchView.setOnClickListener {
            it.isFocusableInTouchMode = true
        }
        binding.searchView.hideKeypad()

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.cancelBtn.setOnClickListener(null)
    }

    override fun onPause() {
        super.onPause()
        // The isInitialized check avoids touching the lateinit field if onPause runs before any
        // subscription was made.
        if (::disiposable.isInitialized && !disiposable.isDisposed) {
            disiposable.dispose()
        }
    }

    private fun initSearch() {
        // skipInitialValue keeps the current text from firing on resume. A debounce of 400 ms
        // means typing "asp" quickly emits once, 400 ms after the last key. Filtering runs on the
        // IO scheduler, so each adapter update is posted back with runOnUiThread.
        disiposable =
            RxTextView.textChangeEvents(binding.searchView)
                .skipInitialValue()
                .debounce(400, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .subscribeWith(object :
                    DisposableObserver<TextViewTextChangeEvent>() {

                    override fun onNext(event: TextViewTextChangeEvent) {
                        // A blank query restores the full list from the last fetch.
                        if (event.text().isBlank()) {
                            // If no fetch has delivered a value yet, or its data is null, the
                            // chain stops and the list is left as it is.
                            viewModel.getBrunchObserver().value?.fetchData()?.data?.let {
                                runOnUiThread {
                                    adapter.swipeData(it)

                                }
                            }
                        } else {
                            // is not blank search item
                            viewModel.getBrunchObserver().value?.fetchData()?.data?.filter {
                                // The match is a case-insensitive substring, so "ph" matches
                                // "Pharmacy One". Branches with a null name never match.
                                it.name?.contains(
                                    event.text(),
                                    true
                                ) ?: false
                            }?.let {
                                runOnUiThread {
                                    adapter.swipeData(it)
                                }
                            }

                        }
                    }

                    // Errors are ignored, and once onError runs this subscription ends until the
                    // next onResume builds a new one.
                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {}

                })

    }


    override fun initObservables() {
        observe(viewModel.getBrunchObserver(), this::brunchObserver)
    }

    /**
     * A null state matches no branch of the when, so nothing changes.
     */
    private fun brunchObserver(state: IViewState<ResponseWrapper<List<Brunch>>>?) {
        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                with(binding.loadingProgress) {
                    visibility = View.VISIBLE
                    playAnimation()
                }
            }
            CommonStatus.SUCCESS -> {
                with(binding.loadingProgress) {
                    visibility = View.GONE
                    cancelAnimation()
                }
                val data = state.fetchData()?.data
                if (data != null) {
                    // The adapter is attached to the list only once data arrives, so the
                    // RecyclerView has no adapter until the first success.
                    binding.brunchRec.adapter = adapter
                    adapter.swipeData(data)
                }
            }
            // An error only stops the animation, and whatever the list already shows stays on
            // screen.
            CommonStatus.ERROR -> {
                with(binding.loadingProgress) {
                    visibility = View.GONE
                    cancelAnimation()
                }

            }
        }

    }

    override fun getViewBinding(): ActivityBrunchesBinding =
        ActivityBrunchesBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<out BaseViewModel> = BrunchesViewModel::class.java

    override fun <T> onClick(item: T) {
        if (item is Brunch) {
            // The dialog is given both numbers and returns the one chosen. A null or blank choice
            // is ignored.
            DialogUtils.showCallingDialog(this, item.phone, item.phone2) {
                if (!it.isNullOrBlank()) callingPhoneNumber(this, it)
            }
        } else if (item is Location) {
            // The coordinates go into daddr as latitude,longitude, for example 30.04,31.23 gives
            // "daddr=30.04,31.23".
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?daddr=${item.latitude},${item.longitude}")
                )
            )
        }
    }
}
