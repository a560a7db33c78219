/*
 * Backs a search screen with two paths: full product searches publish sections through a
 * single-delivery live event, and an autocomplete panel gets popular words, recent queries and
 * live results. Those three lists fill three lazily built adapters that report clicks back to this
 * ViewModel. Flows from SearchUseCase are collected in viewModelScope, and their Loading, Error
 * and Success states become AutoCompleteAction values on a shared flow. Clicks also become
 * actions, and a product click first stores the product name as a query.
 */
package com.galtevik.pharmacy.presenter.search

import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModelWithCart
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.CartRepoImpl
import com.galtevik.pharmacy.data.repo.ProductRepoImpl
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.Section
import com.galtevik.pharmacy.domain.usecase.search.SearchUseCase
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.search.autocomplete.list.HistoryQueryAdapter
import com.galtevik.pharmacy.presenter.search.autocomplete.list.PopularQueryAdapter
import com.galtevik.pharmacy.presenter.search.autocomplete.list.SearchResultAdapter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel @Inject constructor(
    private val productRepoImpl: ProductRepoImpl,
    private val searchUseCase: SearchUseCase,
    cartRepo: CartRepoImpl, logger: Logger,
    localStore: LocalStore,
) : BaseViewModelWithCart(cartRepo, logger, localStore), OnItemClicked {

    private val sectionLiveData by lazy { SingleLiveEvent<IViewState<ResponseWrapper<List<Section>>>>() }
    /**
     * With the default settings there is no replay, so an action emitted while nothing collects
     * actionObserver is dropped.
     */
    private val actionLiveData by lazy { MutableSharedFlow<AutoCompleteAction>() }

    /**
     * Setting the listener on creation routes every adapter click into onClick.
     */
    val popularAdapter: PopularQueryAdapter by lazy { PopularQueryAdapter().also { it.listener = this } }
    val historyAdapter: HistoryQueryAdapter by lazy { HistoryQueryAdapter().also { it.listener = this } }
    val resultAdapter: SearchResultAdapter by lazy { SearchResultAdapter().also { it.listener = this } }

    /**
     * Collectors get a read-only view, so only this class can emit actions.
     */
    val actionObserver: SharedFlow<AutoCompleteAction> get() = actionLiveData.asSharedFlow()

    val sectionObserver: SingleLiveEvent<IViewState<ResponseWrapper<List<Section>>>> get() = sectionLiveData

    fun searchByName(query: String) {
        execute(productRepoImpl.searchByText(query), sectionLiveData)
    }

    /**
     * Each call starts a new collection and returns its Job. Earlier searches are not cancelled
     * here, so a slower, older result can still overwrite the adapter.
     */
    fun searchAutoCompleteByName(query: String) = searchUseCase.invoke(query).onEach { result ->
        when (result) {
            is Resource.Loading -> actionLiveData.emit(AutoCompleteAction.Searching(true))
            is Resource.Error -> actionLiveData.emit(AutoCompleteAction.SearchError(e = result.exception))
            is Resource.Success -> {
                // Searching(false) is emitted only on success; the Error branch leaves the
                // searching state to SearchError.
                actionLiveData.emit(AutoCompleteAction.Searching(false))

                // Missing data is swapped for an empty list so stale results are cleared. Null or
                // empty data empties the adapter and emits EmptySearchResult.
                resultAdapter.swipeData(result.data?.data ?: ArrayList())
                if (result.data?.data.isNullOrEmpty()) actionLiveData.emit(AutoCompleteAction.EmptySearchResult)
                else actionLiveData.emit(AutoCompleteAction.ShowSearchResult)
            }
        }
    }.launchIn(viewModelScope)

    /**
     * Same pattern as the search flow, but HideLoading comes only with success, not with
     * PopularError.
     */
    fun getPopularWords() = searchUseCase.getPopularWords().onEach { result ->
        when (result) {
            is Resource.Loading -> actionLiveData.emit(AutoCompleteAction.Loading)
            is Resource.Error -> actionLiveData.emit(AutoCompleteAction.PopularError(result.exception))
            is Resource.Success -> {
                actionLiveData.emit(AutoCompleteAction.HideLoading)
                popularAdapter.swipeData(result.data?.data ?: ArrayList())
            }
        }
    }.launchIn(viewModelScope)

    fun getLastQueries() {
        // History is read on the IO dispatcher, then the adapter is updated on Main because
        // adapters must change on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Only the query text of each stored entry is kept.
            val list = searchUseCase.getLastQueries().map { it.query }
            withContext(Dispatchers.Main) {
                historyAdapter.swipeData(list)
            }
        }
    }

    suspend fun saveQuery(query: String) = searchUseCase.saveSearchQuery(query)

    /**
     * Items that are neither String nor Product are ignored.
     */
    override fun <T> onClick(item: T) {
        viewModelScope.launch {
            when (item) {
                is String -> {
                    actionLiveData.emit(AutoCompleteAction.QueryClicked(item))
                }

                is Product -> {
                    // Saving runs before the emit, so if it throws, ProductClicked is not sent.
                    saveQuery(item.name)
                    actionLiveData.emit(AutoCompleteAction.ProductClicked(item))
                }
            }
        }
    }
}
