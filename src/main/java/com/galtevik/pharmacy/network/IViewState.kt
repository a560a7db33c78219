/*
 * Contract for a view state that exposes typed data, untyped temporary data, a RetrofitException
 * and the current CommonStates value.
 */
package com.galtevik.pharmacy.network

interface IViewState<T> {
    fun fetchData(): T?
    fun fetchTempData(): Any?
    fun fetchError(): RetrofitException?
    fun whichState(): CommonStates?
}
