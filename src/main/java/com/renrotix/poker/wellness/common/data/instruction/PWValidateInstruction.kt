/*
 * Serializable, mutable flag recording whether instructions are shown; it defaults to false.
 */
package com.renrotix.poker.wellness.common.data.instruction

import java.io.Serializable

data class PWValidateInstruction(
    var isShow: Boolean = false
): Serializable
