package com.renrotix.v4.mcore.data.local

import com.renrotix.v4.mcore.domain.MAffiliate

/**
 * Key-value store of Serializable values and of the session token.
 */
interface MPreferences {

    fun <T> dynamicProperty(key: String, clazz: Class<out T>): T?

    fun <T> saveDynamicProperty(key: String, data: T)

    fun saveToken(token: String)

    fun token(): String

    fun isTokenSaved(): Boolean

    fun session(): MAffiliate

    /**
     * Removes everything this store holds.
     */
    fun clearSession()
}
