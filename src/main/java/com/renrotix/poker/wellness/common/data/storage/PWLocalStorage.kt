/*
 * Contract for local storage: setup with a Context, session clearing, teardown.
 */
package com.renrotix.poker.wellness.common.data.storage

import android.content.Context

interface PWLocalStorage {

    fun setup(context: Context)

    fun clearSession()

    fun destroy()
}
