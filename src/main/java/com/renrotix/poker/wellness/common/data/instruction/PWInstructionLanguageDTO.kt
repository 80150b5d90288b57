/*
 * Moshi-parsed JSON form of one language's instruction content; toInstructionLanguage maps its
 * keys, such as idlanguage and imagePorke, onto PWInstructionLanguage properties.
 */
package com.renrotix.poker.wellness.common.data.instruction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PWInstructionLanguageDTO(
    val idlanguage: Int? = -1,

    val title: String? = "",

    val button1: String? = "",

    val button2: String? = "",

    val imagePorke: String? = "",

    val description: String? = "",

    val imageletters: String? = "",

    val data: PWInstructionDataDTO? = PWInstructionDataDTO()
) {
    /**
     * Nulls fall back to the domain defaults, which are -1 for the id and empty values otherwise,
     * so a null data object still yields PWInstructionData().
     */
    fun toInstructionLanguage(): PWInstructionLanguage =
        PWInstructionLanguage(
            languageId = idlanguage ?: -1,
            title = title ?: "",
            button1 = button1 ?: "",
            button2 = button2 ?: "",
            imagePoker = imagePorke ?: "",
            description = description ?: "",
            imageLetters = imageletters ?: "",
            data = data?.toInstructionData() ?: PWInstructionData()
        )
}
