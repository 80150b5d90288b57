package com.renrotix.v4.mcore.data

import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.remote.MRemote
import okhttp3.OkHttpClient

/**
 * Base of the repositories that call the server. Store and app info are looked up on each use, so
 * a repository kept across a restart of the app sees the current ones. The JVM property
 * "mcore.api.url", when set, replaces the server address of both clients.
 */
abstract class MRemoteRepository {

    protected val preferences: MPreferences get() = MDataInjector.providePreferences()

    protected val appInfo: MAppInfo get() = MAppInfo.getInstance()

    protected val wlRemote: MRemote by lazy { MRemote(baseUrl(appInfo.apiUrls.url), OkHttpClient()) }

    /**
     * Sends the saved token with every request.
     */
    protected val wlSecureRemote: MRemote by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${preferences.token()}").build())
        }.build()
        MRemote(baseUrl(appInfo.apiUrls.secureUrl), client)
    }

    private fun baseUrl(url: String): String = System.getProperty("mcore.api.url") ?: url
}
