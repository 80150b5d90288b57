/*
 * Builds one Retrofit instance per server address and client. createService makes interface
 * implementations that decode through one shared Moshi.
 */
package com.renrotix.v4.mcore.data.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit client of one server address; JSON through Moshi.
 */
class MRemote(baseUrl: String, client: OkHttpClient) {
    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    fun <T> createService(service: Class<T>): T = retrofit.create(service)

    private companion object {
        // KotlinJsonAdapterFactory builds through Kotlin constructors, so defaults such as message
        // = null apply to missing fields.
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}
