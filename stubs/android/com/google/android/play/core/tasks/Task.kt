// Stand-in for Play Core's com.google.android.play.core.tasks.Task (com.google.android.play:core is not served).
package com.google.android.play.core.tasks

import android.os.Handler
import android.os.Looper

/**
 * A task that is already complete with [result]. Listeners are delivered on the main looper, as
 * Play Core does. The stand-in store never fails, so failure listeners are never called.
 */
class Task<T> internal constructor(val result: T) {

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        Handler(Looper.getMainLooper()).post { listener.onSuccess(result) }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = this
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(exception: Exception)
}
