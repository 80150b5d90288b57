/*
 * Prepared by RenrotixApplication.startConfig, where setup failures reach loadedConfigError.
 */
package com.renrotix.v4.mcore.core.storage

import android.content.Context

interface MStorage {

    fun setup(context: Context)

    fun clearSession()

    fun destroy()
}
