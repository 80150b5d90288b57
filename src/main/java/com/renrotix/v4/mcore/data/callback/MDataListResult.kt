package com.renrotix.v4.mcore.data.callback

/**
 * Result of a request with a list of values.
 */
sealed class MDataListResult<out T> {
    data class Success<out T>(val data: List<T>) : MDataListResult<T>()
    data class Failure(val e: Exception) : MDataListResult<Nothing>()
}
