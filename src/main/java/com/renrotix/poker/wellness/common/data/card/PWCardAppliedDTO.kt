/*
 * Moshi-decoded form of an applied card whose lowercase property names are the JSON keys;
 * toApplied converts it into the non-null PWCardApplied.
 */
package com.renrotix.poker.wellness.common.data.card

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a default, so missing keys take the default while explicit JSON
 * nulls stay null.
 */
@JsonClass(generateAdapter = true)
data class PWCardAppliedDTO(
    val idcard: Int? = -1,
    val color: String? = "",
    val image: String? = "",
    val idtranslation: Int? = -1,
    val tctextid: Int? = -1,
    val idlanguage: Int? = -1,
    val translation: String? = "",
    val idaffiliatecard: Int? = -1,
    val date: String? = "",
    val state: Int? = -1
) {
    /**
     * Elvis fallbacks turn those nulls into the same -1 or empty defaults, e.g. a null date
     * becomes empty.
     */
    fun toApplied(): PWCardApplied =
        PWCardApplied(idcard?:-1, color?:"", image?:"",
            idtranslation?:-1, tctextid?:-1, idlanguage?:-1, translation?:"",
            idaffiliatecard?:-1, date?:"", state?:-1)
}
