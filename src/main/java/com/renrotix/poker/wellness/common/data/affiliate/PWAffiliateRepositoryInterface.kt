/*
 * Declares the affiliate operations, each wrapped in MDataResult: fetching info, uploading an
 * encoded file, and uploading then reloading.
 */
package com.renrotix.poker.wellness.common.data.affiliate

import com.renrotix.v4.mcore.data.callback.MDataResult

interface PWAffiliateRepositoryInterface {
    suspend fun getInfo() : MDataResult<PWAffiliate>
    suspend fun getUpdateAffiliate(fileName: String, fileEncoded: String) : MDataResult<String>
    suspend fun updateInfo(fileName: String, fileEncoded: String) : MDataResult<String>
}
