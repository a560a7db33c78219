/*
 * Collects RxJava plumbing. addTo files a Disposable into a CompositeDisposable and returns it, so
 * it can end a subscribe chain. The three applySchedulers forms give Single, Flowable and
 * Completable the same thread switching.
 */
package com.galtevik.pharmacy.common.extention

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Disposing the composite later, e.g. when its owner is cleared, disposes every subscription added
 * through here.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable =
    apply { compositeDisposable.add(this) }

// Work runs on the IO scheduler and results arrive on the main thread. The receiver only fixes the
// transformer's type, for `compose(applySchedulers())`.

fun <T> Single<T>.applySchedulers(): SingleTransformer<T, T> =
    SingleTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

fun <T> Flowable<T>.applySchedulers(): FlowableTransformer<T, T> =
    FlowableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

fun Completable.applySchedulers(): CompletableTransformer =
    CompletableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
