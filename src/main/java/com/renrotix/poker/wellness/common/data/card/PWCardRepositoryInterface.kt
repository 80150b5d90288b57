/*
 * Declares suspend card operations: fetching single, random or own cards, monthly progress,
 * applied cards and share links, and sending ratings and applied flags.
 */
package com.renrotix.poker.wellness.common.data.card

import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult

interface PWCardRepositoryInterface {

    suspend fun getCard(cardId: Int): MDataResult<PWCard>

    suspend fun getRandomCard(categoryCardId: Int): MDataResult<PWCard>

    suspend fun sendQualificationCard(cardId: Int, rate:Int): MDataResult<String>

    suspend fun getMyLetters(): MDataListResult<PWCard>

    suspend fun getMonthlyProgress(): MDataListResult<PWCardProgress>

    /**
     * Keyed by an affiliate card id, not the plain card id the other methods take.
     */
    suspend fun sendAppliedCard(affiliateCardId: Int, applied: Int): MDataResult<String>

    suspend fun getAppliedCard(): MDataListResult<PWCardApplied>

    suspend fun getLinkShared(cardId: Int): MDataResult<PWCardShared>

}
