// Stand-in for Play Core's in-app update API (AppUpdateManagerFactory, AppUpdateManager, AppUpdateInfo): there is no store here.
package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.Context
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task

object AppUpdateManagerFactory {
    fun create(context: Context): AppUpdateManager = AppUpdateManager()
}

/**
 * Answers every update query with "no update available".
 */
class AppUpdateManager internal constructor() {

    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Task(AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE))

    /**
     * No store to hand the flow to: nothing starts, as when Play Core has no update to offer.
     */
    fun startUpdateFlowForResult(
        appUpdateInfo: AppUpdateInfo,
        appUpdateType: Int,
        activity: Activity,
        requestCode: Int
    ): Boolean = false
}

class AppUpdateInfo internal constructor(private val availability: Int) {

    fun updateAvailability(): Int = availability

    /**
     * A type is allowed only for an update that is available.
     */
    fun isUpdateTypeAllowed(appUpdateType: Int): Boolean =
        availability == UpdateAvailability.UPDATE_AVAILABLE
}
