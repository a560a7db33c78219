/*
 * Turns typing into debounced autocomplete requests through SearchViewModel, and turns the
 * AutoCompleteAction values the view model emits into visibility changes for results, history,
 * popular words, progress and not-found views. A submitted query or a tapped product leads to the
 * category product screen with SearchMore(1, text). Two Job fields hold the pending debounce and
 * the running request, and both are cancelled on every edit and on submit. Listeners are attached
 * in onResume and the text watcher is detached in onStop, so the two calls must stay paired.
 */
package com.galtevik.pharmacy.presenter.search.autocomplete

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.hideKeyboard
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.extention.viewBinding
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.databinding.DialogPopupErrorBinding
import com.galtevik.pharmacy.databinding.FragmentAutoCompletSearchBinding
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.SearchMore
import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.search.AutoCompleteAction
import com.galtevik.pharmacy.presenter.search.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@AndroidEntryPoint
class AutoCompleteSearchFragment : Hilt_AutoCompleteSearchFragment(R.layout.fragment_auto_complet_search) {

    /**
     * Holds the job returned by searchAutoCompleteByName; it is cancelled on each edit so results
     * for older text are dropped.
     */
    private var searchJob: Job? = null

    /**
     * The 500 ms debounce coroutine, replaced on every text change.
     */
    private var autoCompleteSearchJob: Job? = null

    private val binding by viewBinding(FragmentAutoCompletSearchBinding::bind)
    private val viewModel by viewModels<SearchViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeypad(binding.etSearch)

