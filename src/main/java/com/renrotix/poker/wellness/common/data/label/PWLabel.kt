/*
 * Holds one translated label with non-null fields, using an empty string or -1 when a value is
 * absent.
 */
package com.renrotix.poker.wellness.common.data.label

import java.io.Serializable

data class PWLabel(
    val variable: String = "",
    val translationId: Int = -1,
    val tcTextId: String = "",
    val languageId: Int = -1,
    val translation: String = "",
    val state: Int = -1
) : Serializable
