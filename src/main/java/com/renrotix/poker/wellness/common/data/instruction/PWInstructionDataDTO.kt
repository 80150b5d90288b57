/*
 * Nullable JSON form of an instruction group, turned into PWInstructionData by toInstructionData.
 */
package com.renrotix.poker.wellness.common.data.instruction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PWInstructionDataDTO(
    val title : String? = "",
    val subtitle : String? = "",
    val instructions : List<PWInstructionDTO>? = emptyList()
){
    /**
     * A null instructions list becomes empty; otherwise each DTO is converted in order through
     * toInstruction.
     */
    fun toInstructionData() = PWInstructionData(
        title ?: "",
        subtitle ?: "",

        instructions?.map{
            it.toInstruction()
        } ?: emptyList()
    )
}
