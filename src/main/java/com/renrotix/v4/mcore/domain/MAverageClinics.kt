/*
 * Serializable per-service deductible and covered averages, kept separately as Lima and Prov
 * figures, with a currency.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAverageClinics(
    val service: String = "",
    val avgDeductibleLima: Int = 0,
    val avgCoveredLima: Int = 0,
    val avgDeductibleProv: Int = 0,
    val avgCoveredProv: Int = 0,
    val currency: String = ""
) : Serializable
