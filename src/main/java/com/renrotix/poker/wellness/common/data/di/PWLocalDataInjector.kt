/*
 * Owns the one preferences store behind PWLocalStorage: setup must run with a Context before
 * providePreferencesPW is used, and destroy drops the store again.
 */
package com.renrotix.poker.wellness.common.data.di

import android.content.Context
import com.renrotix.poker.wellness.common.data.storage.PWLocalStorage
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.data.local.MPreferences

/**
 * Holds the local preferences used for offline data.
 * **/
object PWLocalDataInjector : PWLocalStorage {
    private var preferencesPW: MPreferences? = null
    fun getInstance() = this

    override fun setup(context: Context) {
        preferencesPW = MLocalPreferences(context, "com.renrotix.poker.wellness.local")
    }

    /**
     * Throws rather than returning null when setup has not run yet or destroy has cleared the
     * store since.
     */
    fun providePreferencesPW(): MPreferences {
        return preferencesPW ?: throw Exception("Poker Preferences not initialized ")
    }

    /**
     * Because of the safe call, this does nothing before setup or after destroy.
     */
    override fun clearSession() {
        preferencesPW?.clearSession()
    }

    override fun destroy() {
        preferencesPW = null
    }
}
