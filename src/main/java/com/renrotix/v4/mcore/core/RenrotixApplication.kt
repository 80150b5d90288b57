package com.renrotix.v4.mcore.core

import android.app.Application
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.core.storage.MStorage

/**
 * Base application: keeps the app info, prepares the storage and reports the result.
 */
open class RenrotixApplication : Application() {

    fun getAppInfo(): MAppInfo? = MAppInfo.current

    /**
     * Runs on the main thread (from onCreate), so both callbacks are reported there.
     */
    fun startConfig(appInfo: MAppInfo, storage: MStorage, isDebug: Boolean) {
        appInfo.debug = isDebug
        MAppInfo.current = appInfo
        try {
            storage.setup(this)
        } catch (e: Exception) {
            loadedConfigError(e)
            return
        }
        loadConfigCompleted()
    }

    open fun loadConfigCompleted() {}

    open fun loadedConfigError(e: Exception) {}
}
