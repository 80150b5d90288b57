/*
 * Moshi's generated adapter parses a label into this nullable form, and toLabel turns it into the
 * non-null PWLabel.
 */
package com.renrotix.poker.wellness.common.data.label

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PWLabelDTO(
    val variable: String? = "",
    val idtranslation: Int? = -1,
    val tctextid: String? = "",
    val idlanguage: Int? = -1,
    val translation: String? = "",
    val state: Int? = -1,
){
    fun toLabel(
    ): PWLabel {
        // Each null field falls back to the same default PWLabel uses, so a missing idtranslation
        // becomes translationId -1.
        return PWLabel(
            variable = this.variable ?: "",
            translationId = this.idtranslation ?: -1,
            tcTextId = this.tctextid ?: "",
            languageId = this.idlanguage ?: -1,
            translation = this.translation ?: "",
            state = this.state ?: -1
        )
    }
}
