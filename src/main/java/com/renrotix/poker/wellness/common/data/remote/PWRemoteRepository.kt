/*
 * Base class for server-facing repositories that builds the default parameter maps for requests
 * and reads the stored affiliate and language from preferences, so every subclass sends the same
 * base fields.
 */
package com.renrotix.poker.wellness.common.data.remote

import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.affiliate.PWAffiliate
import com.renrotix.poker.wellness.common.data.di.PWLocalDataInjector
import com.renrotix.poker.wellness.common.data.language.PWLanguage
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.local.MPreferences

/**
 * Repository responsible for making requests to the server
 */
abstract class PWRemoteRepository : MRemoteRepository() {

    /**
     * Fetched from the injector on first access, so the injector must be ready before languageUser
     * is read.
     */
    protected val preferencesPW: MPreferences by lazy {
        PWLocalDataInjector.getInstance().providePreferencesPW()
    }

    /**
     * Default params request
     */
    protected fun defaultParameters(): MutableMap<String, Any?> {
        // A new map on each call lets callers add their own entries without affecting other
        // requests.
        val jsonObject = mutableMapOf<String, Any?>()
        jsonObject["so"] = 0
        return jsonObject
    }

    /**
     * Read again on every access, through the inherited preferences rather than preferencesPW, and
     * null when nothing is stored.
     */
    protected val dataUser: PWAffiliate?
        get() = preferences.dynamicProperty(
            PWKeyEnum.AFFILIATE_KEY_POKER_WELLNESS.key,
            PWAffiliate::class.java
        )

    /**
     * Falls back to a new PWLanguage when nothing is stored, so this never returns null.
     */
    protected val languageUser: PWLanguage
        get() = preferencesPW.dynamicProperty(
            PWKeyEnum.LANGUAGE_KEY_POKER_WELLNESS.key,
            PWLanguage::class.java
        ) ?: PWLanguage()

    protected fun defaultParameterLanguage(): MutableMap<String, Any?> {
        val jsonObject = mutableMapOf<String, Any?>()
        jsonObject["idlanguage"] = languageUser.languageId
        jsonObject["so"] = 0
        return jsonObject
    }
}
