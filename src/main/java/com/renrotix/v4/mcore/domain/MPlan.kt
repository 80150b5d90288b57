/*
 * Plan name, empty by default; Serializable for Java serialization.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MPlan(
    val name: String = ""
) : Serializable
