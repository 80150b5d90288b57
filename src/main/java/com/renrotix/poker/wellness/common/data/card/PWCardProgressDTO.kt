/*
 * Decodes one progress row from JSON with nullable, defaulted fields; toCardProgress replaces
 * nulls with defaults and maps the mes key to month.
 */
package com.renrotix.poker.wellness.common.data.card

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PWCardProgressDTO(
    val idcategorycard: Int? = -1,
    val color: String? = "",
    val total: Int? = 0,
    val mes: Int? = -1,
) {
    fun toCardProgress(): PWCardProgress {
        return PWCardProgress(
            categoryCardId = idcategorycard ?: -1,
            color = color ?: "",
            total = total ?: 0,
            month = mes ?: -1,
        )
    }
}
