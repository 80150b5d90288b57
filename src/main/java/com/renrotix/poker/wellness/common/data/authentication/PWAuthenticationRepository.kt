/*
 * Sends authentication requests to the remote service and turns each reply into an MDataResult or
 * MDataListResult instead of throwing. Four methods build a string map of form parameters that
 * always includes appInfo.os. They call one endpoint of a lazily created service on the IO
 * dispatcher. They share one rule: a non-2xx reply, or a 2xx code other than 200, gives
 * MRemoteException. A 200 body whose status equals the SUCCESS code gives Success, and any other
 * status gives a Failure with the body's message. Only getAccessToken writes shared state, saving
 * the returned token into preferences.
 */
package com.renrotix.poker.wellness.common.data.authentication

import com.renrotix.poker.wellness.common.data.PWCommonEndPoint
import com.renrotix.poker.wellness.common.data.remote.PWRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus

import java.net.HttpURLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PWAuthenticationRepository : PWRemoteRepository(), PWAuthenticationRepositoryInterface {

    /**
     * Built from the inherited wlRemote on first access, then reused by every method, so no
     * endpoint proxy exists until a call is made.
     */
    private val service by lazy { wlRemote.createService(PWCommonEndPoint::class.java) }

    /**
     * Dispatchers.IO keeps the blocking network call off the caller's thread; tokenFCM is sent as
     * iddevice alongside dni, password and the OS.
     */
    override suspend fun getAccessToken(dni: String, password: String, tokenFCM: String): MDataResult<String> = withContext(Dispatchers.IO){
        try {
            val params = HashMap<String, String>()
            params["dni"] = dni
            params["password"] = password
            params["so"] = appInfo.os.toString()
            params["iddevice"] = tokenFCM
            val response = service.getAccessToken(params)
            if (response.isSuccessful){
                // isSuccessful accepts any 2xx code, but only 200 is read; for example, a 204
                // falls to the else branch and returns MRemoteException.
                when(response.code()){
                    HttpURLConnection.HTTP_OK ->{
                        val responseBody = response.body()
                        // A null body makes status null, which matches no code and lands in the
                        // failure branch.
                        when(responseBody?.status){
                            MResponseStatus.SUCCESS.code -> {
                                val responseData = responseBody.data
                                // The token is saved before success is reported; a null data or
                                // token is saved as an empty string.
                                preferences.saveToken(responseData?.token ?: "")
                                // The caller gets the server's message, not the token, with a null
                                // message becoming an empty string.
                                return@withContext MDataResult.Success(responseBody.message ?: "")
                            }
                            else -> return@withContext when(responseBody?.status){
                                // TOKEN_EXPIRED gets its own type, MTokenRemoteException; every
                                // other status becomes a plain Exception whose message may be
                                // null.
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(responseBody.message))
                                else -> MDataResult.Failure(Exception(responseBody?.message))
                            }
                        }
                    }
                    else -> return@withContext MDataResult.Failure(MRemoteException())
                }
            }else{
                return@withContext MDataResult.Failure(MRemoteException())
            }
        }catch (e: Exception){
            // Any exception thrown while building or sending the request is printed and returned
            // as Failure instead of reaching the caller.
            e.printStackTrace()
            return@withContext MDataResult.Failure(e)
        }
    }

    /**
     * Only the OS and dni are sent here, and a success carries the server's message.
     */
    override suspend fun generateCode(dni: String): MDataResult<String> = withContext(Dispatchers.IO){
        try {
            val params = HashMap<String, String>()
            params["so"] = appInfo.os.toString()
            params["dni"] = dni
            val response = service.sendCode(params)
            if (response.isSuccessful){
                when(response.code()){
                    HttpURLConnection.HTTP_OK ->{
                        val responseBody = response.body()
                        return@withContext when(responseBody?.status){
                            MResponseStatus.SUCCESS.code -> MDataResult.Success(responseBody.message ?: "")
                            else ->MDataResult.Failure(Exception(responseBody?.message))
                        }
                    }
                    else -> return@withContext MDataResult.Failure(MRemoteException())

                }
            }else{
                return@withContext MDataResult.Failure(MRemoteException())
            }
        }catch (e: Exception){
            return@withContext MDataResult.Failure(e)
        }
    }

    /**
     * Unlike the other calls, a success carries the body's data converted with toString instead of
     * the message.
     */
    override suspend fun confirmCode(dni: String, code: String): MDataResult<String> = withContext(Dispatchers.IO){
        try {
            val params = HashMap<String, String>()
            params["so"] = appInfo.os.toString()
            params["dni"] = dni
            params["code"] = code
            val response = service.confirmCode(params)
            if (response.isSuccessful){
                when(response.code()){
                    HttpURLConnection.HTTP_OK ->{
                        val responseBody = response.body()
                        return@withContext when(responseBody?.status){
                            MResponseStatus.SUCCESS.code -> MDataResult.Success(responseBody.data.toString())
                            else -> MDataResult.Failure(Exception(responseBody?.message))
                        }
                    }
                    else -> return@withContext MDataResult.Failure(MRemoteException())

                }
            }else{
                return@withContext MDataResult.Failure(MRemoteException())
            }
        }catch (e: Exception){
            e.printStackTrace()
            return@withContext MDataResult.Failure(e)
        }
    }

    /**
     * The new password is sent with dni and email and judged by the same 200-and-SUCCESS rule as
     * generateCode.
     */
    override suspend fun updatePassword(dni: String, password: String, email: String):MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = HashMap<String,String>()
            params["so"] = appInfo.os.toString()
            params["dni"] = dni
            params["password"] = password
            params["email"] = email
            val response = service.changePassword(params)
            if(response.isSuccessful) {
                when(response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        val responseBody = response.body()
                        return@withContext when(responseBody?.status) {
                            MResponseStatus.SUCCESS.code -> MDataResult.Success(responseBody.message ?: "")
                            else -> MDataResult.Failure(Exception(responseBody?.message))
                        }
                    }
                    else -> return@withContext MDataResult.Failure(MRemoteException())
                }
            }else {
                return@withContext MDataResult.Failure(MRemoteException())
            }
        } catch (e: Exception) {
            return@withContext MDataResult.Failure(e)
        }
    }

    /**
     * Uses defaultParameters and lets processDataResponse classify the reply, then maps each item
     * with toLabel; an empty list stays an empty Success.
     */
    override suspend fun getLabelsLogin(): MDataListResult<PWLoginLabel> = withContext(Dispatchers.IO) {
        try {
            val params = defaultParameters()
            val response = service.getLabelsLogin(params)
            return@withContext when(val result = processDataResponse(response)) {
                is MDataListResult.Success -> MDataListResult.Success(data = result.data.map { it.toLabel() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception){
            return@withContext MDataListResult.Failure(e)
        }
    }
}
