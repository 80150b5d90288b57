/*
 * setValue raises a pending flag. The first wrapped observer to clear it atomically delivers the
 * value, and later ones skip it.
 */
package com.renrotix.v4.mcore.data.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each value once, to one observer, and never replays it.
 */
class MSingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        // The flag is set before delivery, so observers notified synchronously inside
        // super.setValue see it.
        super.setValue(value)
    }
}
