/*
 * Wraps a label list in one Serializable object for storage in preferences.
 */
package com.renrotix.poker.wellness.common.data.label

import java.io.Serializable

data class PWMyLabel(
    val labels: List<PWLabel> = emptyList(),
): Serializable
