package com.renrotix.v4.mcore.data.remote.model

/**
 * Status codes the server puts in the body of its answers.
 */
enum class MResponseStatus(val code: Int) {
    SUCCESS(200),
    TOKEN_EXPIRED(401)
}
