/*
 * One category card with its translated text, color and image; -1 and empty strings stand for
 * absent values.
 */
package com.renrotix.poker.wellness.common.data.category

import java.io.Serializable

data class PWCategory(
    val categoryCardId: Int = -1,
    val translationId: Int = -1,
    val tcTextId: Int = -1,
    val languageId: Int = -1,
    val color: String = "",
    val image: String = "",
    val translation: String = "",
    val state: Int = -1
) : Serializable
