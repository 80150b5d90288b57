package com.renrotix.v4.mcore.core.model

/**
 * Server addresses: host, path and full url of the public api, then the same for the secure api.
 */
class MAppApiUrls(
    val host: String,
    val path: String,
    val url: String,
    val secureHost: String,
    val securePath: String,
    val secureUrl: String
)
