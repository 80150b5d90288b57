/*
 * Starts the shared configuration load when the process starts and publishes its outcome through
 * configLoaded, which the splash activity observes. The local data injector is set up first, then
 * startConfig receives the app's identity, API endpoints and MDataInjector. The base class reports
 * back through loadConfigCompleted or loadedConfigError.
 */
package com.renrotix.poker.wellness.app

import androidx.lifecycle.MutableLiveData

import com.renrotix.poker.wellness.common.data.di.PWLocalDataInjector
import com.renrotix.v4.mcore.core.RenrotixApplication
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.model.MAppApiUrls
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector

class PokerWellnessApplication : RenrotixApplication() {

    /**
     * This has no initial value, so observers are not called until one of the two callbacks sets
     * true or false. Assigning value uses LiveData.setValue, which must run on the main thread.
     */
    val configLoaded: MutableLiveData<Boolean> = MutableLiveData()

    override fun loadConfigCompleted() {
        MGlobalLog.getInstance().d("loadConfigCompleted ")
        configLoaded.value = true
    }

    override fun loadedConfigError(e: Exception) {
        MGlobalLog.getInstance().d("loadedConfigError $e")
        configLoaded.value = false
    }

    override fun onCreate() {
        super.onCreate()
        PWLocalDataInjector.getInstance().setup(this)

        startConfig(MAppInfo(
            "com.renrotix.app.pokerwellness", 
            -1, 
            "", 
            0, 
            1, 
            "1.0", 
            "", 
            MAppApiUrls("https://development.example/", 
                "clientes/cliente-demo/pokerwellness/", 
                "https://development.example/clientes/cliente-demo/pokerwellness/", 
                "https://development.example/", 
                "clientes/cliente-demo/pokerwellness/", 
                "https://development.example/clientes/cliente-demo/pokerwellness/")
        ), 
        MDataInjector.getInstance(), false)
    }
}
