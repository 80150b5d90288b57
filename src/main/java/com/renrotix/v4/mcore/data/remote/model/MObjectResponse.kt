package com.renrotix.v4.mcore.data.remote.model

/**
 * Envelope of an answer with one value: {"status", "message", "data"}.
 */
class MObjectResponse<T>(
    val status: Int,
    val message: String? = null,
    val data: T? = null
)
