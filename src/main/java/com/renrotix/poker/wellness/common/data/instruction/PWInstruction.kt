/*
 * Non-null model of one instruction step; the no-argument constructor fills in type -1, empty
 * strings and a default PWInstructionDetail.
 */
package com.renrotix.poker.wellness.common.data.instruction

import java.io.Serializable

data class PWInstruction(
    val type: Int,
    val image: String,
    val description: String,
    val imageNumber: String,
    val detail: PWInstructionDetail
) : Serializable {
    constructor() : this(
        -1, "", "", "", PWInstructionDetail()
    )
}
