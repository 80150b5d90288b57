/*
 * Keeps session data in one private preferences file: the token as plain text under its own key,
 * other values as serialized objects. Clearing wipes both.
 */
package com.renrotix.v4.mcore.data.local

import android.content.Context
import android.util.Base64
import com.renrotix.v4.mcore.domain.MAffiliate
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * SharedPreferences file [name]; values are Java-serialized and kept as Base64 text.
 */
class MLocalPreferences(context: Context, name: String) : MPreferences {
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun <T> dynamicProperty(key: String, clazz: Class<out T>): T? {
        val stored = preferences.getString(key, null) ?: return null
        // The Base64 text is decoded, deserialized and cast to clazz; a stored value of another
        // type throws ClassCastException.
        return ObjectInputStream(ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT))).use {
            clazz.cast(it.readObject())
        }
    }

    override fun <T> saveDynamicProperty(key: String, data: T) {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(data) }
        // apply writes asynchronously. data must be Serializable, or writeObject throws.
        preferences.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply()
    }

    override fun saveToken(token: String) = preferences.edit().putString(TOKEN_KEY, token).apply()

    /**
     * An absent token reads as the empty string, which isTokenSaved treats as no token.
     */
    override fun token(): String = preferences.getString(TOKEN_KEY, null).orEmpty()

    override fun isTokenSaved() = token().isNotEmpty()

    /**
     * With no stored session, a fresh default MAffiliate is returned, never null.
     */
    override fun session(): MAffiliate = dynamicProperty(SESSION_KEY, MAffiliate::class.java) ?: MAffiliate()

    override fun clearSession() = preferences.edit().clear().apply()

    private companion object {
        const val TOKEN_KEY = "m_token"
        const val SESSION_KEY = "m_session"
    }
}
