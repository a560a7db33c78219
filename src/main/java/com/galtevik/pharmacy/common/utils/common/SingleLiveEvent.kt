/*
 * Wraps each observer in a gate tied to one shared flag. setValue raises the flag, and the first
 * wrapped observer to see the value clears it and runs.
 */
package com.galtevik.pharmacy.common.utils.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each value once: an observer added later, or re-activated, does not get
 * a value that was already handled. Only one observer is notified of each value.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A redelivery on resume, or to a new observer, finds the flag already cleared and is
        // dropped.
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) observer.onChanged(t)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
