/*
 * Moshi-generated JSON shape for an instruction, in which every field is nullable and has a
 * default.
 */
package com.renrotix.poker.wellness.common.data.instruction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PWInstructionDTO(
    val tipo: Int? = -1,
    val imagen : String? = "",
    val description: String? = "",
    val imageNumber: String? = "",
    val detail: PWInstructionDetailDTO? = PWInstructionDetailDTO()
){
       /**
        * Defaults cover only absent keys, and an explicit JSON null still arrives as null, so each
        * null is replaced here, for example a null tipo becomes type -1.
        */
       fun toInstruction() = PWInstruction(
       tipo ?: -1,
       imagen ?: "",
       description ?: "",
       imageNumber ?: "",
      detail?.toDetail() ?: PWInstructionDetail()
    )
}
