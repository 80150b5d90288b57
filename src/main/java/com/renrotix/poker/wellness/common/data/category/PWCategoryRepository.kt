/*
 * Fetches the category list from the remote endpoint on the IO dispatcher and turns each DTO into
 * a PWCategory. Both a failed response and an exception thrown during the call come back as a
 * Failure, so callers only inspect the result.
 */
package com.renrotix.poker.wellness.common.data.category

import com.renrotix.poker.wellness.common.data.PWCommonEndPoint
import com.renrotix.poker.wellness.common.data.remote.PWRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PWCategoryRepository : PWRemoteRepository(), PWCategoryRepositoryInterface {

    /**
     * The service is built on first access, so constructing the repository does not create it.
     */
    private val service: PWCommonEndPoint by lazy {
        wlSecureRemote.createService(PWCommonEndPoint::class.java)
    }

    override suspend fun getCategory(): MDataListResult<PWCategory> = withContext(Dispatchers.IO) {
        try {
            val response = service.getCategory(defaultParameterLanguage())
            // Only a Success payload is mapped; a Failure is rebuilt with the same error so that
            // the result type changes from DTO to PWCategory.
            when (val r = response.processDataResponse()) {
                is MDataListResult.Success -> MDataListResult.Success(r.data.map { it.toCategory() })
                is MDataListResult.Failure -> MDataListResult.Failure(r.e)
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }
}
