package com.renrotix.v4.mcore.data.callback

/**
 * Result of a request with one value.
 */
sealed class MDataResult<out T> {
    data class Success<out T>(val data: T) : MDataResult<T>()
    data class Failure(val e: Exception) : MDataResult<Nothing>()
}
