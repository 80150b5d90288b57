/*
 * setup must run before providePreferences, which throws until then and again after destroy.
 * clearSession before setup does nothing.
 */
package com.renrotix.v4.mcore.data.di

import android.content.Context
import com.renrotix.v4.mcore.core.storage.MStorage
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.data.local.MPreferences

/**
 * Holds the local preferences of the session (token, affiliate, labels).
 */
object MDataInjector : MStorage {
    private var preferences: MPreferences? = null

    fun getInstance() = this

    override fun setup(context: Context) {
        // Each setup creates a new store over the same preferences file and replaces the earlier
        // one.
        preferences = MLocalPreferences(context, "com.renrotix.v4.mcore.local")
    }

    fun providePreferences(): MPreferences {
        return preferences ?: throw Exception("Preferences not initialized ")
    }

    override fun clearSession() {
        preferences?.clearSession()
    }

    override fun destroy() {
        preferences = null
    }
}
