package com.renrotix.v4.mcore.core.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.renrotix.v4.mcore.core.enums.MNotificationKeyExtrasEnum
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.ui.navigation.Nav

/**
 * Opens what a notification's extras point at: its url in the browser, or else the screen of its
 * action route, which gets these extras (functionality and news ids among them). Without either
 * key nothing happens.
 */
fun Bundle.mExtrasNotification(navigation: Nav, context: Context) {
    val url = getString(MNotificationKeyExtrasEnum.ARG_URL.key)
    val action = getString(MNotificationKeyExtrasEnum.ARG_ACTION.key)
    try {
        when {
            !url.isNullOrEmpty() -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            !action.isNullOrEmpty() -> navigation.goToActivity(context, this, action, false)
        }
    } catch (e: Exception) {
        MGlobalLog.getInstance().d("mExtrasNotification ${e.message}")
    }
}
