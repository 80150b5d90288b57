/*
 * Contract for loading per-language instructions wrapped in an MDataListResult.
 */
package com.renrotix.poker.wellness.common.data.instruction

import com.renrotix.v4.mcore.data.callback.MDataListResult

interface PWInstructionRepositoryInterface {
    suspend fun getInstruction(): MDataListResult<PWInstructionLanguage>
}
