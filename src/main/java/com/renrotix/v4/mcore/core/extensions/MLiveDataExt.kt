package com.renrotix.v4.mcore.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observa el LiveData y filtra nulos y avisa sólo lo demás
 * */
fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    // Null emissions are dropped, so the observer never sees a reset to null.
    this.observe(owner) { value -> value?.let { observer(it) } }
}
