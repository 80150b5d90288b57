package com.renrotix.v4.mcore.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController

/**
 * Activities are reached by their route (the action of their intent filter) inside this app, or by
 * class. [finish] closes the calling activity once the next one is started.
 */
class Nav {
    fun goToActivity(context: Context, bundle: Bundle?, action: String, finish: Boolean) =
        start(context, Intent(action).setPackage(context.packageName), bundle, finish)

    fun goToActivity(activity: Activity, bundle: Bundle?, clazz: Class<*>, finish: Boolean) =
        start(activity, Intent(activity, clazz), bundle, finish)

    /**
     * Opens the route as the only screen of a new task: every screen open so far is closed.
     */
    fun goToClearActivity(context: Context, bundle: Bundle?, action: String) = start(
        context,
        Intent(action).setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        bundle,
        false
    )

    fun goToView(navController: NavController, actionId: Int, bundle: Bundle) = navController.navigate(actionId, bundle)

    fun popBackStack(navController: NavController) = navController.popBackStack()

    private fun start(context: Context, intent: Intent, bundle: Bundle?, finish: Boolean) {
        bundle?.let { intent.putExtras(it) }
        context.startActivity(intent)
        if (finish) (context as? Activity)?.finish()
    }
}
