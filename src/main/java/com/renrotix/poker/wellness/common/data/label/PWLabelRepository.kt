/*
 * Fetches labels from the secure remote service with the default language parameter, maps each DTO
 * to PWLabel, and caches the list in preferences before returning it. A failed response or a
 * thrown exception comes back as Failure instead of propagating.
 */
package com.renrotix.poker.wellness.common.data.label

import com.renrotix.poker.wellness.common.data.PWCommonEndPoint
import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.remote.PWRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PWLabelRepository: PWRemoteRepository(), PWLabelRepositoryInterface {

    /**
     * Lazy, so the service is built only on the first getLabels call.
     */
    private val service by lazy { wlSecureRemote.createService(PWCommonEndPoint::class.java)}

    override suspend fun getLabels(): MDataListResult<PWLabel> = withContext(Dispatchers.IO) {
        try {
            val response = service.getLabels(defaultParameterLanguage())

            when (val result = response.processDataResponse()) {
                is MDataListResult.Success -> {

                    val datasParsed = result.data.map { it.toLabel() }

                    // Only a successful fetch writes the cache; the list is wrapped in PWMyLabel
                    // under the poker wellness labels key.
                    preferences.saveDynamicProperty(
                        PWKeyEnum.LABELS_KEY_POKER_WELLNESS.key,
                        PWMyLabel(
                            datasParsed
                        )
                    )

                    MDataListResult.Success(datasParsed)
                }
                is MDataListResult.Failure -> {
                    MDataListResult.Failure(result.e)
                }
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

}
