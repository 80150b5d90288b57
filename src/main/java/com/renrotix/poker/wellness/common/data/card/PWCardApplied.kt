/*
 * Serializable record of a card applied on a date, with non-null fields filled by
 * PWCardAppliedDTO.toApplied.
 */
package com.renrotix.poker.wellness.common.data.card

import java.io.Serializable

data class PWCardApplied (
    val cardId: Int,
    val color: String,
    val image: String,
    val translationId: Int,
    val tcTextId: Int,
    val languageId: Int,
    val translation: String,
    val affiliateCardId: Int,
    val date: String,
    val state: Int
): Serializable {

    /**
     * The default instance uses -1 for every Int and empty strings.
     */
    constructor() : this(-1, "",
        "", -1, -1, -1, "", -1,
        "", -1)

}
