/*
 * Process-wide debug logger writing to Logcat under one fixed tag.
 */
package com.renrotix.v4.mcore.core.logging

import android.util.Log

object MGlobalLog {
    private const val TAG = "MGlobalLog"

    fun getInstance() = this

    fun d(message: String) {
        Log.d(TAG, message)
    }
}
