/*
 * Moshi-parsed JSON form of an instruction detail; toDetail converts it to PWInstructionDetail,
 * turning null fields into empty strings.
 */
package com.renrotix.poker.wellness.common.data.instruction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PWInstructionDetailDTO(
    val title: String? = "",
    val description: String? = ""
) {
    fun toDetail(): PWInstructionDetail =
        PWInstructionDetail(
            title = title ?: "",
            description = description ?: ""
        )
}
