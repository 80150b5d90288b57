/*
 * Holds a card decoded by Moshi from JSON, with every field nullable and defaulted for missing
 * keys, and maps it to the PWCard model.
 */
package com.renrotix.poker.wellness.common.data.card

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PWCardDTO(
    val tcname: Int? = -1,
    val tcdescription: Int? = -1,
    val image: String? = "",
    val uri: String? = "",
    val points: Int? = 0,
    val state: Int? = -1,
    val idcard: Int? = -1,
    val idcategorycard: Int? = -1,
    val color: String? = "",
    val idlanguage: Int? = -1,
    val name: String? = "",
    val description: String? = "",
    val created_at: String? = "",
    val switch: Int? = -1
) {

    /**
     * Any null, such as an explicit JSON null, becomes the constructor's default (-1, 0 or an
     * empty string), so PWCard never holds null; for example, idcard maps to cardId.
     */
    fun toCard():PWCard{
        return PWCard(
            tcName = tcname ?: -1,
            tcDescription = tcdescription ?: -1,
            image = image ?: "",
            uri = uri ?: "",
            points = points ?: 0,
            state = state ?: -1,
            cardId = idcard ?: -1,
            categoryCardId = idcategorycard ?: -1,
            color = color ?: "",
            languageId = idlanguage ?: -1,
            name = name ?: "",
            description = description ?: "",
            createdAt = created_at ?: "",
            switch = switch ?: -1
        )
    }

}
