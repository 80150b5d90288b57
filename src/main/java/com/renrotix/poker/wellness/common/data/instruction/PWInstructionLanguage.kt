/*
 * Serializable instruction content for one language id, with button labels, image fields and
 * nested data; -1 and empty strings are the defaults.
 */
package com.renrotix.poker.wellness.common.data.instruction

import java.io.Serializable

data class PWInstructionLanguage(
    val languageId: Int=-1,
    val title: String="",
    val button1: String="",
    val button2: String="",
    val imagePoker: String="",
    val description: String="",
    val imageLetters: String="",
    val data: PWInstructionData = PWInstructionData()
) : Serializable
