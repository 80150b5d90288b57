package com.renrotix.v4.mcore.data

import com.renrotix.v4.mcore.data.di.MDataInjector

/**
 * Reads the session data kept in the local store.
 */
class MLocalRepository {
    private val preferences get() = MDataInjector.providePreferences()

    fun <T> getWLSession(key: String, clazz: Class<T>): T? = preferences.dynamicProperty(key, clazz)

    fun clearSession() = preferences.clearSession()
}
