/*
 * A titled group of instruction steps; the no-argument constructor gives an empty title, subtitle
 * and list.
 */
package com.renrotix.poker.wellness.common.data.instruction

import java.io.Serializable

data class PWInstructionData(
    val title : String,
    val subtitle : String,
    val instructions : List<PWInstruction>
) : Serializable {
    constructor() : this(
        "",
        "",
       emptyList()
    )
}
