/*
 * Declares the five authentication operations as suspend functions, most keyed by dni, that report
 * their outcome through a result wrapper. PWAuthenticationRepository implements them and returns
 * any caught exception as Failure.
 */
package com.renrotix.poker.wellness.common.data.authentication

import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult

interface PWAuthenticationRepositoryInterface {

    suspend fun getAccessToken(dni: String, password: String, tokenFCM: String): MDataResult<String>
    suspend fun generateCode(dni: String): MDataResult<String>
    suspend fun confirmCode(dni: String, code: String): MDataResult<String>
    suspend fun updatePassword(dni: String, password: String, email: String):MDataResult<String>
    suspend fun getLabelsLogin(): MDataListResult<PWLoginLabel>

}
