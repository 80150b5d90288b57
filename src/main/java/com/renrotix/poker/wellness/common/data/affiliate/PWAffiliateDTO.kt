/*
 * Holds an affiliate record parsed from JSON and turns it into a PWAffiliate with no null fields.
 * Each field is nullable with a sentinel default, and toAffiliate puts the same sentinel back
 * wherever a value is null.
 */
package com.renrotix.poker.wellness.common.data.affiliate

import com.squareup.moshi.JsonClass

/**
 * Moshi builds the adapter at compile time, so a key missing from the JSON keeps its constructor
 * default, while an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class PWAffiliateDTO(
    val idbusiness: Long? = -1,
    val idaffiliate: String? = "",
    val idrol: Int?= -1,              // Rol field
    val name: String? = "",
    val lastname: String? = "",
    val surname: String? = "",
    val position: String? = "",
    val email: String? = "",
    val phone: String? = "",
    val birthdate: String? = "",
    val hiringdate: String? = "",
    val paydate: String? = "",          // Pay date
    val photo: String? = "",
    val my_points: String? = "",
    val group_points: String? = "",
    val business: String? = "",
    val totalletters: Int? = 0,
    val state: Int? = -1
) {
    /**
     * Copies each field, so surname goes into nikName; for example, idrol null becomes rolId -1
     * and my_points null becomes myPoints empty.
     */
    fun toAffiliate(): PWAffiliate {
        return PWAffiliate(
            businessId = this.idbusiness ?: -1,
            affiliateId = this.idaffiliate ?: "",
            rolId = this.idrol ?: -1,
            name = this.name ?: "",
            lastname = this.lastname ?: "",
            nikName = this.surname ?: "",
            position = this.position ?: "",
            email = this.email ?: "",
            phone = this.phone ?: "",
            birthDate = this.birthdate ?: "",
            hiringDate = this.hiringdate ?: "",
            payDate = this.paydate ?: "",
            photo = this.photo ?: "",
            myPoints = this.my_points ?: "",
            groupPoints = this.group_points ?: "",
            business = this.business ?: "",
            totalLetters = this.totalletters ?: 0,
            state = this.state ?: -1
        )
    }
}
