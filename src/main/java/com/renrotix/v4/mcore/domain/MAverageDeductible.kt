/*
 * Serializable per-service average deductible; idService "-1" and avgDeductible -1 are the unset
 * defaults.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAverageDeductible(
    val idService: String = "-1",
    val service: String = "",
    val avgDeductible: Int = -1
) : Serializable
