/*
 * Turns a Retrofit list response into an MDataListResult, checking the HTTP status first and then
 * the status field inside the JSON envelope.
 */
package com.renrotix.v4.mcore.data.remote

import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Only HTTP 200 reads the body: SUCCESS gives its list (empty when missing), TOKEN_EXPIRED an
 * MTokenRemoteException, anything else an Exception with the server message.
 */
fun <T> Response<MDataResponse<T>>.processDataResponse(): MDataListResult<T> {
    // Any other 2xx status, such as 204, also counts as a failure; only 200 continues.
    if (!isSuccessful || code() != HttpURLConnection.HTTP_OK) return MDataListResult.Failure(MRemoteException())
    val body = body()
    // A missing body falls through to else and gives an Exception with a null message.
    return when (body?.status) {
        MResponseStatus.SUCCESS.code -> MDataListResult.Success(body.data ?: emptyList())
        MResponseStatus.TOKEN_EXPIRED.code -> MDataListResult.Failure(MTokenRemoteException(body.message))
        else -> MDataListResult.Failure(Exception(body?.message))
    }
}

/**
 * Java callers get this as a static method that takes the response.
 */
@JvmName("processDataResponseOf")
fun <T> processDataResponse(response: Response<MDataResponse<T>>): MDataListResult<T> = response.processDataResponse()
