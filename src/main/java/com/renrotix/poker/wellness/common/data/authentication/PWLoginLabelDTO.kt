package com.renrotix.poker.wellness.common.data.authentication

import com.squareup.moshi.JsonClass

/**
 * It is the label object for the translation in the component PW Login.
 *
 * @property idlanguage	    Language's identifier.
 * @property login	            Login text.
 * @property subtitle	        Subtitle.
 * @property imagePorke	        Poker's image.
 * @property description	    Description.
 * @property labelButton	    Button's label.
 * @property labelPassword	    Password's label.
 * @property labelRecovery	    Recovery's label.
 * @property labelUsername	    Username's label.
 * @property messagePassword	Message about the password.
 * @property messageUsername	Message about the username.
 * @property placeholderPassword	Password's placeholder.
 * @property placeholderUsername	Username's placeholder.
 * @property forget	        The label object for the forgot block.
 */
@JsonClass(generateAdapter = true)
data class PWLoginLabelDTO (
    val idlanguage: Int? = -1,
    val login: String? = "",
    val subtitle: String? = "",
    val imagePorke: String? = "",
    val description: String? = "",
    val labelButton: String? = "",
    val labelPassword: String? = "",
    val labelRecovery: String? = "",
    val labelUsername: String? = "",
    val messagePassword: String? = "",
    val messageUsername: String? = "",
    val placeholderPassword: String? = "",
    val placeholderUsername: String? = "",
    val forget: PWLoginForgetLabelDTO? = PWLoginForgetLabelDTO()
) {
    /**
     * Convert the DTO object to the POJO object.
     * @return Return a POJO which contains the data from the DTO.
     */
    fun toLabel(): PWLoginLabel =
        PWLoginLabel(
            idlanguage ?: -1,
            login ?: "",
            subtitle ?: "",
            imagePorke ?: "",
            description ?: "",
            labelButton ?: "",
            labelPassword ?: "",
            labelRecovery ?: "",
            labelUsername ?: "",
            messagePassword ?: "",
            messageUsername ?: "",
            placeholderPassword ?: "",
            placeholderUsername ?: "",
            forget?.toForgetLabel() ?: PWLoginForgetLabel()
        )
}