        binding.recResult.adapter = viewModel.resultAdapter
        binding.recLast.adapter = viewModel.historyAdapter
        binding.recPopular.adapter = viewModel.popularAdapter
        observe(viewModel.actionObserver, ::actionObserver)
    }

    /**
     * Popular words and last queries are requested again on every resume, and the watcher removed
     * in onStop is added back here, so exactly one watcher stays attached.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getPopularWords()
        viewModel.getLastQueries()
        setListener()
    }

    fun setListener() {
        binding.etSearch.addTextChangedListener(textWatcher)
        binding.etSearch.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                hideKeypad(binding.etSearch)
                // Cancelling here stops a pending debounce from firing a request after the user
                // has submitted.
                autoCompleteSearchJob?.cancel()
                searchJob?.cancel()

                // Blank input still consumes the search action (true) but neither saves nor
                // navigates.
                if (binding.etSearch.text.isNullOrBlank()) {
                    true
                } else {
                    // runBlocking runs saveQuery and then the navigation in order, and returns
                    // only after the block finishes.
                    runBlocking {
                        // go to search result
                        viewModel.saveQuery(binding.etSearch.text.toString())
                        navigateSafe(
                            this@AutoCompleteSearchFragment,
                            AutoCompleteSearchFragmentDirections.actionAutoCompleteSearchFragmentToCategoryProductFragment(
                                search = SearchMore(1, binding.etSearch.text.toString())
                            )
                        )
                    }
                    true
                }
            } else {
                false
            }
        }
        binding.btnClear.setOnClickListener {
            // Clearing the text also fires afterTextChanged; with length 0 the debounce sends no
            // request.
            binding.etSearch.text.clear()
            toGone(binding.btnClear)
            toGone(binding.recResult)
            onClearSearch()
        }
        binding.btnBack.setOnClickListener {
            // popBackStack returns false when there is nothing to pop, so the activity is closed
            // instead.
            if (!findNavController().popBackStack())
                activity?.finish()
        }
    }

    /**
     * Only the text watcher is detached; the editor and click listeners stay until setListener
     * replaces them.
     */
    fun removeListener() {
        autoCompleteSearchJob?.cancel()
        binding.etSearch.removeTextChangedListener(textWatcher)
    }

    override fun onStop() {
        super.onStop()
        removeListener()
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Example: typing "a", "as", "asp" quickly cancels each earlier debounce, so one request
        // for "asp" goes out 500 ms after the last key; stopping at "as" sends none.
        override fun afterTextChanged(s: Editable?) {
            autoCompleteSearchJob?.cancel()
            searchJob?.cancel()

            mangeVisibility(binding.btnClear, binding.etSearch.text.toString().isNotEmpty())
            mangeVisibility(binding.recResult, binding.etSearch.text.toString().isNotEmpty())

            // Empty input brings back the popular and history groups in place of results.
            if (binding.etSearch.text.isNullOrBlank()) {
                onClearSearch()
            }

            // wait for typing to pause before querying
            autoCompleteSearchJob = lifecycleScope.launch {
                delay(500)
                // The text is read again when the delay ends, not taken from s.
                if (binding.etSearch.text.toString().length >= 3) {
                    searchJob = viewModel.searchAutoCompleteByName(binding.etSearch.text.toString())
                }
            }
        }

    }

    private fun onClearSearch() {
        // Each group is shown only when its adapter has items, so an empty history stays hidden.
        mangeVisibility(binding.groupPopular, viewModel.popularAdapter.itemCount > 0)
        mangeVisibility(binding.groupSearchHistory, viewModel.historyAdapter.itemCount > 0)
        toGone(binding.notFound)
    }

    private fun actionObserver(action: AutoCompleteAction) {
        // Any exception while updating views is logged at verbose level rather than thrown.
        try {
            when (action) {

                is AutoCompleteAction.Searching -> {
                    // action.status switches the search progress indicator on or off.
                    mangeVisibility(binding.proSearch, action.status)
                    toGone(binding.notFound)
                }
                is AutoCompleteAction.ShowSearchResult -> {
                    toVisible(binding.recResult)
                    toGone(binding.groupSearchHistory)
                    toGone(binding.groupPopular)
                }
                is AutoCompleteAction.Loading -> {
                    toVisible(binding.proPopular)
                }
                is AutoCompleteAction.HideLoading -> {
                    toGone(binding.proPopular)
                }
                is AutoCompleteAction.EmptySearchResult -> {
                    toVisible(binding.notFound)
                    toGone(binding.groupSearchHistory)
                    toGone(binding.groupPopular)
                }
                is AutoCompleteAction.PopularError -> {
                    toGone(binding.proPopular)
                    toGone(binding.groupPopular)
                }
                is AutoCompleteAction.SearchError -> {
                    showErrorSearch(action.e)
                }
                is AutoCompleteAction.QueryClicked -> {
                    choseQueryFromHistory(action.q)
                }
                is AutoCompleteAction.ProductClicked -> {
                    clickedProduct(action.product)
                }
            }
        } catch (e: Exception) {
            Timber.v(e)
        }
    }

    private fun showErrorSearch(e: RetrofitException?) {
        toGone(binding.proSearch)
        DialogUtils.showGenericErrorPopup(
            requireActivity(),
            DialogPopupErrorBinding.inflate(layoutInflater),
            {},
            {},
            true,
            exception = e
        )
    }

    /**
     * Appending q fires the text watcher, so a history entry runs the same debounced autocomplete
     * instead of navigating.
     */
    private fun choseQueryFromHistory(q: String) {
        hideKeyboard(this)
        binding.etSearch.text.clear()
        binding.etSearch.text.append(q)
    }

    private fun clickedProduct(item: Product) {
        hideKeyboard(this)
        // Goes to the same destination as the search key, using the product name as page-1 search
        // text, without saving the query.
        navigateSafe(
            this,
            AutoCompleteSearchFragmentDirections.actionAutoCompleteSearchFragmentToCategoryProductFragment(
                search = SearchMore(1, item.name)
            )
        )
    }

    override fun onDestroyView() {
        // Cancelling here stops a pending debounce from reading binding after the view is gone.
        autoCompleteSearchJob?.cancel()
        super.onDestroyView()
    }


}
