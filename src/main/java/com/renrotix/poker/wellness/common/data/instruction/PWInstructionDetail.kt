/*
 * Serializable title and description pair for one instruction detail.
 */
package com.renrotix.poker.wellness.common.data.instruction

import java.io.Serializable

data class PWInstructionDetail(
    val title: String = "",
    val description: String = ""
) : Serializable
