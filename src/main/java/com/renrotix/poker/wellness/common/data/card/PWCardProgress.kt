/*
 * Per-category progress total for one month; -1 marks an unset id or month.
 */
package com.renrotix.poker.wellness.common.data.card

import java.io.Serializable

data class PWCardProgress(
    val categoryCardId :Int = -1,
    val color :String = "",
    val total :Int = 0,
    val month :Int = -1,
) : Serializable
