/*
 * Serializable affiliate record holding identity, document and plan data; id and changedPassword
 * default to -1.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAffiliate(
    val id: Long = -1,
    val relationship: String = "",
    val lastName: String = "",
    val motherLastName: String = "",
    val name: String = "",
    val docType: String = "",
    val docNum: String = "",
    val numPlans: Long = 0,
    val plans: List<MPlan> = listOf(),
    val changedPassword: Int = -1,
    val certificateNum: String = ""
) : Serializable {

    /**
     * Only changedPassword 0 yields true; the default -1 yields false.
     */
    fun isChangePassword() = (changedPassword == 0)

}
