/*
 * Decodes a share link from JSON; a null url becomes empty in PWCardShared.
 */
package com.renrotix.poker.wellness.common.data.card

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PWCardSharedDTO (
    val url: String? = ""
) {

    fun toCardShared() : PWCardShared {
      return PWCardShared(url = url ?: "")
    }

}
