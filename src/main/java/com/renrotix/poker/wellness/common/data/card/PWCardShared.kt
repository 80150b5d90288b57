/*
 * Holds one url, empty by default; Serializable for Java serialization.
 */
package com.renrotix.poker.wellness.common.data.card

import java.io.Serializable

data class PWCardShared(
    val url: String = ""
) : Serializable
