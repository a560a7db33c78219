/*
 * Immutable snapshot of one request stage. The private constructor forces all creation through the
 * factories, which fix which of data and error may be set.
 */
package com.galtevik.pharmacy.network

/**
 * The IViewState that BaseViewModel posts: loading, then success or error. item is the caller's
 * extra data, returned by fetchTempData.
 */
class Result<T> private constructor(
    private val data: T?,
    private val item: Any?,
    private val error: RetrofitException?,
    private val state: CommonStates
) : IViewState<T> {

    override fun fetchData(): T? = data
    override fun fetchTempData(): Any? = item
    override fun fetchError(): RetrofitException? = error
    override fun whichState(): CommonStates = state

    companion object {
        /**
         * Loading and error always hold null data, and only error holds an exception.
         */
        fun <T> loading(item: Any? = null): Result<T> = Result(null, item, null, CommonStatus.LOADING)

        fun <T> success(data: T? = null, item: Any? = null): Result<T> =
            Result(data, item, null, CommonStatus.SUCCESS)

        fun <T> error(error: RetrofitException, item: Any? = null): Result<T> =
            Result(null, item, error, CommonStatus.ERROR)
    }
}
