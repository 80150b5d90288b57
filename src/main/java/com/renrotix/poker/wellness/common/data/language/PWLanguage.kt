/*
 * Serializable model of one language; numbers default to -1 and text to empty.
 */
package com.renrotix.poker.wellness.common.data.language

import java.io.Serializable

data class PWLanguage(
    val languageId: Int = -1,
    val language : String = "",
    val image : String = "",
    val state : Int = -1
): Serializable {}
