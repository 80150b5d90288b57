/*
 * Immutable card record holding translated-text ids, image, points, state and a completion switch,
 * made Serializable so instances can be written whole.
 */
package com.renrotix.poker.wellness.common.data.card

import java.io.Serializable

data class PWCard (
    val tcName: Int,
    val tcDescription: Int,
    val image: String,
    val uri: String,
    val points: Int,
    val state: Int,
    val cardId: Int,
    val categoryCardId: Int,
    val color: String,
    val languageId: Int,
    val name: String,
    val description: String,
    val createdAt: String,
    val switch: Int

    ): Serializable {
    /**
     * The no-arg constructor sets ids, state and switch to -1, points to 0 and strings to empty,
     * so isNotComplete returns false for it.
     */
    constructor() : this(-1, -1,"", "", 0, -1,
        -1, -1, "",  -1, "",
        "", "", -1)

    // A switch value of 0 marks the card as not completed
    fun isNotComplete(): Boolean{
        return switch == 0
    }
}
