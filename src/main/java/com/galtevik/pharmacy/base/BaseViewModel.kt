/*
 * Runs RxJava Single, Flowable and Completable sources for view models and reports their progress
 * into LiveData as view states. Each execute call first posts a loading state, subscribes through
 * applySchedulers, then posts success or an error mapped to a RetrofitException kind. Every
 * subscription goes into one shared CompositeDisposable, which onCleared disposes, so streams stop
 * when the view model is cleared. The extension forms are for use inside subclasses; the named
 * execute overloads give the same behaviour as plain calls.
 */
package com.galtevik.pharmacy.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galtevik.pharmacy.common.extention.addTo
import com.galtevik.pharmacy.common.extention.applySchedulers
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.ResponseInterceptor.NoInternetConnection
import com.galtevik.pharmacy.network.Result
import com.galtevik.pharmacy.network.RetrofitException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

open class BaseViewModel @Inject constructor() : ViewModel() {
    /**
     * Created on first use and shared by every execute call of this view model; onCleared is the
     * only place that releases it.
     */
    protected val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * item is carried unchanged into the loading, success and error states, so an observer can
     * tell which request a state belongs to, for example which product a cart change was for.
     */
    fun <T : Any?> Single<T>.execute(
        state: MutableLiveData<IViewState<T>>,
        item: Any? = null
    ) {
        // Set before subscribing, so observers see loading even if the source finishes at once;
        // LiveData setValue must run on the main thread, so execute has to be called from it.
        state.value = Result.loading(item)
        val d: Disposable = this.compose(applySchedulers())
            .subscribe(
                {
                    Timber.v("success call ")
                    state.value = Result.success(it, item)
                },
                {
                    Timber.v("exception ${it.cause} ${it.message} ${it.localizedMessage}")
                    // Order matters: NoInternetConnection and IOException are checked first and
                    // become network errors, both HttpException types carry the HTTP response, and
                    // anything else falls to unexpectedError. For example a 404 raised by Retrofit
                    // arrives as retrofit2.HttpException and becomes httpError with that response.
                    state.value = if (it is NoInternetConnection || it is IOException)
                        Result.error(
                            RetrofitException.networkError(IOException(it)),
                            item
                        )
                    else if (it is HttpException)
                        Result.error(
                            RetrofitException.httpError(it.response()),
                            item
                        )
                    else if (it is retrofit2.HttpException)
                        Result.error(
                            RetrofitException.httpError(it.response()),
                            item
                        )
                    else {
                        Result.error(
                            RetrofitException.unexpectedError(it),
                            item
                        )
                    }
                }
            )
        d.addTo(`access$compositeDisposable`)
    }

    /**
     * Same flow as the Single version, but a Flowable can emit many times, so each emission
     * replaces the state with a new success, and an error ends the stream.
     */
    fun <T : Any?> Flowable<T>.execute(
        state: MutableLiveData<IViewState<T>>,
        item: Any? = null
    ) {
        state.value = Result.loading(item)
        val d: Disposable = this.compose(applySchedulers())
            .subscribe(
                {
                    Timber.v("success call ")
                    state.value = Result.success(it, item)
                },
                {
                    Timber.v("exception ${it.cause} ${it.message} ${it.localizedMessage}")
                    state.value = if (it is NoInternetConnection || it is IOException)
                        Result.error(
                            RetrofitException.networkError(IOException(it)),
                            item
                        )
                    else if (it is HttpException)
                        Result.error(
                            RetrofitException.httpError(it.response()),
                            item
                        )
                    else if (it is retrofit2.HttpException)
                        Result.error(
                            RetrofitException.httpError(it.response()),
                            item
                        )
                    else {
                        Result.error(
                            RetrofitException.unexpectedError(it),
                            item
                        )
                    }
                }
            )
        d.addTo(`access$compositeDisposable`)
    }

    /**
     * No value and no item: success carries nothing, and errors are mapped without logging.
     */
    fun Completable.execute(
        state: MutableLiveData<IViewState<Any>>
    ) {
        state.value = Result.loading()
        val d: Disposable = this.compose(applySchedulers())
            .subscribe(
                {
                    Timber.v("success call ")
                    state.value = Result.success()
                },
                {
                    state.value = if (it is NoInternetConnection || it is IOException)
                        Result.error(
                            RetrofitException.networkError(IOException(it))
                        )
                    else if (it is HttpException)
                        Result.error(
                            RetrofitException.httpError(it.response())
                        )
                    else if (it is retrofit2.HttpException)
                        Result.error(
                            RetrofitException.httpError(it.response())
                        )
                    else {
                        Result.error(
                            RetrofitException.unexpectedError(it)
                        )
                    }
                }
            )
        d.addTo(`access$compositeDisposable`)
    }

    /**
     * JvmName keeps these wrappers from clashing with the extension functions above, which compile
     * to the same execute(Single, MutableLiveData, Object) style signatures on the JVM.
     */
    @JvmName("executeSingle")
    fun <T : Any?> execute(observable: Single<T>, liveData: MutableLiveData<IViewState<T>>, item: Any? = null) = observable.execute(liveData, item)

    @JvmName("executeFlowable")
    fun <T : Any?> execute(observable: Flowable<T>, liveData: MutableLiveData<IViewState<T>>, item: Any? = null) = observable.execute(liveData, item)

    @JvmName("executeCompletable")
    fun execute(observable: Completable, liveData: MutableLiveData<IViewState<Any>>) = observable.execute(liveData)

    /**
     * Returns the same container as compositeDisposable; the execute functions add their
     * subscriptions through this accessor.
     */
    @PublishedApi
    internal val `access$compositeDisposable`: CompositeDisposable
        get() {
            return compositeDisposable
        }

    /**
     * Disposing cancels every subscription still running, so no callback writes to LiveData after
     * the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }
}
