// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging: hands out this device's push token.
package com.google.firebase.messaging

import android.app.Application
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * The token is made on the device the first time it is asked for and kept in the app's
 * SharedPreferences, so every later call gives the same one.
 */
class FirebaseMessaging private constructor(private val context: Context) {

    val token: Task<String>
        get() {
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val token = preferences.getString(KEY_TOKEN, null)
                ?: UUID.randomUUID().toString().also {
                    preferences.edit().putString(KEY_TOKEN, it).apply()
                }
            return Tasks.forResult(token)
        }

    companion object {
        private const val PREFERENCES = "com.google.firebase.messaging"
        private const val KEY_TOKEN = "token"

        /**
         * Firebase finds the application by itself (its init provider); so does the stand-in,
         * through the process's current application.
         */
        @JvmStatic
        fun getInstance(): FirebaseMessaging {
            val application = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Application
            return FirebaseMessaging(application)
        }
    }
}
