/*
 * Fetches the instruction list from the remote endpoint and maps each entry to a domain object.
 * The endpoint service is created lazily from the inherited remote client on first use.
 * getInstruction sends the default parameters on the IO dispatcher and returns either the mapped
 * list or a Failure.
 */
package com.renrotix.poker.wellness.common.data.instruction

import com.renrotix.poker.wellness.common.data.PWCommonEndPoint
import com.renrotix.poker.wellness.common.data.remote.PWRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PWInstructionRepository: PWRemoteRepository(), PWInstructionRepositoryInterface {

    private val service: PWCommonEndPoint by lazy {
        wlRemote.createService(PWCommonEndPoint::class.java)
    }

    override suspend fun getInstruction(): MDataListResult<PWInstructionLanguage> =
        withContext(Dispatchers.IO) {
            try {
                val params = defaultParameters()

                val response = service.getInstruction(params)

                when (val result = response.processDataResponse()) {
                    is MDataListResult.Success -> {
                        MDataListResult.Success(result.data.map { it.toInstructionLanguage() })
                    }

                    is MDataListResult.Failure -> {
                        MDataListResult.Failure(result.e)
                    }
                }

            } catch (e: Exception) {
                // Any exception from building parameters, making the request or mapping becomes a
                // Failure instead of propagating.
                MDataListResult.Failure(e)
            }
        }
}
