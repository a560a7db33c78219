/*
 * Lists the events and states of the search autocomplete screen as one sealed type, so a when
 * expression over AutoCompleteAction must cover every case. Object cases carry no data; data-class
 * cases carry a query, a flag, a product or a possibly null RetrofitException.
 */
package com.galtevik.pharmacy.presenter.search

import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.network.RetrofitException

sealed class AutoCompleteAction {
    object HideLoading : AutoCompleteAction()

    object ShowSearchResult : AutoCompleteAction()
    object Loading : AutoCompleteAction()
    object EmptySearchResult : AutoCompleteAction()

    data class QueryClicked(val q: String) : AutoCompleteAction()
    data class Searching(val status: Boolean) : AutoCompleteAction()
    data class ProductClicked(val product: Product) : AutoCompleteAction()
    data class SearchError(val e: RetrofitException?) : AutoCompleteAction()
    data class PopularError(val e: RetrofitException?) : AutoCompleteAction()
}
