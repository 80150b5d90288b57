/*
 * Holds a token read by Moshi; an absent token field leaves an empty string.
 */
package com.renrotix.poker.wellness.common.data.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PWAuthenticationDTO(
    @Json(name = "token")
    val token: String? = ""
)
