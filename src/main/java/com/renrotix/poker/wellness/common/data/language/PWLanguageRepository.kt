/*
 * Fetches the available languages and sends the user's language update through two endpoint
 * services, built lazily from the inherited wlRemote and wlSecureRemote clients. Both suspend
 * functions move to Dispatchers.IO, call a PWCommonEndPoint method with parameters supplied by the
 * base class, and wrap results in MDataListResult or MDataResult. Exceptions thrown during a call
 * are caught and returned as Failure.
 */
package com.renrotix.poker.wellness.common.data.language

import com.renrotix.poker.wellness.common.data.PWCommonEndPoint
import com.renrotix.poker.wellness.common.data.remote.PWRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

class PWLanguageRepository: PWRemoteRepository(),
    PWLanguageRepositoryInterface {

    /** Service datos relacionados al idioma **/
    private val service : PWCommonEndPoint by lazy {
        // Created on first access and then reused; only getLanguage calls through it.
        wlRemote.createService(PWCommonEndPoint::class.java)
    }

    /** Service seguro para actualizar el idioma **/
    private val serviceSecure : PWCommonEndPoint by lazy {
        // Same endpoint interface on the secure client; only updateLanguage uses it.
        wlSecureRemote.createService(PWCommonEndPoint::class.java)
    }

    /**
     * Obtener los idiomas disponibles
     */
    override suspend fun getLanguage(): MDataListResult<PWLanguage> = withContext(
        Dispatchers.IO) {
        return@withContext try {
            /** Obtener datos de la api **/
            val response = service.getLanguage(defaultParameters())
            // Success is rebuilt with each DTO mapped to PWLanguage, and Failure is rewrapped
            // because the DTO-typed result cannot be returned as a PWLanguage list.
            when(val result = response.processDataResponse()) {
                is MDataListResult.Success -> {
                    val data = result.data.map { convertObject ->
                        convertObject.toLanguage()
                    }
                    MDataListResult.Success(data)
                }
                is MDataListResult.Failure -> {
                    MDataListResult.Failure(result.e)
                }
            }
        }
        catch (e: Exception) {
            // Any Exception from the call or the mapping becomes a Failure here.
            MDataListResult.Failure(e)
        }
    }


    /**
     * Actualizar el idioma del usuario
     */
    override suspend fun updateLanguage() : MDataResult<String> = withContext(
        Dispatchers.IO) {
        return@withContext try {
            /** Obtener datos de la api **/
            val response = serviceSecure.updateLanguage(defaultParameterLanguage())
            // Validacion para saber el resultado de la información
            if (!response.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
            else if (response.code() == HttpURLConnection.HTTP_OK) {
                // Only a 200 reaches this point; a successful 201 or 204 goes to the final else
                // and fails with MRemoteException.
                val responseBody = response.body()
                // A null body gives a null status, which matches neither code and falls to the
                // else branch, failing with an Exception whose message is null.
                return@withContext when(responseBody?.status) {
                    MResponseStatus.SUCCESS.code -> {
                        // Matching a status code means responseBody is non-null here; a null
                        // message becomes an empty string.
                        MDataResult.Success(responseBody.message.orEmpty())
                    }
                    MResponseStatus.TOKEN_EXPIRED.code -> {
                        // An expired token gets its own exception type, so callers can check for
                        // it separately from other failures.
                        MDataResult.Failure(MTokenRemoteException(responseBody.message))
                    }
                    else -> {
                        MDataResult.Failure(Exception(responseBody?.message))
                    }
                }
            }
            else return@withContext MDataResult.Failure(MRemoteException())
        }
        catch (e: Exception) {
            // Any Exception thrown in the try block is returned inside a Failure.
            MDataResult.Failure(e)
        }
    }

}
