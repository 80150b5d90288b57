package com.renrotix.v4.mcore.data.remote.model

/**
 * Envelope of an answer with a list: {"status", "message", "data": [...]}.
 */
class MDataResponse<T>(
    val status: Int,
    val message: String? = null,
    val data: List<T>? = null
)
