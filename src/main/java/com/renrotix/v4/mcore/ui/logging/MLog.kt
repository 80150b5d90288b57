package com.renrotix.v4.mcore.ui.logging

import android.util.Log

/**
 * Logcat writer of a screen, tagged with its class name.
 */
class MLog(private val tag: String) {
    fun d(message: String) {
        Log.d(tag, message)
    }

    fun e(message: String) {
        Log.e(tag, message)
    }

    fun e(e: Exception) {
        Log.e(tag, e.message, e)
    }
}
