/*
 * Maps the JSON form of a category card onto the PWCategory model, replacing each null field with
 * the model's default.
 */
package com.renrotix.poker.wellness.common.data.category

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PWCategoryDTO(
    val idcategorycard: Int? = -1,
    val idtranslation: Int? = -1,
    val tctextid: Int? = -1,
    val idlanguage: Int? = -1,
    val color: String? = "",
    val image: String? = "",
    val translation: String? = "",
    val state: Int? = -1
) {
    /**
     * An explicit JSON null leaves a field null despite its -1 or empty default, so the elvis
     * operators put those defaults back.
     */
    fun toCategory(): PWCategory {
        return PWCategory(
            idcategorycard ?: -1,
            idtranslation ?: -1,
            tctextid ?: -1,
            idlanguage ?: -1,
            color ?: "",
            image ?: "",
            translation ?: "",
            state ?: -1
        )
    }
}
