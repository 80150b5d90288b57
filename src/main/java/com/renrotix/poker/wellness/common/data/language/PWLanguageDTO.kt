/*
 * Nullable JSON form of a language, parsed by a Moshi-generated adapter; toLanguage replaces each
 * null with -1 or an empty string.
 */
package com.renrotix.poker.wellness.common.data.language

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PWLanguageDTO(
    val idlanguage: Int? = -1,
    val language : String? = "",
    val image : String? = "",
    val state : Int? = -1
) {
    fun toLanguage() : PWLanguage {
        return PWLanguage(
            idlanguage ?: -1,
            language ?: "",
            image ?: "",
            state ?: -1
        )
    }
}
